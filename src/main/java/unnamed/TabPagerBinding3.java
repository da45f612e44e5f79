/*
 * Abstract data-binding base for a screen with an included title-bar binding, a root LinearLayout,
 * a MagicIndicator tab strip and a ViewPager, all stored as public final fields. A subclass passes
 * the views in. The constructor forwards the component, root and local field count to
 * ViewDataBinding before storing them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout rlRootview;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewpager;

    public TabPagerBinding3(Object bindingComponent, View root, int localFieldCount
            , TitleBarBinding2 headerLayout
            , LinearLayout rlRootview
            , MagicIndicator tabLayout
            , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.rlRootview = rlRootview;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

}
