/*
 * Binds auction goods into list rows and keeps their countdowns running. setActConfig supplies the
 * activity info, styles, logo, button colors and a time offset. It must run before any row is
 * bound, because bindGoodsItem reads mActInfo without a null check. A full bind goes through
 * bindGoodsItem, which picks labels, clock icon, price text and button look from the item's status
 * string: "0" counts down to the start, "1" counts down to the end, and "2" shows the end time.
 * tickCountDown lowers each item's stored now_time by one and posts a "notifyTime" payload, so
 * that bindGoodsPayload redraws only the countdown part of that row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsStyleBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CustomActGoodsAdapter extends AuctionAdapterBase<CustomActGoodsBean> {


    /**
     * Button text color, derived from styleParams in setActConfig. bindGoodsItem applies it only
     * when it is non-empty, and a parse failure there falls back to white text.
     */
    public String mCustomBtnFontColor;
    /**
     * Button fill color, derived the same way. When it is empty, the button keeps the default red
     * #E82C42 set in bindGoodsItem.
     */
    public String mCustomBtnColor;
    /**
     * Sets the unit text color and may replace the color of the watcher and bid count segments.
     * When null, both keep their defaults.
     */
    public CustomActStyleParamsBean mStyleParams;

    /**
     * Logo image, loaded into each row only when non-empty.
     */
    public String mLogoUrl;
    /**
     * Full binds delegate to bindGoodsItem. Binds that carry payloads go to bindGoodsPayload
     * instead.
     */
    @Override
    public void convert(BaseViewHolder holder, CustomActGoodsBean item) {
      bindGoodsItem(holder, item);
    }

    @Override
    public void convert(BaseViewHolder holder, CustomActGoodsBean item, @NonNull List<?> payloads) {
        bindGoodsPayload(holder, item, payloads);
    }

    /**
     * Every item uses the index11 goods row layout. The itemIndex argument is kept in a public
     * field.
     */
    public CustomActGoodsAdapter(List data, int itemIndex, Context context) {
        super(LayoutIds.item_custom_act_index11_goods, data, context);
        this.itemIndex = itemIndex;


    }

    /**
     * Writes the countdown digits for a number of seconds. The entries of getLookTime's result are
     * read as day, hour, minute and second, matching the views they feed. A time of 0 or less
     * leaves the views as they were. A day entry of "0" hides the whole day block, leaving only
     * hours, minutes and seconds.
     */
    private void updateCountDown(int time, BaseViewHolder holder) {
        if (time > 0) {
            String[] listTime = CommonUtils.getLookTime(time, false, false);
            TextView decade_dd = holder.getView(ViewIds4.tv_day_decade);
            TextView decade_hh = holder.getView(ViewIds4.tv_hour_decade);
            TextView decade_mm = holder.getView(ViewIds4.tv_minute_decade);
            TextView decade_ss = holder.getView(ViewIds4.tv_second_decade);
            LinearLayout llDayLayout = holder.getView(ViewIds4.ll_day_layout);

            if ("0".equals(listTime[0])) {
                llDayLayout.setVisibility(View.GONE);
            } else {
                decade_dd.setText(listTime[0]);
                llDayLayout.setVisibility(View.VISIBLE);
            }
            decade_hh.setText(listTime[1]);
            decade_mm.setText(listTime[2]);
            decade_ss.setText(listTime[3]);
        }
    }

    // Counts every unfinished item down by one tick and refreshes its countdown row.
    @Override
    public void tickCountDown() {
        for (int i = 0; i < getData().size(); i++) {
            if ("2".equals(getData().get(i).getStatus())) {
                continue;
            }
            // now_time is held as text, and an empty value counts as 0, which the check below then
            // skips. For example, an offset of 5 and now_time "65" give czTime 60, which becomes
            // 59 and is stored back as "64".
            String time = "" + getData().get(i).getNow_time();
            long czTime = Long.parseLong(TextUtils.isEmpty(time) ? "0" : time) - mTimeOffset;
            // Counting stops at 1, not 0. stopCountDown runs on the tick that brings the value down to
            // 1, and the item is not ticked again after that.
            if (czTime > 1) {
                getData().get(i).setNow_time((--czTime) + mTimeOffset + "");
                if (czTime <= 1) stopCountDown();
                // The payload routes the rebind to bindGoodsPayload, so only the countdown digits
                // and label are redrawn instead of the whole row.
                notifyItemChanged(i, "notifyTime");
            }
        }
    }

    public int itemIndex;

    /**
     * Full bind of one row. Holders are reused across items, so views that one status changes are
     * reset before the switch for every item. These are the countdown visibility, the sale badge
     * and the button fill.
     */
    public void  bindGoodsItem(BaseViewHolder holder,CustomActGoodsBean item) {
        // Sets the row background from the activity's goods style, or to translucent white
        // #ccffffff. The goodsStyle block at the end of this method sets the same view again.
        if (mActInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(holder.findView(ViewIds4.goods_parent_bg_color), getContext(),
                    mActInfo.getGoods_style().getType(),
                    mActInfo.getGoods_style().getValue(),
                    mActInfo.getGoods_style().getApp_rgba_value()
            );
        } else {
            holder.findView(ViewIds4.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ccffffff"));
        }
        if (mActInfo.getStyle_params() != null) {
            // Errors while applying the name and price colors are printed and ignored, so binding
            // carries on with the remaining views.
            try {
                CommonUtils.setColorForTextView(holder.findView(ViewIds4.tv_name), getContext(), mActInfo.getStyle_params().getName_font_color(), "#333333");
                CommonUtils.setColorForTextView(holder.findView(ViewIds4.tv_price_goods_2), getContext(), mActInfo.getStyle_params().getPrice_font_color(), "#E82C42");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Shown again on every bind, because status "2" hides it and the holder may next show a
        // running item.
        holder.setVisible(ViewIds4.ll_time_count_down, true);
        if (!TextUtils.isEmpty(mLogoUrl)) {
            GlideEngine.loadUrlImage(getContext(), mLogoUrl, holder.findView(ViewIds4.iv_img_logo));
        }
        GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), holder.findView(ViewIds4.iv_img));
        holder.setText(ViewIds4.tv_name, item.getGoods_name());
        ShapeTextView bidButton = holder.findView(ViewIds4.stv_right_icon);
        bidButton.setMSolid(Color.parseColor("#E82C42"));


        // The sale badge stays hidden unless the status "2" branch shows it.
        holder.setGone(ViewIds4.iv_img_sale_status, true);

        if (!TextUtils.isEmpty(item.getUnit())) {
            // For example, unit "kg" is shown as "/kg". With no unit, the view is cleared.
            holder.setText(ViewIds4.tv_price_goods_3, String.format("/%s", item.getUnit()));
        } else {
            holder.setText(ViewIds4.tv_price_goods_3, "");
        }


        bidButton.setText(item.getSign());

        // Custom colors override the defaults. If either value fails to parse, the button is reset
        // to white text on red #E82C42.
        try {
            if (!TextUtils.isEmpty(mCustomBtnColor)) {
                bidButton.setMSolid(Color.parseColor(mCustomBtnColor));
            }
            if (!TextUtils.isEmpty(mCustomBtnFontColor)) {
                bidButton.setTextColor(Color.parseColor(mCustomBtnFontColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            bidButton.setTextColor(Color.parseColor("#ffffff"));
            bidButton.setMSolid(Color.parseColor("#E82C42"));
        }


        // The unit suffix is visible only when guests may see the price.
        if (item.isIs_guest_show_price()) {
            holder.setVisible(ViewIds4.tv_price_goods_3, true);
        } else {
            holder.setGone(ViewIds4.tv_price_goods_3, true);
        }

        // Color for the watcher, bid and quantity segments. The " | " separator always stays
        // #666666.
        String color = "#666666";

        // The unit color comes from mStyleParams. The count color is replaced only by a non-empty
        // sign-up gather color.
        if (mStyleParams != null) {
            CommonUtils.setColorForTextView(holder.findView(ViewIds4.tv_price_goods_3),  getContext(), mStyleParams.getUnit_font_color());
            if (!TextUtils.isEmpty(mStyleParams.getSign_up_gather_font_color())) {
                color = mStyleParams.getSign_up_gather_font_color();
            }
        }

        // Each case sets the clock label and icon, the count line, the price and the price label.
        // A status outside "0", "1" and "2" leaves these as an earlier bind of the holder set
        // them.
        switch (item.getStatus()) {
            case "0":
                // Seconds to the start are now_time minus the offset. For example, now_time "3725"
                // with an offset of 25 gives 3700.
                int beginTime = Integer.parseInt(item.getNow_time()) - mTimeOffset;
                updateCountDown(beginTime, holder);

                holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距开始：");
                holder.setImageResource(ViewIds4.iv_time_status, DrawableIds2.iv_red_clock);
                // With a watcher count, the line reads "<views>人围观  |  竞拍量<number><unit>". A
                // missing number or unit becomes empty text.
                if (!TextUtils.isEmpty(item.getViews())) {
                    holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                            .appendColor(String.format("%s人围观", item.getViews()), Color.parseColor(color))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s",
                                    TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                    TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                    Color.parseColor(color))
                            .build());

                }
                if (item.isIs_guest_show_price()) {
                    AmountUtils.formatAmount(holder.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                } else {
                    // When guests may not see the price, the no-applies text takes the price slot.
                    // The count line is rewritten to hold only the quantity part.
                    holder.setText(ViewIds4.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getViews())) {
                        holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                                .appendColor(String.format("竞拍量%s%s",
                                        TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                        TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                        Color.parseColor(color))
                                .build());

                    }
                }
                // 起拍价 labels the starting price while the auction has not begun.
                holder.setText(ViewIds4.tv_price_goods_1, "起拍价");
                break;
            case "1":
                int endTime = Integer.parseInt(item.getNow_time()) - mTimeOffset;
                updateCountDown(endTime, holder);
                holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距结束：");
                holder.setImageResource(ViewIds4.iv_time_status, DrawableIds2.iv_red_clock);
                // The line is shown only when bid_number is non-empty, although the bid count it
                // prints comes from user_count.
                if (!TextUtils.isEmpty(item.getBid_number())) {
                     holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                            .appendColor(String.format("%s次出价", item.getUser_count()), Color.parseColor(color))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s",
                                    TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                    TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                    Color.parseColor(color))
                            .build());

                }
                if (item.isIs_guest_show_price()) {
                    AmountUtils.formatAmount(holder.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                } else {
                    holder.setText(ViewIds4.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getBid_number())) {
                        holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                                .appendColor(String.format("竞拍量%s%s",
                                        TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                        TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                        Color.parseColor(color))
                                .build());

                    }

                }
                holder.setText(ViewIds4.tv_price_goods_1, "当前价");
                break;
            // For ended items, the countdown is hidden and now_time is printed after the end-time
            // label. The clock turns gray, and a stream-beat or finished badge appears.
            case "2":
                holder.setGone(ViewIds4.ll_time_count_down, true);
                holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "结束时间：" + item.getNow_time());
                holder.setImageResource(ViewIds4.iv_time_status, DrawableIds2.iv_gray_clock);
                if (item.isIs_stream_beat()) {
                    holder.setImageResource(ViewIds4.iv_img_sale_status, DrawableIds2.iv_jingpai_stream_beat);
                } else {
                    holder.setImageResource(ViewIds4.iv_img_sale_status, DrawableIds2.iv_jingpai_finish);
                }
                holder.setVisible(ViewIds4.iv_img_sale_status, true);
                // The gray fill overrides any custom button color applied above, so ended items
                // always show a gray button with white text.
                bidButton.setMSolid(Color.parseColor("#CCCCCC"));
                bidButton.setTextColor(Color.parseColor("#ffffff"));
                if (!TextUtils.isEmpty(item.getBid_number())) {
                    holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                            .appendColor(String.format("%s次出价",item.getUser_count()), Color.parseColor(color))
                            .appendColor("  |  ", Color.parseColor("#666666"))
                            .appendColor(String.format("竞拍量%s%s",
                                    TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                    TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                    Color.parseColor(color))
                            .build());


                }
                holder.setText(ViewIds4.tv_price_goods_1, "当前价");
                if (item.isIs_guest_show_price()) {
                    AmountUtils.formatAmount(holder.getView(ViewIds4.tv_price_goods_2), item.getActivity_price(), 11, 16, 16, 16);
                } else {
                    holder.setText(ViewIds4.tv_price_goods_2, item.getNo_applies_text());
                    if (!TextUtils.isEmpty(item.getBid_number())) {
                        holder.setText(ViewIds4.tv_price_count, new SpanBuilder()
                                .appendColor(String.format("竞拍量%s%s",
                                        TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber(),
                                        TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()),
                                        Color.parseColor(color))
                                .build());

                    }
                }
                break;
        }


        // This runs last on the row background, after the mActInfo style step. Without goodsStyle,
        // the row ends plain white rather than the #ccffffff set earlier.
        if (goodsStyle != null) {
            CommonUtils.setBackGroundForView(holder.findView(ViewIds4.goods_parent_bg_color), getContext(),
                    goodsStyle.getType(),
                    goodsStyle.getValue(),
                    goodsStyle.getApp_rgba_value());
        } else {
            holder.findView(ViewIds4.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Partial bind for payload updates. Only the first payload is read, so the list must not be
     * empty, and only "notifyTime" is acted on. It updates the countdown digits and label but
     * leaves prices, counts and the button untouched.
     */
    public void  bindGoodsPayload(BaseViewHolder holder, CustomActGoodsBean item,@NonNull List<?> payloads) {

        super.convert(holder, item, payloads);

        String msg = payloads.get(0).toString();

        if ("notifyTime".equals(msg)) {
            switch (item.getStatus()) {
                case "0":
                    int beginTime = Integer.parseInt(item.getNow_time()) - mTimeOffset;
                    updateCountDown(beginTime, holder);
                    holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距开始：");
                    break;
                case "1":
                    int endTime = Integer.parseInt(item.getNow_time()) - mTimeOffset;
                    updateCountDown(endTime, holder);
                    holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "距结束：");
                    break;
                // Status "2" hides the countdown and shows the end time text, matching the full
                // bind.
                case "2":
                    holder.setGone(ViewIds4.ll_time_count_down, true);
                    holder.setText(ViewIds4.tv_item_act_horizontal_time_status, "结束时间：" + item.getNow_time());
                    break;
            }
        }
    }

    /**
     * Subtracted from now_time before display, and added back when tickCountDown stores the
     * lowered value, so the stored string keeps its original base.
     */
    public int mTimeOffset = 0;
    /**
     * Activity info read at the start of every full bind. It must be set through setActConfig
     * before the first bind.
     */
    public CustomActInfoBean mActInfo;
    /**
     * Row background style applied at the end of bindGoodsItem.
     */
    public CustomActGoodsStyleBean goodsStyle;

    /**
     * Stores the whole activity configuration in one call and derives both button colors from
     * styleParams. Rows that are already bound keep their old look until they are bound again.
     */
    public void setActConfig(int timeOffset, CustomActStyleParamsBean styleParams,
                    CustomActGoodsStyleBean goodsStyle, String logoUrl, CustomActInfoBean mActInfo) {
        mCustomBtnColor = CustomActUtils.getCustomBtnColor(styleParams);
        mCustomBtnFontColor = CustomActUtils.getCustomBtnFontColor(styleParams);
        mStyleParams = styleParams;
        this.goodsStyle = goodsStyle;
        this.mLogoUrl = logoUrl;
        mTimeOffset = timeOffset;
        // The parameter shadows the field, so this. is needed for the value to reach the field.
        this.mActInfo = mActInfo;
    }

}
