/*
 * Shows each banner bean's image in the item layout's round image view, using GlideEngine's goods
 * image loader. convert only forwards to convertBanner.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreIndexBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * Banner list of StoreIndexBannerBean.
 */
public class StoreBannerAdapter extends BaseQuickAdapter<StoreIndexBannerBean, BaseViewHolder> {
    public StoreBannerAdapter(List<StoreIndexBannerBean> list) {
        super(LayoutIds.item_store_index_images, list);
    }

    public void convertBanner(BaseViewHolder baseViewHolder, StoreIndexBannerBean storeIndexBannerBean) {
        GlideEngine.loadGoodsImage(getContext(), storeIndexBannerBean.getImg(), (ImageView) baseViewHolder.getView(ViewIds4.round_image_view));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StoreIndexBannerBean item) {
        convertBanner(baseViewHolder, item);
    }
}
