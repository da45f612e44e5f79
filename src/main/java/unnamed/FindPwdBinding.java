package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_find_pwd.xml: its views by id; it binds no variables.
 */
public class FindPwdBinding extends ViewDataBinding {
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llFindPwdBuyQuestion;
    public final android.widget.LinearLayout llUserNameLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.ll_find_pwd_buy_question, 2);
        sViewsWithIds.put(R.id.ll_user_name_layout, 3);
    }

    public FindPwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FindPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[1];
        this.llFindPwdBuyQuestion = (android.widget.LinearLayout) bindings[2];
        this.llUserNameLayout = (android.widget.LinearLayout) bindings[3];
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
