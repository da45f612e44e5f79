/*
 * Wraps a non-null Drawable as a pooled resource. get() hands out a fresh copy from the drawable's
 * constant state when it has one, and initialize() asks the backing bitmap to prepare for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource implements PoolObject, InitializableResource {

  public final Drawable drawable;

  public DrawableResource(Drawable drawable) {
    this.drawable = (Drawable) NullChecks.checkNotNull(drawable);
  }

  @Override
  public final Drawable get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // A drawable without a constant state is returned itself, so every caller shares it and sees
    // the others' state changes.
    return constantState == null ? drawable : constantState.newDrawable();
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof FrameDrawable) {
      ((FrameDrawable) drawable).getFrameBitmap().prepareToDraw();
    }
  }
}
