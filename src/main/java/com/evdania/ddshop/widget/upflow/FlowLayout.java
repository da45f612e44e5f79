package com.evdania.ddshop.widget.upflow;

import android.content.Context;
import android.util.AttributeSet;

/** A layout that wraps its children into lines (see widget.flowlayout.FlowLayout) and tells how many lines they take. */
public class FlowLayout extends com.evdania.ddshop.widget.flowlayout.FlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The lines the children take, at the last layout (0 before the first). */
    public int getLineCount() {
        return getTotalLine();
    }
}
