package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Generated binding for a title bar layout. Every field is a non-null view from it.
 */
public abstract class TitleBarBinding7 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final AppBarLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments are assigned to fields strictly by position.
     */
    public TitleBarBinding7(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, AppBarLayout appBarLayout, TextView textView) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.llContent = linearLayout;
        this.llParent = linearLayout2;
        this.titleBar = appBarLayout;
        this.tvTitle = textView;
    }
}
