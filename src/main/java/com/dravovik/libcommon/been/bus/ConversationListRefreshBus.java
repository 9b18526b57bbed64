package com.dravovik.libcommon.been.bus;

import com.lq_empty.im_lib.entity.ChatListInfoDb;

/** A conversation changed (new message, new chat): conversation lists update its row. */
public class ConversationListRefreshBus {
    private final ChatListInfoDb chatListInfo;

    public ConversationListRefreshBus(ChatListInfoDb chatListInfo) {
        this.chatListInfo = chatListInfo;
    }

    public ChatListInfoDb getChatListInfo() {
        return chatListInfo;
    }
}
