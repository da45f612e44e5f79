/*
 * Binds each home-page menu item to a list row. It sets the title and loads the item's file URL as
 * a bitmap into the row image, rounding only the top corners.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IndexVideoAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {


    public IndexVideoAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_index_video_data, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HomePageBean.MenuBean item) {
        holder.setText(R.id.tv_title, item.getName());


        // The radius is 10 dp converted to pixels, with zero margin, and memory caching stays on.
        RequestOptions option = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new RoundedCornersTransformation(ScreenUtil.dip2px(10), 0, RoundedCornersTransformation.CornerType.TOP)));

        // Any exception from the load is printed and swallowed, so a failed image does not stop
        // the row from binding.
        try {
            Glide.with(getContext()).asBitmap()
                    .load(item.getFile_url())
                    .apply(option)
                    .into((ImageView) holder.findView(R.id.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
