/*
 * Caches the email input, back button, download button, title and message text of its layout for
 * EmailDownloadBinding2. mapBindings fills a six-slot array with the root at 0 and these ids at 1
 * to 5. The private constructor passes slots 1 to 5 up in order, clears the root's tag and records
 * the binding on the root. No variable is accepted and executeBindings does nothing, so the rebind
 * that invalidateAll requests has no effect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_down_load_personal_info.xml for EmailDownloadBinding2: its views by id; it binds no variables.
 */
public class EmailDownloadBinding2Impl extends EmailDownloadBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_input_email, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.stv_download, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tv_download_msg, 5);
    }

    public EmailDownloadBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EmailDownloadBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or creating the binding fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[2], (com.example.shapelibrary.widget.ShapeTextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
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
