package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of ActivityInquiryPublishPriceBinding found by id in layout activity_inquiry_publish_price; no variables. */
public class ActivityInquiryPublishPriceBindingImpl extends ActivityInquiryPublishPriceBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_com_name, 1);
        sViewsWithIds.put(R.id.et_link_name, 2);
        sViewsWithIds.put(R.id.et_link_phone, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_config_content, 5);
        sViewsWithIds.put(R.id.ll_config_layout, 6);
        sViewsWithIds.put(R.id.ll_goods_title, 7);
        sViewsWithIds.put(R.id.ll_select_address, 8);
        sViewsWithIds.put(R.id.ll_select_price, 9);
        sViewsWithIds.put(R.id.recyclerview_goods, 10);
        sViewsWithIds.put(R.id.sl_content, 11);
        sViewsWithIds.put(R.id.stv_can_change_num, 12);
        sViewsWithIds.put(R.id.stv_can_part_quote, 13);
        sViewsWithIds.put(R.id.stv_details, 14);
        sViewsWithIds.put(R.id.stv_store, 15);
        sViewsWithIds.put(R.id.title_right, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.tv_bottom_total_price, 18);
        sViewsWithIds.put(R.id.tv_delivery_time, 19);
        sViewsWithIds.put(R.id.tv_deposit, 20);
        sViewsWithIds.put(R.id.tv_enalbe_time, 21);
        sViewsWithIds.put(R.id.tv_has_yun_fee, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
        sViewsWithIds.put(R.id.tv_quit_end_time, 24);
        sViewsWithIds.put(R.id.tv_rule_content, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_total, 27);
        sViewsWithIds.put(R.id.view_gray_view, 28);
        sViewsWithIds.put(R.id.view_gray_view1, 29);
    }

    public ActivityInquiryPublishPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ActivityInquiryPublishPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
