package unnamed;

/**
 * bindLong and bindString each take a parameter index and a value, and execute runs the statement.
 * executeInsert and simpleQueryForLong run it too, and return the new row's id or the query's number.
 */
public interface SqliteStatement {
    void bindLong(int index, long value);
    void bindString(int index, String value);
    void close();
    void execute();
    long simpleQueryForLong();
    Object getHandle();
    long executeInsert();
    void reset();
}
