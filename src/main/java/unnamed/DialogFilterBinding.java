/*
 * Holds typed references to the views of a filter dialog layout for data binding. A generated
 * subclass resolves the views from the inflated layout and passes them in through the constructor.
 * These include price-range inputs, OK and reset buttons, a close icon, two linear containers and
 * a recycler list. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding and stores each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;

public abstract class DialogFilterBinding extends ViewDataBinding {

    @NonNull
    public final ChangeTextSizeView drawBtnOk;

    @NonNull
    public final ChangeTextSizeView drawBtnReset;

    /**
     * Text input view; paired with drawMinPrice by name for a price range.
     */
    @NonNull
    public final EditChangeTextSizeView drawMaxPrice;

    @NonNull
    public final EditChangeTextSizeView drawMinPrice;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPublishTime;

    @NonNull
    public final RecyclerView recyclerViewTime;

    /**
     * Views arrive already resolved by the subclass and are stored as given, so they stay fixed
     * for this binding's life.
     */
    public DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ChangeTextSizeView drawBtnOk, ChangeTextSizeView drawBtnReset, EditChangeTextSizeView drawMaxPrice, EditChangeTextSizeView drawMinPrice, ImageView ivCloseDialog, LinearLayout llContent, LinearLayout llPublishTime, RecyclerView recyclerViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawBtnOk = drawBtnOk;
        this.drawBtnReset = drawBtnReset;
        this.drawMaxPrice = drawMaxPrice;
        this.drawMinPrice = drawMinPrice;
        this.ivCloseDialog = ivCloseDialog;
        this.llContent = llContent;
        this.llPublishTime = llPublishTime;
        this.recyclerViewTime = recyclerViewTime;
    }

}
