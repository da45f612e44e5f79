/*
 * Applies a list of image transforms in order, feeding each one's output into the next. Equality,
 * the hash and the disk cache key are all derived from that ordered list. An empty argument list
 * never produces an instance, because construction ends in an exception.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation implements ImageTransform {
	public final Collection<? extends ImageTransform> transformations;

	public MultiTransformation(ImageTransform... transformationArray) {
		if (transformationArray.length == 0) {
			ArgumentChecker.check("MultiTransformation must contain at least one Transformation");
			throw null;
		}
		// Arrays.asList keeps the order the transforms were given in and is backed by the caller's
		// array.
		this.transformations = Arrays.asList(transformationArray);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MultiTransformation) {
			MultiTransformation other = (MultiTransformation) o;
			return transformations.equals(other.transformations);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return transformations.hashCode();
	}

	/**
	 * Intermediate results are freed as the chain runs. After each step, the previous input is
	 * recycled unless it is the caller's original resource or equals the new output. For example,
	 * with transforms A and B on R: A yields R1, and R is kept. B yields R2, and R1 is recycled.
	 * R2 is then returned.
	 */
	@Override
	public PoolObject transform(Context context, PoolObject resource, int outWidth, int outHeight) {
		PoolObject previous = resource;
		PoolObject current = resource;

		for (ImageTransform transformation : transformations) {
			current = transformation.transform(context, previous, outWidth, outHeight);
			if (previous != null && !previous.equals(resource) && !previous.equals(current)) {
				previous.recycle();
			}

			previous = current;
		}

		return current;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Each transform writes into the digest in list order, so reordering the transforms
		// changes the bytes that are hashed.
		for (ImageTransform transformation : transformations) {
			transformation.updateDiskCacheKey(messageDigest);
		}
	}
}
