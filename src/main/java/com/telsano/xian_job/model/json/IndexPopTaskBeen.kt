/*
 * The pop task list with its total, a string that defaults to "0".
 */
package com.telsano.xian_job.model.json

class IndexPopTaskBeen {
    var totalAccount = "0"
    var indexTopTasks: MutableList<IndexPopTasksListBeen>? = null
}
