package likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the KsgLikeView floating-hearts view (not served): counts the hearts it was asked to float. */
public class KsgLikeView extends FrameLayout {
    private int favors;

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        favors++;
    }
}
