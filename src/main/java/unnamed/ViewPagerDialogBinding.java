package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View references for a dialog with a ViewPager and a RadioGroup. Each final field is set from the
 * constructor argument in the same position.
 */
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

    public ViewPagerDialogBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, RadioGroup radioGroup2, TextView textView, ViewPager viewPager2) {
        super(obj, view, i);
        this.ivCloseDialog = imageView;
        this.llContainer = relativeLayout;
        this.radioGroup = radioGroup2;
        this.tvTotalMsg = textView;
        this.viewPager = viewPager2;
    }
}
