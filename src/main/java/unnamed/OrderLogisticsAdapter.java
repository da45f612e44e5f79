/*
 * Binds one logistics record per row and picks the layout by type. Type 0 shows a carrier title
 * plus the latest tracking entry, or a no-data message. Type 1 shows a car, ship or other shipment
 * section with quantity and note. Any other type shows only the ship type and a no-data message.
 * setGone(id, true) hides a view and false shows it; because holders are recycled, each branch
 * sets the visibility of the views it uses explicitly.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.DataBean, BaseViewHolder> {
    public OrderLogisticsAdapter(List<OrderLogisticsBean.DataBean> data) {
        super(R.layout.item_order_logistics_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogisticsBean.DataBean item) {
        // Reset on every bind: a recycled holder may still carry the ship icon or a hidden driver
        // row from an earlier type 1 item.
        helper.setImageResource(R.id.iv_type, R.drawable.icon_logistics_car);
        helper.setGone(R.id.ll_driver_name, false);
        if (item.getType() == 0){
            String titleContent = item.getShip_company();
            String shipSn = item.getShip_sn();
            // TextUtils.isEmpty treats null as empty. An empty company yields just the number;
            // both present give company, colon, four spaces, then number, e.g. "SF" and "123" give
            // "SF:    123"; an empty number keeps the company alone.
            if (TextUtils.isEmpty(titleContent)){
                titleContent = shipSn;
            } else {
                if (!TextUtils.isEmpty(shipSn)){
                    titleContent += ":    " + shipSn;
                }
            }
            helper.setText(R.id.tv_ship_type_title, titleContent);
            // The right arrow is hidden whenever getM_url is empty.
            helper.setGone(R.id.iv_arraws_right, TextUtils.isEmpty(item.getM_url()));
            // 如果 info 为 null，提示暂无数据
            if (item.getInfo() == null) {
                helper.setGone(R.id.tv_no_data, false);
                helper.setGone(R.id.ll_has_data, true);
            } else {
                helper.setGone(R.id.tv_no_data, true);
                helper.setGone(R.id.ll_has_data, false);
                helper.setGone(R.id.ll_type_zero, false);
                helper.setGone(R.id.ll_type_one, true);
                helper.setText(R.id.tv_context, item.getInfo().getContext());
                helper.setText(R.id.tv_time, item.getInfo().getTime());
            }
        } else if (item.getType() == 1) {
            helper.setGone(R.id.ll_has_data, false);
            helper.setGone(R.id.ll_type_zero, true);
            helper.setGone(R.id.ll_type_one, false);
            // The quantity row is hidden when the number is empty. Otherwise the number is
            // followed by the unit, defaulting to "吨" when no unit is given: "5" with no unit
            // gives "5吨".
            if (TextUtils.isEmpty(item.getNumber())) {
                helper.setGone(R.id.ll_number, true);
            } else {
                helper.setGone(R.id.ll_number, false);
                helper.setText(R.id.tv_number, String.format("%s%s", item.getNumber(), TextUtils.isEmpty(item.getUnit()) ? "吨" : item.getUnit()));
            }

            // For type 1 the no-data label and arrow depend on getM_url, not on info: an empty URL
            // shows the label and hides the arrow, and a set URL does the reverse.
            if (TextUtils.isEmpty(item.getM_url())) {
                helper.setGone(R.id.tv_no_data, false);
                helper.setGone(R.id.iv_arraws_right, true);
            } else {
                helper.setGone(R.id.tv_no_data, true);
                helper.setGone(R.id.iv_arraws_right, false);
            }
            // Calling equals on the literal avoids a NullPointerException; a null ship type simply
            // falls through to the final else.
            if ("汽车".equals(item.getShip_type())) {
                helper.setGone(R.id.ll_phone, false);
                helper.setText(R.id.tv_ship_type_title, item.getShip_type() + "：" + item.getLicense_plate_number());
                helper.setText(R.id.tv_driver_name_left, "司机姓名：");
                helper.setText(R.id.tv_driver_name, item.getDriver_name());
                helper.setText(R.id.tv_driver_phone, item.getDriver_phone());
                helper.setText(R.id.tv_note, item.getNote());
            } else if ("船运".equals(item.getShip_type())) {
                helper.setImageResource(R.id.iv_type, R.drawable.icon_logistics_ship);
                helper.setGone(R.id.ll_phone, true);
                helper.setText(R.id.tv_ship_type_title, String.format("%s：%s/%s", item.getShip_type(), item.getCargo_ship_name(), item.getShip_code()));
                helper.setText(R.id.tv_driver_name_left, "箱号：");
                helper.setText(R.id.tv_driver_name, item.getCase_number());
                helper.setText(R.id.tv_note, item.getNote());
            } else {
                helper.setGone(R.id.ll_driver_name, true);
                helper.setGone(R.id.ll_phone, true);
                helper.setText(R.id.tv_ship_type_title, item.getShip_type());
                helper.setText(R.id.tv_note, "暂无");
            }
        } else {
            helper.setText(R.id.tv_ship_type_title, item.getShip_type());
            helper.setGone(R.id.ll_has_data, true);
            helper.setGone(R.id.tv_no_data, false);
            helper.setGone(R.id.iv_arraws_right, true);
        }
    }

}
