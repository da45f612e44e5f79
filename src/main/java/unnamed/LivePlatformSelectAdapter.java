/*
 * RecyclerView adapter that shows each platform's label and marks the selected entry. convert
 * first hides the check icon and tints it with the main color. It then shows the icon and colors
 * the label with the main color only when the item is selected; otherwise the label gets dark grey
 * #333333.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class LivePlatformSelectAdapter extends BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> {
    public LivePlatformSelectAdapter(List<LiveSquarePlatformBean> data) {
        super(R.layout.rv_item_livesquare_select,data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveSquarePlatformBean item) {
        ImageView ivSelected=helper.findView(R.id.iv_selected);
        // Resetting first matters because holders are recycled; otherwise an icon shown for a
        // selected row would remain visible when the holder is reused for an unselected one.
        ivSelected.setVisibility(View.GONE);
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same drawable resource.
        Drawable drawable = ivSelected.getDrawable().mutate();
        drawable.setTint(CommonUtils.getMainColor());
        TextView tvLabel=helper.findView(R.id.tv_label);
        tvLabel.setText(item.getLabel());
        if(item.isSelected()){
            ivSelected.setVisibility(View.VISIBLE);
            tvLabel.setTextColor(CommonUtils.getMainColor());
        }else{
            tvLabel.setTextColor(CommonUtils.getColor("#333333"));
        }
    }
}
