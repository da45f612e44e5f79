/*
 * Adapts an Android SQLiteStatement to the SqliteStatement interface, forwarding each call to the
 * wrapped statement; getHandle hands out that statement itself.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper implements SqliteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public Object getHandle() {
        return this.statement;
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public void bindString(int i, String string) {
        this.statement.bindString(i, string);
    }

    @Override
    public void bindLong(int i, long v) {
        this.statement.bindLong(i, v);
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public void reset() {
        this.statement.clearBindings();
    }
}
