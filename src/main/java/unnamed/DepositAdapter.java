package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBean;

import java.util.List;

/**
 * The deposit orders of "my deposits": goods, amount and status, with the actions the row's status
 * allows. A tapped action reaches the ChildClickListener as its label.
 */
public class DepositAdapter extends AuctionAdapterBase<DepositBean> {
    public interface ChildClickListener {
        void onChildClick(int position, String status);
    }

    public String serverTime;
    public ChildClickListener childClickListener;

    public DepositAdapter(List<DepositBean> data, Context context) {
        super(LayoutIds.item_deposit_child_layout, data, context);
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, DepositBean item) {
        holder.setText(R.id.tv_goods_name, item.getGoods() == null ? "" : item.getGoods().getGoods_name());
        holder.setText(R.id.tv_money, "¥" + item.getMoney());
        holder.setText(R.id.tv_code, item.getCode());
        holder.setText(R.id.tv_status, item.getStatus_name());
        // Unpaid orders can be paid (one to transfer by bank, which has its seller's bank info, shows where to)
        // or cancelled; the others lead back to their auction.
        boolean unpaid = "0".equals(item.getStatus());
        bindAction(holder, R.id.tv_one, unpaid ? "取消支付" : "竞拍详情");
        bindAction(holder, R.id.tv_two, unpaid && item.getSeller_bank_info() == null ? "去支付" : "查看收款信息");
        holder.setGone(R.id.tv_two, !unpaid && item.getSeller_bank_info() == null);
    }

    private void bindAction(BaseViewHolder holder, int id, String label) {
        TextView view = holder.getView(id);
        view.setText(label);
        view.setOnClickListener((View v) -> {
            if (childClickListener != null) childClickListener.onChildClick(holder.getBindingAdapterPosition(), label);
        });
    }
}
