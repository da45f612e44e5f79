/* Stand-in for UIWidget radius views (com.aries.ui.view.radius), which no registry serves: the members the app calls, written from its callers. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

/** A LinearLayout with rounded corners; the screens use only View members. */
public class RadiusLinearLayout extends android.widget.LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
