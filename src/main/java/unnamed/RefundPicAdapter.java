/*
 * List adapter that shows one image cell per ReportImage. An item with a URL loads that image
 * through GlideEngine, passing 5 dp converted to pixels. An item with an empty URL shows a
 * placeholder layout instead. The delete icon ends up visible only when deleteEnabled is set and
 * the URL is non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 功能：图片数据展示
 */
public class RefundPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {

    /**
     * Public and not final. A change affects only cells bound after it.
     */
    public boolean deleteEnabled;

    public RefundPicAdapter(List<CustomAddReportBean.ReportImage> data, boolean deleteEnabled) {
        super(LayoutIds.item_refund_pic, data);
        this.deleteEnabled = deleteEnabled;

    }

    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean.ReportImage img) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder.
        if(TextUtils.isEmpty(img.getUrl())){
            helper.setVisible(ViewIds.ll_empty_pic_layout,true);
            helper.setGone(ViewIds.iv_item_pic,true);
            helper.setGone(ViewIds.iv_delete_pic,true);
        }else{
            helper.setGone(ViewIds.ll_empty_pic_layout,true);
            helper.setVisible(ViewIds.iv_item_pic,true);
            GlideEngine.loadImage(getContext(), img.getUrl(),(ImageView) helper.getView(ViewIds.iv_item_pic), ScreenUtil.dip2px(5.0F));
            // This visibility is provisional; the block below sets the delete icon's final state.
            helper.setVisible(ViewIds.iv_delete_pic,true);
        }
        // For a cell with a URL, deleteEnabled true keeps the icon visible and false hides it. A
        // cell without a URL hides it in both cases.
        if(deleteEnabled){
            if(!TextUtils.isEmpty(img.getUrl())){
                helper.setVisible(ViewIds.iv_delete_pic,true);
            }else{
                helper.setGone(ViewIds.iv_delete_pic,true);
            }
        }else{
            helper.setGone(ViewIds.iv_delete_pic,true);
        }
    }


}
