/* Stand-in for UIWidget radius views (com.aries.ui.view.radius), which no registry serves: the members the app calls, written from its callers. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

/** A AppCompatEditText with rounded corners; the screens use only View members. */
public class RadiusEditText extends androidx.appcompat.widget.AppCompatEditText {
    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
