/*
 * Binds deposit bill entries to list rows. Each row shows a credit or debit amount with its icon
 * and colour, a date, a balance, and a comment that can collapse to one line. Binding first clears
 * the comment's single-line state, registers a pre-draw listener, and then sets every text. The
 * listener runs once after layout has measured the comment. It uses the bean's isNotSingleShow
 * flag to choose between an expanded comment with an up arrow and a single ellipsized line with a
 * down arrow. It hides the arrow when the comment is empty or fits on one line.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DepositStreamAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {

    public DecimalFormat moneyFormat = new DecimalFormat("0.00");

    public DepositStreamAdapter(List<DepositBIllTypeBean> depositBIllTypeBeans) {

        super(LayoutIds.item_rv_fragment_deposit_stream, depositBIllTypeBeans);

    }

    /**
     * Called from convert for each bound row. Holders are recycled, so every per-item view state
     * is set either here or in the listener.
     */
    public void bindDepositItem(BaseViewHolder holder, DepositBIllTypeBean bean) {


        // Clear single-line state left over from a recycled holder before the text is measured
        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setSingleLine(false);
        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setEllipsize(null);

        // Once laid out, show the expand/collapse arrow and apply the item's single-line state
        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // The listener removes itself first, so it runs once per bind. Every path returns
            // false, which cancels the current draw so the row is drawn again with the new line
            // settings.
            @Override
            public boolean onPreDraw() {
                ((TextView) holder.getView(ViewIds4.tv_limit_goods)).getViewTreeObserver().removeOnPreDrawListener(this);

                // An empty comment needs no expand arrow.
                if (TextUtils.isEmpty(((TextView) holder.getView(ViewIds4.tv_limit_goods)).getText().toString())) {
                    holder.setGone(ViewIds4.iv_arraws_icon, true);
                    return false;
                }

                // When END ellipsis is already set, the view holds a single truncated line and its
                // line count can't show whether the text overflows. In that case the arrow is
                // shown and the state comes from the flag alone.
                if (TextUtils.TruncateAt.END == ((TextView) holder.getView(ViewIds4.tv_limit_goods)).getEllipsize()) {
                    // True keeps every line and shows the up arrow; false truncates to one line
                    // with a trailing ellipsis and shows the down arrow.
                    if (bean.isNotSingleShow()) {
                        holder.setVisible(ViewIds4.iv_arraws_icon, true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setSingleLine(false);
                        ((ImageView) holder.getView(ViewIds4.iv_arraws_icon)).setImageResource(DrawableIds.arrows_up_gray_icon);
                    } else {
                        holder.setVisible(ViewIds4.iv_arraws_icon, true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setSingleLine(true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(ViewIds4.iv_arraws_icon)).setImageResource(DrawableIds.arrows_down_gray_icon);
                    }

                    return false;
                }

                // A comment that measures one line needs no toggle; two or more lines lead to the
                // same flag-based choice as above.
                if (1 == ((TextView) holder.getView(ViewIds4.tv_limit_goods)).getLineCount()) {

                    holder.setGone(ViewIds4.iv_arraws_icon, true);


                } else {
                    if (bean.isNotSingleShow()) {

                        holder.setVisible(ViewIds4.iv_arraws_icon, true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setSingleLine(false);
                        ((ImageView) holder.getView(ViewIds4.iv_arraws_icon)).setImageResource(DrawableIds.arrows_up_gray_icon);
                    } else {

                        holder.setVisible(ViewIds4.iv_arraws_icon, true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setSingleLine(true);
                        ((TextView) holder.getView(ViewIds4.tv_limit_goods)).setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(ViewIds4.iv_arraws_icon)).setImageResource(DrawableIds.arrows_down_gray_icon);
                    }
                }

                return false;
            }
        });


        // The status label is hidden first, so a recycled row of type "1" never keeps a status
        // from an earlier item.
        holder.setGone(ViewIds4.tv_item_type_status, true);
        // Type "1" is a credit, shown with a blue icon, a red amount, a plus sign and the raw
        // money string. Any other type, null included, is a debit shown with a minus sign and a
        // grey amount, with the money passed through CommonUtils.permillageUtils.
        if ("1".equals(bean.getType())) {
            holder.setImageResource(ViewIds4.iv_item_bill_type, DrawableIds.balance_stream_blue_icon);
            holder.setTextColor(ViewIds4.tv_item_type_money, Color.parseColor("#E50000"));
            holder.setText(ViewIds4.tv_item_type_money, "+" + bean.getMoney());
        } else {
            // A debit shows its status in parentheses only when the status is non-empty; for
            // example, status "x" gives "(x)".
            if (!TextUtils.isEmpty(bean.getStatus())) {
                holder.setVisible(ViewIds4.tv_item_type_status, true);
                holder.setText(ViewIds4.tv_item_type_status, "(" + bean.getStatus() + ")");
            }
            holder.setImageResource(ViewIds4.iv_item_bill_type, DrawableIds.balance_stream_red_icon);
            holder.setTextColor(ViewIds4.tv_item_type_money, Color.parseColor("#333333"));
            holder.setText(ViewIds4.tv_item_type_money, "-" + CommonUtils.permillageUtils(bean.getMoney()));
        }
        holder.setText(ViewIds4.tv_item_type_desc, bean.getType_desc());
        holder.setText(ViewIds4.tv_item_created_at, bean.getCreated_at());
        holder.setText(ViewIds4.tv_item_user_deposit_money, "余额" + CommonUtils.permillageUtils(bean.getUser_deposit_money()));
        // The comment text is set after the listener is added; the listener reads it only at
        // pre-draw, when this text is already in place.
        holder.setText(ViewIds4.tv_limit_goods, bean.getComment());

    }

    @Override
    public void convert(BaseViewHolder holder, DepositBIllTypeBean bean) {
        this.bindDepositItem(holder, bean);
    }
}
