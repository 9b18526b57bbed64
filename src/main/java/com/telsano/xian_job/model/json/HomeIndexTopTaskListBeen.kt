package com.telsano.xian_job.model.json

/** A top task on the home header; an empty one only fills a grid cell. */
class HomeIndexTopTaskListBeen {
    var id = ""
    var title = ""
    var award = ""
    private var emptyTop = false

    fun isEmptyTop(): Boolean = emptyTop

    fun setEmptyTop(emptyTop: Boolean) {
        this.emptyTop = emptyTop
    }
}
