/*
 * Shows one refund application and lets the user edit it, revoke it, view its message history or
 * enter a return tracking number. initIntentData reads the ids from the launching intent, wires
 * the views, subscribes to the "refresh_refund_details" event and fetches the details. Each usable
 * response goes through showRefundDetails, which stops any running timer, stores the bean,
 * rebuilds the status section and the goods card, then reveals the content. For status "1" a
 * one-second Timer drives updateCountdown on the UI thread. The timer is stopped on each new
 * result and in onDestroy.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.RefundDetailsBinding;
import unnamed.RefundFlowAdapter;

/**
 * 退款详情
 */
public class RefundDetailsActivity extends BaseBindingActivity {

    /**
     * Cast from dataBinding in initIntentData; every view access in this class assumes that cast
     * has already run.
     */
    public RefundDetailsBinding binding;
    /**
     * Only orderGoodsId has the "" initializer, but all four are overwritten from intent extras,
     * so a missing extra leaves null; showRefundDetails may later replace applyRefundId with the
     * id the server returns.
     */
    public String applyRefundId, orderId, goodsId, orderGoodsId = "";
    /**
     * Latest successful detail response; null until the first fetch completes, which is why
     * updateCountdown checks it before reading.
     */
    public RefundDetailsBean refundDetails;

    /**
     * Non-null only while a countdown runs; stopTimer cancels it and clears the field so that a
     * later startTimer does not leave an older timer firing.
     */
    public Timer refreshTimer;
    /**
     * Replaced each time the default status branch builds a non-empty step list.
     */
    public RefundFlowAdapter flowAdapter;

    @Override
    public void initIntentData() {
        // The cast must come before any of the listeners below touch binding.
        binding = (RefundDetailsBinding) dataBinding;
        orderId = getIntent().getStringExtra("order_id");
        goodsId = getIntent().getStringExtra("goods_id");
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");

        //设置状态栏颜色
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);

        // Opens the screen for entering a return tracking number, keyed by the current refund id.
        binding.stvWuliuNumber.setOnClickListener(v -> {
            startActivity(new Intent(RefundDetailsActivity.this, FillInTheNumberActivity.class)
                    .putExtra("apply_refund_id", applyRefundId));
        });

        // Content stays hidden until showRefundDetails reveals it, so a failed first request
        // leaves an empty page with only the back button working.
        binding.nsvContainer.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        // Hands the current refundDetails, which is still null if no response has arrived yet, to
        // RefundActivity together with the ids.
        binding.tvSubmitRefundEdit.setOnClickListener(v -> {
            //修改
            RefundActivity.startRefundDetails(RefundDetailsActivity.this, orderId, goodsId, false, refundDetails, applyRefundId, orderGoodsId);
        });
        binding.tvSubmitRefundCancel.setOnClickListener(v -> {
            //取消
            revokeRefund();
        });
        // Ignored while no refund id is known; showRefundDetails also disables this view and its
        // icon in that case.
        binding.tvMessageHistory.setOnClickListener(v -> {
            //消息历史
            if (TextUtils.isEmpty(applyRefundId)) return;
            Intent intent = new Intent(RefundDetailsActivity.this, RefundHistoryListActivity.class);
            intent.putExtra("apply_refund_id", applyRefundId);
            startActivity(intent);
        });
        // Delegates to the text view so the id check lives in one place.
        binding.ivMessageHistory.setOnClickListener(v -> {
            //消息历史
            binding.tvMessageHistory.callOnClick();
        });

        // Bound to this activity's lifecycle. revokeRefund posts this same key, so a successful
        // revoke leads to a second fetch here besides its direct call.
        LiveEventBus.get("refresh_refund_details", String.class).observe(this, this::onRefreshEvent);

        // goodsId comes only from the intent, not from the fetched order detail.
        binding.llItemGoods.setOnClickListener(v -> {
            startActivity(new Intent(this, GoodDetailsActivity.class)
                    .putExtra("goods_id", goodsId));
        });

