/*
 * Wraps one greenDAO DAO keyed by Long so callers can insert, delete and query one table's
 * entities; each method passes straight through to the held DAO, so its rows and cached objects
 * are those of that DAO's session.
 */
package com.evdania.ddshop.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * 一张表的增删查
 */
public class CommonDaoUtils<T> {
    private final AbstractDao<T, Long> dao;

    public CommonDaoUtils(AbstractDao<T, Long> dao) {
        this.dao = dao;
    }

    public boolean insert(T entity) {
        // greenDAO's insert returns the new row id, and only a result of -1 is reported as
        // failure.
        return dao.insert(entity) != -1;
    }

    public boolean delete(T entity) {
        dao.delete(entity);
        // Returns true without checking the outcome of the delete.
        return true;
    }

    /** 删除满足条件的行 */
    public boolean deleteByKey(WhereCondition condition) {
        // Deletes the matching rows in SQL but leaves any objects for those rows in the DAO's
        // identity scope.
        dao.queryBuilder().where(condition).buildDelete().executeDeleteWithoutDetachingEntities();
        // Clearing the identity scope here keeps later loads from handing back cached objects
        // whose rows were just deleted.
        dao.detachAll();
        return true;
    }

    public boolean deleteAll() {
        dao.deleteAll();
        return true;
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    public List<T> queryByQueryBuilder(WhereCondition condition, WhereCondition... more) {
        // where() joins the first condition and any further ones with AND; more may be empty.
        return dao.queryBuilder().where(condition, more).list();
    }
}
