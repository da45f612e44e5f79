/*
 * Abstract data-binding holder for one attribute list row: a generated subclass finds the row
 * container, the selection icon and the name text, and passes them in through the constructor with
 * the observed field count for ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AttrItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout goodsParentLl;

    @NonNull
    public final ImageView ivSelectedIcon;

    @NonNull
    public final TextView tvAttrName;

    public AttrItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout goodsParentLl, ImageView ivSelectedIcon, TextView tvAttrName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsParentLl = goodsParentLl;
        this.ivSelectedIcon = ivSelectedIcon;
        this.tvAttrName = tvAttrName;
    }

}
