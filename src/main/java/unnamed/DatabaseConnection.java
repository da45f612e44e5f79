/*
 * Describes a database connection that runs SQL, compiles statements, returns query results as a
 * Cursor and controls transactions.
 */
package unnamed;

import android.database.Cursor;

public interface DatabaseConnection {

	boolean isOpen();

	void beginTransaction();

	SqliteStatement compileStatement(String sql);

	Cursor rawQuery(String sql, String[] arguments);

	Object getHandle();

	void endTransaction();

	void execSQL(String sql);

	void execSQL(String sql, Object[] args);

	void setTransactionSuccessful();
}
