package com.mellano.relaxed_job.been.bus

/** Posted when a job is un-collected, so the favourites list reloads. */
class CollectCancelRefreshBus
