package com.dravovik.libcommon.been.bus;

import com.lq_empty.im_lib.entity.ChatListInfoDb;

/** A conversation changed (new message, new chat): conversation lists update its row. */
public class ConversationListRefreshBus {
    private final ChatListInfoDb cahtListInfo;

    public ConversationListRefreshBus(ChatListInfoDb cahtListInfo) {
        this.cahtListInfo = cahtListInfo;
    }

    public ChatListInfoDb getCahtListInfo() {
        return cahtListInfo;
    }
}
