package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.AuctionDetailBinding;
import unnamed.BidLogAdapter;
import unnamed.DrawableIds;
import unnamed.MessageDialog;
import unnamed.ShapeDrawableIds;
import unnamed.SpanBuilder;

/**
 * Detail page for one auction lot, covering price, countdown, enrollment, bid logs and shop info.
 * auctionType "1" to "4" selects the layout variant.
 */
public class BiddingDetailActivity extends BaseBindingActivity {
    public BiddingDetailBean detail;
    /**
     * When true, non-ladder auctions show the start price and quantity instead of the current
     * price and total.
     */
    public boolean hasBid = false;
    public boolean hasLoaded = false;

    public BidLogAdapter detailHelper;
    /**
     * Holds at most three bid logs after a bind.
     */
    public List detailImages = new ArrayList<>();
    public int pageSize = 200;
    public Timer timer;
    /**
     * Height of the count part, measured while binding an enrolled, running auction.
     */
    public int countPartHeight;
    public String auctionType = "1";
    public AuctionDetailBinding binding;

    /**
     * Redraws the whole page from bean for the current auctionType and hasBid. Award state,
     * stream_beat, ladder_price, type and the guest flag are read from the field detail, not from
     * bean, so detail must be set before the call. Status "0" draws the ended layout with its end
     * time. "1" draws the running layout with a countdown to the end, and "2" the upcoming one
     * with a countdown to the start. Any other status leaves the reset views hidden.
     */
    public final void bindDetailViews(BiddingDetailBean bean, boolean startCountDown) {
        // tvAmout is visible only for types "1" and "4". Other types still have its text set but
        // keep it hidden.
        if (!"1".equals(auctionType) && !"4".equals(auctionType)) {
            binding.tvAmout.setVisibility(View.GONE);
        } else {
            binding.tvAmout.setVisibility(View.VISIBLE);
        }
        // An empty participation code shows the not-enrolled label.
        binding.tvBiddingNumber.setText(TextUtils.isEmpty(bean.getParticipate_code()) ? "未报名" : bean.getParticipate_code());
        // Every status-dependent view is hidden first, so a redraw after the status changes leaves
        // nothing from the earlier state. Each case below turns on only what it needs.
        binding.ivBiddingIcon.setVisibility(View.GONE);
        binding.llBiddingIngCountPart.setVisibility(View.GONE);
        binding.llBiddingIngBidPrice.setVisibility(View.GONE);
        binding.llBiddingIngCountDiesel.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.GONE);
        binding.tvApplySuccess.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llAuctionEndBottom.setVisibility(View.GONE);
        binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
        binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
        binding.tvSetNotice.setVisibility(View.GONE);
        String noPrice = "--";
        // A null status throws NullPointerException, as switching on a null String always does.
        switch (bean.getAuction_status()) {
            case "0": {
                binding.llCountDown.setVisibility(View.GONE);
                showEndedViews();
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(String.format("结束时间  %s", bean.getEnd_time_format()));
                binding.llAuctionEndBottom.setVisibility(View.GONE);
                binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
                binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
                if ("1".equals(detail.getIs_award())) {
                    binding.rlAuctionIng.setBackgroundResource(DrawableIds.icon_auction_color);
                } else {
                    binding.rlAuctionIng.setBackgroundResource(DrawableIds.icon_auction_gray);
                }
                // An unsold result (stream_beat "1") takes precedence over the award outcome and
                // shows the unsold message.
                if (!TextUtils.isEmpty(detail.getStream_beat()) && detail.getStream_beat().equals("1")) {
                    binding.ivBiddingIcon.setImageResource(DrawableIds.iv_icon_bidding_abortive);
                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setText("很遗憾！该拍品已流拍。");
                } else {
                    switch (auctionType) {
                        case "1":
                            // For type 1 only is_award "1" shows the bottom bar; any other value
                            // keeps it hidden from the reset above. A null is_award throws
                            // NullPointerException.
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanBuilder()
                                            .append("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12)
                                            .appendEmphasized("查看竞拍订单", Color.parseColor("#E30000"), 12, Boolean.TRUE)
                                            .append(">>", Color.parseColor("#E30000"), 12).build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            // The order id is looked up when the bar is clicked,
                                            // not when it is bound.
                                            intent.putExtra("order_id", String.valueOf(
                                                    BiddingDetailActivity.getDetailOf(BiddingDetailActivity.this).getOrder_id()));
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "2":
                        case "3":
                            // Types 2 and 3 share this branch. A win shows the won quantity with
                            // its unit and opens the order list rather than a single order.
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText(String.format("您的中标量：%s%s",
                                            detail.getMy_total(), detail.getUnit()));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "4":
                            // Type 4 has three outcomes: "1" won, "2" result still being
                            // processed, and "3" lost with a reason dialog. Other values show no
                            // bar.
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText(String.format("您的中标量：%s%s",
                                            detail.getMy_total(), detail.getUnit()));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                case "2":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;
                                case "3":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanBuilder()
                                            .append("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12)
                                            .appendEmphasized("点击查看原因", Color.parseColor("#E30000"), 12, Boolean.TRUE)
                                            .append(">>", Color.parseColor("#E30000"), 12).build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The reason text is read at click time, not at bind
                                            // time.
                                            new MessageDialog(BiddingDetailActivity.this).builder().setCancelable(false)
                                                    .setMessage(BiddingDetailActivity.getDetailOf(BiddingDetailActivity.this).getReason())
                                                    .setPositiveButton("确定", v -> {}).show();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Type 4 shows a range from the ladder, printing the last entry first and then the
                // first. For example, prices [100, 90, 80] with unit kg give "¥80/kg ~ ¥100/kg". A
                // single entry shows just that price, and an empty list leaves tvAmout with its
                // previous text.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    // A price counts as hidden when is_hide_price is "1" or "true", or when guests
                    // are barred from seeing it. A hidden price prints "--" in place of the
                    // figure.
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 12)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1)).getPrice(), Color.parseColor("#ffffff"), 13)
                                .append("/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .append(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice(),
                                        Color.parseColor("#ffffff"), 13)
                                .append("/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 11)
                                .append(((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice(),
                                        Color.parseColor("#ffffff"), 14)
                                .append("/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // When hasBid is false, the ended view shows the current or deal price and the
                    // total. When true, it shows the current or start price and the quantity only.
                    if (!hasBid) {
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            // "成交价" is used only when the lot is awarded and its type is neither
                            // "2" nor "3"; otherwise "当前价" is used.
                            String priceLabel = "1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                    && !"3".equals(detail.getType()) ? "成交价" : "当前价 ";
                            binding.tvPrice.setText(new SpanBuilder().append(priceLabel.concat("¥--"),
                                    Color.parseColor("#ffffff"), 12).build());
                            binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(),
                                    bean.getUnit(), "¥--"));
                        } else {
                            // An activity_price of "--" is printed as "¥--" instead of being
                            // passed to formatAmount.
                            if ("--".equals(bean.getActivity_price())) {
                                binding.tvPrice.setText(new SpanBuilder()
                                        .append(("1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                                && !"3".equals(detail.getType()) ? "成交价" : "当前价 ").concat("¥--"),
                                                Color.parseColor("#ffffff"), 18).build());
                            } else {
                                AmountUtils.formatAmount("1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                                && !"3".equals(detail.getType()) ? "成交价" : "当前价 ",
                                        bean.getUnit(), binding.tvPrice, bean.getActivity_price(), 12, 18, 18, 18, 12,
                                        Color.parseColor("#ffffff"));
                            }
                        }
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                                !"--".equals(bean.getAmount()) ? AmountUtils.formatAmount(bean.getAmount()) : "¥--"));
                    } else {
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder()
                                    .append(("1".equals(detail.getIs_award()) ? "当前价" : "起拍价 ").concat("¥--"),
                                            Color.parseColor("#ffffff"), 12).build());
                        } else {
                            // With hasBid set, an awarded lot shows activity_price and any other
                            // shows start_price.
                            AmountUtils.formatAmount("1".equals(detail.getIs_award()) ? "当前价 " : "起拍价 ",
                                    bean.getUnit(), binding.tvPrice,
                                    "1".equals(detail.getIs_award()) ? bean.getActivity_price() : bean.getStart_price(),
                                    12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                break;
            }
            case "1":
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距结束");
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    // In the running and upcoming states a hidden price drops the unit too, giving
                    // "¥-- ~ ¥--".
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 12)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1)).getPrice(), Color.parseColor("#ffffff"), 13)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .append(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .append((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 13)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 11)
                                .append((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 14)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasBid) {
                    binding.tvPrice.setText(new SpanBuilder().append("当前价", Color.parseColor("#ffffff"), 18).build());
                    if (!TextUtils.isEmpty(bean.getIs_hide_price())
                            && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                            || detail.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanBuilder().append("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else if ("--".equals(bean.getActivity_price())) {
                        binding.tvPrice.setText("当前价 ¥--");
                    } else {
                        AmountUtils.formatAmount("当前价 ", bean.getUnit(), binding.tvPrice, bean.getActivity_price(),
                                12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                            !TextUtils.isEmpty(bean.getIs_hide_price())
                                    && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                    || "--".equals(bean.getAmount()) ? "¥--" : AmountUtils.formatAmount(bean.getAmount())));
                } else {
                    if (!TextUtils.isEmpty(bean.getIs_hide_price())
                            && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                            || detail.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        // The running state with hasBid reads auction_start_price, while the ended
                        // and upcoming states read start_price.
                        AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice,
                                bean.getAuction_start_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                }
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                // Enrolled users get the enrolled views, and the count part is measured now so its
                // height is known before layout. measure(0, 0) passes UNSPECIFIED for both sides,
                // which yields the height its content asks for.
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    binding.llOrder.setVisibility(View.GONE);
                    showEnrolledViews();
                    binding.llBiddingIngCountPart.measure(0, 0);
                    countPartHeight = binding.llBiddingIngCountPart.getMeasuredHeight();
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);
                    binding.llOrder.setVisibility(View.VISIBLE);
                    binding.tvOrder.setText(String.format("保证金%s",
                            AmountUtils.formatAmount(bean.getWhite_list_deposit())));
                    // Not enrolled: the deposit button enrolls in this bean's id. Login is checked
                    // when it is tapped, and a logged-out user gets the fast login flow with no
                    // enrollment attempt.
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BiddingDetailActivity activity = BiddingDetailActivity.this;
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(activity, activity, true);
                                return;
                            }
                            BiddingDetailActivity.enrollAuction(activity, bean.getId());
                        }
                    });
                }
                // The countdown is reset and the timer started only when startCountDown is true.
                // Passing false redraws the views and leaves the timer untouched.
                if (startCountDown) {
                    // Countdown length is end_time minus server_time, both parsed as longs, so the
                    // device clock plays no part; for example, end 1000600 and server 1000000 give
                    // 600. An empty or non-numeric value throws NumberFormatException, and a
                    // server time past the end gives a negative count. The cast to int keeps only
                    // the low 32 bits of the difference.
                    setCountDown((int) (Long.parseLong(bean.getEnd_time()) - Long.parseLong(bean.getServer_time())));
                    startTimer();
                }
                break;
            case "2":
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距开始");
                binding.tvTime.setVisibility(View.GONE);
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 12)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1)).getPrice(), Color.parseColor("#ffffff"), 13)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .append(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .append((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 13)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().append("¥", Color.parseColor("#ffffff"), 11)
                                .append((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? ((BiddingDetailBean.LadderPriceBean) detail.getLadder_price().get(0)).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 14)
                                .append(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    if (!hasBid) {
                        binding.tvPrice.setText(new SpanBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12)
                                    .build());
                        } else if ("--".equals(bean.getActivity_price())) {
                            binding.tvPrice.setText("起拍价 ¥--");
                        } else {
                            AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice,
                                    bean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                                !TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || "--".equals(bean.getAmount()) ? "¥--" : AmountUtils.formatAmount(bean.getAmount())));
                    } else {
                        binding.tvPrice.setText(new SpanBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12)
                                    .build());
                        } else {
                            AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice, bean.getStart_price(),
                                    12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }
                if (startCountDown) {
                    // Same arithmetic against start_time, so start 5000 with server 4400 gives 600
                    // until the start.
                    setCountDown((int) (Long.parseLong(bean.getStart_time()) - Long.parseLong(bean.getServer_time())));
                    startTimer();
                }
                // Enrolled users see the applied notice and no deposit button. The break skips the
                // listener below.
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    binding.tvApplySuccess.setVisibility(View.VISIBLE);
                    binding.llOrder.setVisibility(View.GONE);
                    break;
                }
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setText(String.format("保证金%s",
                        AmountUtils.formatAmount(bean.getWhite_list_deposit())));
                binding.llOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BiddingDetailActivity activity = BiddingDetailActivity.this;
                        if (!PreferencesManger.isLogin()) {
                            GlobalRequest.tryToFastLogin(activity, activity, true);
                            return;
                        }
                        BiddingDetailActivity.enrollAuction(activity, bean.getId());
                    }
                });
                break;
            default:
                break;
        }
        // When sign is non-empty, is_ziying must be non-null, and "1" picks the red background.
        if (TextUtils.isEmpty(bean.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(bean.getSign());
            if (bean.getIs_ziying().equals("1")) {
                binding.tvShopSign.setBackgroundResource(ShapeDrawableIds.shape_red_radius2);
            } else {
                binding.tvShopSign.setBackgroundResource(ShapeDrawableIds.shape_directly_radius2);
            }
        }
        binding.tvOnlookers.setText(String.format("%s围观", bean.getViews()));
        // The name is prefixed by the seckill code in brackets, e.g. "[A12] Pear".
        binding.tvGoodsName.setText(String.format("[%s] %s", bean.getSeckill_code(), bean.getGoods_name()));
        // The log section appears only when there is at least one log.
        if (bean.getLogs() != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
            if (bean.getLogs().size() == 0) {
                binding.tvCount.setText("");
            } else {
                binding.tvCount.setText(new SpanBuilder().appendText("出价 ", Color.parseColor("#999999"))
                        .appendEmphasized(detail.getCount(), Color.parseColor("#333333"), 12, Boolean.TRUE)
                        .appendText(" 次", Color.parseColor("#999999")).build());
            }
            binding.llLogs.setVisibility(View.VISIBLE);
            // Types "1" to "3" hide the logs when hide_price_to_bidder is "1" or guests are
            // barred; type "4" keeps them visible.
            if ("1".equals(auctionType) || "2".equals(auctionType) || "3".equals(auctionType)) {
                if (!TextUtils.isEmpty(detail.getHide_price_to_bidder()) && "1".equals(detail.getHide_price_to_bidder())
                        || detail.isGuest_forbid_see()) {
                    binding.llLogs.setVisibility(View.GONE);
                } else {
                    binding.llLogs.setVisibility(View.VISIBLE);
                }
            }
            if ("1".equals(auctionType)) {
                binding.llLogsTitleAll.setVisibility(View.VISIBLE);
                binding.llLogsTitlePart.setVisibility(View.GONE);
            } else {
                binding.llLogsTitleAll.setVisibility(View.GONE);
                binding.llLogsTitlePart.setVisibility(View.VISIBLE);
            }
            // The list is rebuilt on every bind, so a redraw never duplicates rows.
            detailImages.clear();
            // only the first three bids are listed here
            if (bean.getLogs().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    detailImages.add(bean.getLogs().get(i));
                }
                // The link to all logs shows only when more than three exist.
                binding.tvLogsDetail.setVisibility(View.VISIBLE);
            } else {
                detailImages.addAll(bean.getLogs());
                binding.tvLogsDetail.setVisibility(View.GONE);
                // With three or fewer logs there is nothing further to show.
                detailHelper.setShowMore(false);
            }
            // The adapter gets type, status and award state before the refresh so its rows match
            // the current state.
            detailHelper.setAuctionInfo(auctionType, detail.getAuction_status(), detail.getIs_award());
            detailHelper.notifyDataSetChanged();
        } else {
            binding.llLogs.setVisibility(View.GONE);
        }
        bindDetailExtras(bean);
        GlideEngine.loadImageWithPlaceHolder(this, bean.getWap_logo(), binding.ivCommentShopIcon, DrawableIds.ic_default_shop);
        binding.tvCommentShopName.setText(bean.getShop_name());
        try {
            // The focus count is parsed only for formatting. Null, non-numeric or over-int text
            // falls back to the raw string.
            binding.tvShopAttentionCount.setText(CommonUtils.formatNumber(Integer.parseInt(bean.getFocus_counts())));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopAttentionCount.setText(bean.getFocus_counts());
        }
        binding.tvShopGoodsCount.setText(bean.getGoods_counts());
        // rank is parsed without a guard, so null or non-numeric text throws and stops the rest of
        // the bind, including the loads below.
        binding.srbStar.setRating(Float.parseFloat(bean.getRank()));
        loadDetailContent();
        loadDepositNotice();
        showSellerPromise();
        showOtherHelps();
        binding.tvGoodsName.setOnLongClickListener(view -> onGoodsNameLongClick(view));
    }

    /**
     * Turns JavaScript on each time a page starts or finishes loading through this client. URL
     * handling and errors keep WebViewClient's default behavior.
     */
    public class DetailWebViewClient extends WebViewClient {
        public int index;//哪一个webview

        public DetailWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
    }

}
