/*
 * Holds a raw SQL string and its string arguments, and runs them against a CursorLoader's database
 * to return every row as a list. Callers go through createQuery or createUnpaged, which build a
 * CursorListQueryBuilder and let obtainQuery produce the query. fetchAll then checks state, runs
 * the query and hands the cursor to cursorReader.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class CursorListQuery extends RoomQueryBase {

  public final CursorListQueryBuilder builder;

  public CursorListQuery(final CursorListQueryBuilder ab, final CursorLoader delegator, final String p, final String[] m, final int limit, final int offset) {
    super(delegator, p, m, limit, offset);
    this.builder = ab;
  }

  /**
   * Converts the parameter values to strings with DaoSupport.toStrings, then casts whatever
   * obtainQuery returns, so the builder must yield a CursorListQuery.
   */
  public static CursorListQuery createQuery(final CursorLoader delegator, final String p, final Object[] paramValues, final int pageIndex, final int pageSize) {
    final CursorListQueryBuilder builder = new CursorListQueryBuilder(delegator, p, DaoSupport.toStrings(paramValues), pageIndex, pageSize);
    return (CursorListQuery) builder.obtainQuery();
  }

  public static CursorListQuery createUnpaged(final CursorLoader delegator, final String p, final Object[] paramValues) {
    // Delegates with -1 for both paging values.
    return createQuery(delegator, p, paramValues, -1, -1);
  }

  public List fetchAll() {
    checkState();
    final Cursor query = database.getDatabase().rawQuery(tableName, columns);
    // The cursor goes straight to cursorReader, which turns the rows into the returned list.
    return cursorReader.loadAll(query);
  }

  public static final class CursorListQueryBuilder extends RoomQueryBuilderBase {

    public final int offset;
    public final int limit;

    public CursorListQueryBuilder(final CursorLoader delegator, final String p, final String[] m, final int limit, final int offset) {
      super(delegator, p, m);
      this.limit = limit;
      this.offset = offset;
    }

    @Override
    public CursorListQuery build() {
      // Cloning the argument array gives each built query its own copy, so later writes to the
      // builder's array do not reach it.
      return new CursorListQuery(this, database, tableName, (String[]) columns.clone(), limit, offset);
    }
  }
}
