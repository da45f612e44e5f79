/*
 * Abstract data-binding holder for a layout with a title bar, a MagicIndicator tab strip and a
 * ViewPager. Its constructor stores each view in a final field so the views can be reached by name
 * after binding. It only holds references: it sets no titles and does not link the indicator to
 * the pager.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clRootLayout;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are stored by argument position; the three ImageViews share a type, so swapping them
     * still compiles but binds the wrong view. _localFieldCount is passed to ViewDataBinding as
     * the number of observable fields.
     */
    public ViewPagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clRootLayout, ImageView ivTitleRight, MagicIndicator tabLayout
        , ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.ivTitleRight = ivTitleRight;
        this.tabLayout = tabLayout;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.viewPager = viewPager;
    }

}
