/*
 * Concrete binding for the activity page fragment. It looks up eighteen child views by id, plus
 * the root, and passes them to FilterPanelBinding in the constructor's order. No variables, dirty
 * flags or observed fields exist, so the rebind hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for {@code fragment_custom_act} (an activity page): view references only, no variables; the
 * root is the page's background container.
 */
public class CustomActBindingImpl extends FilterPanelBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot numbers follow alphabetical id order from 1 to 18, and the constructor casts each
        // slot to the type the base expects. Adding a view means renumbering both this table and
        // the casts.
        VIEWS_WITH_IDS.put(R.id.cl_title_layout, 1);
        VIEWS_WITH_IDS.put(R.id.flow_labels, 2);
        VIEWS_WITH_IDS.put(R.id.image_back_top, 3);
        VIEWS_WITH_IDS.put(R.id.iv_arraws_down, 4);
        VIEWS_WITH_IDS.put(R.id.iv_arraws_up, 5);
        VIEWS_WITH_IDS.put(R.id.iv_back, 6);
        VIEWS_WITH_IDS.put(R.id.iv_cl_content, 7);
        VIEWS_WITH_IDS.put(R.id.iv_right_act_icon, 8);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 9);
        VIEWS_WITH_IDS.put(R.id.ll_top_label, 10);
        VIEWS_WITH_IDS.put(R.id.ll_top_label_please_choose, 11);
        VIEWS_WITH_IDS.put(R.id.ll_top_label_please_choose_close, 12);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 13);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 14);
        VIEWS_WITH_IDS.put(R.id.status_view, 15);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 16);
        VIEWS_WITH_IDS.put(R.id.title_right, 17);
        VIEWS_WITH_IDS.put(R.id.title_title, 18);
    }

    public CustomActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the eighteen ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private CustomActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not slot order: slot 1, the title layout, comes before slot 0, the
        // root, which the base receives as its second view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TagFlowLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[14]
            , (MultipleStatusView) bindings[15]
            , (MagicIndicator) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]);
        // Clears the tag that inflation left on the root container before setRootTag stores this
        // binding on the root.
        this.cllBgContent.setTag(null);
        setRootTag(root);
        // Requests one rebind; because executeBindings is empty, it changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no dirty state is kept.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variables are declared.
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
