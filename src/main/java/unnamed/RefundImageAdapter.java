/*
 * Shows a list of image URL strings. Each row loads its URL through GlideEngine into its image
 * view, with a default placeholder drawable.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class RefundImageAdapter extends BaseQuickAdapter {
    public RefundImageAdapter(List data) {
        super(R.layout.item_refund_history_image_layout, data);
    }

    public void loadImage(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(R.id.iv_image);
        GlideEngine.loadImageWithPlaceHolder(getContext(), url, imageView, PlaceholderDrawableRes.lv_picture_default);
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        // The list must hold only Strings; any other element throws ClassCastException.
        loadImage(holder, (String) object);
    }
}
