package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;

import java.util.List;

/**
 * The rows of an inquiry's detail and of its quotes: item_type 2 is a section title, 3 a quote card
 * (its rows, total and the buttons of its status), anything else a card of label/value rows.
 * A quote still open ("0") in an inquiry still quoting ("0") offers 拒绝报价/接受报价; a decided one
 * offers 查看通知.
 */
public class GoodsDetailAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {
    public GoodsDetailAdapter(List data) {
        super(LayoutIds.rv_item_inquiry_custom_1, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItem_type();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) return createBaseViewHolder(parent, LayoutIds.rv_item_inquiry_custom_2);
        if (viewType == 3) return createBaseViewHolder(parent, LayoutIds.rv_item_inquiry_custom_3);
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InquiryNoticeDialogInfoBean item) {
        if (item.getItem_type() == 2) {
            holder.setText(ViewIds.tv_title, item.getTitle());
            return;
        }
        LinearLayout rows = holder.getView(ViewIds.ll_content);
        rows.removeAllViews();
        if (item.getItemList() != null) {
            for (InquiryNoticeDialogInfoBean row : item.getItemList()) {
                LinearLayout line = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds.rv_item_inquiry_info_item, rows, false);
                // the screens space their labels with HTML entities ("品&#8195;&#8195;牌")
                ((TextView) line.findViewById(ViewIds.tv_title)).setText(Html.fromHtml(row.getTitle()));
                ((TextView) line.findViewById(ViewIds.tv_content)).setText(row.getContent());
                rows.addView(line);
            }
        }
        if (item.getItem_type() == 3) {
            holder.setText(ViewIds.tv_total, TextUtils.isEmpty(item.getTotal()) ? "" : item.getTotal() + "元");
            boolean open = "0".equals(item.getStatus()) && "0".equals(item.getInquiry_status());
            holder.setText(ViewIds.stv_btn_1, open ? "拒绝报价" : "查看通知");
            holder.setText(ViewIds.stv_btn_2, "接受报价");
            holder.setGone(ViewIds.stv_btn_1, !open && "0".equals(item.getStatus()));
            holder.setGone(ViewIds.stv_btn_2, !open);
        }
    }
}
