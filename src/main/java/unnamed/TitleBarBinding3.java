/*
 * Data-binding class for a title-bar layout with no bound variables, only view references.
 * mapBindings collects the root LinearLayout and six id-tagged views into a seven-slot array. The
 * second constructor casts the slots into the superclass fields, clears the root's tag, registers
 * itself on the root and calls invalidateAll. The dirty flag is one bit set by invalidateAll and
 * cleared by executeBindings, which updates no views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * <p>Exhaustive binding class for {@link TitleBarBinding2}.</p>
 *
 */
public class TitleBarBinding3 extends TitleBarBinding2 {

    /**
     * Null because the title bar includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View id to bindings slot; slot 0 is the root LinearLayout, so these ids use 1 to 6.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds4.title_layout, 1);
        VIEWS_WITH_IDS.put(ViewIds4.title_title, 2);
        VIEWS_WITH_IDS.put(ViewIds4.title_back, 3);
        VIEWS_WITH_IDS.put(ViewIds4.title_right, 4);
        VIEWS_WITH_IDS.put(ViewIds4.iv_title_right, 5);
        VIEWS_WITH_IDS.put(ViewIds4.view_guide, 6);
    }

    /**
     * -1 marks a binding as pending until executeBindings first resets it.
     */
    private long dirtyFlags = -1;

    public TitleBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; the root from slot 0 is passed second,
        // after the right-hand icon in slot 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]);
        // Clears the layout tag on the root field set by the superclass, before setRootTag
        // attaches this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire binding pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
