/*
 * Holds the five views of a two-list picker dialog as final fields: a parent LinearLayout, two
 * RecyclerViews and two ShapeTextView buttons. A subclass finds and casts the views, then passes
 * them to the constructor. The constructor hands the binding component, root and local field count
 * to ViewDataBinding before storing each view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * A two-list picker dialog (DialogListBinding2): the first list, the second list, cancel and confirm.
 */
public abstract class ListDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RecyclerView rvOne;

    @NonNull
    public final RecyclerView rvTwo;

    @NonNull
    public final ShapeTextView tvNegative;

    @NonNull
    public final ShapeTextView tvPositive;

    /**
     * The view parameters must arrive in the same order as the fields above. Because the fields
     * are final, pointing this binding at other views means creating a new binding.
     */
    public ListDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llParent, RecyclerView rvOne, RecyclerView rvTwo, ShapeTextView tvNegative, ShapeTextView tvPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.rvOne = rvOne;
        this.rvTwo = rvTwo;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }
}
