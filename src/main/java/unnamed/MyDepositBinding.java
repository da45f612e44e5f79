/*
 * Abstract data-binding base for the deposit screen, holding the included header's binding, the
 * root layout, a MagicIndicator tab strip and the pager below it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_my_deposit_layout.
 */
public abstract class MyDepositBinding extends ViewDataBinding {
    /**
     * A nested binding for the included header, not a view; its views are reached through it.
     */
    @NonNull
    public final unnamed.TitleBarBinding2 headerLayout;

    @NonNull
    public final android.widget.RelativeLayout rlRootview;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The four parts are stored in this order, exactly as the generated subclass passes them.
     */
    public MyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, unnamed.TitleBarBinding2 headerLayout, android.widget.RelativeLayout rlRootview, net.lucode.hackware.magicindicator.MagicIndicator tabLayout, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.rlRootview = rlRootview;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
