/*
 * Shows one row per shop from a search result and opens that shop when the row is tapped.
 * BaseQuickAdapter calls convert each time a row is bound. convert loads the logo through
 * GlideEngine, then writes the name, follower count and sign. It also attaches a click listener
 * that passes the row's item to openStore. openStore starts StoreActivity and passes the seller id
 * as the extra "storeId".
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

/**
 * Shop results of a search: logo, name, follower count and the shop's sign; a tap opens the shop.
 */
public class SearchStoreAdapter extends BaseQuickAdapter<SearchShopBean.ListBean, BaseViewHolder> {

    public SearchStoreAdapter(List<SearchShopBean.ListBean> data) {
        super(R.layout.item_new_store_street, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchShopBean.ListBean item) {
        GlideEngine.loadShopLogoImage(getContext(), item.getShop_logo(), (ImageView) helper.getView(R.id.iv_logo));
        // A null or empty shop name shows as blank text.
        helper.setText(R.id.tv_store_name, TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        // The follower count comes before the fixed suffix, so a count of 12 shows as 12人关注.
        helper.setText(R.id.tv_attention_count, item.getFocus_counts() + "人关注");
        // The sign view is hidden when the sign is null or empty and shown otherwise, and its text
        // is set in both cases.
        helper.setGone(R.id.tv_type1, TextUtils.isEmpty(item.getSign()));
        helper.setText(R.id.tv_type1, item.getSign());
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows, not the one it showed earlier.
        helper.itemView.setOnClickListener(v -> openStore(item, v));
    }

    public final void openStore(SearchShopBean.ListBean item, View v) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        // StoreActivity reads the shop from the "storeId" extra, so that key has to stay the same
        // on both sides.
        intent.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent);
    }
}
