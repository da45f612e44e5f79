/*
 * Collects sixteen views of one layout into public final fields for direct access. The public
 * constructor has mapBindings walk the view tree into a seventeen-slot array using the id table,
 * and the private constructor casts each slot into its field. Unlike the Impl bindings, which pass
 * their views to a superclass, this class extends ViewDataBinding directly and declares the fields
 * itself. It has no variables or observed fields, so its binding hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rv_attention_goods.xml: its views by id; it binds no variables.
 */
public class GoodsItemBinding5 extends ViewDataBinding {
    /**
     * Each field is assigned once in the private constructor. A view id missing from the layout
     * leaves its slot, and so its field, null.
     */
    public final android.widget.TextView actType;
    public final android.widget.TextView actTypeTv;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.ImageView imageEmpty;
    public final android.widget.TextView isDdXhTv;
    public final android.widget.ImageView ivCheck;
    public final android.widget.LinearLayout layoutContentPrice;
    public final android.widget.TextView priceEndTv;
    public final android.widget.TextView priceStartTv;
    public final com.example.shapelibrary.widget.ShapeTextView stvVipView;
    public final android.widget.TextView textContentPrice;
    public final android.widget.TextView tvIsGroup;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvShopSign;
    public final android.widget.TextView unitTv;
    /**
     * Id-to-slot table, numbered 1 to 16 in the same order as the fields; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.act_type, 1);
        sViewsWithIds.put(R.id.act_type_tv, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.image_empty, 5);
        sViewsWithIds.put(R.id.is_dd_xh_tv, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.layout_content_price, 8);
        sViewsWithIds.put(R.id.price_end_tv, 9);
        sViewsWithIds.put(R.id.price_start_tv, 10);
        sViewsWithIds.put(R.id.stv_vip_view, 11);
        sViewsWithIds.put(R.id.text_content_price, 12);
        sViewsWithIds.put(R.id.tv_is_group, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_shop_sign, 15);
        sViewsWithIds.put(R.id.unit_tv, 16);
    }

    public GoodsItemBinding5(DataBindingComponent bindingComponent, View root) {
        // 17 slots hold the root plus the sixteen ids. A smaller count would leave no room for
        // slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private GoodsItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.actType = (android.widget.TextView) bindings[1];
        this.actTypeTv = (android.widget.TextView) bindings[2];
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyLayout = (android.widget.LinearLayout) bindings[4];
        this.imageEmpty = (android.widget.ImageView) bindings[5];
        this.isDdXhTv = (android.widget.TextView) bindings[6];
        this.ivCheck = (android.widget.ImageView) bindings[7];
        this.layoutContentPrice = (android.widget.LinearLayout) bindings[8];
        this.priceEndTv = (android.widget.TextView) bindings[9];
        this.priceStartTv = (android.widget.TextView) bindings[10];
        this.stvVipView = (com.example.shapelibrary.widget.ShapeTextView) bindings[11];
        this.textContentPrice = (android.widget.TextView) bindings[12];
        this.tvIsGroup = (android.widget.TextView) bindings[13];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvShopSign = (android.widget.TextView) bindings[15];
        this.unitTv = (android.widget.TextView) bindings[16];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty: there are no expressions to evaluate, so a rebind leaves the views as they are.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, telling callers that no variable with the given id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
