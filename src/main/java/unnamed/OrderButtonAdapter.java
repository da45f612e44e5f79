/*
 * Renders order action buttons as ShapeTextView rows, one per ButtonBean. When styledButtons is
 * false, each button loses its background and side margins and gets no colouring. When it is true,
 * the colour depends on the alias and on the button's position: a listed alias in the last
 * position gets the main colour for stroke and text, and every other button gets stroke #cbcbcb
 * with text #333333.
 */
package unnamed;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class OrderButtonAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.ButtonBean, BaseViewHolder> {
    public boolean styledButtons;

    public OrderButtonAdapter(List<OrderBean.OrderListBean.DataBean.ButtonBean> data, boolean styledButtons) {
        super(R.layout.rv_item_order_bottom_btn, data);
        this.styledButtons = styledButtons;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderBean.OrderListBean.DataBean.ButtonBean item) {
        ShapeTextView tvText = helper.getView(R.id.tv_text);

        tvText.setText(item.getText());
        // The early return keeps the plain style away from the alias switch entirely.
        if (!styledButtons) {
            tvText.setBackground(null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvText.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            tvText.setLayoutParams(params);
            return;
        }
        switch (item.getAlias()) {
            case "deposit_can_pay":
            case "can_pay":
            case "can_evaluate":
            case "can_ship":
            case "show_again":
                // getItemPosition finds the bean's index in the data, so with three buttons only
                // index 2 matches; a listed alias at index 0 or 1 falls back to the neutral
                // colours.
                if (getItemPosition(item) == getItemCount() - 1) {
                    tvText.setMStroke(CommonUtils.getMainColor());
                    tvText.setTextColor(CommonUtils.getMainColor());
                } else {
                    tvText.setMStroke(Color.parseColor("#cbcbcb"));
                    tvText.setTextColor(Color.parseColor("#333333"));
                }
                break;

            default: {
                tvText.setMStroke(Color.parseColor("#cbcbcb"));
                tvText.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
