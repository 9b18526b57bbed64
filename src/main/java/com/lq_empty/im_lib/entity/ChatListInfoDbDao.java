/*
 * Maps ChatListInfoDb objects to rows of CHAT_LIST_INFO_DB through the overrides that greenDAO's
 * AbstractDao calls when it inserts, updates and loads. Writing goes through bindValues, which
 * fills statement slots 1 to 21 from the getters. Reading goes through readEntity, which takes
 * columns offset+0 to offset+20 into the setters. The Properties ordinals, the createTable column
 * order, the bind slots and the cursor offsets are all positional and must agree. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity, and getKey and hasKey expose that id
 * to the library.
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

/** DAO for table "CHAT_LIST_INFO_DB". */
public class ChatListInfoDbDao extends AbstractDao<ChatListInfoDb, Long> {

    /**
     * createTable and dropTable write this name as a literal instead of reading the constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "CHAT_LIST_INFO_DB";

    /**
     * Column map for the chat list table. Each Property gives ordinal, Java type, field name,
     * primary-key flag and column name. Ordinals run 0 to 20 in order, so inserting one shifts every
     * later index.
     */
    public static class Properties {
        // The only primary key. It is a boxed Long, so it can be null.
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ChatId = new Property(2, String.class, "chatId", false, "CHAT_ID");
        public final static Property ChatUserHeadUrl = new Property(3, String.class, "chatUserHeadUrl", false, "CHAT_USER_HEAD_URL");
        public final static Property ChatContentNewMsg = new Property(4, String.class, "chatContentNewMsg", false, "CHAT_CONTENT_NEW_MSG");
        /**
         * A primitive boolean Property pairs with an INTEGER NOT NULL column holding 1 or 0.
         */
        public final static Property IsGroup = new Property(5, boolean.class, "isGroup", false, "IS_GROUP");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ChatUserNickName = new Property(7, String.class, "chatUserNickName", false, "CHAT_USER_NICK_NAME");
        // Stored as a String here, but as long in the message table.
        public final static Property TargetId = new Property(8, String.class, "targetId", false, "TARGET_ID");
        public final static Property MsgId = new Property(9, long.class, "msgId", false, "MSG_ID");
        public final static Property UnReadMsgCount = new Property(10, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        public final static Property ContentType = new Property(11, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property MsgType = new Property(12, int.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgStatus = new Property(13, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property GroupType = new Property(14, int.class, "groupType", false, "GROUP_TYPE");
        // Stored as an int here, but as a boolean in the message table.
        public final static Property IsCus = new Property(15, int.class, "isCus", false, "IS_CUS");
        public final static Property GroupName = new Property(16, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupBusinessType = new Property(17, int.class, "groupBusinessType", false, "GROUP_BUSINESS_TYPE");
        public final static Property GroupUserInfo = new Property(18, String.class, "groupUserInfo", false, "GROUP_USER_INFO");
        public final static Property GroupDealStatus = new Property(19, String.class, "groupDealStatus", false, "GROUP_DEAL_STATUS");
        public final static Property AppType = new Property(20, int.class, "appType", false, "APP_TYPE");
    }

    public ChatListInfoDbDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing a config whose identity scope it has already set
     * up.
     */
    public ChatListInfoDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement gains IF NOT EXISTS and leaves an existing table alone; with
        // false, execSQL fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so an insert with it NULL gets the next
        // id. TEXT columns allow NULL, which is what bindString leaves for null strings, while
        // each primitive field gets INTEGER NOT NULL and is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_INFO_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"CHAT_ID\" TEXT," + // 2: chatId
                "\"CHAT_USER_HEAD_URL\" TEXT," + // 3: chatUserHeadUrl
                "\"CHAT_CONTENT_NEW_MSG\" TEXT," + // 4: chatContentNewMsg
                "\"IS_GROUP\" INTEGER NOT NULL ," + // 5: isGroup
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"CHAT_USER_NICK_NAME\" TEXT," + // 7: chatUserNickName
                "\"TARGET_ID\" TEXT," + // 8: targetId
                "\"MSG_ID\" INTEGER NOT NULL ," + // 9: msgId
                "\"UN_READ_MSG_COUNT\" INTEGER NOT NULL ," + // 10: unReadMsgCount
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 11: contentType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 12: msgType
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 13: msgStatus
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 14: groupType
                "\"IS_CUS\" INTEGER NOT NULL ," + // 15: isCus
                "\"GROUP_NAME\" TEXT," + // 16: groupName
                "\"GROUP_BUSINESS_TYPE\" INTEGER NOT NULL ," + // 17: groupBusinessType
                "\"GROUP_USER_INFO\" TEXT," + // 18: groupUserInfo
                "\"GROUP_DEAL_STATUS\" TEXT," + // 19: groupDealStatus
                "\"APP_TYPE\" INTEGER NOT NULL );"); // 20: appType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_INFO_DB\"";
        db.execSQL(sql);
    }

    /**
     * Skipping the bind leaves the slot NULL, since the bindings were cleared first; the nullable
     * TEXT column accepts that.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatListInfoDb entity) {
        // Bindings stay on a statement between executions, so without this a null field would keep
        // whatever an earlier entity bound in its slot.
        stmt.clearBindings();
        // A null _id leaves slot 1 NULL and SQLite assigns the row id; a set _id is written as
        // given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        bindString(stmt, 2, entity.getUserId());
        bindString(stmt, 3, entity.getChatId());
        bindString(stmt, 4, entity.getChatUserHeadUrl());
        bindString(stmt, 5, entity.getChatContentNewMsg());
        // Written as 1 or 0, which readEntity's nonzero test turns back into the same boolean.
        stmt.bindLong(6, entity.getIsGroup() ? 1L : 0L);
        bindString(stmt, 7, entity.getCreateTime());
        bindString(stmt, 8, entity.getChatUserNickName());
        bindString(stmt, 9, entity.getTargetId());
        // Slots are 1-based and one ahead of the Properties ordinals: MsgId, ordinal 9, binds to
        // slot 10.
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindLong(11, entity.getUnReadMsgCount());
        stmt.bindLong(12, entity.getContentType());
        stmt.bindLong(13, entity.getMsgType());
        stmt.bindLong(14, entity.getMsgStatus());
        stmt.bindLong(15, entity.getGroupType());
        stmt.bindLong(16, entity.getIsCus());
        bindString(stmt, 17, entity.getGroupName());
        stmt.bindLong(18, entity.getGroupBusinessType());
        bindString(stmt, 19, entity.getGroupUserInfo());
        bindString(stmt, 20, entity.getGroupDealStatus());
        // Slot 21 is ordinal 20, the last of the 21 columns; adding a column means a new slot here
        // and a new offset in readEntity.
        stmt.bindLong(21, entity.getAppType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatListInfoDb entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; the isNull check returns null for a missing key instead of a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatListInfoDb readEntity(Cursor cursor, int offset) {
        ChatListInfoDb entity = new ChatListInfoDb();
        // Creates an empty entity and fills it through the three-argument readEntity, so both
        // paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatListInfoDb entity, int offset) {
        // offset is where this entity's columns begin in the cursor, and each field reads offset
        // plus its ordinal: with offset 3, the nickname (ordinal 7) comes from column 10.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChatUserHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChatContentNewMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A stored 1 or 0 becomes true or false; strings go through isNull first, since their TEXT
        // columns may hold NULL.
        entity.setIsGroup(cursor.getShort(offset + 5) != 0);
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatUserNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTargetId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Primitive columns are read without an isNull check because createTable declares them NOT
        // NULL.
        entity.setMsgId(cursor.getLong(offset + 9));
        entity.setUnReadMsgCount(cursor.getInt(offset + 10));
        entity.setContentType(cursor.getInt(offset + 11));
        entity.setMsgType(cursor.getInt(offset + 12));
        entity.setMsgStatus(cursor.getInt(offset + 13));
        entity.setGroupType(cursor.getInt(offset + 14));
        entity.setIsCus(cursor.getInt(offset + 15));
        entity.setGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGroupBusinessType(cursor.getInt(offset + 17));
        entity.setGroupUserInfo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupDealStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAppType(cursor.getInt(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatListInfoDb entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the row id equals _id, so storing it lets later updates
        // and deletes of this object find its row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatListInfoDb entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(ChatListInfoDb entity) {
        // True once _id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
