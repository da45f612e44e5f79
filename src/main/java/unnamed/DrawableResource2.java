/*
 * Wraps a non-null Drawable as a pooled resource; wrap returns null for a null drawable, and the
 * wrapper reports the drawable's runtime class as its type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource2 extends DrawableResource {

    public DrawableResource2(Drawable drawable) {
        super(drawable);
    }
    
    public static PoolObject wrap(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource2(drawable);
        } else {
            return null;
        }
    }


    @Override
    public Class getType() {
        return drawable.getClass();
    }

    @Override
    public int getSize() {
        // The size estimate is intrinsic width times height times four, clamped to at least 1:
        // 10x20 gives 800, and -1x20 gives -80, which becomes 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
