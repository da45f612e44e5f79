package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Supplies a cursor for a uri.
 */
public interface CursorProvider { Cursor query(Uri uri); }
