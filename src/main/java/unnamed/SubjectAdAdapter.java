/*
 * Shows each MenuBean's image in a row. When a width:height ratio has been set and the image is
 * laid out by a ConstraintLayout, the row applies that ratio to the image before loading it
 * through GlideEngine.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The images of a subject advertisement component, each kept at the component's width:height
 * ratio (for example "343:120").
 */
public class SubjectAdAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
    /**
     * Null keeps whatever ratio the row layout declares.
     */
    public String dimensionRatio;

    public SubjectAdAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_subject_ad_image, data);
    }

    /**
     * Read when each row binds, so rows that are already shown keep the old ratio until they bind
     * again.
     */
    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.MenuBean item) {
        ImageView image = holder.getView(R.id.iv_image);
        // The instanceof check guards the cast; an image in any other parent type keeps its size
        // rules unchanged.
        if (dimensionRatio != null && image.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio = dimensionRatio;
        }
        GlideEngine.loadUrlImage(getContext(), item.getImage(), image);
    }
}
