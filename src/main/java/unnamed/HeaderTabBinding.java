/*
 * Abstract data-binding base for a layout with a header and tabs: an included TitleBarBinding2, a
 * root LinearLayout, a MagicIndicator tab strip and a ViewPager. A subclass passes them in once
 * through the constructor, and they stay final.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HeaderTabBinding extends ViewDataBinding {

    public final LinearLayout rlRootview;

    public final MagicIndicator tabLayout;

    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Views are assigned by position, so a subclass must pass them in this exact order;
     * headerTabLayout is stored as headerLayout.
     */
    public HeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerTabLayout, LinearLayout rlRootview, MagicIndicator tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerTabLayout;
        this.rlRootview = rlRootview;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

}
