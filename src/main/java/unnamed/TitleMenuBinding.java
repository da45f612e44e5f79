/*
 * Keeps direct references to the views of a titled menu: a RelativeLayout indicator, a
 * LinearLayout that holds a RecyclerView, and a ChangeTextSizeView title. A subclass supplies the
 * views, and the constructor stores each one in a final field after passing the binding component,
 * root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class TitleMenuBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout llMenuIndicator;
    @NonNull
    public final LinearLayout llTypeRecyclerView;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final ChangeTextSizeView tvTitleName;

    public TitleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout llMenuIndicator
        , LinearLayout llTypeRecyclerView
        , RecyclerView recyclerviewChildData
        , ChangeTextSizeView tvTitleName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMenuIndicator = llMenuIndicator;
        this.llTypeRecyclerView = llTypeRecyclerView;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvTitleName = tvTitleName;
    }

}
