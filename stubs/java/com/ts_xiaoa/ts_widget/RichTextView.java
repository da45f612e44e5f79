/* Stand-in for ts_widget (com.ts_xiaoa.ts_widget), which no registry serves: the members the app calls, written from its callers. */
package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view with compound drawables; the screens use only TextView members. */
public class RichTextView extends AppCompatTextView {
    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
