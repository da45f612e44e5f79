/*
 * Hands out one CommonDaoUtils per table, each wrapping the matching DAO from DaoManager's shared
 * session. The helpers are created on first request, so DaoManager.init must already have run by
 * then.
 */
package com.evdania.ddshop.greendao;

import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;

/**
 * 各表的 CommonDaoUtils
 */
public class DaoUtilsStore {
    private static final DaoUtilsStore INSTANCE = new DaoUtilsStore();
    private CommonDaoUtils<AccountEntity> accountModeUtils;
    private CommonDaoUtils<SearchHistoryEntity> searchHistoryEntityDaoUtils;

    public static DaoUtilsStore getInstance() {
        return INSTANCE;
    }

    public synchronized CommonDaoUtils<AccountEntity> getAccountModeUtils() {
        // The synchronized null check creates each helper once; every later call returns the same
        // object over the same session.
        if (accountModeUtils == null) {
            accountModeUtils = new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getAccountEntityDao());
        }
        return accountModeUtils;
    }

    public synchronized CommonDaoUtils<SearchHistoryEntity> getSearchHistoryEntityDaoUtils() {
        if (searchHistoryEntityDaoUtils == null) {
            searchHistoryEntityDaoUtils = new CommonDaoUtils<>(DaoManager.getInstance().getDaoSession().getSearchHistoryEntityDao());
        }
        return searchHistoryEntityDaoUtils;
    }
}
