/*
 * Shows Img1Bean images three per row. Each view's width is set to a third of the screen width
 * less 40 passed through ScreenUtil.dp2px, and then the image URL is loaded with GlideEngine.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.SupermarketBean.Img1Bean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class SupermarketClassAdapter extends BaseQuickAdapter<Img1Bean, BaseViewHolder> {

    public SupermarketClassAdapter(List<Img1Bean> data) {
        super(R.layout.rv_item_supermarket_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Img1Bean bean) {
        convertImage(helper, bean);
    }


    public void convertImage(BaseViewHolder helper, Img1Bean bean) {
        //根据屏幕宽度动态计算图片宽度，每行三张
        RoundImageView imageView = helper.findView(R.id.imageView);
        // The cast requires the image view's parent to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams imageViewParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        DisplayMetrics metrics = helper.itemView.getContext().getResources().getDisplayMetrics();
        // Integer division truncates; if dp2px yields 120 on a 1080 px screen, each image is (1080
        // - 120) / 3 = 320 px wide.
        imageViewParams.width = (metrics.widthPixels - ScreenUtil.dp2px(helper.itemView.getContext(), 40)) / 3;
        imageView.setLayoutParams(imageViewParams);

        GlideEngine.loadUrlImage(helper.itemView.getContext(), bean.getImage(), imageView);
    }

}
