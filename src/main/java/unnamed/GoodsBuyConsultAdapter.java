/*
 * Quick adapter for buy-consultation rows, built on one fixed item layout. The library calls
 * convert for each row; convert casts the item to GoodsBuyConsultBean and hands it to
 * convertConsult. convertConsult loads the shop and user portraits as red-bordered circles and
 * fills the question, reply and time text views. If the reply is empty, a waiting placeholder is
 * shown and the updated time is blanked.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsBuyConsultAdapter extends BaseQuickAdapter {
    public GoodsBuyConsultAdapter(List data) {
        super(LayoutIds.item_goods_buy_consult_layouty, data);
    }


    public void convertConsult(BaseViewHolder helper, GoodsBuyConsultBean bean) {
        // Each portrait is cropped to a circle with a #F71111 border, and the target view comes
        // from the holder by id.
        GlideEngine.loadCircleImageView(getContext(), bean.getShop_portrait(), (ImageView) helper.getView(ViewIds4.iv_shop_portrait), true, Color.parseColor("#F71111"));
        GlideEngine.loadCircleImageView(getContext(), bean.getUser_portrait(), (ImageView) helper.getView(ViewIds4.iv_user_portrait), true, Color.parseColor("#F71111"));

        // An empty reply (null or "") shows the waiting text and leaves the updated time blank, so
        // the time only appears once a reply exists.
        helper.setText(ViewIds4.tv_content, bean.getContent())
                .setText(ViewIds4.tv_reply_content, TextUtils.isEmpty(bean.getReply_content()) ? "暂无回答，商家正飞速赶来" : bean.getReply_content())
                .setText(ViewIds4.tv_created_at, bean.getCreated_at())
                .setText(ViewIds4.tv_updated_at, TextUtils.isEmpty(bean.getReply_content()) ? "" : bean.getUpdated_at());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the list must be a GoodsBuyConsultBean, or this cast throws
        // ClassCastException.
        convertConsult(baseViewHolder, (GoodsBuyConsultBean) o);

    }

}
