package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding base of activity_web, the H5 page: a title bar with back button and title, and the box
 * the web view is put in (impl TitleBarBinding8).
 */
public abstract class WebPageBinding extends ViewDataBinding {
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

    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            LinearLayout llContent, LinearLayout llParent, AppBarLayout titleBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llParent = llParent;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
