/*
 * Shows a list of images, treating each string item as an image URL that GlideEngine loads into
 * the row's iv_img view.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class StoreLicenseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreLicenseAdapter(List<String> data) {
        super(LayoutIds.item_store_license_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        bindLicenseImage(helper, item);
    }

    /**
     * The url goes to GlideEngine unchanged, so empty or null values reach it as they are.
     */
    public void bindLicenseImage(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(ViewIds4.iv_img);
        GlideEngine.loadUrlImage(getContext(), url, imageView);
    }
}
