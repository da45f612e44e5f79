/*
 * Runs the screen on which a user either applies for a money-only refund or a return-and-refund
 * for one order item, or reopens an existing application to edit it. initIntentData reads the
 * launch extras, wires every listener, and then calls fetchInitRefundInfo for a new application or
 * fetchRefundDetail for an existing one. Both loaders fill the same form, set the maxMoney and
 * maxNumber limits and reasonList, and rebuild the picture grid in onFinish. The text watchers and
 * focus listeners clamp the amount and quantity boxes against those limits, and dispatchTouchEvent
 * clears focus from an edit box when the user taps outside it, which triggers that clamping.
 * submitRefund posts the form, opens the detail screen, broadcasts refresh events and closes this
 * screen.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.mine.RefundReasonBean;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.evdania.ddshop.bean.mine.RefundSubmitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityRefundBinding;
import unnamed.DecimalInputFilter2;
import unnamed.LayoutIds;
import unnamed.RefundPicAdapter;
import unnamed.RefundReasonDialog;
import unnamed.ViewIds;

/**
 * 申请退款、申请退货退款
 */
public class RefundActivity extends BaseBindingActivity {
    /**
     * Only forwarded as the "goods_id" extra when another screen is opened; no request in this
     * class sends it.
     */
    public String goodsId;
    public String orderId;
    /**
     * Replaced by the type the server returns once a load succeeds, so submitRefund sends the
     * server's value; "0" also makes submitRefund send an empty comment and certificate.
     */
    public String refundType;//退款类型(0=仅退款，其他为退货退款)
    /**
     * Sent with the detail and submit requests, and replaced by the id that a successful submit
     * returns before the detail screen is opened.
     */
    public String applyRefundId;
    public ActivityRefundBinding mBinding;
    /**
     * While true, setupPicGrid adds a blank add-slot and registers clicks on the picture items;
     * when false the grid only displays pictures.
     */
    public boolean canAddPic = true;
    public RefundPicAdapter picAdapter;
    /**
     * Backing list for the picture grid. An entry with no url is the add-slot, and entries with a
     * url become the comma-joined certificate on submit.
     */
    public List<CustomAddReportBean.ReportImage> picList = new ArrayList<>();
    /**
     * Set only when a detail response has data and body code 200; while it is null, the
     * form-filling block in fetchRefundDetail is skipped.
     */
    public RefundDetailsBean refundDetails;
    /**
     * The "" default is replaced in initIntentData by getStringExtra, which returns null when the
     * extra is absent.
     */
    public String orderGoodsId = "";
    /**
     * Chooses which loader initIntentData calls: true starts a new application and false edits an
     * existing one.
     */
    public boolean isAdd = true;
    /**
     * Reasons offered by the reason dialog. Both loaders clear the list and refill it, and mark as
     * selected any entry whose text equals the reason already shown.
     */
    public List<RefundReasonParamsBean> reasonList = new ArrayList<>();
    /**
     * Parsed from maxMoneyText by Double.parseDouble in either loader, and stays 0 until a load
     * succeeds.
     */
    public double maxMoney;//最大可退款金额  用于比较输入金额是否超过最大
    public String maxMoneyText;//最大可退款金额  用于输入金额框默认值显示，因为需要展示是否有小数
    /**
     * Parsed from maxNumberText in the same way, and also stays 0 until a load succeeds.
     */
    public double maxNumber;//最大可退数量，用于比较输入框是否超过最大
    public String maxNumberText;//最大可退数量，用于输入框默认值显示，因为需要展示是否有小数
    /**
     * Only the amount filter uses this value; the quantity filter is built with a literal 2.
     */
    public int decimalPlaces = 2;//小数点后几位,是否允许输入小数，小数点几位
    /**
     * Set as a side effect by isTouchOutsideEdit to the EditText that held focus at the last tap,
     * so dispatchTouchEvent knows which box to unfocus.
     */
    public EditText focusedEdit = null;

