/*
 * Hands out Drawables for DrawableHolder instances and is told when holders attach or detach;
 * create returns an EmptyViewCallback as its instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
    public static DrawableProvider create() {
        return new EmptyViewCallback();
    }

    public abstract Drawable getDrawable(DrawableHolder drawableHolder);

    public abstract void attach(DrawableHolder drawableHolder);

    public abstract void detach(DrawableHolder drawableHolder);
}
