/* Stand-in for UIWidget radius views (com.aries.ui.view.radius), which no registry serves: the members the app calls, written from its callers. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

/** A AppCompatTextView with rounded corners; the screens use only View members. */
public class RadiusTextView extends androidx.appcompat.widget.AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
