/*
 * Abstract base that holds four views of the quotation layout: a back image, a keyword field, a
 * tab indicator and a pager. A subclass finds the views and passes them in, and this constructor
 * stores them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_quotation.
 */
public abstract class ActivityQuotationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.EditText etKeywods;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each field is final and set only here, so the views cannot be swapped after construction.
     */
    public ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.EditText etKeywods, net.lucode.hackware.magicindicator.MagicIndicator tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etKeywods = etKeywods;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
