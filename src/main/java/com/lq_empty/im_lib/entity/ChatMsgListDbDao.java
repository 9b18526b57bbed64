/*
 * Maps ChatMsgListDb objects to CHAT_MSG_LIST_DB rows by the same positional scheme as
 * ChatListInfoDbDao, over 20 columns: bindValues fills slots 1 to 20, and readEntity reads columns
 * offset+0 to offset+19. The key field _msgId lives in column _id, and updateKeyAfterInsert copies
 * the SQLite row id into it once a new row is written. Properties, createTable, bindValues and
 * readEntity each rely on column order, so any column change has to be made in all four at the
 * same position.
 */
package com.lq_empty.im_lib.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CHAT_MSG_LIST_DB". */
public class ChatMsgListDbDao extends AbstractDao<ChatMsgListDb, Long> {

    /**
     * The CREATE and DROP statements below spell this name out themselves, so renaming needs
     * changes there as well.
     */
    public static final String TABLENAME = "CHAT_MSG_LIST_DB";

    /**
     * Column map for the message table, with ordinals 0 to 19 in column order. Adding a property in
     * the middle renumbers all later ones.
     */
    public static class Properties {
        // The field is named _msgId but maps to column _id, the only primary key.
        public final static Property _msgId = new Property(0, Long.class, "_msgId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ChatId = new Property(2, String.class, "chatId", false, "CHAT_ID");
        public final static Property SendUserId = new Property(3, String.class, "sendUserId", false, "SEND_USER_ID");
        // A long here, while the chat list table keeps targetId as a String.
        public final static Property TargetId = new Property(4, long.class, "targetId", false, "TARGET_ID");
        public final static Property ChatUserHeadUrl = new Property(5, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public final static Property ChatSendNickName = new Property(6, String.class, "chatSendNickName", false, "CHAT_SEND_NICK_NAME");
        public final static Property ChatContentMsg = new Property(7, String.class, "chatContentMsg", false, "CHAT_CONTENT_MSG");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Both flags use primitive boolean and go to INTEGER NOT NULL columns as 1 or 0.
         */
        public final static Property IsGroup = new Property(9, boolean.class, "isGroup", false, "IS_GROUP");
        public final static Property IsCus = new Property(10, boolean.class, "isCus", false, "IS_CUS");
        public final static Property ExtraParam = new Property(11, String.class, "extraParam", false, "EXTRA_PARAM");
        public final static Property BusinessType = new Property(12, int.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property ReadStatus = new Property(13, int.class, "readStatus", false, "READ_STATUS");
        public final static Property MsgType = new Property(14, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgStatus = new Property(15, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property ContentType = new Property(16, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property GroupType = new Property(17, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupName = new Property(18, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupBusinessType = new Property(19, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
    }

    public ChatMsgListDbDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession builds the DAO through this constructor with its own cloned config.
     */
    public ChatMsgListDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so the call leaves an existing table alone; false makes execSQL
        // fail when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the rowid alias, so an insert that leaves it NULL gets a
        // fresh id. Every primitive field, TARGET_ID included, is NOT NULL; the TEXT columns may
        // be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_LIST_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _msgId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CHAT_ID\" TEXT," + // 2: chatId
                "\"SEND_USER_ID\" TEXT," + // 3: sendUserId
                "\"TARGET_ID\" INTEGER NOT NULL ," + // 4: targetId
                "\"CHAT_USER_HEAD_URL\" TEXT," + // 5: chatUserHeadUrl
                "\"CHAT_SEND_NICK_NAME\" TEXT," + // 6: chatSendNickName
                "\"CHAT_CONTENT_MSG\" TEXT," + // 7: chatContentMsg
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"IS_GROUP\" INTEGER NOT NULL ," + // 9: isGroup
                "\"IS_CUS\" INTEGER NOT NULL ," + // 10: isCus
                "\"EXTRA_PARAM\" TEXT," + // 11: extraParam
                "\"BUSINESS_TYPE\" INTEGER NOT NULL ," + // 12: businessType
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 13: readStatus
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 14: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 15: msgStatus
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 16: contentType
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 17: groupType
                "\"GROUP_NAME\" TEXT," + // 18: groupName
                "\"GROUP_BUSINESS_TYPE\" INTEGER NOT NULL );"); // 19: groupBusinessType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With false, a missing table makes execSQL fail instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_LIST_DB\"";
        db.execSQL(sql);
    }

    /**
     * A null string is not bound, so its slot stays NULL after clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMsgListDb entity) {
        // Removes values an earlier entity left on the statement; otherwise a null string here
        // would reuse the previous one.
        stmt.clearBindings();
        // Unbound when null, so SQLite picks the row id; when set, the row is written under that
        // id.
        Long _msgId = entity.get_msgId();
        if (_msgId != null) {
            stmt.bindLong(1, _msgId);
        }
        bindString(stmt, 2, entity.getUserId());
        bindString(stmt, 3, entity.getChatId());
        bindString(stmt, 4, entity.getSendUserId());
        // The long is bound directly; since TARGET_ID is NOT NULL, an unset targetId goes in as 0.
        stmt.bindLong(5, entity.getTargetId());
        bindString(stmt, 6, entity.getChatUserHeadUrl());
        bindString(stmt, 7, entity.getChatSendNickName());
        bindString(stmt, 8, entity.getChatContentMsg());
        bindString(stmt, 9, entity.getCreateTime());
        // isGroup and isCus become 1 or 0 in slots 10 and 11, which are ordinals 9 and 10.
        stmt.bindLong(10, entity.getIsGroup() ? 1L : 0L);
        stmt.bindLong(11, entity.getIsCus() ? 1L : 0L);
        bindString(stmt, 12, entity.getExtraParam());
        stmt.bindLong(13, entity.getBusinessType());
        stmt.bindLong(14, entity.getReadStatus());
        stmt.bindLong(15, entity.getMsgType());
        stmt.bindLong(16, entity.getMsgStatus());
        stmt.bindLong(17, entity.getContentType());
        stmt.bindLong(18, entity.getGroupType());
        bindString(stmt, 19, entity.getGroupName());
        // Slot 20, the last, holds ordinal 19; the slot number is always the ordinal plus one.
        stmt.bindLong(20, entity.getGroupBusinessType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMsgListDb entity) {
        // Lets the raw Android statement use the same binding code as the DatabaseStatement
        // overload.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks for NULL before reading, so an absent key yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatMsgListDb readEntity(Cursor cursor, int offset) {
        // Allocates the entity and defers every column to the filling overload below.
        ChatMsgListDb entity = new ChatMsgListDb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatMsgListDb entity, int offset) {
        // Columns are read at offset plus ordinal; with offset 0 the sender id is column 3, and
        // with offset 5 it is column 8.
        entity.set_msgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read without an isNull check, since TARGET_ID is declared NOT NULL.
        entity.setTargetId(cursor.getLong(offset + 4));
        entity.setChatUserHeadUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChatSendNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatContentMsg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any nonzero value in these 0-or-1 columns is read as true.
        entity.setIsGroup(cursor.getShort(offset + 9) != 0);
        entity.setIsCus(cursor.getShort(offset + 10) != 0);
        entity.setExtraParam(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBusinessType(cursor.getInt(offset + 12));
        entity.setReadStatus(cursor.getInt(offset + 13));
        entity.setMsgType(cursor.getInt(offset + 14));
        entity.setMsgStatus(cursor.getInt(offset + 15));
        entity.setContentType(cursor.getInt(offset + 16));
        entity.setGroupType(cursor.getInt(offset + 17));
        entity.setGroupName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupBusinessType(cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMsgListDb entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id is the key value; setting it makes later
        // updates and deletes target this row.
        entity.set_msgId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMsgListDb entity) {
        // Returns null for a null entity as well as for one never inserted.
        return entity != null ? entity.get_msgId() : null;
    }

    @Override
    public boolean hasKey(ChatMsgListDb entity) {
        // Tells the library whether the object already has a key, which becomes true after insert
        // via updateKeyAfterInsert.
        return entity.get_msgId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
