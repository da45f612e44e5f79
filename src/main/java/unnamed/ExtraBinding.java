package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_good_details_index2_hotlist: one field per view the screen reads, found by id; each included
 * block is a holder of its own views.
 */
public class ExtraBinding extends ViewDataBinding {
    public final android.widget.LinearLayout hotListLl;
    public final android.widget.TextView tvHotList;

    public ExtraBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        hotListLl = root.findViewById(R.id.hot_list_ll);
        tvHotList = root.findViewById(R.id.tv_hot_list);
        setRootTag(root);
    }

    public static ExtraBinding bind(View root) {
        return new ExtraBinding(null, root);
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

    @Override
    public void invalidateAll() {
    }
}
