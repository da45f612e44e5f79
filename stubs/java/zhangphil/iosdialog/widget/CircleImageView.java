package zhangphil.iosdialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the iosdialog library's CircleImageView (no registry serves it): the app loads
 * pictures into it as into any ImageView, so it is one; the round clip is left out.
 */
public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
