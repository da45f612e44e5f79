/*
 * Base binding for a tabbed screen that holds an included title bar binding, a root LinearLayout,
 * a MagicIndicator tab strip and a ViewPager. A subclass passes in the views found when the layout
 * is mapped, and each field is set once in the constructor. localFieldCount passes through to
 * ViewDataBinding unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout rlRootview;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewpager;

    public TabPagerBinding4(Object bindingComponent, View root, int localFieldCount,
                               TitleBarBinding2 headerLayout, LinearLayout rlRootview, MagicIndicator tabLayout,
                               ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.rlRootview = rlRootview;
        this.tabLayout = tabLayout;
        this.viewpager = viewPager;
    }
}
