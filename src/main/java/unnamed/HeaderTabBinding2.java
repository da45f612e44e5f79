/*
 * Abstract view binding that holds an included title-bar binding, a LinearLayout, a MagicIndicator
 * tab strip and a ViewPager in final fields, set once by the constructor from views a subclass has
 * located.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HeaderTabBinding2 extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final LinearLayout rlRootview;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views follow in field declaration
     * order.
     */
    public HeaderTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding2 headerLayout, LinearLayout rlRootview, MagicIndicator tabLayout,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.rlRootview = rlRootview;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
