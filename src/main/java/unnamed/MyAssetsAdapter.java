/*
 * RecyclerView adapter that fills one row per payment entry on an assets screen. Each row gets an
 * icon, the payment name, either the balance or a not-open message, either a right arrow or a
 * not-viewable note, and a background chosen by payment code.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class MyAssetsAdapter extends BaseQuickAdapter<MyAssetsDataBean.PaymentDataBean, BaseViewHolder> {


    public MyAssetsAdapter(List<MyAssetsDataBean.PaymentDataBean> data) {
        super(LayoutIds.rv_my_assets, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyAssetsDataBean.PaymentDataBean item) {
        // TextUtils.isEmpty is true for null or empty text, so in that case no image load is
        // started.
        if(!TextUtils.isEmpty(item.getIcon()))
            GlideEngine.loadUrlImage(getContext(),item.getIcon(),(ImageView)holder.findView(ViewIds.iv_logo));

        holder.setText(ViewIds.tv_balance_name,item.getPayment_name());
        if(item.isIs_can_jump()){//如果可以跳转，那么显示右箭头，隐藏余额不可查看的描述
            holder.setGone(ViewIds.tv_can_not_show_details,true);
            holder.setGone(ViewIds.iv_ritht_arrows,false);
        }else{
            holder.setGone(ViewIds.tv_can_not_show_details,false);
            holder.setGone(ViewIds.iv_ritht_arrows,true);
            // Only this branch sets the note's text, because the note is hidden in the other
            // branch.
            holder.setText(ViewIds.tv_can_not_show_details,item.getNot_can_jump_desc());
        }
        // An account that is not open shows its description in the balance view instead of an
        // amount.
        if(item.isIs_open()){
            holder.setText(ViewIds.tv_balance,item.getBalance());
        }else{
            holder.setText(ViewIds.tv_balance,item.getNot_is_open_desc());
        }

        // Codes other than the four listed leave the background unchanged; a null code makes this
        // String switch throw NullPointerException.
        switch (item.getPayment_code()){
            case "shanghai":
                holder.setBackgroundResource(ViewIds.ll_root_view,DrawableIds.my_assets_bg1);
                break;
            case "ping_an":
                holder.setBackgroundResource(ViewIds.ll_root_view,DrawableIds.my_assets_bg2);
                break;
            case "account_balance":
                holder.setBackgroundResource(ViewIds.ll_root_view,DrawableIds.my_assets_bg3);
                break;
            case "deposit_balance":
                holder.setBackgroundResource(ViewIds.ll_root_view,DrawableIds.my_assets_bg4);
                break;
        }
    }
}
