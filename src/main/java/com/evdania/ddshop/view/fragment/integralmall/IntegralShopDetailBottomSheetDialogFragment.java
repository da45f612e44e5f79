/*
 * Shows a bottom sheet where the user picks the spec and quantity of a points-mall goods item,
 * then checks stock with the server and opens the order submission screen. onStart reads the goods
 * detail from the arguments, sizes the sheet, fills in price and stock, and wires the quantity
 * field, the plus and minus buttons, the submit button and, when spec groups have values, the spec
 * list. Picking a spec calls fetchSkuParam, which replaces selectedSku, skuId, price and stock and
 * reports the choice to the host IntegralShopDetailActivity. The quantity field's watcher keeps
 * quantity in step with the text and calls updateQuantityButtons, which sets the plus and submit
 * buttons from the points balance and the stock. Submitting runs a login check, then a spec check,
 * then the checkGoodsNumber request before navigating.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingBottomSheetDialogFragment;
import unnamed.GoodsSpecBinding2;
import unnamed.IntegralSpecsAdapter2;
import unnamed.LayoutIds;

/**
 * 积分商品规格选择底部弹框
 */
public class IntegralShopDetailBottomSheetDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Cast from the base binding in onStart, so it is null until the first onStart; every method
     * that touches views depends on that having run.
     */
    public GoodsSpecBinding2 specBinding;
    public IntegralShopDetailBean detail;
    public IntegralSpecsAdapter2 specsAdapter;
    /**
     * Current quantity, starting at 1 and updated by the text watcher and the plus and minus
     * buttons; BigInteger lets any 20-digit entry parse without overflow.
     */
    public BigInteger quantity = BigInteger.ONE;
    /**
     * Starts from the "sku_id" argument and is replaced by fetchSkuParam; it is sent to the stock
     * check and the order screen only when non-empty.
     */
    public String skuId;
    /**
     * 10^20 - 1, the largest 20-digit number, matching the 20-character lengthFilter;
     * increaseQuantity stops here.
     */
    public static final BigInteger MAX_NUMBER = BigInteger.TEN.pow(20).subtract(BigInteger.ONE);
    /**
     * When non-null, its stock is used instead of goods_info stock by updateQuantityButtons.
     */
    public IntegralShopDetailBean.SkuBean selectedSku;
    /**
     * When true, a passed stock check only dismisses the sheet and opens no order screen.
     */
    public boolean chooseSpec;
    /**
     * Passed unchanged into the buy-now analytics event.
     */
    public String trackSource;

    /**
     * Kept as one instance so the contains check in onStart can find it on later starts and not
     * append a second copy.
     */
    public final InputFilter lengthFilter = new InputFilter.LengthFilter(20);

    /**
     * Kept so onStart can remove the previous watcher before attaching a new one; otherwise every
     * restart would stack one more watcher.
     */
    private TextWatcher numWatcher;

    /**
     * Non-null once the event bus observer has been registered.
     */
    private Observer<String> selectedPicObserver;

    /** 价格展示模式：0=积分+钱，1=纯钱，2=纯积分 */
    public int priceMode = -1;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_integral_shop_detail_bottomsheet_layout;
    }

    /**
     * onStart casts getDialog() to BottomSheetDialog, so this must keep returning one.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Three quarters of the screen height with integer division, e.g. 2400 px gives 2400 - 600 =
     * 1800.
     */
    public int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests in this class pass this fragment as their tag, so this drops them when the
        // fragment is destroyed.
        OkUtil.cancelTag(this);
    }

    /**
     * onStart reads these arguments back under the keys "data", "chooseSpec" and "sku_id"; the
     * bean travels as a Serializable.
     */
    public static IntegralShopDetailBottomSheetDialogFragment newInstance(IntegralShopDetailBean bean, boolean chooseSpec,String sku_id) {
        IntegralShopDetailBottomSheetDialogFragment fragment = new IntegralShopDetailBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putBoolean("chooseSpec", chooseSpec);
        bundle.putString("sku_id", sku_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        specBinding = (GoodsSpecBinding2) binding;

        // 确保 etNum 已添加长度限制
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(specBinding.etNum.getFilters()));
        // Copying the existing filters keeps any set by the layout; the contains check stops the
        // length filter being appended again on repeated starts.
        if (!filters.contains(lengthFilter)) {
            filters.add(lengthFilter);
            specBinding.etNum.setFilters(filters.toArray(new InputFilter[0]));
        }

        // Clears the container's background so only the layout's own background shows.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // If this lookup returns null, all the setup below is skipped, including reading the
        // arguments.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet gets a fixed height equal to the peek height, is opened expanded and
            // cannot be swiped away, so it closes through the close button or dismiss calls.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setHideable(false);
            mBehavior.setPeekHeight(getPeekHeight());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Arguments are read again on every start, so detail, chooseSpec and skuId go back to
            // the passed values, replacing any skuId set by fetchSkuParam.
            detail = (IntegralShopDetailBean) getArguments().getSerializable("data");
            chooseSpec = getArguments().getBoolean("chooseSpec", false);
            skuId = getArguments().getString("sku_id", "");
            if (detail != null) {
                specBinding.tvSubmit.setText("确定");
                // The SKU's price is used when the response holds a SKU; otherwise the goods-level
                // points and money are shown.
                if(detail.getSku_param_list()!=null&&detail.getSku_param_list().getSku()!=null){
                    updatePriceDisplay(detail.getSku_param_list().getSku().getIntegral_number(),
                            detail.getSku_param_list().getSku().getShop_price());
                }else{
                    updatePriceDisplay(detail.getGoods_info().getIntegral_num(),
                            detail.getGoods_info().getIntegral_money());
                }
                specBinding.etNum.setText(String.valueOf(quantity));
                GlideEngine.loadGoodsImage(getActivity(), detail.getGoods_info().getGoods_thumb(), specBinding.ivImage);


                // The minus button starts disabled when the field shows empty, "1" or "0", so a
                // click cannot take the quantity below what the watcher treats as the floor.
                if (TextUtils.isEmpty(specBinding.etNum.getText().toString().trim()) || specBinding.etNum.getText().toString().trim().equals("1") || specBinding.etNum.getText().toString().trim().equals("0")) {
                    specBinding.tvMinus.setEnabled(false);
                    specBinding.tvMinus.setColorFilter(Color.parseColor("#d5d5d5"));
                }

                // Removing the old watcher first leaves exactly one watcher on the field after
                // each start.
                specBinding.etNum.removeTextChangedListener(numWatcher);
                numWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text leaves quantity at its last value, and the buttons are still
                        // refreshed with that value below.
                        if (s.length() > 0) {
                            try {
                                // Text that does not parse as an integer restores the last valid
                                // quantity and moves the cursor to the end; the restore fires this
                                // watcher again with parseable text.
                                quantity = new BigInteger(s.toString().trim());
                                // Compares the untrimmed text, so only an exact "1" or "0"
                                // disables minus.
                                if (s.toString().equals("1") || s.toString().equals("0")) {
                                    specBinding.tvMinus.setEnabled(false);
                                    specBinding.tvMinus.setColorFilter(Color.parseColor("#d5d5d5"));
                                } else {
                                    specBinding.tvMinus.setEnabled(true);
                                    specBinding.tvMinus.setColorFilter(Color.parseColor("#000000"));
                                }
                            } catch (NumberFormatException e) {
                                specBinding.etNum.setText(String.valueOf(quantity));
                                specBinding.etNum.setSelection(specBinding.etNum.length());
                                return;
                            }
                        }
                        // Storing the quantity in sku_param_list lets updateStockDisplay, which
                        // refills the field from that value, keep the user's quantity after a spec
                        // change.
                        updateQuantityButtons(quantity);
                        if(detail.getSku_param_list()!=null){
                            detail.getSku_param_list().setGoods_number(quantity.toString());
                        }
                    }
                };
                specBinding.etNum.addTextChangedListener(numWatcher);
                specBinding.tvMinus.setOnClickListener(v -> decreaseQuantity(v));
                specBinding.tvPlus.setOnClickListener(v -> increaseQuantity(v));

                specBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(dialog, v));

            }
            // Set outside the detail check, so the close button works even without goods data.
            specBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
            specBinding.etNum.setSelection(specBinding.etNum.getText().length());
            // Both start hidden: the spec list is shown below only when a group has values, and
            // the stock row is shown by updateStockDisplay when the stock parses.
            specBinding.recyclerviewSpecs.setVisibility(View.GONE);
            specBinding.llGoodsNumber.setVisibility(View.GONE);

            // Goods-level stock is shown first and overwritten by the SKU's stock when the
            // response holds a SKU.
            updateStockDisplay(detail.getGoods_info().getGoods_number());
            if (detail.getSku_param_list() != null) {
                if (detail.getSku_param_list().getSku() != null) {
                    selectedSku=detail.getSku_param_list().getSku();
                    updateStockDisplay(selectedSku.getNumber());
                }

                // Only spec groups with at least one value are listed; if none remain the list
                // stays hidden and checkSpecsSelected lets submit through.
                if (detail.getSku_param_list().getParam() != null && detail.getSku_param_list().getParam().size() > 0) {
                    List<IntegralGoodsSpecsBean> goodsSpecsBeans = new ArrayList<>();
                    for (IntegralGoodsSpecsBean bean : detail.getSku_param_list().getParam()) {
                        if (bean.getValues() != null && bean.getValues().size() > 0) {
                            goodsSpecsBeans.add(bean);
                        }
                    }
                    if (goodsSpecsBeans.size() > 0) {
                        specBinding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                        specBinding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                        specsAdapter = new IntegralSpecsAdapter2(goodsSpecsBeans);
                        specsAdapter.init(getActivity(), detail.getGoods_info().getGoods_id());
                        // Every selection change starts a server lookup for the matching SKU.
                        specsAdapter.setListener(new IntegralSpecsAdapter2.SpecSelectionListener() {
                            @Override
                            public void onSelectionChanged(String id) {
                                fetchSkuParam(id);
                            }
                        });
                        specBinding.recyclerviewSpecs.setAdapter(specsAdapter);
                    } else {
                        specBinding.recyclerviewSpecs.setVisibility(View.GONE);
                    }
                }
            }
        }

        // 监听选中图片URL变更事件
        // Registered on the first start only; the observer stays until destroy.
        if (selectedPicObserver == null) {
            selectedPicObserver = url -> showSelectedPic(url);
            // Observing with this fragment as owner ties delivery to its lifecycle; each URL
            // posted on this key replaces the shown image.
            LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, selectedPicObserver);
        }
    }

    /**
     * 加号按钮点击：未达上限时数量+1
     */
    public final void increaseQuantity(View v) {
        // At MAX_NUMBER a click does nothing.
        if (quantity.compareTo(MAX_NUMBER) >= 0) {

        } else {
            quantity = quantity.add(BigInteger.ONE);
            // setText fires the watcher, which reparses the text and refreshes the minus, plus and
            // submit states; the cursor is then moved to the end.
            specBinding.etNum.setText(String.valueOf(quantity));
            specBinding.etNum.setSelection(specBinding.etNum.getText().length());
        }
    }

    /**
     * 减号按钮点击：数量-1
     */
    private void decreaseQuantity(View v) {
        // No lower bound is checked here; the watcher disables minus once the text is "1", e.g. 2
        // becomes 1 and minus turns grey.
        quantity = quantity.subtract(BigInteger.ONE);
        specBinding.etNum.setText(String.valueOf(quantity));
        specBinding.etNum.setSelection(specBinding.etNum.getText().length());
    }

    /**
     * 选择规格后拉取对应的sku参数
     */
    private void fetchSkuParam(String value) {
        HashMap<String, String> params = new HashMap<>();
        // The id comes from the adapter's selection listener and is sent with the goods id.
        params.put("spec_id", value);
        params.put("goods_id", detail.getGoods_info().getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods/updateSkuParam", this, params, new JsonCallback<ResponseBean<IntegralShopDetailBean.SkuParamList>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean.SkuParamList>> response) {
                // With no data in the response nothing changes, neither the list nor the SKU.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        // The adapter's groups are replaced with the server's, so later spec
                        // checks and summaries read the server's selection state.
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    // A null SKU in the response falls back to goods_info stock and clears skuId.
                    selectedSku = response.body().getData().getSku();
                    if (selectedSku != null) {
                        updateStockDisplay(selectedSku.getNumber());
                        // Price is refreshed only when a SKU comes back; with a null SKU the
                        // previous price stays on screen.
                        updatePriceDisplay(selectedSku.getIntegral_number(), selectedSku.getShop_price());
                        try {
                            skuId = selectedSku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        skuId = "";
                        updateStockDisplay(detail.getGoods_info().getGoods_number());
                    }
                    ((IntegralShopDetailActivity) getActivity()).onSkuSelected(selectedSku, specsAdapter.getData() , skuId);
                }
            }
        });
    }


    /**
     * 刷新库存显示
     */
    public final void updateStockDisplay(String number) {
        // Stock is parsed as a double and bucketed by the thresholds 20 and 50; for example "35"
        // is above 20 but not above 50, so it shows the tight-stock text, while "12" shows "12"
        // plus the goods unit.
        Double vl20 = 20.00;
        Double vl50 = 50.00;
        try {
            // A null or non-numeric stock string throws here, and the catch hides the stock row
            // with INVISIBLE, which keeps its space.
            double goodsNumber = Double.parseDouble(number);
            if (CommonUtils.isGreaterThan(goodsNumber, vl50)) {
                // >50 显示"库存充裕"
                specBinding.tvNumber.setText("库存充裕");
            } else if (CommonUtils.isGreaterThan(goodsNumber, vl20) && !CommonUtils.isGreaterThan(goodsNumber, vl50)) {
                // 20-50 显示"库存紧张"
                specBinding.tvNumber.setText("库存紧张");
            } else if (CommonUtils.isGreaterThan(goodsNumber, 0.0) && !CommonUtils.isGreaterThan(goodsNumber, vl20)) {
                // 0-20 显示具体数量
                specBinding.tvNumber.setText(String.format("%s%s", number, TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
            } else {
                // <=0 显示"无货"
                specBinding.tvNumber.setText("无货");
            }

            // 判断 sku_param_list 中 goods_number，有值则展示，无值展示1
            if (detail.getSku_param_list()!=null && !TextUtils.isEmpty(detail.getSku_param_list().getGoods_number()) && !"0".equals(detail.getSku_param_list().getGoods_number())) {
                // Every stock refresh also rewrites the quantity field from the stored
                // goods_number, or "1" when it is empty or "0"; the write fires the watcher and
                // updates the buttons.
                specBinding.etNum.setText(String.valueOf(detail.getSku_param_list().getGoods_number()));
            } else {
                specBinding.etNum.setText("1");
            }

            // 显示库存数量区域
            specBinding.llGoodsNumber.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // The quantity field is left untouched when parsing fails.
            e.printStackTrace();
            specBinding.llGoodsNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新价格展示（兼容 "0.00" 这种金额为0的数据）
     */
    public final void updatePriceDisplay(String integralNum, String shopPrice) {
        // 积分为空或为0时，只显示金额
        if (integralNum == null || integralNum.equals("0")) {
            // Money-only mode: only a null or an exact "0" counts as zero points, so "0.00" points
            // falls through to the branches below.
            specBinding.llIntegralNum.setVisibility(View.GONE);
            specBinding.llShopPrice.setVisibility(View.VISIBLE);
            specBinding.tvShopPricePlus.setVisibility(View.GONE);
            specBinding.tvShopPriceUnit.setText("¥");
            String price1 ;
            // A null price becomes "", which splits to a single empty part, so the price and
            // decimal views show nothing but the unit.
            price1=shopPrice == null ? "" : shopPrice;
            // A price without a decimal point shows only its integer part. For example,
            // "12.50" shows as "12." followed by "50".
            String[] priceList1 = price1.split("\\.");
            // 整数部分后接小数点，小数部分单独显示
            specBinding.tvShopPrice.setText(priceList1.length > 1 ? String.format("%s.", priceList1[0]) : priceList1[0]);
            // The decimal part is followed by "/" and the unit when a unit exists, e.g. "50/" plus
            // the unit.
            specBinding.tvShopPriceEnd.setText((priceList1.length > 1 ? priceList1[1] : "") + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            // priceMode records which of the three layouts was shown last; it stays -1 until this
            // method runs.
            priceMode = 1;
            return;
        }

        // 积分不为0且金额不为0时，显示为积分+金额
        if ((!TextUtils.isEmpty(shopPrice) && !shopPrice.equals("0.00") && !shopPrice.equals("0"))) {
            // Money counts as zero only for empty, "0.00" or "0"; a value such as "0.0" is shown
            // as a real price next to the points.
            specBinding.llIntegralNum.setVisibility(View.VISIBLE);
            specBinding.llShopPrice.setVisibility(View.VISIBLE);
            specBinding.tvShopPricePlus.setVisibility(View.VISIBLE);
            specBinding.tvIntegralNum.setText(integralNum);
            specBinding.tvIntegralNumUnit.setText("积分");
            specBinding.tvShopPricePlus.setText("+");
            specBinding.tvShopPriceUnit.setText("¥");
            String price = shopPrice;
            // Same split as the money-only branch, e.g. "9.9" shows "9." then "9".
            String[] priceList = price.split("\\.");
            specBinding.tvShopPrice.setText(priceList.length > 1 ? String.format("%s.", priceList[0]) : priceList[0]);
            specBinding.tvShopPriceEnd.setText((priceList.length > 1 ? priceList[1] : "") + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            priceMode = 0;
        } else {
            // 金额为空或为0时，只显示积分
            specBinding.llShopPrice.setVisibility(View.GONE);
            // Points-only mode: the unit is appended to the points label as "/" plus the unit.
            specBinding.llIntegralNum.setVisibility(View.VISIBLE);
            specBinding.tvShopPricePlus.setVisibility(View.VISIBLE);
            specBinding.tvShopPriceUnit.setVisibility(View.VISIBLE);
            specBinding.tvShopPrice.setVisibility(View.VISIBLE);
            specBinding.tvIntegralNum.setText(integralNum);
            specBinding.tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            priceMode = 2;
        }
    }

    /** 展示规格选择后传来的图片Url到ivImage */
    public final void showSelectedPic(String url) {
        // An empty URL is ignored, so the current image stays.
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadGoodsImage(getActivity(), url, specBinding.ivImage);
        }
    }

    /**
     * 根据积分和库存更新提交按钮与加号按钮的状态
     */
    public final void updateQuantityButtons(BigInteger tempQuantity) {
        // 先判断积分是否足够
        try {
            // The balance is compared with quantity × points per item, e.g. balance 500 and 120
            // per item: quantity 4 needs 480 and passes, quantity 5 needs 600 and fails.
            BigDecimal allIntegral = new BigDecimal(detail.getGoods_info().getAll_integral());
            BigDecimal integralNum = new BigDecimal(detail.getGoods_info().getIntegral_num());
            int competeIntegral = allIntegral.compareTo(new BigDecimal(tempQuantity).multiply(integralNum));
            if (competeIntegral >= 0) {
                // 积分充足
                specBinding.tvSubmit.setText("确定");
                specBinding.tvSubmit.setAlpha(1.0f);
                specBinding.tvSubmit.setEnabled(true);
                specBinding.tvPlus.setEnabled(true);
                specBinding.tvPlus.setColorFilter(Color.parseColor("#000000"));
            } else {
                // 积分不足：禁用提交按钮，按钮显示"积分不足"
                specBinding.tvSubmit.setEnabled(false);
                specBinding.tvSubmit.setText("积分不足");
                specBinding.tvSubmit.setAlpha(0.2f);
                // 积分不足时置灰加号按钮
                specBinding.tvPlus.setEnabled(false);
                specBinding.tvPlus.setColorFilter(Color.parseColor("#d5d5d5"));
            }
        } catch (Exception e) {
            // A null or unparseable points value is treated as enough points.
            e.printStackTrace();
            specBinding.tvSubmit.setText("确定");
            specBinding.tvSubmit.setAlpha(1.0f);
            specBinding.tvSubmit.setEnabled(true);
            // 异常情况下也要设置加号按钮状态
            specBinding.tvPlus.setEnabled(true);
            specBinding.tvPlus.setColorFilter(Color.parseColor("#000000"));
        }

        // 检查库存限制
        try {
            // This stock block sets the plus button last, so its result replaces the plus state
            // chosen from the points check above.
            BigDecimal goodsNumber;
            if (selectedSku != null)
                goodsNumber = new BigDecimal(selectedSku.getNumber());
            else
                goodsNumber = new BigDecimal(detail.getGoods_info().getGoods_number());
            BigDecimal num = new BigDecimal(tempQuantity);

            // The plus button is disabled once the quantity reaches the stock, e.g. stock 3 with
            // quantity 3.
            if (num.compareTo(goodsNumber) >= 0) {
                specBinding.tvPlus.setEnabled(false);
                specBinding.tvPlus.setColorFilter(Color.parseColor("#d5d5d5"));
            } else {
                specBinding.tvPlus.setEnabled(true);
                specBinding.tvPlus.setColorFilter(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            specBinding.tvPlus.setEnabled(true);
            specBinding.tvPlus.setColorFilter(Color.parseColor("#000000"));
        }
    }

    /**
     * 获取已选择的规格
     */
    public final String getSelectedSpecs() {
        // Builds "group:value;" for each selected value, e.g. "Color:Red;Size:L" once the final
        // semicolon is removed.
        if (specsAdapter != null && specsAdapter.getData().size() > 0) {
            StringBuffer value = new StringBuffer();
            for (IntegralGoodsSpecsBean bean : (List<IntegralGoodsSpecsBean>) specsAdapter.getData()) {
                for (IntegralGoodsSpecsBean b : bean.getValues()) {
                    if (b.isSelected()) {
                        value.append(bean.getName()).append(":").append(b.getName()).append(";");
                    }
                }
            }
            if (!TextUtils.isEmpty(value)) {
                // Removes the trailing semicolon left by the loop.
                return value.substring(0, value.length() - 1).toString();
            }
        }
        return "";
    }

    /** 埋点：立即兑换事件，携带规格、件数与商品价 */
    public void logBuyNowEvent(int type) {
        // Only type 10011 logs anything; the count sent is the field's raw text rather than
        // quantity.
        if (detail == null || detail.getGoods_info() == null) return;
        if (type == 10011) {
            VolcanoUtils.appLogIntegralBuyNowEvent(
                    detail.getGoods_info().getGoods_id(),
                    detail.getGoods_info().getGoods_name(),
                    getSelectedSpecs(),
                    trackSource,
                    detail.getGoods_info().getIntegral_money(),
                    detail.getGoods_info().getIntegral_num(),
                    specBinding.etNum.getText().toString());
        }
    }

    /**
     * 校验每组规格是否都已选择
     */
    private boolean checkSpecsSelected() {
        // 没有规格或未展示时直接放行
        if (specsAdapter == null || specBinding.recyclerviewSpecs.getVisibility() != View.VISIBLE) {
            return true;
        }
        // 某组规格未选中时 Toast 提示"请选择..."
        for (IntegralGoodsSpecsBean bean : (List<IntegralGoodsSpecsBean>) specsAdapter.getData()) {
            // A group passes when any of its values is selected; the first group with none shows a
            // toast naming it and stops the submit.
            boolean select = false;
            for (IntegralGoodsSpecsBean b : bean.getValues()) {
                if (b.isSelected()) {
                    select = true;
                }
            }
            if (!select) {
                ToastUtils.show("请选择" + bean.getName());
                return false;
            }
        }
        return true;
    }

    /**
     * Returns early when CommonUtils.isClickEnable() is false; otherwise the login check's
     * callback decides between the spec and stock checks and posting "outLogin".
     */
    public final void onSubmitClick(BottomSheetDialog dialog, View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.checkLogin(getActivity(), new CheckLoginListener(this), b -> {
            // 已登录时校验规格和库存
            if (b) {
                if (checkSpecsSelected()) {
                    checkGoodsNumber(dialog);
                }
            } else {
                // 未登录时发送退出登录事件
                LiveEventBus.get("outLogin").post("");
            }
        });
    }

    /**
     * 库存校验，通过后跳转提交订单
     */
    public final void checkGoodsNumber(BottomSheetDialog dialog) {
        // The quantity is sent as a decimal string, and sku_id only when non-empty, so goods
        // without specs are checked at goods level.
        HashMap<String, String> param = new HashMap<>();
        param.put("goods_id", detail.getGoods_info().getGoods_id());
        param.put("goods_number", String.valueOf(quantity));
        if (!TextUtils.isEmpty(skuId)) {
            param.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/checkGoodsNumber", this, param, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 continues; any other code leaves the sheet open with no message
                // from this callback.
                if (response.body().getCode() == 200) {
                    dialog.dismiss();
                    // In spec-choosing mode the sheet only closes; otherwise the buy-now event is
                    // logged before the order screen starts with the goods id, optional SKU id and
                    // quantity.
                    if (!chooseSpec) {
                        logBuyNowEvent(10011);
                        Intent intent = new Intent(getActivity(), IntegralSubmitOrderActivity.class);
                        intent.putExtra("goods_id", detail.getGoods_info().getGoods_id());
                        if (!TextUtils.isEmpty(skuId)) {
                            intent.putExtra("sku_id", skuId);
                        }
                        intent.putExtra("goods_number", String.valueOf(quantity));
                        startActivity(intent);
                    }
                }
            }
        });
    }



}
