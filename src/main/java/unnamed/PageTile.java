/*
 * Holds one tile of a page: its index, bitmap, bounds rectangle, selection state and page number,
 * all public and mutable. Two tiles are equal when their index and all four edges of their bounds
 * match; bitmap, selection and page play no part, so setPage changes neither equality nor the
 * hash.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PageTile {

    public int index;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean selected;
    public int page;

    public PageTile(int index, Bitmap bitmap, RectF bounds, boolean selected, int page) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.selected = selected;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public int getIndex() {
        return index;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PageTile)) {
            return false;
        }
        PageTile oL = (PageTile) o;
        return ((oL.getIndex() == index) && (oL.getBounds().left == bounds.left)
            && (oL.getBounds().right == bounds.right) && (oL.getBounds().top == bounds.top) && (oL
                .getBounds().bottom == bounds.bottom));
    }

    @Override
    public int hashCode() {
        // Without bounds the hash falls back to object identity.
        if (bounds == null) {
            return System.identityHashCode(this);
        }
        // Adding 0.0f maps -0.0f to 0.0f, matching the == comparison in equals.
        int result = index;
        // For index 2 and a left edge of 0, result becomes 31 * 2 + 0 = 62 before the next edge is
        // folded in.
        result = 31 * result + Float.floatToIntBits(bounds.left + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.right + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.top + 0.0f);
        result = 31 * result + Float.floatToIntBits(bounds.bottom + 0.0f);
        return result;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
