/*
 * Abstract data-binding holder for a layout that pairs a RecyclerView with a SuperViewPager. The
 * constructor passes the base arguments to ViewDataBinding and stores both views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public abstract class RecyclerPagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewData;

    @NonNull
    public final SuperViewPager viewpagerFragment;
    /**
     * The two views are of different types, so passing them in swapped order fails to compile.
     */
    public RecyclerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull RecyclerView recyclerviewData,
                                   @NonNull SuperViewPager viewpagerFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewData = recyclerviewData;
        this.viewpagerFragment = viewpagerFragment;
    }
}
