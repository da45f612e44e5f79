/*
 * Abstract binding base that holds three views of its layout as final, non-null fields. A subclass
 * finds the views, casts them and passes them to the constructor. The fields are set once there.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.widget.NestedScrollCoordinatorLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;

/** The views of the layout that RecommendPagerBinding binds, one field per view. */
public abstract class SubscribeAllLogsBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollCoordinatorLayout clContentLayout;

    @NonNull
    public final RecyclerView recyclerviewTitle;

    @NonNull
    public final SuperViewPager viewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views are stored in constructor parameter order.
     */
    public SubscribeAllLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollCoordinatorLayout clContentLayout,
            RecyclerView recyclerviewTitle,
            SuperViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.recyclerviewTitle = recyclerviewTitle;
        this.viewPager = viewPager;
    }
}
