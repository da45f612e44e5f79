/*
 * Holds the database handle, a CursorReader built from it, and the table and column names for one
 * table accessor. It also records the creating thread so that assertOwnerThread can reject calls
 * made from any other thread.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;

/** Base class whose instances may only be used on the thread that created them. */
public abstract class DaoSupport {

  public final CursorLoader database;
  public final CursorReader session;
  public final String tableName;
  public final String[] allColumns;
  public final Thread ownerThread;

  public DaoSupport(CursorLoader database, String tableName, String[] allColumns) {
    this.database = database;
    this.session = new CursorReader(database);
    this.tableName = tableName;
    this.allColumns = allColumns;
    // Captured once at construction; assertOwnerThread compares the calling thread against it by
    // identity.
    this.ownerThread = Thread.currentThread();
  }

  public void assertOwnerThread() {
    if (Thread.currentThread() != ownerThread) {
      throw new DaoException(
          "Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
    }
  }

  /**
   * Converts each element with toString and keeps nulls at the same index, e.g. {5, null, "a"}
   * becomes {"5", null, "a"}; a null array throws on length.
   */
  public static String[] toStrings(Object[] values) {
    int length = values.length;
    String[] strings = new String[length];
    for (int i = 0; i < length; i++) {
      Object object = values[i];
      if (object != null) {
        strings[i] = object.toString();
      } else {
        strings[i] = null;
      }
    }
    return strings;
  }
}
