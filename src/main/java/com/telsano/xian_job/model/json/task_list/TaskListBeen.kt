/*
 * A task list row; its text fields default to empty and remainCount to 0.
 */
package com.telsano.xian_job.model.json.task_list

class TaskListBeen {
    var id = ""
    var title = ""
    var award = ""
    var taskTypeName = ""
    var remainCount = 0
}
