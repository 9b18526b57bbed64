package com.telsano.xian_job.model.json.im_msg_ingo

/** The unread figures the conversation list's header shows. */
class ConversationListDataBeen {
    var notice = 0
    var sysMsg = 0
}
