/*
 * Fills one winner card per list item with a masked phone number and a portrait image. The layout
 * of each card depends on the size of the whole list, not on the item's position. Short lists get
 * fixed-width centred cards, and longer ones get full-width cards.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class WinnerAdapter extends BaseQuickAdapter<TryGoodDetailsBean.WinPeopleBean, BaseViewHolder> {
    public WinnerAdapter(List<TryGoodDetailsBean.WinPeopleBean> winPeopleBeans) {
        super(LayoutIds.item_try_goods_prize_prople, winPeopleBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, TryGoodDetailsBean.WinPeopleBean item) {
        // The condition reduces to fewer than three items. With 2 winners, each card is 110 dp
        // wide and centred horizontally; with 3 or more, it fills its cell's width. Both branches
        // use 8 dp side margins and a 15 dp bottom margin.
        if (getData().size() <= 3 && getData().size() != 3) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(110f), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.rightMargin = ScreenUtil.dip2px(8f);
            layoutParams.leftMargin = ScreenUtil.dip2px(8f);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15f);
            LinearLayout llContent = helper.getView(ViewIds4.ll_content);
            llContent.setLayoutParams(layoutParams);

        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtil.dip2px(8f);
            layoutParams.leftMargin = ScreenUtil.dip2px(8f);
            layoutParams.bottomMargin = ScreenUtil.dip2px(15f);
            LinearLayout llContent = helper.getView(ViewIds4.ll_content);
            llContent.setLayoutParams(layoutParams);
        }
        // The number passes through CommonUtils.hidePhone before display. The empty-string prefix
        // turns the result into text, giving "null" when it returns null.
        helper.setText(ViewIds4.iv_p_phone, "" + CommonUtils.hidePhone(item.getMobile_phone()));
        // Loads the portrait into the header image, with the default head icon as placeholder.
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getPortrait(), (ImageView) helper.getView(ViewIds4.iv_p_header), ImageIds.icon_head_default);
    }
}
