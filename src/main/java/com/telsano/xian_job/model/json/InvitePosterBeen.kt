package com.telsano.xian_job.model.json

/** The invitation poster images. */
class InvitePosterBeen {
    var posterList: List<String> = ArrayList()
}
