/*
 * Holds the nine views of an inquiry list item as final fields marked non-null for a concrete
 * binding subclass to supply. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class InquiryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final ItemMenuLayout itemMenuLayout;
    @NonNull
    public final LinearLayout llDeleteItem;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvInquirySn;
    @NonNull
    public final TextView tvQuoteInfo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each parameter is stored in the field of the same name. Several neighbors share a type (five
     * TextViews, two LinearLayouts), so a subclass that passes them in the wrong order still
     * compiles but shows text in the wrong view.
     */
    public InquiryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clContent
        , ConstraintLayout clView
        , ItemMenuLayout itemMenuLayout
        , LinearLayout llDeleteItem
        , TextView tvDesc
        , TextView tvInquirySn
        , TextView tvQuoteInfo
        , TextView tvStatus
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clView = clView;
        this.itemMenuLayout = itemMenuLayout;
        this.llDeleteItem = llDeleteItem;
        this.tvDesc = tvDesc;
        this.tvInquirySn = tvInquirySn;
        this.tvQuoteInfo = tvQuoteInfo;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
}
