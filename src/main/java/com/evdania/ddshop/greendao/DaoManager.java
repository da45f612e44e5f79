/*
 * Holds the one greenDAO session for the ddshop.db file and opens it lazily on first request. init
 * must run before the first getDaoSession call, because the open helper is built from the stored
 * context.
 */
package com.evdania.ddshop.greendao;

import android.content.Context;

/**
 * 数据库 (greenDAO) 的打开与会话
 */
public class DaoManager {
    private static final String DB_NAME = "ddshop.db";
    private static final DaoManager INSTANCE = new DaoManager();
    private Context context;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public synchronized DaoSession getDaoSession() {
        // Because the method is synchronized, the database is opened once even with concurrent
        // callers, and later calls reuse that session.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
