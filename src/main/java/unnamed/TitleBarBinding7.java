/*
 * Holds final, non-null references to a title bar layout's views: back icon, title text, app bar
 * and two containers. The constructor sets them once and passes the binding component, root and
 * field count to the data-binding base class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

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

    public TitleBarBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llContent, LinearLayout llParent, AppBarLayout titleBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.llParent = llParent;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
