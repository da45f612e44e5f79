/*
 * Binds the questionnaire page layout. sViewsWithIds assigns each view id a slot, and mapBindings
 * fills an 11-slot array with the root in slot 0 and the views in slots 1 to 10. The second
 * constructor casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so binding only tracks a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuestionnaireSurveyPageBindingImpl extends PagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide which bindings entry each view lands in, and they must match
        // the casts in the constructor.
        sViewsWithIds.put(R.id.iv_page_bg, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.tv_title_page, 6);
        sViewsWithIds.put(R.id.tab_indicator, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.stv_preview_page, 9);
        sViewsWithIds.put(R.id.stv_submit, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public QuestionnaireSurveyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public QuestionnaireSurveyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: slots 9 and 10 (the
        // ShapeTextViews) follow slot 1, and slot 8 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending bind, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
