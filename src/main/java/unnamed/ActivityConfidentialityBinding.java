/*
 * Concrete binding for the confidentiality screen that both finds its views and stores them, with
 * no separate abstract base. mapBindings fills a ten-slot array from the static tables: the root
 * in slot 0, the included header's binding in slot 4 and eight views in the other slots. The
 * private constructor casts each slot into its field. Rebind work exists only in the included
 * header, so invalidation, pending checks and executeBindings pass straight through to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_confidentiality.xml: its views by id; it binds no variables.
 */
public class ActivityConfidentialityBinding extends ViewDataBinding {
    /**
     * These fields carry no nullness annotations; each is final and set from its slot once, in the
     * private constructor.
     */
    public final com.example.shapelibrary.widget.ShapeTextView btnRegister;
    public final android.widget.EditText etQuestionOne;
    public final android.widget.EditText etQuestionTwo;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llUserNameLayout;
    public final android.widget.TextView tvQuestionOne;
    public final android.widget.TextView tvQuestionTwo;
    public final android.widget.TextView tvUserName;
    public final android.view.View viewTopEmpty;
    /**
     * Ten slots, matching the size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the header binding in slot 4, which is why the id table skips 4; the constructor's
        // cast of bindings[4] to TitleBarBinding2 depends on this.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {4}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.btn_register, 1);
        sViewsWithIds.put(R.id.et_question_one, 2);
        sViewsWithIds.put(R.id.et_question_two, 3);
        sViewsWithIds.put(R.id.ll_user_name_layout, 5);
        sViewsWithIds.put(R.id.tv_question_one, 6);
        sViewsWithIds.put(R.id.tv_question_two, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.view_top_empty, 9);
    }

    public ActivityConfidentialityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConfidentialityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnRegister = (com.example.shapelibrary.widget.ShapeTextView) bindings[1];
        this.etQuestionOne = (android.widget.EditText) bindings[2];
        this.etQuestionTwo = (android.widget.EditText) bindings[3];
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[4];
        this.llUserNameLayout = (android.widget.LinearLayout) bindings[5];
        this.tvQuestionOne = (android.widget.TextView) bindings[6];
        this.tvQuestionTwo = (android.widget.TextView) bindings[7];
        this.tvUserName = (android.widget.TextView) bindings[8];
        this.viewTopEmpty = (android.view.View) bindings[9];
        // Makes this binding the header binding's container.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after headerLayout is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs the header's pending bindings; this layout has none of its own.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no change arrives here.
        return false;
    }
}
