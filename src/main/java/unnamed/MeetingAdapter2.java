/*
 * Adapter that binds meeting items into list rows. convert casts each item and hands it to
 * bindMeeting. bindMeeting fills the title, address and time, loads the cover with top-rounded
 * corners, and colours and labels a status tag from the item's status code. The public showStatus
 * flag decides whether that tag is visible on rows bound afterwards.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MeetingAdapter2 extends BaseQuickAdapter {
    public MeetingAdapter2(List data) {
        // Every row uses one item layout; elements of the untyped list must be MeetingBean, or the
        // cast in convert throws ClassCastException.
        super(LayoutIds.rv_item_article_meeting_data, data);
    }

    /**
     * Read on each bind, so a change affects only rows bound after it.
     */
    public boolean showStatus = true;//是否显示标签


    public void bindMeeting(BaseViewHolder helper, ArticleIndexBean.MeetingBean item) {
        ShapeTextView status = helper.getView(ViewIds4.tv_status);
        helper.setText(ViewIds4.tv_title, item.getTitle());
        helper.setText(ViewIds4.tv_place, item.getAddress());
        helper.setText(ViewIds4.tv_time, item.getCreate_time());
        // The corner radius is 10 dp converted to pixels, rounded only on the top corners.
        GlideEngine.loadImage(getContext(), item.getCover_picture(), (ImageView) helper.findView(ViewIds4.iv_image), ScreenUtil.dip2px(10f), RoundedCornersTransformation.CornerType.TOP);


        // A switch on a String compares with equals; a null status throws NullPointerException
        // here.
        switch (item.getStatus()) {
            case "1":
                status.setMSolid(Color.parseColor("#FC6135"));
                status.setText("待发布");
                break;
            case "2":
                status.setMSolid(Color.parseColor("#FC6135"));
                status.setText("报名中");
                break;
            case "3":
                status.setMSolid(Color.parseColor("#58BE8E"));
                status.setText("进行中");
                break;
            case "4":
                status.setMSolid(Color.parseColor("#80000000"));
                status.setText("已结束");
                break;
            case "5":
                status.setMSolid(Color.parseColor("#80000000"));
                status.setText("已取消");
                break;
            // Any code other than 1 to 5 shows the item's own status text with the same colour
            // used for codes 4 and 5.
            default:
                status.setMSolid(Color.parseColor("#80000000"));
                status.setText(item.getStatus_text());
                break;
        }

        // Visibility is set in both branches because a recycled row may still carry the other
        // state.
        if (showStatus) {
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        bindMeeting(baseViewHolder, (ArticleIndexBean.MeetingBean) item);

    }
}
