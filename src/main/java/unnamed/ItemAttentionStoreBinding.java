/*
 * Binding for one row layout. It keeps thirteen typed views in public final fields and binds no
 * variables. It extends ViewDataBinding directly, so it holds the fields itself instead of passing
 * them to a base class. The public constructor asks mapBindings for fourteen slots using the id
 * table. The private constructor casts slot 1 to 13 into each field, clears the root's layout tag,
 * tags the root with this binding and schedules a rebind. The binding-pass methods all report
 * nothing to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rv_attention_store.xml: its views by id; it binds no variables.
 */
public class ItemAttentionStoreBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.ts_xiaoa.ts_widget.ItemMenuLayout itemMenuLayout;
    public final android.widget.ImageView ivCheck;
    public final android.widget.ImageView ivCover;
    public final android.widget.ImageView ivMenuExpand;
    public final androidx.recyclerview.widget.RecyclerView rvAct;
    public final androidx.recyclerview.widget.RecyclerView rvActCoupon;
    public final com.evdania.ddshop.widget.star.SimpleRatingBar starBar;
    public final android.widget.TextView textType;
    public final android.widget.TextView tvActionCancel;
    public final android.widget.TextView tvActionTop;
    public final android.widget.TextView tvCountAttention;
    public final android.widget.TextView tvName;
    /**
     * Maps each view id to its slot. Slot 0 is kept for the root, so the numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers must agree with the casts in the private constructor. For example,
        // cl_content at slot 1 is read as a ConstraintLayout.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.item_menu_layout, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_menu_expand, 5);
        sViewsWithIds.put(R.id.rv_act, 6);
        sViewsWithIds.put(R.id.rv_act_coupon, 7);
        sViewsWithIds.put(R.id.star_bar, 8);
        sViewsWithIds.put(R.id.text_type, 9);
        sViewsWithIds.put(R.id.tv_action_cancel, 10);
        sViewsWithIds.put(R.id.tv_action_top, 11);
        sViewsWithIds.put(R.id.tv_count_attention, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
    }

    public ItemAttentionStoreBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids. No layouts are included, so the include
        // argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemAttentionStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the binding observes nothing and onFieldChange is never
        // relevant.
        super(bindingComponent, root, 0);
        // Fields are assigned before setRootTag and invalidateAll, so the binding is complete
        // before it is tagged and scheduled.
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemMenuLayout = (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[2];
        this.ivCheck = (android.widget.ImageView) bindings[3];
        this.ivCover = (android.widget.ImageView) bindings[4];
        this.ivMenuExpand = (android.widget.ImageView) bindings[5];
        this.rvAct = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.rvActCoupon = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.starBar = (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[8];
        this.textType = (android.widget.TextView) bindings[9];
        this.tvActionCancel = (android.widget.TextView) bindings[10];
        this.tvActionTop = (android.widget.TextView) bindings[11];
        this.tvCountAttention = (android.widget.TextView) bindings[12];
        this.tvName = (android.widget.TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. There is no dirty state to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable or observable can make this binding out of date.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so a caller learns the variable was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
