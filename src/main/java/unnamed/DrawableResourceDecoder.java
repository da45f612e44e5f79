package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Decodes {@link PoolObject PoolObjects}
 * from {@link Drawable Drawables}.
 */
public class DrawableResourceDecoder implements ImageDecoder2<Drawable> {

  @Override
  public boolean canDecode(Drawable source, Options options) {
    return canHandle(source, options);
  }

  @Override
  public PoolObject decode(Drawable source, int width, int height, Options options) {
    return decodeDrawable(source, width, height, options);
  }

  public PoolObject decodeDrawable(Drawable drawable, int width, int height, Options options) {
    // The drawable is wrapped as is. Width and height are ignored, so no scaling happens here.
    return DrawableResource2.wrap(drawable);
  }

  /**
   * If the {@link Drawable} instance can be converted to {@link PoolObject PoolObject}.
   */
  public boolean canHandle(Drawable data, Options options) {
    // Accepts every drawable, whatever the options are.
    return true;
  }
}
