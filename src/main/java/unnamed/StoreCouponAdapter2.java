/*
 * Binds each StoreCouponBean to a goods item with a thumbnail, name, price split into integer and
 * decimal parts, unit, activity tags and a source label. Tags come from splitting the
 * comma-separated activity name and are shown through a new TagAdapter on each bind. The
 * add-to-cart icon is always hidden, and view1 is hidden only on the last row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreCouponAdapter2 extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {

    public StoreCouponAdapter2(List<StoreCouponBean> data) {
        super(LayoutIds.item_store_index_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCouponBean item) {
        convertCoupon(helper, item);
    }

    public void convertCoupon(BaseViewHolder helper, StoreCouponBean item) {

        // Empty fields fall back in the texts below: no integer price shows "0" and no decimal
        // part shows ".00", while an integer "12" with decimal "5" shows "12" and ".5". An empty
        // unit shows nothing, otherwise the text is "/unit".
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(ViewIds.iv_img));

        ((TextView) helper.getView(ViewIds.tv_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : "" + item.getGoods_name());//商品名
        ((TextView) helper.getView(ViewIds.tv_price)).setText(TextUtils.isEmpty(item.getShop_price_integer()) ? "0" : "" + item.getShop_price_integer());//商品P
        ((TextView) helper.getView(ViewIds.tv_price_decimal)).setText(TextUtils.isEmpty(item.getShop_price_decimal()) ? ".00" : ("." + item.getShop_price_decimal()));      //商品P
        ((TextView) helper.getView(ViewIds.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()));

        TagFlowLayout mFlowLayout = helper.getView(ViewIds.mFlowLayout);
        List<String> mVals = new ArrayList<>();
        // An empty activity name gives no tags; "A,B" gives two tags, A and B.
        if (!TextUtils.isEmpty(item.getAct_name())) {
            mVals.addAll(Arrays.asList(item.getAct_name().split(",")));
        }

        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(parent, position, s);
            }

            public View createTagView(FlowLayout parent, int position, String str) {
                // Inflated with the flow layout as parent for layout params, but not attached to
                // it.
                View view = LayoutInflater.from(StoreCouponAdapter2.this.getContext()).inflate(LayoutIds.flow_store_index_goods_tag, mFlowLayout, false);
                TextView tvTag = view.findViewById(ViewIds.tv_tag);
                tvTag.setText(str);
                return view;
            }

            @Override
            public int getCount() {
                return mVals.size();
            }
        });

        helper.setVisible(ViewIds.iv_add_car, false);

        // getItemPosition gives the item's index in the data; with 5 items, only the one at index
        // 4 hides view1.
        int currentLevel = getItemPosition(item);
        if (currentLevel == getData().size() - 1) {
            helper.setVisible(ViewIds.view1, false);
        } else {
            helper.setVisible(ViewIds.view1, true);
        }
        CommonUtils.setTextSource((TextView) helper.getView(ViewIds.is_dd_xh_tv), item.getAttribute_source());
    }
}
