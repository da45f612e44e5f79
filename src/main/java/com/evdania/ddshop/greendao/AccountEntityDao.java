/*
 * Maps AccountEntity objects to rows of the ACCOUNT_ENTITY table for greenDAO's AbstractDao, keyed
 * by a Long _id. Properties, createTable, bindValues and both readEntity methods use one column
 * order (ordinal 0 is _id, then nickname, user_name, portrait, token, api_token, account,
 * user_id), so a column added in one place must take the same position in all of them. An insert
 * leaves a null id unbound, SQLite assigns the row id, and updateKeyAfterInsert writes it back to
 * the entity.
 */
package com.evdania.ddshop.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdania.ddshop.greendao.entity.AccountEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_ENTITY" (as greenDAO's generator writes it).
 */
public class AccountEntityDao extends AbstractDao<AccountEntity, Long> {

    public static final String TABLENAME = "ACCOUNT_ENTITY";

    /**
     * The ordinal is the column index and the last argument is the SQL column name; only Id is
     * marked as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property User_name = new Property(2, String.class, "user_name", false, "USER_NAME");
        public final static Property Portrait = new Property(3, String.class, "portrait", false, "PORTRAIT");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property Api_token = new Property(5, String.class, "api_token", false, "API_TOKEN");
        public final static Property Account = new Property(6, String.class, "account", false, "ACCOUNT");
        public final static Property User_id = new Property(7, String.class, "user_id", false, "USER_ID");
    }

    public AccountEntityDao(DaoConfig config) {
        super(config);
    }

    public AccountEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement gets IF NOT EXISTS, so running it on an existing table
     * does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                " \"NICKNAME\" TEXT," +
                " \"USER_NAME\" TEXT," +
                " \"PORTRAIT\" TEXT," +
                " \"TOKEN\" TEXT," +
                " \"API_TOKEN\" TEXT," +
                " \"ACCOUNT\" TEXT," +
                " \"USER_ID\" TEXT)");
    }

    /**
     * With ifExists true a missing table is not an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountEntity entity) {
        // Clears earlier bindings first, so a null field binds as NULL instead of keeping a value
        // bound for a previous entity if the statement is reused.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are ordinal plus one because SQL parameters count from 1; a null id
            // stays unbound so AUTOINCREMENT picks the key.
            stmt.bindLong(1, id);
        }
        String nicknameValue = entity.getNickname();
        if (nicknameValue != null) {
            stmt.bindString(2, nicknameValue);
        }
        String userNameValue = entity.getUser_name();
        if (userNameValue != null) {
            stmt.bindString(3, userNameValue);
        }
        String portraitValue = entity.getPortrait();
        if (portraitValue != null) {
            stmt.bindString(4, portraitValue);
        }
        String tokenValue = entity.getToken();
        if (tokenValue != null) {
            stmt.bindString(5, tokenValue);
        }
        String apiTokenValue = entity.getApi_token();
        if (apiTokenValue != null) {
            stmt.bindString(6, apiTokenValue);
        }
        String accountValue = entity.getAccount();
        if (accountValue != null) {
            stmt.bindString(7, accountValue);
        }
        String userIdValue = entity.getUser_id();
        if (userIdValue != null) {
            stmt.bindString(8, userIdValue);
        }
    }

    /** The same values bound through the database statement that wraps the SQLite one. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset+0; a NULL there reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; each value is read at offset
        // plus its ordinal, and NULL columns give null instead of 0 or an empty string.
        return new AccountEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, AccountEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same offsets and null
        // handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPortrait(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApi_token(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(AccountEntity entity, long rowId) {
        // rowId is the id SQLite gave the new row; it is stored in the entity and returned as the
        // key, so a later update of the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountEntity entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AccountEntity entity) {
        // True once an id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
