/*
 * Binds the web content page's back icon, title, extra title-bar text and web view to
 * WebContentBinding fields, with no data variables. The constructor maps a 5-slot array from
 * VIEWS_WITH_IDS, passes slots 1 to 4 to the base class and tags the root. Unlike the other
 * bindings here, it keeps no dirty flags. hasPendingBindings is always false and executeBindings
 * does nothing, so the rebind that invalidateAll requests has no work to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code activity_try_goods_report_details} (a try-goods report's page: the title bar and the web
 * view its content is loaded into): view references only, no variables.
 */
public class WebContentBindingImpl extends WebContentBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_back, 1);
        VIEWS_WITH_IDS.put(R.id.title_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_oem_add, 3);
        VIEWS_WITH_IDS.put(R.id.web_content, 4);
    }

    public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means no included layouts. 5 is the root slot plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no bind state is tracked, even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
