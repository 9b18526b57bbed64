/*
 * Builds the two table DAOs for one session. It clones each table's config from the map handed in
 * by DaoMaster.newSession and gives the clone the requested identity scope. It then registers each
 * DAO under its entity class, so the base session can route generic calls by class.
 */
package com.lq_empty.im_lib.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAOs of one session over the chat store. */
public class DaoSession extends AbstractDaoSession {

    private final ChatListInfoDbDao chatListInfoDbDao;
    private final ChatMsgListDbDao chatMsgListDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the shared config in the map; the map
        // must hold both DAO classes, as DaoMaster registers them.
        DaoConfig chatListInfoDbDaoConfig = daoConfigMap.get(ChatListInfoDbDao.class).clone();
        chatListInfoDbDaoConfig.initIdentityScope(type);
        DaoConfig chatMsgListDbDaoConfig = daoConfigMap.get(ChatMsgListDbDao.class).clone();
        chatMsgListDbDaoConfig.initIdentityScope(type);

        chatListInfoDbDao = new ChatListInfoDbDao(chatListInfoDbDaoConfig, this);
        chatMsgListDbDao = new ChatMsgListDbDao(chatMsgListDbDaoConfig, this);

        registerDao(ChatListInfoDb.class, chatListInfoDbDao);
        registerDao(ChatMsgListDb.class, chatMsgListDbDao);
    }

    public ChatListInfoDbDao getChatListInfoDbDao() {
        return chatListInfoDbDao;
    }

    public ChatMsgListDbDao getChatMsgListDbDao() {
        return chatMsgListDbDao;
    }
}
