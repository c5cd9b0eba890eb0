/*
 * Holds the greenDAO session for MessageInfo. The constructor clones the shared config for
 * MessageInfoDao, gives the copy its own identity scope, builds the DAO on it and registers it
 * under MessageInfo so the session can find it by entity class.
 */
package com.symetor.dao;

import com.symetor.im.Bean.MessageInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO与数据库交互的回话Dao
 */

public class DaoSession  extends AbstractDaoSession{

    private final DaoConfig messageInfoDaoConfig;

    private final MessageInfoDao messageInfoDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        //这里把dao和daoConfig注册上
        messageInfoDaoConfig = daoConfigMap.get(MessageInfoDao.class).clone();
        // Cloning first keeps this identity scope private to the session rather than on the shared
        // map entry.
        messageInfoDaoConfig.initIdentityScope(type);

        messageInfoDao = new MessageInfoDao(messageInfoDaoConfig, this);

        registerDao(MessageInfo.class, messageInfoDao);
    }

    public void clear() {
        // Drops only the entities cached in this session's identity scope; database rows stay.
        messageInfoDaoConfig.clearIdentityScope();
    }

    public MessageInfoDao getMessageInfoDao() {
        return messageInfoDao;
    }

}
