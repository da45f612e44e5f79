/*
 * Builds banner pages for goods gallery items, where each page is a full-size image with a play
 * icon centred over it. onCreateHolder builds the view tree in code, and the holder finds its two
 * images by child index. So the order in which views are added must match the indexes the holder
 * reads. onBindView loads the item's image URL through GlideEngine and shows the icon only for
 * video items. The scale type is fixed per adapter at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter2 extends BannerAdapter<GoodsGalleryBean, BannerImageAdapter2.GoodsImageViewHolder> {

    /**
     * Read only in onCreateHolder, so changing it later affects only holders created afterwards.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public BannerImageAdapter2(List<GoodsGalleryBean> data, ImageView.ScaleType scaleType) {
        super(data);
        this.scaleType = scaleType;

    }

    public BannerImageAdapter2(List<GoodsGalleryBean> data) {
        super(data);
    }

    public static class GoodsImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public ImageView imageView;
        public ImageView videoIcon;

        /**
         * Expects the RelativeLayout built in onCreateHolder: child 0 is the content image and
         * child 1 is the play icon; any other child order breaks these casts.
         */
        public GoodsImageViewHolder(View view) {
            super(view);
            layout = ((RelativeLayout) view);

            imageView = ((ImageView) ((RelativeLayout) view).getChildAt(0));

            videoIcon = ((ImageView) ((RelativeLayout) view).getChildAt(1));
        }

    }

    @Override
    public GoodsImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RelativeLayout rootView = new RelativeLayout(parent.getContext());

        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        rootView.addView(imageView);

        ImageView iconVideo = new ImageView(parent.getContext());
        iconVideo.setImageResource(R.drawable.icon_bf);
        // Added without layout params, so the RelativeLayout gives the icon default
        // RelativeLayout.LayoutParams, which the cast on the next line relies on.
        rootView.addView(iconVideo);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getChildAt(1).getLayoutParams();
        // Mutates the params object the icon already holds, so the centring applies at the next
        // layout pass without calling setLayoutParams again.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        return new GoodsImageViewHolder(rootView);
    }

    @Override
    public void onBindView(GoodsImageViewHolder holder, GoodsGalleryBean data, int position, int size) {

        RequestOptions.bitmapTransform(new RoundedCorners(30 * 2));
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), data.getImg_url(), holder.imageView);
        // Both branches are needed because holders are recycled; otherwise an image page could
        // keep the icon from an earlier video item.
        if (data.isVideo()) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }

    }

}
