package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_forget_pwd.xml: its views by id; it binds no variables.
 */
public class ActivityForgetPwdBinding extends ViewDataBinding {
    public final com.example.shapelibrary.widget.ShapeTextView btnSubmit;
    public final android.widget.EditText etMobile;
    public final android.widget.ImageView ivChoose;
    public final android.widget.LinearLayout layoutAgreement;
    public final android.widget.ImageView titleBack;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvAreaCode;
    public final android.widget.TextView tvTitle;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.iv_choose, 3);
        sViewsWithIds.put(R.id.layout_agreement, 4);
        sViewsWithIds.put(R.id.titleBack, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.tv_area_code, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public ActivityForgetPwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSubmit = (com.example.shapelibrary.widget.ShapeTextView) bindings[1];
        this.etMobile = (android.widget.EditText) bindings[2];
        this.ivChoose = (android.widget.ImageView) bindings[3];
        this.layoutAgreement = (android.widget.LinearLayout) bindings[4];
        this.titleBack = (android.widget.ImageView) bindings[5];
        this.tvAgreement = (android.widget.TextView) bindings[6];
        this.tvAreaCode = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
