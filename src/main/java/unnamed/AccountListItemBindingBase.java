/*
 * Concrete binding that finds a list item's views itself. The static table maps eight view ids to
 * slots 1 to 8, mapBindings fills an array of nine from the root, and the private constructor
 * casts each slot into its field. With no variables, every rebind pass does nothing and
 * setVariable rejects all ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of rv_account.xml: its views by id; it binds no variables.
 */
public class AccountListItemBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cvCurrentAccount;
    public final android.widget.ImageView ivChecked;
    public final android.widget.ImageView ivUserHead;
    public final android.widget.RelativeLayout rvContent;
    public final com.example.shapelibrary.widget.ShapeTextView tvCurrentAccount;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvUsername;
    public final android.view.View viewShade;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_current_account, 1);
        sViewsWithIds.put(R.id.iv_checked, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.tv_current_account, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.view_shade, 8);
    }

    public AccountListItemBindingBase(DataBindingComponent bindingComponent, View root) {
        // 9 is the eight ids plus slot 0 for the root; adding an id needs a larger count, or its
        // slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AccountListItemBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException.
        this.cvCurrentAccount = (androidx.cardview.widget.CardView) bindings[1];
        this.ivChecked = (android.widget.ImageView) bindings[2];
        this.ivUserHead = (android.widget.ImageView) bindings[3];
        this.rvContent = (android.widget.RelativeLayout) bindings[4];
        this.tvCurrentAccount = (com.example.shapelibrary.widget.ShapeTextView) bindings[5];
        this.tvNickname = (android.widget.TextView) bindings[6];
        this.tvUsername = (android.widget.TextView) bindings[7];
        this.viewShade = (android.view.View) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules a rebind pass; because executeBindings is empty, nothing changes on screen.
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
        // Always false, as there is no dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
