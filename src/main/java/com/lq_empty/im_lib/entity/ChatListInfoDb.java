/*
 * Carries one CHAT_LIST_INFO_DB row as plain fields with getters and setters.
 * ChatListInfoDbDao.bindValues reads these getters into statement slots, and readEntity fills the
 * setters from cursor columns, both by position. A field's type here must therefore match its
 * Property and column there.
 */
package com.lq_empty.im_lib.entity;

/** One conversation in the local chat list of the user userId (table CHAT_LIST_INFO_DB). */
public class ChatListInfoDb {
    /**
     * Null until the row is inserted; the DAO's updateKeyAfterInsert then stores the SQLite row id
     * here, and hasKey reports whether it is set.
     */
    private Long _id;
    private String userId;
    private String chatId;
    private String chatUserHeadUrl;
    private String chatContentNewMsg;
    /**
     * Written as 1 or 0 into a NOT NULL column; reading treats any nonzero value as true.
     */
    private boolean isGroup;
    private String createTime;
    private String chatUserNickName;
    private String targetId;
    /**
     * Primitive fields such as this one map to NOT NULL INTEGER columns and are always bound, so a
     * value never set is stored and read back as 0.
     */
    private long msgId;
    private int unReadMsgCount;
    private int contentType;
    private int msgType;
    private int msgStatus;
    private int groupType;
    private int isCus;
    private String groupName;
    private int groupBusinessType;
    /**
     * String fields map to nullable TEXT columns; a null here is left unbound and comes back as
     * null.
     */
    private String groupUserInfo;
    private String groupDealStatus;
    private int appType;

    /**
     * A null id leaves the key slot unbound on insert, so SQLite picks the next row id for the
     * INTEGER PRIMARY KEY column.
     */
    public Long get_id() { return _id; }
    public void set_id(Long _id) { this._id = _id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getChatId() { return chatId; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getChatUserHeadUrl() { return chatUserHeadUrl; }
    public void setChatUserHeadUrl(String chatUserHeadUrl) { this.chatUserHeadUrl = chatUserHeadUrl; }
    public String getChatContentNewMsg() { return chatContentNewMsg; }
    public void setChatContentNewMsg(String chatContentNewMsg) { this.chatContentNewMsg = chatContentNewMsg; }
    /**
     * The DAO calls getIsGroup and setIsGroup by these names, not isGroup(), so renaming the
     * accessors breaks it.
     */
    public boolean getIsGroup() { return isGroup; }
    public void setIsGroup(boolean isGroup) { this.isGroup = isGroup; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getChatUserNickName() { return chatUserNickName; }
    public void setChatUserNickName(String chatUserNickName) { this.chatUserNickName = chatUserNickName; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
    public int getUnReadMsgCount() { return unReadMsgCount; }
    public void setUnReadMsgCount(int unReadMsgCount) { this.unReadMsgCount = unReadMsgCount; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public int getMsgStatus() { return msgStatus; }
    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int groupType) { this.groupType = groupType; }
    public int getIsCus() { return isCus; }
    public void setIsCus(int isCus) { this.isCus = isCus; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public int getGroupBusinessType() { return groupBusinessType; }
    public void setGroupBusinessType(int groupBusinessType) { this.groupBusinessType = groupBusinessType; }
    public String getGroupUserInfo() { return groupUserInfo; }
    public void setGroupUserInfo(String groupUserInfo) { this.groupUserInfo = groupUserInfo; }
    public String getGroupDealStatus() { return groupDealStatus; }
    public void setGroupDealStatus(String groupDealStatus) { this.groupDealStatus = groupDealStatus; }
    public int getAppType() { return appType; }
    public void setAppType(int appType) { this.appType = appType; }
}
