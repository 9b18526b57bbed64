/*
 * Wraps the top-task list, which stays null until it is set.
 */
package com.telsano.xian_job.model.json

class HomeIndexTopTaskBeen {
    var indexTopTasks: MutableList<HomeIndexTopTaskListBeen>? = null
}
