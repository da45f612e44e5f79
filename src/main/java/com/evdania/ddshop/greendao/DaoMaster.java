/*
 * Describes schema version 1 with two tables, accounts and search history. It creates or drops
 * both tables, registers their DAO classes, and hands out sessions over one database. When the
 * file is new, the open helper calls createAllTables. On a version change, DevOpenHelper drops and
 * recreates both tables, so an upgrade loses all stored rows.
 */
package com.evdania.ddshop.greendao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1), as greenDAO's generator writes it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists each CREATE gets IF NOT EXISTS, so running it over tables that already
     * exist does not fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountEntityDao.createTable(db, ifNotExists);
        SearchHistoryEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AccountEntityDao.dropTable(db, ifExists);
        SearchHistoryEntityDao.dropTable(db, ifExists);
    }

    /**
     * Registering each DAO class fills daoConfigMap, which is passed to every session this master
     * creates.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountEntityDao.class);
        registerDaoClass(SearchHistoryEntityDao.class);
    }

    public DaoSession newSession() {
        // The Session scope means that within one session, loading the same key twice returns the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false because the file is new here, so plain CREATE TABLE is used.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every version change drops both tables (IF EXISTS) and recreates them empty,
            // whatever oldVersion and newVersion are.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
