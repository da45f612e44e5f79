package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The delivery records of the apply-delivery page. The page keeps the record section hidden, so a
 * row shows nothing of its record; the pickup type value is kept for the rows.
 */
public class DeliveryRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public String tihuoTypeValue;

    public DeliveryRecordAdapter(List<Object> records, String tihuoTypeValue) {
        super(LayoutIds.item_apply_goods_delivery_record_layout, records);
        this.tihuoTypeValue = tihuoTypeValue;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object record) {
    }
}
