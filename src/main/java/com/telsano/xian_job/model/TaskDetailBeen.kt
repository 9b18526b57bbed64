/*
 * A task's detail held in a nullable data object; only newUserVideo may be null inside it.
 */
package com.telsano.xian_job.model

class TaskDetailBeen {
    var data: Data? = null

    class Data {
        var id = ""
        var title = ""
        var award = ""
        var content = ""
        var newUserVideo: String? = null
    }
}
