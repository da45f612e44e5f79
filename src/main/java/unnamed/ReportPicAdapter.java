/*
 * Binds report image items to list cells. An item with an empty URL shows a placeholder; otherwise
 * its image is loaded through GlideEngine and a delete icon may be shown. The cell for the last
 * item also shows an upload message.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * @description 图片适配器
 */
public class ReportPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {
    /**
     * This defaults to true; the two-argument constructor can hide the delete icon for every item.
     */
    public boolean deletable = true;

    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> data) {
        super(LayoutIds.item_custom_add_report_pic, data);
    }
    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> data,boolean deletable) {
        super(LayoutIds.item_custom_add_report_pic, data);
        this.deletable = deletable;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomAddReportBean.ReportImage item) {
        if (TextUtils.isEmpty(item.getUrl())){
            holder.setVisible(ViewIds4.ll_empty_pic_layout, true);
            holder.setGone(ViewIds4.iv_item_pic, true);
            holder.setGone(ViewIds4.iv_delete_pic, true);
        }else{
            holder.setGone(ViewIds4.ll_empty_pic_layout, true);
            holder.setVisible(ViewIds4.iv_item_pic, true);
            GlideEngine.loadUrlImage(holder.itemView.getContext(), item.getUrl(), holder.getView(ViewIds4.iv_item_pic));
            // The check just below sets the final visibility of the delete icon, so this line
            // alone does not decide it.
            holder.setVisible(ViewIds4.iv_delete_pic, true);
        }
        // Example: with deletable false and a URL present, the icon is hidden; with deletable true
        // and an empty URL, it is hidden as well.
        if(deletable && !TextUtils.isEmpty(item.getUrl()) ){
            holder.setVisible(ViewIds4.iv_delete_pic, true);
        }else {
            holder.setGone(ViewIds4.iv_delete_pic, true);
        }
        // Only the item at the last index shows the upload message; in a list of three, that is
        // position 2.
        int position = getItemPosition(item);
        if(position == getData().size()-1){
            holder.setVisible(ViewIds4.tv_upload_msg, true);
        }else{
            holder.setGone(ViewIds4.tv_upload_msg, true);
        }
    }
}
