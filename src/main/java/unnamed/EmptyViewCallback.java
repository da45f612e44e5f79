/*
 * A DrawableProvider that supplies no drawable: getDrawable returns null, and attach and detach
 * leave the holder untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class EmptyViewCallback extends DrawableProvider {
    @Override
    public Drawable getDrawable(DrawableHolder drawableHolder) {
        return null;
    }

    @Override
    public void attach(DrawableHolder drawableHolder) {

    }

    @Override
    public void detach(DrawableHolder drawableHolder) {

    }
}