        // First fetch; all listeners are in place before any data arrives.
        fetchRefundDetails();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_refund_details;
    }

    /**
     * 撤销申请退款的接口
     */
    public final void revokeRefund() {
        // The server identifies the application by apply_refund_id alone; if it is still null, the
        // map holds a null value.
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", applyRefundId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_revoke", this, params, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Only code 200 counts as success and leads to the reload and refresh broadcasts.
                if (200 == response.body().getCode()) {
                    //撤销成功后刷新页面
                    fetchRefundDetails();
                    // Notifies this screen and the refund list and order detail screens; the first
                    // key also reaches onRefreshEvent here.
                    LiveEventBus.get("refresh_refund_details").post("");
                    LiveEventBus.get("refresh_refund_list").post("");
                    LiveEventBus.get("refresh_order_details").post("");
                }
                // The server message is toasted for success and failure alike.
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

    /**
     * 更新倒计时
     */
    public void updateCountdown() {
        // The timer can fire before any response has been stored, or after a response without
        // refund info.
        if (refundDetails == null || refundDetails.getRefund_info() == null) return;

        long time = 0, curTime = 0;
        // Only status "1" is advanced here. For any other status the timer keeps firing
        // but does nothing.
        if ("1".equals(refundDetails.getRefund_info().getStatus())) {
            // Remaining seconds are job time minus the server's system time, with "0" used when
            // the job time text is empty. For example, job time "1000" and system time "940" give
            // 60.
            time = Long.parseLong(TextUtils.isEmpty("" + refundDetails.getRefund_info().getJob_time())
                    ? "0" : "" + refundDetails.getRefund_info().getJob_time())
                    - Integer.parseInt(refundDetails.getRefund_info().getSystem_time());

            // At 1 or less the whole block is skipped, so the ticks that follow change nothing.
            if (time > 1) {
                time -= 1;//因为已经过去一秒钟了，所以需要减一
                // The system time is never advanced, so the countdown lowers the stored job time
                // by one each tick. With 60 left, job time becomes 940 + 59 = 999, and the next
                // tick computes 59.
                curTime = Integer.parseInt(refundDetails.getRefund_info().getSystem_time()) + time;
                refundDetails.getRefund_info().setJob_time("" + curTime);

                //剩余时间用完时停止计时并重新获取详情
                if (time <= 1) {
                    stopTimer();
                    fetchRefundDetails();
                }
                try {
                    // Recomputed from the stored strings, so it equals time; a parse failure is
                    // printed and the tick ends without updating the text.
                    showRemainTime(Integer.parseInt(refundDetails.getRefund_info().getJob_time()) - Integer.parseInt(refundDetails.getRefund_info().getSystem_time()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 接收到刷新退款详情的事件
     */
    public final void onRefreshEvent(String msg) {
        // The payload is ignored; any post on the key causes a refetch.
        fetchRefundDetails();
    }

    /**
     * 开启定时刷新
     */
    public void startTimer(Context context) {
        // Each call creates a new Timer and overwrites the field, so the previous one must be
        // stopped first; showRefundDetails does this before rendering.
        refreshTimer = new Timer();
        // Runs at once and then every 1000 ms on the timer's own thread. The work is posted to the
        // UI thread because it touches views, so context must be an Activity for the cast to
        // succeed.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> updateCountdown());
            }
        }, 0, 1000);
    }

    /**
     * 结束定时刷新
     */
    public void stopTimer() {
        // A second call finds null and does nothing, so it can be called from several places.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the Timer, whose thread would otherwise keep posting updateCountdown after the
        // activity is gone.
        stopTimer();
    }

    /**
     * Sends all three ids, any of which may be null. The result is rendered only if the activity
     * is still alive and the response carries code 200 with data.
     */
    private void fetchRefundDetails() {
        //请求接口
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("order_goods_id", orderGoodsId);
        map.put("apply_refund_id", applyRefundId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/detail", this, map, new DialogCallback<ResponseBean<RefundDetailsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundDetailsBean>> response) {
                // The response can arrive after the user has already left the screen.
                if (!isFinishing() && !isDestroyed()) {
                    ResponseBean<RefundDetailsBean> bean = response.body();
                    // Any other code, or missing data, leaves the previous screen state as it was,
                    // with no message.
                    if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                        showRefundDetails(bean.getData());
                    }
                }
            }
        });
    }

    public final void showRefundDetails(RefundDetailsBean result) {
        // Stops the old countdown first; resetRefundViews may start a new one for status "1".
        stopTimer();

        this.refundDetails = result;
        RefundDetailsBean.RefundInfoBean refundInfo = this.refundDetails.getRefund_info();
        // The server's id replaces the intent's, so a screen opened with only order ids still gets
        // a refund id for the history, revoke and tracking-number actions.
        if (refundInfo != null && !TextUtils.isEmpty(refundInfo.getId())) {
            applyRefundId = refundInfo.getId();
        }

        // Must follow the assignment of refundDetails, because it reads the field rather than
        // taking a parameter.
        resetRefundViews();

        bindOrderGoods();

        // Both history controls are enabled only when a refund id is known.
        binding.tvMessageHistory.setEnabled(!TextUtils.isEmpty(applyRefundId));
        binding.ivMessageHistory.setEnabled(!TextUtils.isEmpty(applyRefundId));

        // Without a refund id, this overrides any address or button that resetRefundViews may have
        // shown.
        if (TextUtils.isEmpty(applyRefundId)) {
            binding.llRefundAddress.setVisibility(View.GONE);
            binding.tvSubmitRefundEdit.setVisibility(View.GONE);
            binding.tvSubmitRefundCancel.setVisibility(View.GONE);
        }

        binding.nsvContainer.setVisibility(View.VISIBLE);
    }

    public final void bindOrderGoods() {
        // Hides the goods card when the response has no order detail.
        binding.llItemGoods.setVisibility(refundDetails.getOrder_detail() == null ? View.GONE : View.VISIBLE);
        if (refundDetails != null && refundDetails.getOrder_detail() != null) {
            RefundDetailsBean.OrderDetailBean orderDetail = refundDetails.getOrder_detail();
            GlideEngine.loadImage(this, orderDetail.getGoods_thumb(), binding.ivGoodsThumb, 0.0F);
            binding.tvGoodsName.setText(orderDetail.getGoods_name());
            AmountUtils.formatAmount(binding.tvShopPrice, orderDetail.getGoods_price(), 10, 15, 10, 10);
            if (TextUtils.isEmpty(orderDetail.getUnit())) {
                binding.tvShopPriceUnit.setVisibility(View.GONE);
            } else {
                binding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                // Shown with a leading slash, for example unit "kg" becomes "/kg".
                binding.tvShopPriceUnit.setText(String.format("/%s", orderDetail.getUnit()));
            }
            binding.tvNumber.setText(String.format("x %s", orderDetail.getGoods_number()));
            if (!TextUtils.isEmpty(orderDetail.getGoods_attr())) {
                binding.tvGoodsAttrs.setText(orderDetail.getGoods_attr());
                binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                binding.tvGoodsAttrs.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides every status-dependent part first, so a re-render after a status change leaves nothing
     * from the previous state; each branch then shows only its own parts.
     */
    public final void resetRefundViews() {
        binding.recyclerRefundFlow.setVisibility(View.GONE);
        binding.llRefundAddress.setVisibility(View.GONE);
        binding.llRefundResult.setVisibility(View.GONE);
        binding.tvSubmitRefundEdit.setVisibility(View.GONE);
        binding.tvSubmitRefundCancel.setVisibility(View.GONE);

        if (refundDetails.getRefund_info() != null) {
            RefundDetailsBean.RefundInfoBean refundInfo = refundDetails.getRefund_info();

            // A null status is treated like an empty one: no status section, but the summary
            // fields below are still filled.
            switch (refundInfo.getStatus() == null ? "" : refundInfo.getStatus()) {
                case "":
                    break;
                // The only branch that starts a countdown and the only one that offers the edit
                // button.
                case "1":
                    //被拒绝了
                    binding.llRefundResult.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvBottomDes.setVisibility(View.VISIBLE);
                    binding.tvRefundResultRemainTime.setVisibility(View.VISIBLE);
                    binding.tvRefundResultTime.setVisibility(View.VISIBLE);
                    binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                    binding.tvRefundResultTitle.setTextColor(Color.parseColor("#f71111"));
                    binding.tvRefundResultTitle.setText("商家已拒绝");
                    binding.tvRefundResultTime.setText(refundInfo.getUpdated_at());
                    binding.tvRefundResultDesc.setText(refundInfo.getComment());
                    binding.tvBottomDes.setText("您可以修改申请后再次发起，商家会重新处理\n如果您逾期未处理，本次申请将自动关闭，关闭后若超出售后时效，将无法再次发起售后申请。");
                    // Runs only when getIs_ziying() is "0" and the job time is non-empty.
                    startCountdown(refundInfo);
                    binding.tvSubmitRefundEdit.setVisibility(View.VISIBLE);
                    break;
                // Success shows the amount in red and hides the remaining-time row and the bottom
                // notice.
                case "5":
                    //退款成功
                    binding.llRefundResult.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvBottomDes.setVisibility(View.GONE);
                    binding.tvRefundResultRemainTime.setVisibility(View.GONE);
                    binding.tvRefundResultTime.setVisibility(View.VISIBLE);
                    binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                    binding.tvRefundResultTitle.setTextColor(Color.parseColor("#f71111"));
                    binding.tvRefundResultTitle.setText("退款成功");
                    binding.tvRefundResultMoney.setText(refundInfo.getMoney());
                    binding.tvRefundResultMoney.setTextColor(Color.parseColor("#f71111"));
                    binding.tvRefundResultTime.setText(refundInfo.getUpdated_at());
                    binding.tvRefundResultDesc.setText(refundInfo.getComment());
                    break;
                // Closed uses a grey title and hides the time row.
                case "6":
                    //退款关闭了
                    binding.llRefundResult.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvBottomDes.setVisibility(View.GONE);
                    binding.tvRefundResultRemainTime.setVisibility(View.GONE);
                    binding.tvRefundResultTime.setVisibility(View.GONE);
                    binding.tvRefundResultMoney.setVisibility(View.VISIBLE);
                    binding.tvRefundResultTitle.setTextColor(Color.parseColor("#333333"));
                    binding.tvRefundResultTitle.setText("退款关闭");
                    binding.tvRefundResultDesc.setText(refundInfo.getComment());
                    binding.tvRefundResultMoney.setText(refundInfo.getUpdated_at());
                    binding.tvRefundResultMoney.setTextColor(Color.parseColor("#999999"));
                    break;
                default:
                    // In every list built here, the apply step and the other steps before the
                    // current one get status "0", the current step "1" and later steps "2";
                    // RefundFlowAdapter renders them.
                    List<RefundDetailsBean.RefundFlowBean> refundFlows = new ArrayList<>();
                    // Type "0" selects the refund-only flow; any other type selects the
                    // return-and-refund flow.
                    if ("0".equals(refundDetails.getType())) {
                        //仅退款流程
                        if ("0".equals(refundInfo.getStatus())) {
                            //等待卖家处理
                            addApplyStep(refundFlows);
                            // Remaining and system times are attached only when getIs_ziying() is
                            // "0"; otherwise the step carries no times.
                            RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
                            flowBean.setStatus("1");
                            flowBean.setTitle("等待卖家处理");
                            flowBean.setDesc("卖家同意或者超时未处理，系统将退款给您\n如卖家拒绝，您可以修改退款申请后再次发起，卖家会重新处理");
                            if ("0".equals(refundDetails.getIs_ziying())) {
                                flowBean.setRemainTime(refundInfo.getJob_time());
                                flowBean.setSystemTime(refundInfo.getSystem_time());
                            }
                            refundFlows.add(flowBean);
                            refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                        }
                        // Called for every status that reaches this point in the type "0" flow,
                        // including statuses that add no steps.
                        showCancelButton(refundInfo);

                    } else {
                        //退货退款流程
                        switch (refundInfo.getStatus()) {
                            case "0": {
                                //等待卖家处理
                                addApplyStep(refundFlows);

                                RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
                                flowBean.setStatus("1");
                                flowBean.setTitle("等待卖家处理");
                                if ("0".equals(refundDetails.getIs_ziying())) {
                                    flowBean.setRemainTime(refundInfo.getJob_time());
                                    flowBean.setSystemTime(refundInfo.getSystem_time());
                                }
                                flowBean.setDesc("卖家同意后，请按照给出的退货地址退货，并记录退货运单号\n如卖家拒绝，您可以修改申请后再次发起，卖家会重新处理\n如卖家超时未处理，退货申请将默认达成，请按系统给出的退货地址退货");
                                refundFlows.add(flowBean);
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "寄回商品"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "商家收货"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));

                                showCancelButton(refundInfo);
                                break;
                            }
                            // Awaiting return shipment. The labels are reset to their bare
                            // prefixes first, so a response without a shop address shows only the
                            // prefixes.
                            case "2": {
                                //待寄回商品
                                addApplyStep(refundFlows);

                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));
                                RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
                                flowBean.setStatus("1");
                                flowBean.setTitle("寄回商品");
                                if ("0".equals(refundDetails.getIs_ziying())) {
                                    flowBean.setRemainTime(refundInfo.getJob_time());
                                    flowBean.setSystemTime(refundInfo.getSystem_time());
                                }
                                flowBean.setDesc("未与卖家协商一致，请勿试用邮寄到付，以免卖家拒收\n请填写真是退货物流信息，逾期未填写，退货申请将关闭，关闭后将无法再次申请售后");
                                refundFlows.add(flowBean);
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "商家收货"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));

                                showCancelButton(refundInfo);
                                binding.llRefundAddress.setVisibility(View.VISIBLE);
                                binding.tvAddressPerson.setText("收货人：");
                                binding.tvDetailsAddress.setText("地址：");
                                if (refundDetails.getAddress() != null && refundDetails.getAddress().getShop_address() != null) {
                                    binding.tvAddressPerson.setText("收货人：" + refundDetails.getAddress().getShop_address().getConsignee() + "   " + refundDetails.getAddress().getShop_address().getPhone());
                                    binding.tvDetailsAddress.setText("地址：" + refundDetails.getAddress().getShop_address().getAddress());
                                }
                                break;
                            }
                            // Neither this state nor "4" shows the cancel button.
                            case "3": {
                                //待商家收货
                                addApplyStep(refundFlows);

                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "寄回商品"));
                                RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
                                flowBean.setStatus("1");
                                if ("0".equals(refundDetails.getIs_ziying())) {
                                    flowBean.setRemainTime(refundInfo.getJob_time());
                                    flowBean.setSystemTime(refundInfo.getSystem_time());
                                }
                                flowBean.setTitle("商家收货");
                                flowBean.setDesc("待商家确认收货");
                                refundFlows.add(flowBean);
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "商家退款"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));

                                break;
                            }
                            case "4": {
                                //待商家退款
                                addApplyStep(refundFlows);

                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "卖家处理"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "寄回商品"));
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("0", "商家收货"));
                                RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
                                flowBean.setStatus("1");
                                if ("0".equals(refundDetails.getIs_ziying())) {
                                    flowBean.setRemainTime(refundInfo.getJob_time());
                                    flowBean.setSystemTime(refundInfo.getSystem_time());
                                }
                                flowBean.setTitle("商家退款");
                                flowBean.setDesc("卖家同意或者超时未处理，系统将退款给您\n如卖家拒绝，您可以修改退款申请后再次发起，卖家会重新处理");
                                refundFlows.add(flowBean);
                                refundFlows.add(new RefundDetailsBean.RefundFlowBean("2", "退款成功"));
                                break;
                            }
                            // Any other status leaves the list empty, so no flow section appears.
                            default:
                                break;
                        }
                    }

                    // An empty list leaves the recycler hidden from the reset above.
                    if (refundFlows.size() > 0) {
                        binding.recyclerRefundFlow.setLayoutManager(new LinearLayoutManager(this));
                        flowAdapter = new RefundFlowAdapter(LayoutIds.rv_item_refund_details_flow, refundFlows, this);
                        try {
                            // The adapter gets the server time as an int; if the value does not
                            // parse, the error is printed and the call is skipped.
                            flowAdapter.setSystemTime(Integer.parseInt(refundInfo.getSystem_time()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.recyclerRefundFlow.setAdapter(flowAdapter);
                        binding.recyclerRefundFlow.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // The summary below is filled for every status, including "", "5" and "6".
            binding.tvRefundReason.setText(refundInfo.getReason());
            binding.tvRefundMoney.setText(AmountUtils.formatAmount(refundInfo.getMoney()));
            RefundDetailsBean.OrderDetailBean orderDetail = refundDetails.getOrder_detail();
            String unit = orderDetail == null ? null : orderDetail.getUnit();
            String number = refundInfo.getRefund_number();
            // Appends the unit directly to the count: "2" with unit "kg" gives "2kg"; with no
            // number, "-" is shown.
            binding.tvRefundCount.setText(TextUtils.isEmpty(number) ? "-" : (number + (unit == null ? "" : unit)));
            binding.tvRefundTime.setText(refundInfo.getUpdated_at());
            binding.tvRefundNumber.setText(refundInfo.getFlow_sn());

        } else {
            // Without refund info, every summary field shows "-".
            binding.tvRefundReason.setText("-");
            binding.tvRefundMoney.setText("-");
            binding.tvRefundCount.setText("-");
            binding.tvRefundTime.setText("-");
            binding.tvRefundNumber.setText("-");
        }
    }

    /**
     * Every flow list starts with this apply step, marked as done with status "0".
     */
    public final void addApplyStep(List<RefundDetailsBean.RefundFlowBean> refundFlows) {
        RefundDetailsBean.RefundFlowBean flowBean = new RefundDetailsBean.RefundFlowBean();
        flowBean.setStatus("0");
        flowBean.setTitle("申请退款");
        refundFlows.add(flowBean);
    }

    /**
     * A value of zero or less leaves the previous text and visibility unchanged.
     */
    private void showRemainTime(int remainTime) {
        if (remainTime > 0) {
            // Entries 0 to 3 are appended as days, hours, minutes and seconds, and the days part
            // is left out when it is "0".
            String[] lookTime = CommonUtils.getLookTime(remainTime, false, false);
            StringBuffer sb = new StringBuffer("还剩");
            if (!"0".equals(lookTime[0])) {
                sb.append(lookTime[0]).append("天");
            }
            sb.append(lookTime[1]).append("时")
                    .append(lookTime[2]).append("分")
                    .append(lookTime[3]).append("秒");

            binding.tvRefundResultRemainTime.setText(sb.toString());
            binding.tvRefundResultRemainTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called during rendering, so the first value shows at once and the timer then updates it
     * every second.
     */
    public final void startCountdown(RefundDetailsBean.RefundInfoBean refundInfo) {
        //开启倒计时相关控件
        if ("0".equals(refundDetails.getIs_ziying())) {
            try {
                if (!TextUtils.isEmpty(refundInfo.getJob_time())) {
                    // If either time fails to parse, both the display and the timer are skipped.
                    showRemainTime(Integer.parseInt(refundInfo.getJob_time()) - Integer.parseInt(refundInfo.getSystem_time()));
                    startTimer(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showCancelButton(RefundDetailsBean.RefundInfoBean refundInfo) {
        // Cancel appears only when getIs_revoke() is "0"; otherwise it stays hidden, as
        // resetRefundViews left it.
        if ("0".equals(refundInfo.getIs_revoke())) {
            binding.tvSubmitRefundCancel.setVisibility(View.VISIBLE);
        }
    }
}
