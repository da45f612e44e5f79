/*
 * Fills each item_group_list_layout row from a GroupListBean.DataBean. It loads the goods
 * thumbnail, sets the name, group size and prices, adds a unit suffix, and switches the sign and
 * activity-class badges. It also styles the sign badge according to the is_ziying flag. The start
 * price is split into a whole part and a smaller fractional part.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean.DataBean, BaseViewHolder> {
    public GroupListAdapter(List<GroupListBean.DataBean> list) {
        super(R.layout.item_group_list_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupListBean.DataBean item) {
        GlideEngine.loadGoodsImage(getContext(),item.getGoods().getGoods_thumb(),helper.getView(R.id.goods_icon_iv));
        helper.setText(R.id.title_tv,item.getGoods().getGoods_name());
        helper.setText(R.id.price_start_tv,item.getGoods().getShop_price());
        // A unit of "kg" becomes "/kg"; an empty or null unit gives an empty string.
        helper.setText(R.id.unit_tv,(TextUtils.isEmpty(item.getGoods().getUnit())? "":"/"+item.getGoods().getUnit()));
        // The badge is GONE when the sign is empty; the text is set anyway, so it is ready when
        // the row is reused.
        if(TextUtils.isEmpty(item.getGoods().getSign()))
            helper.setGone(R.id.tv_sign,true);
        else helper.setVisible(R.id.tv_sign,true);
        helper.setText(R.id.tv_sign, item.getGoods().getSign());
        // A people_number of 3 shows as "3人团".
        helper.setText(R.id.tv_people_number,item.getPeople_number()+"人团");
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_unit, (TextUtils.isEmpty(item.getGoods().getUnit())? "":"/"+item.getGoods().getUnit()));
        // The group label shows only when is_group equals 1.
        helper.setGone(R.id.tv_group,!(item.getIs_group()==1));
        if(TextUtils.isEmpty(item.getGoods().getAct_class())||item.getGoods().getAct_class()==null) {
            helper.setGone(R.id.tv_act_class,true);
        } else {
            helper.setGone(R.id.tv_act_class,false);
            helper.setText(R.id.tv_act_class,item.getGoods().getAct_class());
        }
        // An is_ziying value of 1 selects one background for the sign badge; any other value
        // selects the second.
        if(1==item.getGoods().getIs_ziying())
            helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_corner_f71111_fa5f5f_2);
        else
            helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_corner_5436d5_735cff_2);
        // An empty price shows "0.00", with the "00" at size 12. Otherwise the price must parse as
        // a double, and the formatted text must contain a dot: if decimalFormat gives "12.50",
        // this shows "12" + "." + "50" with "50" at size 12.
        if (TextUtils.isEmpty(item.getGoods().getShop_price())) {
            helper.setText(R.id.price_start_tv, new SpanBuilder().append("0").append(".").appendSize("00", 12).build());
        }else {
            String[] split = CommonUtils.decimalFormat.format(Double.parseDouble(item.getGoods().getShop_price())).split("\\.");
            helper.setText(R.id.price_start_tv,new SpanBuilder().append(split[0]).append(".").appendSize(split[1], 12).build());
        }
        CommonUtils.setTextSource(helper.getView(R.id.is_dd_xh_tv), item.getGoods().getAttribute_source());
    }

}
