/*
 * Renders coupon rows: convert forwards each item to bindCouponItem, which fills in the title, the
 * minimum-spend text, the validity dates, the price and the notes. A limit section is shown only
 * when goods or shop limit text exists. A pre-draw listener on the goods-limit text runs once
 * after layout. It uses the line count and the item's isNotSingleShow flag to either collapse the
 * text to one line with a down arrow or keep it expanded with an up arrow. Rows are recycled, so
 * several views are first set to gone and shown again only when the item's data calls for it.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CouponAdapter2 extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public CouponAdapter2(List<RedBean.RedListBean> list) {
        // BaseQuickAdapter inflates Layouts.rv_coupon for each row and calls convert with that
        // row's holder and item.
        super(Layouts.rv_coupon, list);
    }

    @Override
    public void convert(BaseViewHolder holder, RedBean.RedListBean item) {
        bindCouponItem(holder, item);
    }

    public void bindCouponItem(BaseViewHolder holder, RedBean.RedListBean item) {

        holder.setGone(Ids.tv_desc, true);
        LinearLayout layout_limit = (LinearLayout) holder.itemView.findViewById(Ids.layout_limit);
        LinearLayout ll_limit_goods = (LinearLayout) holder.itemView.findViewById(Ids.ll_limit_goods);
        if (!TextUtils.isEmpty(item.getSend_type())) {
            item.getSend_type();
        }
        TextView tv = holder.getView(Ids.tv_limit_goods);
        // Each bind resets the text to multi-line with no ellipsis, so the listener sees the full
        // wrapped line count rather than a state left behind by a recycled row.
        tv.setSingleLine(false);
        tv.setEllipsize(null);
        // The line count is known only after layout, so the arrow decision waits for the next
        // pre-draw; the listener removes itself on entry, so it runs once per bind.
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.<TextView>getView(Ids.tv_limit_goods).getViewTreeObserver().removeOnPreDrawListener(this);
                if (TextUtils.isEmpty(holder.<TextView>getView(Ids.tv_limit_goods).getText().toString())) return false;
                if (TextUtils.TruncateAt.END.equals(holder.<TextView>getView(Ids.tv_limit_goods).getEllipsize())) {
                    if (item.isNotSingleShow()) {
                        holder.setVisible(Ids.iv_arraws_icon, true);
                        holder.<TextView>getView(Ids.tv_limit_goods).setSingleLine(false);
                        holder.<ImageView>getView(Ids.iv_arraws_icon).setImageResource(Images.arrows_up_icon);
                    } else {
                        holder.setVisible(Ids.iv_arraws_icon, true);
                        holder.<TextView>getView(Ids.tv_limit_goods).setSingleLine(true);
                        ((TextView)holder.getView(Ids.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        holder.<ImageView>getView(Ids.iv_arraws_icon).setImageResource(Images.arrows_down_icon);
                    }
                } else {
                    // Example: limit text that wraps to 3 lines collapses to one ellipsized line
                    // with a down arrow when isNotSingleShow is false, and stays at 3 lines with
                    // an up arrow when it is true; text that fits on a single line hides the
                    // arrow.
                    if (1 == holder.<TextView>getView(Ids.tv_limit_goods).getLineCount()) {
                        holder.setGone(Ids.iv_arraws_icon, true);
                    } else {
                        if (item.isNotSingleShow()) {
                            holder.setVisible(Ids.iv_arraws_icon,true);
                            holder.<TextView>getView(Ids.tv_limit_goods).setSingleLine(false);
                            holder.<ImageView>getView(Ids.iv_arraws_icon).setImageResource(Images.arrows_up_icon);
                        } else {
                            holder.setVisible(Ids.iv_arraws_icon,true);
                            holder.<TextView>getView(Ids.tv_limit_goods).setSingleLine(true);
                            ((TextView)holder.getView(Ids.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                            holder.<ImageView>getView(Ids.iv_arraws_icon).setImageResource(Images.arrows_down_icon);
                        }
                    }
                }
                // Returning false cancels the current draw pass, so the next frame shows the new
                // line mode and arrow.
                return false;
            }
        });



        // The limit section and both limit lines start hidden and are shown only for non-blank
        // info.
        layout_limit.setVisibility(View.GONE);
        ((TextView)holder.getView(Ids.tv_limit_shop)).setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        // The goods text is title plus info; when info is blank the text view keeps its earlier
        // contents, but its container stays hidden.
        if (!CommonUtils.isBlank(item.getLimit_info())){
            ll_limit_goods.setVisibility(View.VISIBLE);
            ((TextView)holder.getView(Ids.tv_limit_goods)).setText(item.getLimit_title()+item.getLimit_info());
        }
        if (!CommonUtils.isBlank(item.getLimit_shop_info())){
            ((TextView)holder.getView(Ids.tv_limit_shop)).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(Ids.tv_limit_shop)).setText(item.getLimit_shop_title()+item.getLimit_shop_info());
        }



        // The outer section shows if either limit line is visible, and the content card's
        // background drawable switches along with it.
        if (holder.<TextView>getView(Ids.tv_limit_shop).getVisibility()==View.VISIBLE
                || ll_limit_goods.getVisibility() == View.VISIBLE
        ) {
            layout_limit.setVisibility(View.VISIBLE);
            ((ConstraintLayout)holder.getView(Ids.content_view)).setBackgroundResource(Drawables.radius_white_tl_tr5dp);
        }else {
            layout_limit.setVisibility(View.GONE);
            ((ConstraintLayout)holder.getView(Ids.content_view)).setBackgroundResource(ItemBackgrounds.lv_radius_white_5dp);
        }
        holder.<TextView>getView(Ids.tv_store).setVisibility(View.GONE);
        holder.<TextView>getView(Ids.tv_title).setText(TextUtils.isEmpty(item.getType_name())?
                "":item.getType_name());
        // An empty minimum amount shows the zero threshold; otherwise the value is inserted, e.g.
        // "50" gives 满50元可用.
        holder.<TextView>getView(Ids.tv_remark).setText(TextUtils.isEmpty(item.getMin_goods_amount())?
                "满0元可用":("满"+item.getMin_goods_amount()+"元可用"));
        // Start and end are joined by a tilde, e.g. "A" and "B" give A~B; a null date prints as
        // null.
        holder.<TextView>getView(Ids.tv_time).setText(String.format("%s~%s",
                item.getUse_start_date_format(), item.getUse_end_date_format()));

        AmountUtils.formatAmountWithoutUnit(
                holder.getView(Ids.tv_price),item.getType_money(),18,12,
                12, Color.parseColor("#f71111"));

        if (!TextUtils.isEmpty(item.getInfo())){
            holder.getView(Ids.tv_expire).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(Ids.tv_expire)).setText(item.getInfo());
        }else {
            holder.getView(Ids.tv_expire).setVisibility(View.GONE);
        }
        //将立即使用的颜色主色化
        holder.getView(Ids.btn_use).getBackground().setTint(CommonUtils.getMainColor());

        // The badge is hidden first and shown only when is_new_guest equals the string "1"; null
        // or any other value leaves it hidden.
        holder.setGone(Ids.tv_new_user_yellow, true);
        if ("1".equals(item.getIs_new_guest())){
            holder.setVisible(Ids.tv_new_user_yellow, true);
        }

    }

}
