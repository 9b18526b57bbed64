package com.jalvotor.im_lib.entity;

import org.greenrobot.greendao.Property;

/**
 * Column map for the message table, with ordinals 0 to 19 in column order. Adding a property in
 * the middle renumbers all later ones.
 */
public class ChatMsgListDbDao$Properties {
    static {
        // The field is named _msgId but maps to column _id, the only primary key.
        new Property(0, Long.class, "_msgId", true, "_id");
        new Property(1, String.class, "userId", false, "USER_ID");
        new Property(2, String.class, "chatId", false, "CHAT_ID");
        new Property(3, String.class, "sendUserId", false, "SEND_USER_ID");
        // A long here, while the chat list table keeps targetId as a String.
        new Property(4, long.class, "targetId", false, "TARGET_ID");
        new Property(5, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        new Property(6, String.class, "chatSendNickName", false, "CHAT_SEND_NICK_NAME");
        new Property(7, String.class, "chatContentMsg", false, "CHAT_CONTENT_MSG");
        new Property(8, String.class, "createTime", false, "CREATE_TIME");
        new Property(9, boolean.class, "isGroup", false, "IS_GROUP");
        new Property(10, boolean.class, "isCus", false, "IS_CUS");
        new Property(11, String.class, "extraParam", false, "EXTRA_PARAM");
        new Property(12, int.class, "businessType", false, "BUSINESS_TYPE");
        new Property(13, int.class, "readStatus", false, "READ_STATUS");
        new Property(14, int.class, "msgType", false, "MSG_TYPE");
        new Property(15, int.class, "msgStatus", false, "MSG_STATUS");
        new Property(16, int.class, "contentType", false, "CONTENT_TYPE");
        new Property(17, int.class, "groupType", false, "GROUP_TYPE");
        new Property(18, String.class, "groupName", false, "GROUP_NAME");
        new Property(19, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
    }
}
