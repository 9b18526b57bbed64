package com.lq_empty.im_lib.entity.bus;

/** The send status of the last message of the chat chatId changed; msgID is its message id. */
public class MessageSendStatusBus {
    private final String chatId;
    private final int msgStatus;
    private final long msgID;

    public MessageSendStatusBus(String chatId, int msgStatus, long msgID) {
        this.chatId = chatId;
        this.msgStatus = msgStatus;
        this.msgID = msgID;
    }

    public String getChatId() {
        return chatId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public long getMsgID() {
        return msgID;
    }
}
