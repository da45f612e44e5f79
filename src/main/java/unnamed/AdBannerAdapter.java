/*
 * Supplies the pages of an image banner. onCreateHolder builds a bare ImageView that fills the
 * page and is cropped to centre, and onBindView loads each bean's image URL into it through
 * GlideEngine. Holders carry only that image, so no view lookup happens on each bind.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of a single-image advertisement component: one full-size image per page.
 */
public class AdBannerAdapter extends BannerAdapter<AdvertisementBannerBean, AdBannerAdapter.ImageHolder> {

    public AdBannerAdapter(List<AdvertisementBannerBean> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, AdvertisementBannerBean data, int position, int size) {
        // The image is loaded with the holder's own context. position and size are not used, so
        // pages differ only by their image.
        GlideEngine.loadUrlImage(holder.imageView.getContext(), data.getImage(), holder.imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
