/*
 * Holds typed references to the nine views of the personal authentication result screen and does
 * no data binding of its own. A static table gives each view id an index, and mapBindings fills an
 * array by those indexes, with slot 0 being the root. The private constructor then casts each slot
 * into its field. With no variables or observed fields, every rebind finds nothing to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_authentication_personal_result.xml: its views by id; it binds no variables.
 */
public class AuthCertificationResultBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivStatus;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.LinearLayout llExpireTips;
    public final android.widget.TextView tvEdit;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvStatus;
    public final com.example.shapelibrary.widget.ShapeTextView tvToHomepage;
    /**
     * Keys are view ids and values are the array slots the constructor reads. A new entry needs a
     * matching field, a matching cast and a larger count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.ll_expire_tips, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_to_homepage, 9);
    }

    public AuthCertificationResultBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AuthCertificationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is tracked.
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivMore = (android.widget.ImageView) bindings[2];
        this.ivStatus = (android.widget.ImageView) bindings[3];
        this.layoutRoot = (android.widget.LinearLayout) bindings[4];
        this.llExpireTips = (android.widget.LinearLayout) bindings[5];
        this.tvEdit = (android.widget.TextView) bindings[6];
        this.tvRemark = (android.widget.TextView) bindings[7];
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvToHomepage = (com.example.shapelibrary.widget.ShapeTextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so a later lookup from the root returns it.
        setRootTag(root);
        // Schedules a rebind pass, which changes nothing because executeBindings is empty.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
