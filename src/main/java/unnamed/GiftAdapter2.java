/*
 * RecyclerView adapter that shows each gift in the given list as a name label plus an image loaded
 * from the gift's URL through GlideEngine. The library calls convert for each visible row, and
 * convert passes the row's holder and item to bindGiftItem.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GiftAdapter2 extends BaseQuickAdapter<OrderGiftInfo.GiftListBean, BaseViewHolder> {

    public GiftAdapter2(List<OrderGiftInfo.GiftListBean> data) {
        super(LayoutIds.rv_item_draw_gift, data);
    }

    public void bindGiftItem(BaseViewHolder helper, OrderGiftInfo.GiftListBean item) {
        ShapeTextView tvGiftScore = (ShapeTextView) helper.findView(ViewIds4.tv_gift_name);
        // Names longer than five characters use the smaller size: a six-character name gets 9, a
        // five-character name gets 11.
        if (item.getName().length() > 5) {
            tvGiftScore.setTextSize(9);
        } else {
            tvGiftScore.setTextSize(11);
        }
        tvGiftScore.setText(item.getName());

        ImageView ivImageLogo = (ImageView) helper.findView(ViewIds4.iv_image_logo);
        // getContext comes from the adapter, so loading happens only once it is attached to a
        // RecyclerView.
        GlideEngine.loadUrlImage(getContext(), item.getImage(), ivImageLogo);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderGiftInfo.GiftListBean item) {
        bindGiftItem(helper, item);
    }
}
