package com.jalvotor.im_lib.entity;

import org.greenrobot.greendao.Property;

/**
 * Column map for the chat list table. Each Property gives ordinal, Java type, field name,
 * primary-key flag and column name. Ordinals run 0 to 20 in order, so inserting one shifts every
 * later index.
 */
public class ChatListInfoDbDao$Properties {
    static {
        // The only primary key. It is a boxed Long, so it can be null.
        new Property(0, Long.class, "_id", true, "_id");
        new Property(1, String.class, "userId", false, "USER_ID");
        new Property(2, String.class, "chatId", false, "CHAT_ID");
        new Property(3, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        new Property(4, String.class, "chatContentNewMsg", false, "CHAT_CONTENT_NEW_MSG");
        new Property(5, boolean.class, "isGroup", false, "IS_GROUP");
        new Property(6, String.class, "createTime", false, "CREATE_TIME");
        new Property(7, String.class, "chatUserNickName", false, "CHAT_USER_NICK_NAME");
        // Stored as a String here, but as long in the message table.
        new Property(8, String.class, "targetId", false, "TARGET_ID");
        new Property(9, long.class, "msgId", false, "MSG_ID");
        new Property(10, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        new Property(11, int.class, "contentType", false, "CONTENT_TYPE");
        new Property(12, int.class, "msgType", false, "MSG_TYPE");
        new Property(13, int.class, "msgStatus", false, "MSG_STATUS");
        new Property(14, int.class, "groupType", false, "GROUP_TYPE");
        // Stored as an int here, but as a boolean in the message table.
        new Property(15, int.class, "isCus", false, "IS_CUS");
        new Property(16, String.class, "groupName", false, "GROUP_NAME");
        new Property(17, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
        new Property(18, String.class, "groupUserInfo", false, "GROUP_USER_INFO");
        new Property(19, String.class, "groupDealStatus", false, "GROUP_DEAL_STATUS");
        new Property(20, int.class, "appType", false, "APP_TYPE");
    }
}
