package unnamed;

/**
 * bindLong and bindString each take a parameter index and a value, and execute runs the statement.
 */
public interface SqliteStatement {
    void bindLong(int index, long value);
    void bindString(int index, String value);
    void close();
    void execute();
    long getChanges();
    Object getHandle();
    long getLastInsertId();
    void reset();
}
