/*
 * Abstract data binding for a dialog layout with a close icon, a container, a radio group, a
 * total-message text and a view pager, each kept in a final field. The constructor assigns them
 * once from views a concrete subclass resolves. It passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final RelativeLayout llContainer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvTotalMsg;
    @NonNull
    public final ViewPager viewPager;

    public ViewPagerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseDialog, RelativeLayout llContainer, RadioGroup radioGroup, TextView tvTotalMsg, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.radioGroup = radioGroup;
        this.tvTotalMsg = tvTotalMsg;
        this.viewPager = viewPager;
    }
}
