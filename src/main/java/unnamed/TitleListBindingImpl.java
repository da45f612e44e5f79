/*
 * Binding with no variables. It looks up the views listed in VIEWS_WITH_IDS under the root and
 * hands them to TitleListBinding; it never has any binding work to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding for {@code fragment_questionnaire_surver_list}: view references only, no variables.
 */
public class TitleListBindingImpl extends TitleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight ids
     * take slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.ll_content, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.scrollview, 3);
        VIEWS_WITH_IDS.put(R.id.stv_add_report, 4);
        VIEWS_WITH_IDS.put(R.id.titleBack, 5);
        VIEWS_WITH_IDS.put(R.id.title_layout, 6);
        VIEWS_WITH_IDS.put(R.id.title_right, 7);
        VIEWS_WITH_IDS.put(R.id.title_title, 8);
    }

    public TitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields. Each cast follows its slot number, so changing a slot
        // means moving the matching cast too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, which ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or observed fields, nothing can ever be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as unknown.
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
