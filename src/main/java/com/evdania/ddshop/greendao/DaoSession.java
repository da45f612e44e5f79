/*
 * Builds the per-session DAOs for both entity types from the master's registered configs and
 * exposes them. DaoManager keeps one such session. Each DAO gets its own copy of its config,
 * carrying an identity scope of the requested type, and is registered under its entity class.
 */
package com.evdania.ddshop.greendao;

import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * DAO session, as greenDAO's generator writes it.
 */
public class DaoSession extends AbstractDaoSession {
    private final AccountEntityDao accountEntityDao;
    private final SearchHistoryEntityDao searchHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so this session's identity scope is not shared with other sessions
        // built from the same master map.
        DaoConfig accountConfig = daoConfigMap.get(AccountEntityDao.class).clone();
        // Attaches a new cache of the given type to the copied config; newSession() passes
        // Session.
        accountConfig.initIdentityScope(type);
        DaoConfig historyConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        historyConfig.initIdentityScope(type);
        accountEntityDao = new AccountEntityDao(accountConfig, this);
        searchHistoryEntityDao = new SearchHistoryEntityDao(historyConfig, this);
        // Registering by entity class lets the session's generic calls find the right DAO for an
        // entity object.
        registerDao(AccountEntity.class, accountEntityDao);
        registerDao(SearchHistoryEntity.class, searchHistoryEntityDao);
    }

    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }
}
