/*
 * Creates a WindowInsetsAnimation.Bounds from a lower and an upper Insets, passing both straight
 * to the platform constructor.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class InsetsBoundsFactory {
	public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}
}
