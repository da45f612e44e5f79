/*
 * Abstract source of a nullable Rect for a nullable DrawableHolder.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public abstract class RectProvider {
   @Nullable
   public abstract Rect getRect(@Nullable DrawableHolder holder);
}
