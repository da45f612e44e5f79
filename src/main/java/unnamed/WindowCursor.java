/*
 * Exposes the rows of a single CursorWindow through the read-only parts of the Cursor interface.
 * The constructor records the row count once, and mPos tracks the current row. Each typed getter
 * reads the cell at mPos and the requested column straight from the window. moveToPosition,
 * moveToNext, moveToPrevious and moveToLast change mPos only within the recorded count and report
 * whether they moved. Most other calls, such as column lookups, observers, close and isAfterLast,
 * throw UnsupportedOperationException, so callers have to know column indexes in advance.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

/**
 * A Cursor implementation that exposes a {@link CursorWindow}.
 */
public final class WindowCursor implements Cursor {
    private final CursorWindow mWindow;
    /**
     * Captured once at construction, and the bounds checks in the move methods use this value
     * rather than asking the window again.
     */
    private final int mCount;
    /**
     * Starts before the first row, so the first moveToNext() lands on row 0.
     */
    private int mPos = -1;


    public WindowCursor(CursorWindow window) {
        mWindow = window;
        mCount = mWindow.getNumRows();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyStringToBuffer(int column, CharArrayBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deactivate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] getBlob(int column) {
        // Like the other getters, this reads row mPos, so a successful move has to come before the
        // first read.
        return mWindow.getBlob(mPos, column);
    }

    @Override
    public int getColumnCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getColumnIndex(String columnName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getColumnName(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] getColumnNames() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getCount() {
        return mWindow.getNumRows();
    }

    @Override
    public double getDouble(int column) {
        return mWindow.getDouble(mPos, column);
    }

    @Override
    public Bundle getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getFloat(int column) {
        return mWindow.getFloat(mPos, column);
    }

    @Override
    public int getInt(int column) {
        return mWindow.getInt(mPos, column);
    }

    @Override
    public long getLong(int column) {
        return mWindow.getLong(mPos, column);
    }

    @Override
    public Uri getNotificationUri() {
        // Returns null rather than throwing, unlike setNotificationUri.
        return null;
    }

    @Override
    public int getPosition() {
        return mPos;
    }

    @Override
    public short getShort(int columnIndex) {
        return mWindow.getShort(mPos, columnIndex);
    }

    @Override
    public String getString(int column) {
        return mWindow.getString(mPos, column);
    }

    @Override
    public int getType(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAfterLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isBeforeFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isClosed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFirst() {
        // This is false until a move sets mPos to 0.
        return mPos == 0;
    }

    @Override
    public boolean isLast() {
        // With zero rows this is never true.
        return mCount > 0 && mPos == mCount - 1;
    }

    @Override
    public boolean isNull(int column) {
        return mWindow.isNull(mPos, column);
    }

    @Override
    public boolean move(int offset) {
        // A relative move: at row 2 with offset -3 the target is -1, which fails and leaves mPos
        // at 2.
        return moveToPosition(mPos + offset);
    }

    @Override
    public boolean moveToFirst() {
        // Sets mPos to 0 even when there are no rows; the return value, not the position, tells
        // the caller whether a row exists.
        mPos = 0;
        return mCount > 0;
    }

    @Override
    public boolean moveToLast() {
        if (mCount > 0) {
            mPos = mCount - 1;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToNext() {
        // Starting from -1 with 3 rows, this moves to 0, 1 and 2, then returns false at 2 and
        // stays there.
        if (mPos < mCount - 1) {
            mPos++;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPosition(int position) {
        // Rejects negative positions and any position at or past the recorded count, leaving mPos
        // unchanged.
        if (position >= 0 && position < mCount) {
            mPos = position;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToPrevious() {
        // Stops at row 0 rather than going back to -1, so moving backwards never returns to the
        // before-first position.
        if (mPos > 0) {
            mPos--;
            return true;
        }
        return false;
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean requery() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle respond(Bundle extras) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        throw new UnsupportedOperationException();
    }
}
