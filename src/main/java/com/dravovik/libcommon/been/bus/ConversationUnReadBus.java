package com.dravovik.libcommon.been.bus;

import com.lq_empty.im_lib.entity.ChatListInfoDb;

/** A conversation was read: conversation lists clear its unread badge. */
public class ConversationUnReadBus {
    private final ChatListInfoDb chatListInfo;

    public ConversationUnReadBus(ChatListInfoDb chatListInfo) {
        this.chatListInfo = chatListInfo;
    }

    public ChatListInfoDb getChatListInfo() {
        return chatListInfo;
    }
}
