/*
 * Recycler adapter that binds each image URL string in its list to the iv_image view of the
 * comment image item layout and loads it through GlideEngine.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CommentImageAdapter extends BaseQuickAdapter {

    public void convertImage(BaseViewHolder holder, String item) {
        GlideEngine.loadGoodsImage(this.getContext(), item, (ImageView)holder.getView(ViewIds4.iv_image));
    }

    public CommentImageAdapter(@Nullable List data) {
        super(LayoutIds.item_common_has_comment_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so each item arrives as Object and is cast here; a non-String
        // item throws ClassCastException.
        convertImage(helper, (String) item);
    }
}
