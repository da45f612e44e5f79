package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;

import java.util.List;

/**
 * The goods the assistant recommends inside one chat row; the chat adapter handles row taps and the
 * buy button (iv_buy_goods).
 */
public class AssistantGoodsAdapter extends BaseQuickAdapter<DSPluginGoodsResultContentBean.DSPluginResultGoodBean, BaseViewHolder> {
    public AssistantGoodsAdapter(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> data, Context context) {
        super(LayoutIds.item_ai_chat_goods_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DSPluginGoodsResultContentBean.DSPluginResultGoodBean item) {
    }
}
