package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for ts_widget's RichTextView (no registry serves that library): the app sets its text
 * and colour only, so it is a plain TextView.
 */
public class RichTextView extends TextView {
    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
