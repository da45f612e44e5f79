/*
 * Renders selectable labels, giving each item an equal share of the screen width and coloring its
 * background and text by whether its position equals selectedPosition. All four colors come from
 * the time axis style in styleParams, with a fixed default whenever a value is absent or cannot be
 * converted. setSelectedPosition moves the selection and rebinds all rows.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomActLabelAdapter extends BaseQuickAdapter<CustomActStyleParamsBean.LabelListBean, BaseViewHolder> {

    public CustomActStyleParamsBean styleParams;

    /**
     * Compared with each row's position; it is 0 until set, so the first label starts out
     * selected.
     */
    public int selectedPosition;

    public int columnCount;

    public CustomActLabelAdapter(List<CustomActStyleParamsBean.LabelListBean> data, CustomActStyleParamsBean styleParams, int columnCount) {
        super(R.layout.item_custom_act_lable, data);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActStyleParamsBean.LabelListBean item) {
        convertLabel(helper, item);
    }

    public void convertLabel(BaseViewHolder helper, CustomActStyleParamsBean.LabelListBean item) {

        // A columnCount of 0 would divide by zero, so that case falls back to a wrap-content
        // width; otherwise, for example, a 1080 px wide screen with 4 columns gives each item 270
        // px.
        if (columnCount != 0) {
            int width = UIUtil.getScreenWidth(getContext()) / columnCount;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        }

        TextView textTime = helper.getView(R.id.tv_item_header_status);
        ShapeLinearLayout linearLayout = helper.findView(R.id.sll_item_time);

        // Each of the four colors starts at a fixed default, is replaced by the configured value,
        // and falls back again when conversion fails; Integer.MAX_VALUE marks failure both for
        // colorListToColorInt results and for caught parse errors.
        int defaultBgColor = Color.parseColor("#33000000");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_default_color() != null) {
            defaultBgColor = CommonUtils.colorListToColorInt(this.styleParams.getTime_axis_style().getApp_bg_default_color());
            if (defaultBgColor == Integer.MAX_VALUE) {
                defaultBgColor = Color.parseColor("#33000000");
            }
        }

        int checkBgColor = Color.parseColor("#083baa");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
            checkBgColor = CommonUtils.colorListToColorInt(this.styleParams.getTime_axis_style().getApp_bg_check_color());
            if (checkBgColor == Integer.MAX_VALUE) {
                checkBgColor = Color.parseColor("#083baa");
            }
        }

        int defaultFontColor = Color.parseColor("#46da06");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_default_color())) {
            try {
                // Color.parseColor throws on an unrecognized string; the catch sets the marker so
                // that the check below restores the default.
                defaultFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_default_color());
            } catch (Exception e) {
                e.printStackTrace();
                defaultFontColor = Integer.MAX_VALUE;
            }
            if (defaultFontColor == Integer.MAX_VALUE) {
                defaultFontColor = Color.parseColor("#46da06");
            }
        }

        int checkFontColor = Color.parseColor("#083baa");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
            try {
                checkFontColor = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
            } catch (Exception e) {
                e.printStackTrace();
                checkFontColor = Integer.MAX_VALUE;
            }
            if (checkFontColor == Integer.MAX_VALUE) {
                checkFontColor = Color.parseColor("#083baa");
            }
        }

        // getItemPosition finds this item in the data list; only the row whose position equals
        // selectedPosition gets the check colors.
        if (getItemPosition(item) == selectedPosition) {
            linearLayout.setSolid(checkBgColor);
            textTime.setTextColor(checkFontColor);
        } else {
            linearLayout.setSolid(defaultBgColor);
            textTime.setTextColor(defaultFontColor);
        }
        textTime.setText(item.getName());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the old and the new selected labels both repaint.
        notifyDataSetChanged();
    }
}
