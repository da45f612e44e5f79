/*
 * Receives a scrolled view with its horizontal and vertical position fractions.
 */
package unnamed;

import android.view.View;

public interface ViewPositionListener {
    void onScroll(View view, float xFraction, float yFraction);
}
