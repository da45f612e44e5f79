/*
 * Concrete binding that finds each view of the comment block with findViewById on the given root,
 * so any id missing from the inflated layout leaves its field null. bind wraps a root with no
 * binding component. There are no variables, observed fields or pending state: setVariable turns
 * every id away, hasPendingBindings is always false, and executeBindings and invalidateAll do
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_good_details_index5_comment: one field per view the screen reads, found by id; each included
 * block is a holder of its own views.
 */
public class GoodsCommentBindingBase extends ViewDataBinding {
    public final android.view.View divideView;
    public final android.widget.LinearLayout llOtherGoodsComment;
    public final android.widget.LinearLayout llOtherGoodsCommentTotal;
    public final android.widget.LinearLayout llParent;
    public final android.widget.LinearLayout llThisGoodsComment;
    public final android.widget.LinearLayout llThisGoodsCommentTotal;
    public final androidx.recyclerview.widget.RecyclerView rvOtherGoodsTag;
    public final androidx.recyclerview.widget.RecyclerView rvThisGoodsComments;
    public final androidx.recyclerview.widget.RecyclerView rvThisGoodsTag;
    public final android.widget.TextView tvOtherGoodsTitle;
    public final android.widget.TextView tvThisGoodsTitle;

    public GoodsCommentBindingBase(DataBindingComponent component, View root) {
        // Passes 0 observed local fields, which matches onFieldChange never reacting.
        super(component, root, 0);
        divideView = root.findViewById(R.id.divide_view);
        llOtherGoodsComment = root.findViewById(R.id.ll_other_goods_comment);
        llOtherGoodsCommentTotal = root.findViewById(R.id.ll_other_goods_comment_total);
        llParent = root.findViewById(R.id.ll_parent);
        llThisGoodsComment = root.findViewById(R.id.ll_this_goods_comment);
        llThisGoodsCommentTotal = root.findViewById(R.id.ll_this_goods_comment_total);
        rvOtherGoodsTag = root.findViewById(R.id.rv_other_goods_tag);
        rvThisGoodsComments = root.findViewById(R.id.rv_this_goods_comments);
        rvThisGoodsTag = root.findViewById(R.id.rv_this_goods_tag);
        tvOtherGoodsTitle = root.findViewById(R.id.tv_other_goods_title);
        tvThisGoodsTitle = root.findViewById(R.id.tv_this_goods_title);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
    }

    public static GoodsCommentBindingBase bind(View root) {
        // Builds a new binding on every call, repeating all eleven lookups and retagging the root.
        return new GoodsCommentBindingBase(null, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty: there is no state to mark dirty, and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }
}
