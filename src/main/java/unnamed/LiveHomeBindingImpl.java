/*
 * Maps nineteen views of one layout, by id, into slots 1 to 19 of a twenty-slot array and casts
 * them into LiveHomeBinding's constructor. Slot 0 is the root. There are no variables and no dirty
 * state, so every binding hook returns false or does nothing. The binding only serves as typed
 * access to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_subscription_number_details: no variables, the views by id. */
public class LiveHomeBindingImpl extends LiveHomeBinding {
    /**
     * Each value is the slot that view takes in the array from mapBindings. They run 1 to 19 with
     * none repeated, which is why the array size passed below is 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.home_appbarLayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_right_search, 5);
        sViewsWithIds.put(R.id.iv_user_head, 6);
        sViewsWithIds.put(R.id.ll_live_data, 7);
        sViewsWithIds.put(R.id.ll_tab, 8);
        sViewsWithIds.put(R.id.msl_top_msg, 9);
        sViewsWithIds.put(R.id.sll_living_now, 10);
        sViewsWithIds.put(R.id.srl_header_container, 11);
        sViewsWithIds.put(R.id.stv_follow_status, 12);
        sViewsWithIds.put(R.id.stv_more_data, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.tv_live_number, 15);
        sViewsWithIds.put(R.id.tv_sbuscribe_name, 16);
        sViewsWithIds.put(R.id.tv_subscribe_count_number, 17);
        sViewsWithIds.put(R.id.tv_subscribe_desc, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }

    public LiveHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private LiveHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order one for one. Adding, removing or
        // reordering an id in the table means changing this list at the same position, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evdania.ddshop.widget.MySquareLayout) bindings[9]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[10]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[11]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]);
        // Unlike the other bindings, this one does not clear the root's tag before tagging it with
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Left empty, so no rebind is ever scheduled, and the call in the constructor has no effect.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No state is tracked, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without variables there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
