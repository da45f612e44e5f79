/*
 * Adapts SQLiteOpenHelper to a DatabaseCallback: the platform's create and upgrade hooks are
 * forwarded unchanged to the callback given at construction, so all schema work lives in that
 * callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbOpenHelper extends SQLiteOpenHelper {
    public DatabaseCallback callback;

    public DbOpenHelper(Context context, String name, int version, DatabaseCallback callback) {
        // The null cursor factory selects the default cursors.
        super(context, name, null, version);
        this.callback = callback;
    }

    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        callback.onCreate(sqLiteDatabase);
    }

    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        callback.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
    }
}
