/*
 * Holds the views of a layout with an included title-bar header binding, a MagicIndicator tab
 * strip and a ViewPager; the constructor passes the binding component, root view and local field
 * count to ViewDataBinding and then stores each reference.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HeaderPagerBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    public HeaderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
