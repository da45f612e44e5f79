package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the title bar layout. Each field is final and set once in the constructor.
 */
public abstract class TitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final View viewGuide;

    /**
     * Argument order is positional. The two ImageViews and the two TextViews share types, so
     * mixing them up compiles but binds the wrong views.
     */
    public TitleBarBinding2(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.ivTitleRight = imageView;
        this.rootView = linearLayout;
        this.titleBack = imageView2;
        this.titleLayout = relativeLayout;
        this.titleRight = textView;
        this.titleTitle = textView2;
        this.viewGuide = view2;
    }
}
