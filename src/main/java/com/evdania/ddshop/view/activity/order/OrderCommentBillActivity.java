/*
 * Shows the goods of one order for review, lets the user rate the order on six star bars and write
 * text for each item, then posts all reviews in one JSON request. The order id comes from an extra
 * or from the launch URI's query parameter. loadCommentData fills goodsList, which is shared with
 * the adapter, and submitComment reads each item's content and images back from it. submitComment
 * also reads the six ratings and builds one CommentBillBean per item. On success, or on server
 * code 1002, the user is led to CommentActivity.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentBillBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.OrderCommentBillAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommentFormBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class OrderCommentBillActivity extends BaseBindingActivity {

    /**
     * Taken from the "order_id" extra, or else from the launch URI's query parameter; it stays
     * null if neither exists and is sent as is in the load request.
     */
    private String orderId;
    /**
     * Set only when the load request succeeds; submit reads the order id from here, not from
     * orderId.
     */
    private OrderCommentBillBean bill;
    private CommentFormBinding binding;
    private OrderCommentBillAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<OrderCommentBillBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * "1" means anonymous and "0" means public; it starts as "1" to match the anonymous text set
     * in initIntentData.
     */
    private String isAnonymous = "1";
    /**
     * Rebuilt from scratch on every submit, so repeated submits never carry entries from earlier
     * attempts.
     */
    private List<CommentBillBean> commentList = new ArrayList<>();

    /**
     * binding is assigned in initIntentData, so this must run after it or the listeners are
     * attached through a null binding.
     */
    @Override
    public void initView() {
     binding.cbUseAnonymous.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
            binding.tvAnonymous.setText("您写的评价会以匿名的形式展现");
            isAnonymous = "1";
        } else {
            binding.tvAnonymous.setText("您写的评价会以公开的形式展现");
            isAnonymous = "0";
        }
    });
    binding.tvSubmit.setOnClickListener(this::submitComment);
}

    @Override
    public void initIntentData() {
        binding = (CommentFormBinding) viewBinding;
        initHeader(binding.headerLayout, getPageTitle());

        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }
        // The content section stays hidden until goods arrive, and the detailed ratings stay
        // hidden until an overall star rating above zero is given.
        binding.llDetailsComments.setVisibility(View.GONE);
        binding.content.setVisibility(View.GONE);
        loadCommentData();
        initRecyclerView();

        binding.tvAnonymous.setText("您写的评价会以匿名的形式展现");

        binding.srbRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvRankMsg, rating);
            // A rating above zero reveals the detailed rating bars and sets the overall bar's
            // minimum to 1.
            if (rating > 0) {
                binding.llDetailsComments.setVisibility(View.VISIBLE);
                binding.srbRank.setMinRating(1);
            }
        });
        binding.srbProductRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvProductRank, rating);
        });
        binding.srbPriceRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvPriceRank, rating);
        });
        binding.srbBusRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvBusRank, rating);
        });
        binding.srbDeliveryRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvDeliveryRank, rating);
        });
        binding.srbSalesRank.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            showRankText(binding.tvSalesRank, rating);
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderCommentBillAdapter(goodsList, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 提交评论
     */
    private void submitComment(View v) {
        // Drops rapid repeated taps, as decided by CommonUtils.isClickEnable.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Every item needs content of at least 10 characters, so a 9-character text fails and the
        // first failing item stops the submit. An empty goodsList passes this check.
        for (int i = 0; i < goodsList.size(); i++) {
            if (TextUtils.isEmpty(goodsList.get(i).getContent())) {
                ToastUtils.show("请填写您对该商品的评价内容~");
                return;
            } else if (goodsList.get(i).getContent().length() < 10) {
                ToastUtils.show("最少输入10个字符哦~");
                return;
            }

        }
        // All six bars must be non-zero. This is checked after the texts, so a text error is
        // reported first.
        if (binding.srbRank.getRating() == 0 || binding.srbProductRank.getRating() == 0 || binding.srbPriceRank.getRating() == 0 ||
                binding.srbSalesRank.getRating() == 0 || binding.srbDeliveryRank.getRating() == 0 ||
                binding.srbBusRank.getRating() == 0) {
            ToastUtils.show("您还没给商品评分哦~");
            return;
        }
        commentList.clear();
        // The six ratings are shared, so each item gets the same values and only goods id, content
        // and images come from the item itself. The int cast truncates, so a rating of 4.5 would
        // be sent as "4".
        for (int i = 0; i < goodsList.size(); i++) {
            CommentBillBean bean = new CommentBillBean();
            bean.setGoods_id(goodsList.get(i).getGoods_id());
            bean.setRank(String.valueOf((int) binding.srbRank.getRating()));
            bean.setProductRank(String.valueOf((int) binding.srbProductRank.getRating()));
            bean.setPriceRank(String.valueOf((int) binding.srbPriceRank.getRating()));
            bean.setBusRank(String.valueOf((int) binding.srbBusRank.getRating()));
            bean.setDeliveryRank(String.valueOf((int) binding.srbDeliveryRank.getRating()));
            bean.setSalesRank(String.valueOf((int) binding.srbSalesRank.getRating()));
            bean.setContent(goodsList.get(i).getContent());
            bean.setImages(goodsList.get(i).getImages());
            commentList.add(bean);
        }

        HashMap<String, Object> map = new HashMap<>();
        // The order id is read from the loaded bill, and the per-item beans go under "goodsList".
        map.put("order_id", String.valueOf(bill.getOrder_id()));
        map.put("is_anonymous", isAnonymous);
        map.put("goodsList", commentList);
        DialogCallback<BaseMessageBean> callback = new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Code 1002 opens a non-cancelable dialog titled with the server's message,
                    // whose button opens the comments screen at index 1. Any other code, or any
                    // exception while reading the body or casting the exception to MyException,
                    // falls back to the default error handling.
                    if (1002 == response.body().getCode()) {
                        new MessageDialog(OrderCommentBillActivity.this).build()
                                .setPositiveButton("确定", v -> {
                                    LiveEventBus.get("refresh_comment_selected_tab").post("");
                                    startActivity(new Intent(OrderCommentBillActivity.this, CommentActivity.class).putExtra("index", 1));
                                    finish();
                                }).setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                        return;
                    }
                    super.onError(response);
                } catch (Exception ee) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Notifies listeners of "refresh_comment", then offers the two follow-up choices.
                LiveEventBus.get("refresh_comment").post("");
                showSuccessDialog();
            }
        };
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/comment/store", this, map, callback);
    }

    /**
     * 加载评论
     */
    private void loadCommentData() {
        // On success the returned goods replace goodsList in place, the adapter is notified and
        // the content section is shown. Failures go to DialogCallback's default handling.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        DialogCallback<ResponseBean<OrderCommentBillBean>> callback = new DialogCallback<ResponseBean<OrderCommentBillBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<OrderCommentBillBean>> response) {
                bill = response.body().getData();
                goodsList.clear();
                goodsList.addAll(bill.getGoods());
                adapter.notifyDataSetChanged();
                binding.content.setVisibility(View.VISIBLE);
            }
        };
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/create", this, map, callback);
    }

    /**
     * Maps the integer part of a rating to a label from 1 (most unhappy) to 5 (most happy). For
     * example 3.7 gives the label for 3, while 0 or any value outside 1 to 5 clears the text.
     */
    private void showRankText(TextView tv, float num) {
        String text = "";
        switch ((int) num) {
            case 1:
                text = "非常不满意";
                break;
            case 2:
                text = "不满意";
                break;
            case 3:
                text = "一般";
                break;

            case 4:
                text = "满意";
                break;

            case 5:
                text = "非常满意";
                break;
        }
        tv.setText(text);
    }

    /**
     * Non-cancelable, so the user must pick one of the two buttons, and both of them close this
     * screen.
     */
    private void showSuccessDialog() {
        new MessageDialog(this).build()
                .setCancelable(false)
                .setMessage("发表评价成功!")
                .setPositiveButton("查看评价", this::onViewCommentsClick)
                .setNegativeButton("继续评价", this::onContinueCommentClick)
                .show();
    }

    /**
     * Opens CommentActivity at index 1, while continuing opens it at index 0. Both post
     * "refresh_comment_selected_tab" first and then finish this screen.
     */
    private void onViewCommentsClick(View v) {
        LiveEventBus.get("refresh_comment_selected_tab").post("");
        startActivity(new Intent(this, CommentActivity.class).putExtra("index", 1));
        finish();
    }

    private void onContinueCommentClick(View v) {
        LiveEventBus.get("refresh_comment_selected_tab").post("");
        startActivity(new Intent(this, CommentActivity.class).putExtra("index", 0));
        finish();
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    public String getPageTitle() {
        return "发表评价";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_comment_bill_layout;
    }
}
