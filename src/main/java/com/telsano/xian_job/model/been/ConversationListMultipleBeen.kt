package com.telsano.xian_job.model.been

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lq_empty.im_lib.entity.ChatListInfoDb

/**
 * A row of the conversation list. itemMultipleType: 0 the header, 1 a conversation, -1 the
 * "no conversations" row (dropped once one arrives). itemType picks the row layout:
 * [HEADER], [CONVERSATION] or [EMPTY].
 */
class ConversationListMultipleBeen : MultiItemEntity {
    var itemMultipleType = 1
    override var itemType = CONVERSATION
    var typeIndex = -1
    var conversation: ChatListInfoDb? = null

    /** The header's figures: unread notices and announcements, or pending items. */
    var headerCount = 0
    var headerSecondCount = 0

    companion object {
        const val HEADER = 0
        const val CONVERSATION = 1
        const val EMPTY = 2
    }
}
