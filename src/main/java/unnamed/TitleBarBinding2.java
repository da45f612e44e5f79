/*
 * Abstract data binding for a title bar layout that holds final references to its back and right
 * icons, title and right texts, bar and root layouts, and a guide view. PayOrderBinding embeds it
 * as an included header. It receives the header in slot 2, watches it as local field 0, and
 * forwards invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner to it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    public TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleRight, LinearLayout rootView, ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle, View viewGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleRight = ivTitleRight;
        this.rootView = rootView;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.viewGuide = viewGuide;
    }
}
