/*
 * Abstract data-binding base that keeps final references to an ImageView, a LinearLayout and a
 * ChangeTextSizeView. A subclass constructor supplies these views, and the binding component, root
 * and local field count go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategoryItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final LinearLayout llItemContent;
    @NonNull
    public final ChangeTextSizeView tvCategoryTitle;



    public CategoryItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIndicator
        , LinearLayout llItemContent
        , ChangeTextSizeView tvCategoryTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndicator = ivIndicator;
        this.llItemContent = llItemContent;
        this.tvCategoryTitle = tvCategoryTitle;
    }



}
