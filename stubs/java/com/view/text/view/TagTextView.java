/* Stand-in for the tag text library (com.view.text), which no registry serves: the members the app calls, written from its callers. */
package com.view.text.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows tags (spans) in its text; the tags are added by the app's TagConfig helpers. */
public class TagTextView extends AppCompatTextView {
    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
