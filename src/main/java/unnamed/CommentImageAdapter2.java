/*
 * Lists image paths, one item layout each; convert casts each element to a String path, and
 * loadImage draws it into the item's ImageView.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CommentImageAdapter2 extends BaseQuickAdapter {
    public CommentImageAdapter2(List list) {
        super(LayoutIds.item_goods_comments_image_layout, list);
    }

    public void loadImage(BaseViewHolder helper, final String path) {
        GlideEngine.loadImage(getContext(), path, (ImageView) helper.getView(ViewIds4.iv_image), 10.0F);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // A non-String element fails this cast with a ClassCastException.
        loadImage(helper, (String) item);
    }
}
