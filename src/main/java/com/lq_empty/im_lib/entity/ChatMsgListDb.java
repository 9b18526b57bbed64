/*
 * Carries one CHAT_MSG_LIST_DB row as plain fields. ChatMsgListDbDao writes them with bindValues
 * and reads them with readEntity in column order. Each field's type here therefore fixes the
 * column type there: boxed Long for the key, TEXT for strings, INTEGER NOT NULL for primitives.
 */
package com.lq_empty.im_lib.entity;

/** One message of the chat chatId, stored for the user userId (table CHAT_MSG_LIST_DB). */
public class ChatMsgListDb {
    /**
     * Stored in column _id; stays null until insert, when the DAO's updateKeyAfterInsert fills it
     * with the new row id.
     */
    private Long _msgId;
    private String userId;
    private String chatId;
    private String sendUserId;
    /**
     * A primitive long, so a target that was never set is stored and read as 0, never null.
     */
    private long targetId;
    private String chatUserHeadUrl;
    private String chatSendNickName;
    private String chatContentMsg;
    private String createTime;
    /**
     * Both flags are stored as 1 or 0; on reading, any nonzero value becomes true.
     */
    private boolean isGroup;
    private boolean isCus;
    /**
     * Strings like this one may be null; the DAO leaves null strings unbound, so they come back as
     * null.
     */
    private String extraParam;
    /**
     * Every int field is always bound and defaults to 0 on a new object, so none of their columns
     * ever holds NULL.
     */
    private int businessType;
    private int readStatus;
    private int msgType;
    private int msgStatus;
    private int contentType;
    private int groupType;
    private String groupName;
    private int groupBusinessType;

    /**
     * The DAO calls these underscore-named accessors; passing null to set_msgId before an insert
     * lets SQLite choose the row id.
     */
    public Long get_msgId() { return _msgId; }
    public void set_msgId(Long _msgId) { this._msgId = _msgId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getChatId() { return chatId; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getSendUserId() { return sendUserId; }
    public void setSendUserId(String sendUserId) { this.sendUserId = sendUserId; }
    public long getTargetId() { return targetId; }
    public void setTargetId(long targetId) { this.targetId = targetId; }
    public String getChatUserHeadUrl() { return chatUserHeadUrl; }
    public void setChatUserHeadUrl(String chatUserHeadUrl) { this.chatUserHeadUrl = chatUserHeadUrl; }
    public String getChatSendNickName() { return chatSendNickName; }
    public void setChatSendNickName(String chatSendNickName) { this.chatSendNickName = chatSendNickName; }
    public String getChatContentMsg() { return chatContentMsg; }
    public void setChatContentMsg(String chatContentMsg) { this.chatContentMsg = chatContentMsg; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    /**
     * The DAO uses getIsGroup and getIsCus as the accessor names for these booleans, so they must
     * keep these names.
     */
    public boolean getIsGroup() { return isGroup; }
    public void setIsGroup(boolean isGroup) { this.isGroup = isGroup; }
    public boolean getIsCus() { return isCus; }
    public void setIsCus(boolean isCus) { this.isCus = isCus; }
    public String getExtraParam() { return extraParam; }
    public void setExtraParam(String extraParam) { this.extraParam = extraParam; }
    public int getBusinessType() { return businessType; }
    public void setBusinessType(int businessType) { this.businessType = businessType; }
    public int getReadStatus() { return readStatus; }
    public void setReadStatus(int readStatus) { this.readStatus = readStatus; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public int getMsgStatus() { return msgStatus; }
    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int groupType) { this.groupType = groupType; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public int getGroupBusinessType() { return groupBusinessType; }
    public void setGroupBusinessType(int groupBusinessType) { this.groupBusinessType = groupBusinessType; }
}
