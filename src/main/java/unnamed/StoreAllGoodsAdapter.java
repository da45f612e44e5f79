/*
 * Binds one row per goods item of a single store: thumbnail, name, unit, price, source marker and
 * activity tags. The store id and name are fixed at construction and shared by every row. As a
 * result, the store name label and the details screen opened by tapping it are the same for all
 * items. Each bind builds a new tag adapter over the item's comma-separated activity names.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreAllGoodsAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {

    /**
     * Set once in the constructor and used for the store name label and the details navigation of
     * every row.
     */
    public String storeId;
    public String storeName;

    public StoreAllGoodsAdapter(List<AllGoodsBean> data, String id, String name) {
        super(LayoutIds.item_store_all_goods, data);
        storeId = id;
        storeName = name;
    }

    @Override
    public void convert(BaseViewHolder helper, AllGoodsBean item) {
        bindGoodsItem(helper, item);
    }

    public void bindGoodsItem(BaseViewHolder holder, AllGoodsBean bean) {
        // A null bean leaves every view as the recycled row last had it, including old tags and
        // the click listener. Otherwise a unit such as kg is shown as /kg, and an empty unit as
        // blank.
        if (bean != null) {
            //加载图片
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), bean.getGoods_thumb(), (ImageView) holder.getView(ViewIds4.iv_img));

            //商品名称
            ((TextView) holder.getView(ViewIds4.tv_goods_name)).setText(TextUtils.isEmpty(bean.getGoods_name())
                    ? "" : bean.getGoods_name());

            //单位
            ((TextView) holder.getView(ViewIds4.tv_unit)).setText(TextUtils.isEmpty(bean.getUnit())
                    ? "" : "/" + bean.getUnit());

            //店铺名称
            ((TextView) holder.getView(ViewIds4.tv_store_name)).setText(!TextUtils.isEmpty(storeName)
                    ? storeName : "");

            //活动标签
            TagFlowLayout tagFlowLayout = holder.getView(ViewIds4.mFlowLayout);
            // Activity names are split on commas: "a,b" gives two tags, and a null or empty value
            // gives none. A trailing comma adds no tag, since split drops trailing empty strings.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getAct_name())) {
                String[] tagStr = bean.getAct_name().split(",");
                tags.addAll(Arrays.asList(tagStr));
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    return createTagView(parent, position, o);
                }

                public View createTagView(FlowLayout parent, int position, String title) {
                    // The tag is inflated with the flow layout as its parent but is not attached,
                    // so its layout params come from the layout file.
                    View rootView = LayoutInflater.from(StoreAllGoodsAdapter.this.getContext()).
                            inflate(LayoutIds.flow_store_all_goods_tag, tagFlowLayout, false);
                    TextView tvTag = rootView.findViewById(ViewIds4.tv_tag);
                    tvTag.setText(title);
                    return rootView;
                }

                @Override
                public int getCount() {
                    // The count follows the same tags list that was passed to the TagAdapter
                    // constructor.
                    return tags.size();
                }
            });

            //点击查看店铺
            holder.getView(ViewIds4.tv_store_name).setOnClickListener(this::openStoreDetails);

            //售价
            AmountUtils.formatAmount((TextView) holder.getView(ViewIds4.tv_price), bean.getShop_price(),
                    11, 15, 11, 11);

            //商品来源标志
            CommonUtils.setTextSource((TextView) holder.getView(ViewIds4.is_dd_xh_tv), bean.getAttribute_source());
        }
    }

    /**
     * Opens the details screen for the adapter's storeId, whichever row was tapped, passing it
     * under the extra key storeId.
     */
    public final void openStoreDetails(View view) {
        ActivityUtil.create(getContext())
                .go(StoreDetailsActivity.class)
                .put("storeId", storeId)
                .start();
    }
}
