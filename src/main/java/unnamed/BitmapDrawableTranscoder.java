package unnamed;

import android.content.res.Resources;

/** An {@link ImageTransformation} that hands each resource to {@link BitmapDrawableFactory} with the held {@link Resources}. */
public class BitmapDrawableTranscoder implements ImageTransformation {
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    this.resources = (Resources) Preconditions.checkNotNull(resources);
  }

  @Override
  public PoolObject transcode(PoolObject toTranscode, Options options) {
    // Every call uses the Resources held since construction. Options do not affect the result.
    return BitmapDrawableFactory.obtain(resources, toTranscode);
  }
}
