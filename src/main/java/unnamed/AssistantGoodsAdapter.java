package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The goods the assistant recommends inside one chat row, each with its picture, name and price; the chat
 * adapter handles row taps and the buy button (iv_buy_goods).
 */
public class AssistantGoodsAdapter extends BaseQuickAdapter<DSPluginGoodsResultContentBean.DSPluginResultGoodBean, BaseViewHolder> {
    public AssistantGoodsAdapter(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> data, Context context) {
        super(LayoutIds.item_ai_chat_goods_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DSPluginGoodsResultContentBean.DSPluginResultGoodBean item) {
        helper.setText(ViewIds.tv_goods_name, item.getGoods_name());
        helper.setText(ViewIds.tv_goods_price, TextUtils.isEmpty(item.getShop_price()) ? ""
                : "¥" + item.getShop_price() + (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()));
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(ViewIds.iv_goods_thumb));
    }
}
