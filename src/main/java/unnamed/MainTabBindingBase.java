/*
 * Abstract data-binding base holding the main screen's tab content frame and tab host, which a
 * subclass hands in once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;

/**
 * Binding base of activity_main: the tab content container and the tab host.
 */
public abstract class MainTabBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainTabContent;

    @NonNull
    public final XFragmentTabHost mainTabHost;

    /**
     * The local field count goes straight to ViewDataBinding; both views are stored as given, so
     * the caller must pass them already found in the inflated tree.
     */
    protected MainTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout mainTabContent, XFragmentTabHost mainTabHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTabContent = mainTabContent;
        this.mainTabHost = mainTabHost;
    }
}
