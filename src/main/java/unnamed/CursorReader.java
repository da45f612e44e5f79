package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Returns all rows from a Cursor.
 */
public final class CursorReader {
    public final CursorLoader mLoader;

    /**
     * Create a new instance of CursorReader
     * @param loader The CursorLoader to be used to load objects.
     */
    public CursorReader(CursorLoader loader) {
        mLoader = loader;
    }

    /**
     * Reads all of the objects from the Cursor
     */
    public List readAll(Cursor cursor) {
        // All reading, and any closing of the cursor, is left to the loader.
        return mLoader.loadAllAndCloseCursor(cursor);
    }
}
