package com.mellano.relaxed_job.been.bus

/** Posted when a job is taken out of the favourites, so the favourites list reloads. */
class CollectCancelRefreshBus
