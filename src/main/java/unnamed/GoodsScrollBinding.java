/*
 * Abstract data-binding base that exposes four views of a layout as final fields: a FrameLayout,
 * two LinearLayouts and an ObservableScrollView. A concrete subclass resolves the views and passes
 * them to this constructor, which forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;

public abstract class GoodsScrollBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clRootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout llGoodsContainer;
    @NonNull
    public final ObservableScrollView scrollView;


    public GoodsScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clRootLayout
        , LinearLayout container
        , LinearLayout llGoodsContainer
        , ObservableScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.container = container;
        this.llGoodsContainer = llGoodsContainer;
        this.scrollView = scrollView;
    }



}
