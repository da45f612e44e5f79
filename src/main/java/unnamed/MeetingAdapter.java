/*
 * Fills each row of a BaseQuickAdapter list of HomePageBean.MenuBean items. convert forwards to
 * convertMeeting, which writes the place, title and start time text and loads the cover image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MeetingAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {
  public MeetingAdapter(List<HomePageBean.MenuBean> data) {
    super(LayoutIds.rv_item_indutry_show_data, data);
  }

  public void convertMeeting(BaseViewHolder helper, HomePageBean.MenuBean item) {
    ShapeTextView tvStatus = helper.getView(ViewIds4.tv_status);
    // The status label is hidden, yet its text is still set, so showing it later displays the
    // current item's status.
    tvStatus.setVisibility(View.GONE);
    tvStatus.setText(item.getStatus_text());
    helper.setText(ViewIds4.tv_place, item.getPlace());
    helper.setText(ViewIds4.tv_title, item.getTitle());
    helper.setText(ViewIds4.tv_time, item.getStart_time());
    // Glide loads the cover with a 10dp radius converted to pixels and rounds only the top
    // corners.
    GlideEngine.loadImage(getContext(), item.getCover_picture(), (ImageView) helper.findView(ViewIds4.iv_image), ScreenUtil.dip2px(10.0F), RoundedCornersTransformation.CornerType.TOP);
  }

  @Override
  public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
    convertMeeting(helper, item);
  }
}
