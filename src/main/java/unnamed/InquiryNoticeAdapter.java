/*
 * Shows a list of notice info beans, one row per bean, filling each row's title and content text
 * views from that bean.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;

import java.util.List;

/** The label/value rows of a quote result notice. */
public class InquiryNoticeAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {
    /**
     * The context argument is neither stored nor passed on; only the row layout id and the list
     * reach BaseQuickAdapter, which inflates one row per item.
     */
    public InquiryNoticeAdapter(List<InquiryNoticeDialogInfoBean> data, Context context) {
        super(LayoutIds.rv_item_inquiry_norice_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InquiryNoticeDialogInfoBean item) {
        // setText returns the holder, so both texts are set in one chain each time a row is bound
        // or rebound.
        holder.setText(ViewIds.tv_title, item.getTitle()).setText(ViewIds.tv_content, item.getContent());
    }
}
