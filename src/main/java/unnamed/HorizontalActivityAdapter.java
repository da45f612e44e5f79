/*
 * Each item becomes one tab. convert sets the tab's width from the column count, writes the start
 * time as HH:mm and the status title, and then colors the text and background. Colors come from
 * the style's time-axis settings: the checked pair for the "active" item and the default pair for
 * the others. Without those settings, the text takes fixed colors and the background is
 * transparent.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * The time tabs over an activity row's goods: each session's start time and status title. The session
 * whose class is "active" takes the checked colors of the style's time axis. With a column count the tabs
 * share the screen width; 0 lets them wrap their text.
 */
public class HorizontalActivityAdapter extends BaseQuickAdapter<CustomActivityInfoData, BaseViewHolder> {
    /**
     * May be null or may lack a time-axis style; either case uses the fallback colors.
     */
    public CustomActStyleParamsBean styleParams;
    public int columnCount;

    public HorizontalActivityAdapter(List<CustomActivityInfoData> data, CustomActStyleParamsBean styleParams, int columnCount) {
        super(LayoutIds.item_custom_act_index1_header, data);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomActivityInfoData item) {
        // For example, a 1080-pixel screen with 4 columns gives 270-pixel tabs; the integer
        // division drops any remainder.
        int width = columnCount != 0 ? UIUtil.getScreenWidth(getContext()) / columnCount : ViewGroup.LayoutParams.WRAP_CONTENT;
        // New layout params replace the row's own params on every bind, so a recycled row never
        // keeps an old width.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(ViewIds4.tv_item_header_time, CommonUtils.timestampToString(item.getStart_time(), "HH:mm"));
        helper.setText(ViewIds4.tv_item_header_status, item.getStatus_title());
        boolean active = "active".equals(item.getClassX());
        // styled guards every getTime_axis_style() call below, so a missing style is never
        // dereferenced.
        boolean styled = styleParams != null && styleParams.getTime_axis_style() != null;
        // A null, missing or malformed style color makes parse use #083baa for the active tab and
        // #333333 for the others.
        int fontColor = parse(!styled ? null : active ? styleParams.getTime_axis_style().getFont_check_color()
                : styleParams.getTime_axis_style().getFont_default_color(), active ? "#083baa" : "#333333");
        ((TextView) helper.getView(ViewIds4.tv_item_header_time)).setTextColor(fontColor);
        ((TextView) helper.getView(ViewIds4.tv_item_header_status)).setTextColor(fontColor);
        // Integer.MAX_VALUE marks the unstyled case, which gives a transparent background below.
        int bgColor = !styled ? Integer.MAX_VALUE : CommonUtils.colorListToColorInt(active
                ? styleParams.getTime_axis_style().getApp_bg_check_color() : styleParams.getTime_axis_style().getApp_bg_default_color());
        helper.itemView.setBackgroundColor(bgColor != Integer.MAX_VALUE ? bgColor : Color.TRANSPARENT);
    }

    /**
     * Parses the given color; if parseColor throws on null, empty or malformed text, the fallback
     * string is parsed instead.
     */
    private static int parse(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.parseColor(fallback);
        }
    }
}
