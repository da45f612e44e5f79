/*
 * Abstract binding for a category dialog layout that keeps its five views as final fields. The
 * views are assigned once in the constructor from those a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class TopCategoryDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTopCategoryMore;

    @NonNull
    public final LinearLayout llContentDialog;

    @NonNull
    public final RelativeLayout rlMContentDialog;

    @NonNull
    public final TagFlowLayout tagFlowTopCategory;

    @NonNull
    public final TextView tvNameTitle;

    public TopCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivTopCategoryMore,
            LinearLayout llContentDialog, RelativeLayout rlMContentDialog,
            TagFlowLayout tagFlowTopCategory, TextView tvNameTitle) {
        // _localFieldCount is passed to ViewDataBinding, which uses it for the number of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopCategoryMore = ivTopCategoryMore;
        this.llContentDialog = llContentDialog;
        this.rlMContentDialog = rlMContentDialog;
        this.tagFlowTopCategory = tagFlowTopCategory;
        this.tvNameTitle = tvNameTitle;
    }
}
