package com.telsano.xian_job.model.json.pending_release

/** Named by an app.view contract; no code reads its fields yet. */
class PendingReleasePageListBeen
