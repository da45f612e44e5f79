/*
 * Wraps the inflated sign-in page layout in a binding object. A static table gives each view id a
 * slot in the array that mapBindings fills from the view tree. The private constructor casts each
 * slot to its view type and hands it to the superclass fields in order. The class declares no
 * variables, so setVariable, onFieldChange and executeBindings do nothing and hasPendingBindings
 * returns false. invalidateAll only requests a rebind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding for {@code activity_sign_integral}: view references only, no variables.
 */
public class MyStoreSignBindingImpl extends MyStoreSignBinding {

    /**
     * There are no included sub-layouts, so mapBindings creates no nested bindings for this page.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each resource id to its slot in the bindings array, here slots 1 to 19. Slot 0 is the
     * root view, which mapBindings fills without a table entry.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.fl_root_view, 1);
        VIEWS_WITH_IDS.put(R.id.iv_bg_top1, 2);
        VIEWS_WITH_IDS.put(R.id.iv_bg_top2, 3);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 4);
        VIEWS_WITH_IDS.put(R.id.ll_content, 5);
        VIEWS_WITH_IDS.put(R.id.ll_my_store, 6);
        VIEWS_WITH_IDS.put(R.id.ll_my_store_shop, 7);
        VIEWS_WITH_IDS.put(R.id.ll_today_task_title, 8);
        VIEWS_WITH_IDS.put(R.id.recyclerView_sign, 9);
        VIEWS_WITH_IDS.put(R.id.recyclerView_task, 10);
        VIEWS_WITH_IDS.put(R.id.rl_cardview, 11);
        VIEWS_WITH_IDS.put(R.id.stv_sign_btn, 12);
        VIEWS_WITH_IDS.put(R.id.titleBack, 13);
        VIEWS_WITH_IDS.put(R.id.title_layout, 14);
        VIEWS_WITH_IDS.put(R.id.title_right, 15);
        VIEWS_WITH_IDS.put(R.id.title_right_tv, 16);
        VIEWS_WITH_IDS.put(R.id.title_title, 17);
        VIEWS_WITH_IDS.put(R.id.tv_my_store, 18);
        VIEWS_WITH_IDS.put(R.id.tv_row_sign_numb, 19);
    }

    /**
     * The count 20 handed to mapBindings must be at least the highest slot plus one (19 + 1). A
     * view added at slot 20 would need this count raised, or its index falls outside the array.
     */
    public MyStoreSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The casts must follow the superclass constructor's parameter order and each slot's real view
     * type. For example, slot 12 must really hold a ShapeTextView, or the cast throws
     * ClassCastException while the page inflates.
     */
    private MyStoreSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (NestedScrollView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ShapeTextView) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first binding pass, which is empty here because executeBindings has no
        // work.
        invalidateAll();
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
