package com.telsano.xian_job.model.json.im_msg_ingo

/** A task group chat (an appeal or a complaint about a task). type "2" appeal, "3" complaint. */
class IMMsgTaskGroupInfoJsonBeen {
    var groupId: String? = null
    var groupName: String? = null
    var type: String? = null
    var taskId: String? = null
    var chatId: String? = null
    var chatUserNickName: String? = null
    var chatContentNewMsg: String? = null
    var createTime: String? = null
}
