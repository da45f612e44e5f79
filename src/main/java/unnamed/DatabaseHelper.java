/*
 * Abstract base joining a SQLCipher open helper with DatabaseCallbacks.Callback.
 */
package unnamed;

import net.sqlcipher.database.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper implements DatabaseCallbacks.Callback {
}