    /**
     * Reads the launch extras, attaches all listeners, and then starts exactly one loader. The
     * binding cast must come first because every later line uses mBinding.
     */
    @Override
    public void initIntentData() {
        mBinding = (ActivityRefundBinding) binding;
        goodsId = getIntent().getStringExtra("goods_id");
        orderId = getIntent().getStringExtra("order_id");
        refundType = getIntent().getStringExtra("type");//退款类型(0=仅退款，其他为退货退款)
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        orderGoodsId = getIntent().getStringExtra("order_goods_id");
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        // The form stays hidden until a loader receives a non-empty reason list and makes it
        // visible; after a failed load it stays hidden.
        mBinding.scrollContainer.setVisibility(View.GONE);
        mBinding.ivBack.setOnClickListener(this::onBackClick);
        mBinding.llRefundReason.setOnClickListener(this::onReasonClick);
        // Keeps the counter at "length/200" as the description changes; this watcher only displays
        // the count and does not itself cap the length.
        mBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.tvDescCount.setText("0/200");
                } else {
                    mBinding.tvDescCount.setText(s.length() + "/200");
                }
            }
        });
        mBinding.tvSubmitRefund.setOnClickListener(this::onSubmitClick);

        //退款金额小数点
        mBinding.etRefundMoney.setFilters(new InputFilter[]{new DecimalInputFilter2(decimalPlaces)});

        // The amount box first gets a DecimalInputFilter2 built with decimalPlaces. This watcher
        // clamps after every edit: a value above maxMoney is replaced with maxMoneyText, a toast
        // is shown, the cursor moves to the end and the keyboard hides. For example, with
        // maxMoneyText "49.90", typing "55" turns the box into "49.90". The setText call runs the
        // watcher again, but the value then equals the limit and is not greater, so it does not
        // loop.
        mBinding.etRefundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "." are left as they are so the user can keep typing;
                // Double.parseDouble would throw NumberFormatException on either one.
                if (TextUtils.isEmpty(mBinding.etRefundMoney.getText().toString().trim()) || ".".equals(mBinding.etRefundMoney.getText().toString().trim())) {

                } else {
                    if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundMoney.getText().toString().trim())), Double.valueOf(maxMoney))) {
                        mBinding.etRefundMoney.setText(maxMoneyText);
                        ToastUtils.show("不可超过商品总金额");
                        mBinding.etRefundMoney.setSelection(mBinding.etRefundMoney.getText().length());
                        CommonUtils.hideSoftInput(RefundActivity.this, mBinding.etRefundMoney);
                    }
                }
            }
        });

        // When the amount box loses focus, its text is normalised. Empty text, ".", or a value
        // above maxMoney falls back to maxMoneyText; a positive value is rewritten through
        // CommonUtils.getDoubleIntString; zero or a negative value also falls back to
        // maxMoneyText. For example, leaving "0" in the box restores the maximum.
        mBinding.etRefundMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mBinding.etRefundMoney.getText().toString().trim()) || ".".equals(mBinding.etRefundMoney.getText().toString().trim()) || CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundMoney.getText().toString().trim())), Double.valueOf(maxMoney))) {
                        mBinding.etRefundMoney.setText(maxMoneyText);
                    } else {
                        if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundMoney.getText().toString().trim())), Double.valueOf(0))) {
                            mBinding.etRefundMoney.setText("" + CommonUtils.getDoubleIntString(Double.parseDouble(mBinding.etRefundMoney.getText().toString().trim())));
                        } else {
                            mBinding.etRefundMoney.setText(maxMoneyText);
                        }
                    }
                }
            }
        });

        // The pencil icon makes the amount box focusable, focuses it, opens the keyboard and puts
        // the cursor at the end of the text.
        mBinding.ivRefundMoneyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etRefundMoney.setFocusable(true);
                mBinding.etRefundMoney.setFocusableInTouchMode(true);
                //请求获取焦点
                mBinding.etRefundMoney.requestFocus();
                mBinding.etRefundMoney.findFocus();
                //展开输入法
                CommonUtils.showSoftInput(RefundActivity.this, mBinding.etRefundMoney);
                mBinding.etRefundMoney.setSelection(mBinding.etRefundMoney.getText().length());
            }
        });

        //退款数量小数点
        mBinding.etRefundNumber.setFilters(new InputFilter[]{new DecimalInputFilter2(2)});

        // Same clamping as the amount box, against maxNumber and maxNumberText. The quantity
        // filter is built with a fixed 2, not with decimalPlaces. For example, with a maximum of
        // "3", typing "5" turns the box into "3" and shows a toast.
        mBinding.etRefundNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mBinding.etRefundNumber.getText().toString().trim()) || ".".equals(mBinding.etRefundNumber.getText().toString().trim())) {

                } else {
                    if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundNumber.getText().toString().trim())), Double.valueOf(maxNumber))) {
                        mBinding.etRefundNumber.setText(maxNumberText);
                        ToastUtils.show("不可超过商品总数量");
                        mBinding.etRefundNumber.setSelection(mBinding.etRefundNumber.getText().length());
                        CommonUtils.hideSoftInput(RefundActivity.this, mBinding.etRefundNumber);
                    }
                }
            }
        });

        // Same normalisation on focus loss as the amount box: empty text, ".", a value above the
        // limit, or a value of zero or less becomes maxNumberText, and a positive value is
        // rewritten through getDoubleIntString.
        mBinding.etRefundNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mBinding.etRefundNumber.getText().toString().trim()) || ".".equals(mBinding.etRefundNumber.getText().toString().trim())

                            || CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundNumber.getText().toString().trim())), Double.valueOf(maxNumber))) {
                        mBinding.etRefundNumber.setText(maxNumberText);
                    } else {
                        if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(mBinding.etRefundNumber.getText().toString().trim())), Double.valueOf(0))) {
                            mBinding.etRefundNumber.setText("" + CommonUtils.getDoubleIntString(Double.parseDouble(mBinding.etRefundNumber.getText().toString().trim())));
                        } else {
                            mBinding.etRefundNumber.setText(maxNumberText);
                        }
                    }
                }
            }
        });

        // Gives the quantity box focus, the keyboard and an end cursor, in the same way as the
        // amount pencil.
        mBinding.ivRefundNumberEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etRefundNumber.setFocusable(true);
                mBinding.etRefundNumber.setFocusableInTouchMode(true);
                //请求获取焦点
                mBinding.etRefundNumber.requestFocus();
                mBinding.etRefundNumber.findFocus();
                //展开输入法
                CommonUtils.showSoftInput(RefundActivity.this, mBinding.etRefundNumber);
                mBinding.etRefundNumber.setSelection(mBinding.etRefundNumber.getText().length());
            }
        });

        // Only one request runs: the init endpoint for a new application, or the detail endpoint
        // for an existing one identified by applyRefundId.
        if (isAdd) {
            fetchInitRefundInfo();
        } else {

            fetchRefundDetail();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the dialog only after a loader has filled reasonList. The chosen reason's text goes
     * into tvRefundReason, which is the value onSubmitClick checks and submitRefund sends.
     */
    private void onReasonClick(View view) {
        if (reasonList != null && reasonList.size() > 0) {
            new RefundReasonDialog.Builder()
                    .setCallback(new RefundReasonDialog.OnReasonSelectedListener() {
                        @Override
                        public void onSelected(RefundReasonParamsBean reasonBean) {
                            mBinding.tvRefundReason.setText(reasonBean.getReason());
                        }
                    })
                    .setReasons(reasonList)
                    .setCancelable(false)
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * The reason is the only thing checked before submitting; the amount and quantity rely on the
     * watchers and focus listeners having already clamped them.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(mBinding.tvRefundReason.getText().toString())) {
            ToastUtils.show("请选择退款原因");
            return;
        }

        submitRefund();
    }

    /**
     * Called from onFinish of both loaders, so it runs whether the load succeeded or failed, and
     * it builds a new 3-column adapter each time. A blank add-slot is put at index 0 when fewer
     * than 3 pictures exist; for example, two saved certificates give [blank, a, b].
     */
    private void setupPicGrid() {
        mBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));

        if (canAddPic && picList.size() < 3) {
            picList.add(0, new CustomAddReportBean.ReportImage());
        }

        picAdapter = new RefundPicAdapter(picList, canAddPic);
        mBinding.recyclerViewPic.setAdapter(picAdapter);
        // Child clicks are registered only while adding is allowed, so a display-only grid ignores
        // taps on its pictures.
        if (canAddPic) {
            picAdapter.addChildClickViewIds(ViewIds.ll_empty_pic_layout, ViewIds.iv_item_pic, ViewIds.iv_delete_pic);
            picAdapter.setOnItemChildClickListener(this::onPicItemClick);
        }
    }

    /**
     * Handles the three child views of an item: the empty slot starts a photo pick, a tap on a
     * picture does nothing, and the delete icon rebuilds the list.
     */
    private void onPicItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == ViewIds.ll_empty_pic_layout) {
            TakePhotoDialog.newInstance(this, new TakePhotoDialog.PhotoCallback() {
                @Override
                public void onPicked(List list) {

                }

                @Override
                public void onSuccess(String url) {
                    // The uploaded url fills the slot that was tapped, using the position captured
                    // at click time. A new blank slot is appended only while there are fewer than
                    // 3 items; for example, [blank] becomes [url] and then [url, blank], while
                    // [blank, a, b] becomes [url, a, b] with no slot left.
                    picAdapter.getData().get(position).setUrl(url);
                    if (picAdapter.getData().size() < 3) {
                        picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                    }
                    picAdapter.notifyDataSetChanged();
                }

            }).show(getSupportFragmentManager());
        } else if (view.getId() == ViewIds.iv_item_pic) {

        } else if (view.getId() == ViewIds.iv_delete_pic) {
            // Rebuilds the list without the deleted position, keeping only entries that have a
            // url. On the last index it appends one blank slot and swaps the list into the
            // adapter. For example, deleting position 1 from [blank, a, b] gives [b, blank], and
            // deleting position 0 from [a, b, c] gives [b, c, blank].
            List<CustomAddReportBean.ReportImage> newList = new ArrayList<>();
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage image = picAdapter.getData().get(i);
                if (i != position) {
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        newList.add(image);
                    }
                }
                if (i == picAdapter.getData().size() - 1) {
                    newList.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setNewInstance(newList);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Opens the screen in add mode; isAdd is always true here, and the refund type travels as the
     * "type" extra.
     */
    public static void startAddRefund(Context context, String refundType, String orderId, String goodsId, String applyRefundId, String orderGoodsId) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type", refundType);//退款类型(0=仅退款，其他为退货退款)
        intent.putExtra("apply_refund_id", applyRefundId);
        intent.putExtra("isAdd", true);
        intent.putExtra("order_goods_id", orderGoodsId);
        context.startActivity(intent);
    }


    /**
     * Opens the screen with the given isAdd flag and sends no "type" extra, so in detail mode
     * refundType stays null until the detail response sets it.
     */
    public static void startRefundDetails(Context context, String orderId, String goodsId, boolean isAdd, RefundDetailsBean bean, String applyRefundId, String orderGoodsId) {
        Intent starter = new Intent(context, RefundActivity.class);
        starter.putExtra("goods_id", goodsId);
        starter.putExtra("order_id", orderId);
        starter.putExtra("isAdd", isAdd);
        starter.putExtra("bean", bean);
        starter.putExtra("apply_refund_id", applyRefundId);
        starter.putExtra("order_goods_id", orderGoodsId);
        context.startActivity(starter);
    }


    /**
     * 提交申请退款
     */
    private void submitRefund() {
        // Builds the form parameters from the current screen state. The quantity and amount are
        // sent exactly as the boxes display them.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_goods_id", orderGoodsId);
        params.put("refund_number", mBinding.etRefundNumber.getText().toString());
        params.put("apply_refund_id", applyRefundId);
        params.put("reason", mBinding.tvRefundReason.getText().toString());
        params.put("type", refundType);//0=仅退款，其他为退货退款

        // A money-only application ("0") sends an empty certificate and comment. Any other type
        // sends the trimmed description and the pictures that have a url.
        if ("0".equals(refundType)) {

            params.put("certificate", "");

            params.put("apply_comment", "");
        } else {
            params.put("apply_comment", mBinding.etDesc.getText().toString().trim());

            StringBuffer cer = new StringBuffer();
            // Each url is appended followed by a comma, and the last comma is then cut off: urls a
            // and b give "a,b,", which becomes "a,b". If no picture has a url, the "certificate"
            // key is not added at all.
            if (picAdapter.getData() != null && picAdapter.getData().size() > 0) {
                for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
                    if (!TextUtils.isEmpty(image.getUrl())) {
                        cer.append(image.getUrl()).append(",");
                    }
                }
                if (cer.length() > 0) {
                    //去掉末尾的逗号
                    params.put("certificate", cer.substring(0, cer.length() - 1));
                }
            }
        }

        //只退款、申请退货退款
        params.put("money", mBinding.etRefundMoney.getText().toString().trim());

        // Posts to the save endpoint. The "money" parameter is added just before this call for
        // both refund types.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/save", this, params, new DialogCallback<ResponseBean<RefundSubmitBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundSubmitBean>> response) {
                // The detail screen opens only when the response carries a new apply_refund_id. In
                // every successful case the user sees a toast, three LiveEventBus refresh events
                // are posted with an empty payload, and this screen closes.
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getApply_refund_id())) {
                    applyRefundId = response.body().getData().getApply_refund_id();
                    //跳转退款详情
                    startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class)
                            .putExtra("order_id", orderId)
                            .putExtra("apply_refund_id", applyRefundId)
                            .putExtra("goods_id", goodsId));
                }
                ToastUtils.show("申请成功");
                LiveEventBus.get("refresh_refund_details").post("");
                LiveEventBus.get("refresh_refund_list").post("");
                LiveEventBus.get("refresh_order_details").post("");
                finish();
            }


            @Override
            public void onError(Response<ResponseBean<RefundSubmitBean>> response) {
                // The business code is read by casting the exception to MyException. If the cast
                // or any later call throws, the catch falls back to the default error handling.
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();//业务的代码，如果有错误提示显示错误

                    // Code 4005 shows the server message, opens the order detail screen and closes
                    // this one. Code 4006 opens the refund detail screen keyed by order_goods_id
                    // instead of apply_refund_id and also closes this one. Any other code uses the
                    // default handling.
                    if (4005 == code) {
                        ToastUtils.show(response.body().getMessage());
                        Intent intent = new Intent(RefundActivity.this, OrderDetailActivity.class);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                        finish();
                    } else if (4006 == code) {
                        //直接跳退款退货详情
                        startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class).putExtra("order_id", orderId)
                                .putExtra("order_goods_id", orderGoodsId)
                                .putExtra("goods_id", goodsId));
                        finish();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }


    /**
     * 初始化退款商品信息
     */
    public final void fetchInitRefundInfo() {
        // Asks the init endpoint for the limits, the explanation text and the reasons of a new
        // application, using the current refundType.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_goods_id", orderGoodsId);
        params.put("order_id", orderId);
        params.put("type", refundType);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_by_type", this, params, new DialogCallback<ResponseBean<RefundReasonBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundReasonBean>> response) {

                // Cleared before refilling so that a repeated load does not duplicate the reasons.
                reasonList.clear();
                // Nothing is filled in unless the response carries at least one reason; otherwise
                // the form stays hidden, although onFinish still builds the picture grid.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getReason() != null
                        && response.body().getData().getReason().size() > 0) {
                    //申请退款

                    //初始化退款信息
                    if ("0".equals(response.body().getData().getType())) {
                        //仅退款
                        mBinding.tvTitle.setText("仅退款");
                        // For type "0" the goods block is hidden and both boxes are disabled with
                        // their pencils hidden; any other type shows the block and makes both
                        // boxes editable.
                        mBinding.llRefundGoodMsg.setVisibility(View.GONE);
                        //退款金额不可编辑
                        mBinding.etRefundMoney.setEnabled(false);
                        mBinding.ivRefundMoneyEdit.setVisibility(View.GONE);

                        //退款数量不可编辑
                        mBinding.etRefundNumber.setEnabled(false);
                        mBinding.ivRefundNumberEdit.setVisibility(View.GONE);
                    } else {
                        mBinding.tvTitle.setText("退货退款");
                        mBinding.llRefundGoodMsg.setVisibility(View.VISIBLE);

                        //退款金额可编辑
                        mBinding.etRefundMoney.setEnabled(true);
                        mBinding.ivRefundMoneyEdit.setVisibility(View.VISIBLE);

                        //退款数量可编辑
                        mBinding.etRefundNumber.setEnabled(true);
                        mBinding.ivRefundNumberEdit.setVisibility(View.VISIBLE);
                    }
                    // Uses the server's explanation when it is non-empty, otherwise a fixed
                    // four-point notice.
                    if (!TextUtils.isEmpty(response.body().getData().getExplain())) {
                        mBinding.tvRefundDesc.setText(response.body().getData().getExplain());
                    } else {
                        mBinding.tvRefundDesc.setText("1、订单退款后，退款金额将按支付方式原路返回，订单关闭；\n" +
                                "2、订单关闭后，无法恢复；\n" +
                                "3、如订单已使用的优惠券，订单关闭后优惠券不返还；\n" +
                                "4、如遇订单拆分，部分订单退款后优惠券不返还。");
                    }
                    // The limits are taken from order_detail and parsed here. They must be set
                    // before the boxes are filled below, so that the watchers compare against the
                    // new limits rather than 0.
                    maxMoneyText = response.body().getData().getOrder_detail().getRefund_max_amount();
                    maxMoney = Double.parseDouble(maxMoneyText);
                    maxNumberText = response.body().getData().getOrder_detail().getRefund_max_number();
                    maxNumber = Double.parseDouble(maxNumberText);

                    // Both boxes start at the maximum. Their watchers run, but a value equal to
                    // the limit is not greater than it, so no clamping toast appears.
                    mBinding.etRefundMoney.setText(response.body().getData().getOrder_detail().getRefund_max_amount());
                    mBinding.etRefundNumber.setText(response.body().getData().getOrder_detail().getRefund_max_number());


                    // Shows the maximum quantity followed by the unit in parentheses.
                    mBinding.tvRefundNumberMaxHint.setText(String.format("最多退%s(%s)",
                            response.body().getData().getOrder_detail().getRefund_max_number(),
                            response.body().getData().getOrder_detail().getUnit()));

                    // The amount hint is the formatted maximum, plus " 运费" and the formatted fee
                    // when the shipping fee is non-empty and parses above 0. For example, a
                    // maximum of "100" with a fee of "8" shows both parts, and a fee of "0" shows
                    // only the maximum.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("最多退");
                    stringBuffer.append(AmountUtils.formatAmount(response.body().getData().getOrder_detail().getRefund_max_amount()));
                    if (!TextUtils.isEmpty(response.body().getData().getOrder_detail().getShipping_fee()) && CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(response.body().getData().getOrder_detail().getShipping_fee())), Double.valueOf(0))) {
                        stringBuffer.append(" 运费");

                        stringBuffer.append(AmountUtils.formatAmount(response.body().getData().getOrder_detail().getShipping_fee()));
                    }
                    mBinding.tvRefundMoneyMaxHint.setText(stringBuffer.toString());

                    // From here on submitRefund sends the type the server chose, not the one
                    // passed at launch.
                    refundType = response.body().getData().getType();


                    reasonList.addAll(response.body().getData().getReason());

                    mBinding.scrollContainer.setVisibility(View.VISIBLE);
                    // The matching loop runs only when a reason is already displayed, and marks
                    // every entry whose text equals it.
                    if (reasonList != null && reasonList.size() > 0) {
                        if (!TextUtils.isEmpty(mBinding.tvRefundReason.getText().toString())) {
                            for (int i = 0; i < reasonList.size(); i++) {
                                if (reasonList.get(i).getReason().equals(mBinding.tvRefundReason.getText().toString())) {
                                    //选中状态
                                    reasonList.get(i).setSelected(true);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<RefundReasonBean>> response) {
                // Code 4007 shows the server message and opens the refund detail screen keyed by
                // order_goods_id, without closing this screen. Any other code, or a failed cast,
                // falls back to the default handling.
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();//业务的代码，如果有错误提示显示错误

                    if (4007 == code) {
                        //提示并跳售后详情
                        ToastUtils.show(response.body().getMessage());
                        //直接跳退款退货详情
                        startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class).putExtra("order_id", orderId)
                                .putExtra("goods_id", goodsId)
                                .putExtra("order_goods_id", orderGoodsId));
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            // Runs after success or failure, so the picture grid exists even when the form stays
            // hidden.
            @Override
            public void onFinish() {
                super.onFinish();

                setupPicGrid();
            }
        });
    }


    /**
     * 退款详情
     */
    public final void fetchRefundDetail() {
        // Loads an existing application by order, order item and application id, and fills the
        // form with its saved values.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_goods_id", orderGoodsId);
        params.put("apply_refund_id", applyRefundId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/detail", this, params, new DialogCallback<ResponseBean<RefundDetailsBean>>(this) {
            // Overridden with an empty body, so a failed detail load shows nothing and leaves the
            // form hidden; onFinish still builds the grid.
            @Override
            public void onError(Response<ResponseBean<RefundDetailsBean>> response) {
                //详情加载失败时不做提示
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundDetailsBean>> response) {
                // Reasons are cleared first even if the response turns out to be unusable.
                reasonList.clear();
                // The saved values are applied only when data is present and the body code is 200.
                if (response.body().getData() != null && 200 == response.body().getCode()) {

                    refundDetails = response.body().getData();

                    //刷新基本信息
                    mBinding.tvRefundReason.setText(refundDetails.getRefund_info().getReason());
                    // picList is replaced only when the application has certificates. Each url is
                    // wrapped in a ReportImage so that setupPicGrid shows it, with an add-slot in
                    // front while there are fewer than 3.
                    if (refundDetails.getRefund_info().getCertificate() != null && refundDetails.getRefund_info().getCertificate().size() > 0) {
                        picList.clear();
                        for (String url : refundDetails.getRefund_info().getCertificate()) {
                            picList.add(new CustomAddReportBean.ReportImage(url));
                        }
                    }
                    // Restoring the saved text also runs the counter watcher, so the "n/200" label
                    // matches.
                    mBinding.etDesc.setText(refundDetails.getRefund_info().getApply_comment());
                }

                // Requires refundDetails, which this or an earlier response set, and a non-empty
                // from_init reason list before the form is filled.
                if (refundDetails != null && refundDetails.getFrom_init().getReason() != null && refundDetails.getFrom_init().getReason().size() > 0) {

                    //初始化退款信息
                    if ("0".equals(refundDetails.getType())) {
                        //仅退款
                        mBinding.tvTitle.setText("仅退款");
                        // The same type "0" versus other branching as in fetchInitRefundInfo, here
                        // driven by the saved application's type.
                        mBinding.llRefundGoodMsg.setVisibility(View.GONE);
                        //退款金额不可编辑
                        mBinding.etRefundMoney.setEnabled(false);
                        mBinding.ivRefundMoneyEdit.setVisibility(View.GONE);

                        //退款数量不可编辑
                        mBinding.etRefundNumber.setEnabled(false);
                        mBinding.ivRefundNumberEdit.setVisibility(View.GONE);
                    } else {
                        mBinding.tvTitle.setText("退货退款");
                        mBinding.llRefundGoodMsg.setVisibility(View.VISIBLE);

                        //退款金额可编辑
                        mBinding.etRefundMoney.setEnabled(true);
                        mBinding.ivRefundMoneyEdit.setVisibility(View.VISIBLE);

                        //退款数量可编辑
                        mBinding.etRefundNumber.setEnabled(true);
                        mBinding.ivRefundNumberEdit.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(refundDetails.getExplain())) {
                        mBinding.tvRefundDesc.setText(refundDetails.getExplain());
                    } else {
                        mBinding.tvRefundDesc.setText("1、订单退款后，退款金额将按支付方式原路返回，订单关闭；\n" +
                                "2、订单关闭后，无法恢复；\n" +
                                "3、如订单已使用的优惠券，订单关闭后优惠券不返还；\n" +
                                "4、如遇订单拆分，部分订单退款后优惠券不返还。");
                    }

                    // The limits come from from_init, while the boxes below show the saved
                    // refund_info values. A saved value above the new limit is clamped by the
                    // watchers as soon as it is set.
                    maxMoneyText = refundDetails.getFrom_init().getRefund_max_amount();
                    maxMoney = Double.parseDouble(maxMoneyText);

                    maxNumberText = refundDetails.getFrom_init().getRefund_max_number();
                    maxNumber = Double.parseDouble(maxNumberText);

                    mBinding.etRefundMoney.setText(refundDetails.getRefund_info().getRefund_money());
                    mBinding.etRefundNumber.setText(refundDetails.getRefund_info().getRefund_number());

                    // The quantity comes from from_init, but the unit is read from order_detail.
                    mBinding.tvRefundNumberMaxHint.setText(String.format("最多退%s(%s)",
                            refundDetails.getFrom_init().getRefund_max_number(),
                            refundDetails.getOrder_detail().getUnit()));

                    // Built the same way as the init hint: the maximum from from_init, and the fee
                    // from order_detail only when it parses above 0.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("最多退");
                    stringBuffer.append(AmountUtils.formatAmount(refundDetails.getFrom_init().getRefund_max_amount()));
                    if (!TextUtils.isEmpty(refundDetails.getOrder_detail().getShipping_fee()) && CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(refundDetails.getOrder_detail().getShipping_fee())), Double.valueOf(0))) {
                        stringBuffer.append(" 运费");
                        stringBuffer.append(AmountUtils.formatAmount(refundDetails.getOrder_detail().getShipping_fee()));
                    }
                    mBinding.tvRefundMoneyMaxHint.setText(stringBuffer.toString());

                    // The type comes from the detail response, which is the only place refundType
                    // is set when the screen was opened through startRefundDetails.
                    refundType = refundDetails.getType();


                    // Because the saved reason was written into tvRefundReason above, the loop
                    // that follows marks that reason as selected for the dialog.
                    reasonList.addAll(refundDetails.getFrom_init().getReason());

                    mBinding.scrollContainer.setVisibility(View.VISIBLE);
                    if (reasonList != null && reasonList.size() > 0) {
                        if (!TextUtils.isEmpty(mBinding.tvRefundReason.getText().toString())) {
                            for (int i = 0; i < reasonList.size(); i++) {
                                if (reasonList.get(i).getReason().equals(mBinding.tvRefundReason.getText().toString())) {
                                    //选中状态
                                    reasonList.get(i).setSelected(true);
                                }
                            }
                        }

                    }
                }
            }

            // Builds the grid from the restored picList whether or not the request succeeded.
            @Override
            public void onFinish() {
                super.onFinish();

                setupPicGrid();
            }
        });

    }



    /**
     * Supplies the layout that the base class inflates into binding, which initIntentData then
     * casts.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_refund;
    }

    /**
     * On ACTION_DOWN, a tap outside the focused EditText hides the keyboard and clears that box's
     * focus, which makes its focus listener normalise the amount or quantity; the event is then
     * dispatched as usual. Every other action goes through the window and then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//软键盘隐藏逻辑
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEdit(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The InputMethodManager is fetched only for this null check; the keyboard is
                // actually hidden through CommonUtils.
                if (imm != null) {
                    if (focusedEdit != null) {
                        CommonUtils.hideSoftInput(this, focusedEdit);
                        this.focusedEdit.clearFocus();
                    }
                }
            }
            // The tap is still dispatched normally, so the view that was touched receives it after
            // the edit box loses focus.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent事件了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // This window-then-onTouchEvent order matches what Activity.dispatchTouchEvent does
            // for actions other than ACTION_DOWN.
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断当前触摸区域是否在EditText外部
     */
    public boolean isTouchOutsideEdit(View view, MotionEvent event) {
        // Returns false for a null or non-EditText view and leaves focusedEdit unchanged;
        // otherwise it records the view in focusedEdit and compares the tap with the box's window
        // bounds. The inequalities are strict, so a tap on the border counts as outside. For
        // example, a box at left 20, top 300, 200 wide and 50 high contains only 20<x<220 and
        // 300<y<350, so a tap at (100, 400) returns true.
        if (view != null && view instanceof EditText) {
            focusedEdit = (EditText) view;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
