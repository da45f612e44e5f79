/*
 * Turns an inflated root view into the typed binding. A static table maps each view id to a slot
 * from 1 to 52, and mapBindings fills a 53-entry array by walking the view tree. The private
 * constructor then casts each slot to its field type and passes them to the superclass in field
 * order. The layout has no variables and no observed fields, so the dirty flag only marks that a
 * binding pass is due, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_order_new_apply_delivery onto ActivityOrderNewApplyDeliveryBinding's view fields (slot 0 is the root).
 */
public class ActivityOrderNewApplyDeliveryBindingImpl extends ActivityOrderNewApplyDeliveryBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. Slot numbers must match the bindings indexes in the private
     * constructor and the superclass parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 52 in field order because slot 0 holds the root. For example,
        // R.id.tv_address maps to 31, and the constructor casts bindings[31] to TextView for the
        // tvAddress parameter.
        sViewsWithIds.put(R.id.et_remarks, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_address, 3);
        sViewsWithIds.put(R.id.ll_address_tihuo, 4);
        sViewsWithIds.put(R.id.ll_choice_address, 5);
        sViewsWithIds.put(R.id.ll_delivery_info, 6);
        sViewsWithIds.put(R.id.ll_delivery_msg_expand, 7);
        sViewsWithIds.put(R.id.ll_delivery_record, 8);
        sViewsWithIds.put(R.id.ll_has_address, 9);
        sViewsWithIds.put(R.id.ll_no_address, 10);
        sViewsWithIds.put(R.id.ll_order_delivery_msg, 11);
        sViewsWithIds.put(R.id.ll_order_details_msg, 12);
        sViewsWithIds.put(R.id.ll_order_info, 13);
        sViewsWithIds.put(R.id.ll_order_msg_expand, 14);
        sViewsWithIds.put(R.id.ll_order_msg_title, 15);
        sViewsWithIds.put(R.id.ll_orderTihuoType, 16);
        sViewsWithIds.put(R.id.ll_tihuo_address, 17);
        sViewsWithIds.put(R.id.ll_time_of_delivery, 18);
        sViewsWithIds.put(R.id.ll_total_delivery_msg, 19);
        sViewsWithIds.put(R.id.ll_transport_details, 20);
        sViewsWithIds.put(R.id.ll_transport_type, 21);
        sViewsWithIds.put(R.id.ll_transport_type_second_page, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.recyclerview_goods, 24);
        sViewsWithIds.put(R.id.rl_submit, 25);
        sViewsWithIds.put(R.id.rootview, 26);
        sViewsWithIds.put(R.id.stv_order_delivery_msg_line, 27);
        sViewsWithIds.put(R.id.stv_order_msg_line, 28);
        sViewsWithIds.put(R.id.stv_to_map, 29);
        sViewsWithIds.put(R.id.tv_add_good, 30);
        sViewsWithIds.put(R.id.tv_address, 31);
        sViewsWithIds.put(R.id.tv_all_mobile_phone, 32);
        sViewsWithIds.put(R.id.tv_consignee, 33);
        sViewsWithIds.put(R.id.tv_no_goods, 34);
        sViewsWithIds.put(R.id.tv_order_delivery_msg, 35);
        sViewsWithIds.put(R.id.tv_order_delivery_msg_status, 36);
        sViewsWithIds.put(R.id.tv_order_delivery_msg_status_icon, 37);
        sViewsWithIds.put(R.id.tv_order_goods_total_number, 38);
        sViewsWithIds.put(R.id.tv_order_msg, 39);
        sViewsWithIds.put(R.id.tv_order_msg_status, 40);
        sViewsWithIds.put(R.id.tv_order_msg_status_icon, 41);
        sViewsWithIds.put(R.id.tv_order_sn, 42);
        sViewsWithIds.put(R.id.tv_orderTihuoType, 43);
        sViewsWithIds.put(R.id.tv_pet_tip_msg, 44);
        sViewsWithIds.put(R.id.tv_submit, 45);
        sViewsWithIds.put(R.id.tv_tihuo_address_title, 46);
        sViewsWithIds.put(R.id.tv_time_of_delivery, 47);
        sViewsWithIds.put(R.id.tv_transportType, 48);
        sViewsWithIds.put(R.id.tv_transportType_address, 49);
        sViewsWithIds.put(R.id.tv_transportType_details_address, 50);
        sViewsWithIds.put(R.id.tv_transportType_hint, 51);
        sViewsWithIds.put(R.id.tv_transportType_title, 52);
    }

    /**
     * -1L sets every bit, so a pass counts as pending from creation. The constructor's
     * invalidateAll then narrows the flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderNewApplyDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array size: slot 0 plus the 52 id-mapped views. Adding a view means raising
        // this count, adding a map entry and adding a cast at the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ActivityOrderNewApplyDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. A cast throws ClassCastException if
        // a view's type differs from its field type. The root's tag is cleared before setRootTag
        // records the binding.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[27]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[29]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
        );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Makes executeBindings run once after construction. That run clears the flag, so
        // hasPendingBindings then returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this because requestRebind can lead to executeBindings on
        // a later frame while other calls set or check the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, because no view gets a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
