/*
 * Picks the ImageView target that matches the requested resource class, and rejects any other
 * class through ErrorUtils.throwIllegalArgument.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ViewTargetFactory {
  @SuppressWarnings("unchecked")
  public <Z> ViewTarget<ImageView, Z> createTarget(
      @NonNull ImageView view, @NonNull Class<Z> clazz) {
    //允许使用Bitmap和Drawable
    if (Bitmap.class.equals(clazz)) {
      return (ViewTarget<ImageView, Z>) new BitmapImageTarget(view);
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ViewTarget<ImageView, Z>) new DrawableViewTarget(view);
    } else {
      ErrorUtils.throwIllegalArgument("Unhandled class: ", clazz, ", try .as*(Class).transcode(ResourceTranscoder)");
      return null;
    }
  }
}
