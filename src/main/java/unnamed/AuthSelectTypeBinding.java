/*
 * Holds typed references to the eleven views of the authentication type-selection screen: the
 * personal and company choice images with their shadows and containers, and two next buttons.
 * mapBindings places each view in the slot its id maps to, with the root in slot 0. The private
 * constructor casts those slots into final fields in order. Nothing is bound from data, so the
 * binding overrides report no pending work and accept no variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_authentication_select_type.xml: its views by id; it binds no variables.
 */
public class AuthSelectTypeBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCompany;
    public final android.widget.ImageView ivCompanyShadow;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivPersonal;
    public final android.widget.ImageView ivPersonalShadow;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.RelativeLayout rlCompany;
    public final android.widget.RelativeLayout rlPersonal;
    public final com.example.shapelibrary.widget.ShapeTextView tvNextClickable;
    public final com.example.shapelibrary.widget.ShapeTextView tvNextUnclickable;
    /**
     * The slot for each id must match the index the constructor reads and casts; for example,
     * rl_company goes to slot 8 and must be cast to RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_company, 2);
        sViewsWithIds.put(R.id.iv_company_shadow, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_personal, 5);
        sViewsWithIds.put(R.id.iv_personal_shadow, 6);
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.rl_company, 8);
        sViewsWithIds.put(R.id.rl_personal, 9);
        sViewsWithIds.put(R.id.tv_next_clickable, 10);
        sViewsWithIds.put(R.id.tv_next_unclickable, 11);
    }

    public AuthSelectTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AuthSelectTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since no observable values exist to watch.
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivCompany = (android.widget.ImageView) bindings[2];
        this.ivCompanyShadow = (android.widget.ImageView) bindings[3];
        this.ivMore = (android.widget.ImageView) bindings[4];
        this.ivPersonal = (android.widget.ImageView) bindings[5];
        this.ivPersonalShadow = (android.widget.ImageView) bindings[6];
        this.layoutRoot = (android.widget.LinearLayout) bindings[7];
        this.rlCompany = (android.widget.RelativeLayout) bindings[8];
        this.rlPersonal = (android.widget.RelativeLayout) bindings[9];
        this.tvNextClickable = (com.example.shapelibrary.widget.ShapeTextView) bindings[10];
        this.tvNextUnclickable = (com.example.shapelibrary.widget.ShapeTextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        // Requests a rebind, which does nothing here because executeBindings has no body.
        invalidateAll();
    }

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
        // Refuses every variable id, because the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a real field, since none are registered; false means no rebind
        // follows.
        return false;
    }
}
