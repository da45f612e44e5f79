/*
 * Loads one order's delivery-application data from the server and lets the user build a request
 * from it, then posts that request. The order id comes from the intent. The 200 response fills the
 * goods rows, the tihuo type sections, the consignee address and the record list. The user can
 * edit specs, swap goods, change the tihuo type, pick an address or transport mode and enter
 * transport details, which all update fields on this activity. orderDetail and orderBean refer to
 * the same response object, so a setter called on one is seen through the other. goodsAdapter
 * exists only after setupGoodsList has run, so most handlers check it for null. submitDelivery
 * checks the draft in a fixed order, builds a JSON map and reacts to each server result code.
 */
package com.evdania.ddshop.view.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.OrderGoodsInfoParams;
import com.evdania.ddshop.bean.order.deliveryResultBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityOrderNewApplyDeliveryBinding;
import unnamed.AnimRes;
import unnamed.ApplyDeliveryGoodsAdapter;
import unnamed.BottomSelectDialog;
import unnamed.BottomSelectDialog2;
import unnamed.DateListener;
import unnamed.DeliveryRecordAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnDaySelectedListener;
import unnamed.OnTimeSelectListener;
import unnamed.SkeletonScreen;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

// 申请发货页面
public class OrderApplyDeliveryActivity extends BaseBindingActivity implements TextWatcher {

    /**
     * Cast from the base class's dataBinding in initIntentData; every view in this screen is
     * reached through it.
     */
    public ActivityOrderNewApplyDeliveryBinding binding;
    /**
     * Registered in onPostInit; a RESULT_OK result with data goes to onAddressResult.
     */
    public ActivityResultLauncher<Intent> addressLauncher;//选择或添加地址
    /**
     * Registered in onPostInit; a RESULT_OK result with data goes to onTransportResult, which
     * replaces driverList.
     */
    public ActivityResultLauncher<Intent> transportLauncher;//填写运输信息
    /**
     * Transport entries for the current transport type. It is replaced by the list returned from
     * the transport editor and cleared whenever the transport type changes. submitDelivery sends
     * it as "driverlist" and counts the entries that have a quantity.
     */
    public ArrayList<OrderApplyDeliveryItemDetailsBean> driverList = new ArrayList<>();//运输信息
    /**
     * Stays null until setupGoodsList runs, which happens only when the 200 response has a
     * non-empty goods list. Its getData2() rows are the editable draft that submitDelivery sends.
     */
    public ApplyDeliveryGoodsAdapter goodsAdapter;
    public List goodsList = new ArrayList<>();
    /**
     * Seeds the picker's initial date. submitDelivery reads the formatted text in
     * tvTimeOfDelivery, not this field.
     */
    public Date deliveryDate;//提货需要提交的时间
    public TimePickerView datePicker;//时间选择器
    /**
     * An empty string means no consignee address is chosen. For tihuo types 0, 1 and 5,
     * submitDelivery refuses to submit while this is empty, and onAddressDeleted resets it to
     * empty.
     */
    public String addressId = "";//地址id
    public AddressBean selectedAddress;
    public String orderId;//订单id
    /**
     * Skeleton placeholder over rootview. It is hidden only for response codes 200 and 404, so for
     * any other code it stays under the exit dialog.
     */
    public SkeletonScreen loadingDialog;
    //接口返回的原始数据
    public OrderApplyDeliveryBean orderDetail;
    /**
     * Assigned the same reference as orderDetail. Type changes written through orderBean setters
     * are therefore read back by refreshTihuoTypeUi through orderDetail.
     */
    public OrderApplyDeliveryBean orderBean;//提交时使用的订单数据
    /**
     * Used both as an index into getHasOtherTransportType() and as the 0–3 transport code that
     * refreshTransportTypeUi and the transport editor's "transportType" extra rely on. The picker
     * sets it to the chosen list position.
     */
    public int transportTypeIndex = 0;
    //订单信息是否展开
    public boolean orderMsgExpanded = true;
    public boolean deliveryMsgExpanded = true;//发货信息是否展开
    /**
     * Stops a second submission while a post is in flight. It is set just before the post and
     * cleared in the callback's onFinish.
     */
    public boolean submitting;

    /**
     * Wires the submit button and two LiveEventBus observers tied to this activity's lifecycle.
     * One observer clears the consignee address when the matching address is deleted; the other
     * refreshes the goods count and prices when a goods row is deleted.
     */
    @Override
    public void initView() {
        //右下角提交申请
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        //监听地址删除事件
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);
        //监听删除商品事件
        LiveEventBus.get("order_apply_delivery_delete_goods", String.class).observe(this, this::onGoodsDeleted);
    }

    @Override
    public void initIntentData() {
        // Must come first, because every following line reaches views through binding.
        binding = (ActivityOrderNewApplyDeliveryBinding) dataBinding;
        //显示骨架屏
        loadingDialog = ViewHelperFactory.forView(binding.rootview)
                .setLayoutId(LayoutIds.skeleton_activity_order_logistics)
                .setShimmerEnabled(false)
                .build();
        //获取订单id
        orderId = getIntentParam("order_id");
        //设置主题色
        applyMainColors();
        // Hidden until setupGoodsList decides from needsPetTihuoPrice whether the pet tip applies.
        binding.tvPetTipMsg.setVisibility(View.GONE);
        // The request is asynchronous, so the click handlers below are attached before any data
        // exists. Those that need data return early while orderBean is null.
        requestDeliveryDetail();
        binding.llChoiceAddress.setOnClickListener(this::onChoiceAddressClick);
        binding.llTimeOfDelivery.setOnClickListener(this::onTimeOfDeliveryClick);
        binding.stvToMap.setOnClickListener(this::onMapClick);
        binding.llAddressTihuo.setOnClickListener(this::onTihuoAddressClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llTransportType.setOnClickListener(this::onTransportTypeClick);
        binding.llOrderTihuoType.setOnClickListener(this::onOrderTihuoTypeClick);
        binding.llOrderMsgTitle.setOnClickListener(this::onOrderMsgTitleClick);
        binding.llOrderDeliveryMsg.setOnClickListener(this::onDeliveryMsgClick);
        binding.llOrderMsgExpand.setOnClickListener(this::onOrderMsgExpandClick);
        binding.llDeliveryMsgExpand.setOnClickListener(this::onDeliveryMsgExpandClick);
        //跳转到运输信息填写页面
        binding.llTransportTypeSecondPage.setOnClickListener(this::onTransportDetailsClick);
        //初始化tab
        switchMsgTab(0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_new_apply_delivery;
    }

    @Override
    public void onPostInit() {
        // The Activity Result API requires these launchers to be registered before the activity is
        // started. Each callback only acts on RESULT_OK with non-null data.
        transportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTransportResult);
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);
    }

    @Override
    public void onRequestFailed() {
        //提示无网络
        notifyNoNetwork();
    }

    /**
     * Requests the delivery draft for orderId. It runs once at start-up and again when a submit
     * returns code 2000, and each run rebuilds the goods adapter and tihuo sections from the new
     * response.
     */
    private void requestDeliveryDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new_delivery/create", this, map, new DialogCallback<ResponseBean<OrderApplyDeliveryBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<OrderApplyDeliveryBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // Both fields are assigned before the code is checked, so they hold the response
                // data for error codes too.
                orderDetail = response.body().getData();
                orderBean = orderDetail;
                switch (code) {
                    case 200:
                        // Only the 200 path fills the page and shows the submit button.
                        loadingDialog.hide();
                        binding.tvOrderSn.setText(orderDetail.getOrderNumber());
                        //商品
                        if (CommonUtils.isNotEmpty(orderDetail.getOrderGoodsInfo())) {
                            //设置商品列表
                            setupGoodsList();
                        }
                        //提货类型
                        refreshTihuoTypeUi();
                        //地址
                        if (orderDetail.getAddress() != null) {
                            binding.llHasAddress.setVisibility(View.VISIBLE);
                            binding.llNoAddress.setVisibility(View.GONE);
                            showConsignee(orderDetail.getAddress());
                        } else {
                            binding.llHasAddress.setVisibility(View.GONE);
                            binding.llNoAddress.setVisibility(View.VISIBLE);
                        }
                        //发货记录
                        if (CommonUtils.isNotEmpty(orderDetail.getApplyForDeliveryRecords())) {
                            binding.llDeliveryRecord.setVisibility(View.VISIBLE);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(OrderApplyDeliveryActivity.this));
                            // The adapter gets the tihuo type value only as it stands at load
                            // time; later type changes do not rebuild this list.
                            DeliveryRecordAdapter logisticsAdapter = new DeliveryRecordAdapter(orderDetail.getApplyForDeliveryRecords(), orderDetail.getOrderTihuoTypeValue());
                            binding.recyclerView.setAdapter(logisticsAdapter);
                        } else {
                            binding.llDeliveryRecord.setVisibility(View.GONE);
                        }
                        // goodsAdapter is created only in setupGoodsList, so it is null here when
                        // the goods list was empty.
                        if (goodsAdapter != null) {
                            goodsAdapter.setFloatingEnabled(needsPetTihuoPrice());
                        }
                        // Shown only here, so a 404 or other code leaves the submit button hidden.
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        break;
                    case 404:
                        loadingDialog.hide();
                        // Uses getOrder_sn rather than getOrderNumber for the order number on this
                        // path.
                        binding.tvOrderSn.setText(orderDetail.getOrder_sn());
                        binding.llOrderInfo.setVisibility(View.GONE);
                        binding.llDeliveryInfo.setVisibility(View.GONE);
                        binding.llDeliveryRecord.setVisibility(View.GONE);
                        // Every editable section and the submit bar are hidden, and the dialog's
                        // button only closes the dialog, so the page stays open in read-only form.
                        binding.rlSubmit.setVisibility(View.GONE);
                        //显示弹窗
                        new MessageDialog(OrderApplyDeliveryActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .show();
                        break;
                    // For any other code, the only way out of the non-cancelable dialog closes the
                    // activity.
                    default:
                        //提示退出页面
                        new MessageDialog(OrderApplyDeliveryActivity.this).build().setCancelable(false).setTitle(message).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).show();
                        break;
                }
            }

            @Override
            public void onError(Response<ResponseBean<OrderApplyDeliveryBean>> response) {
            }
        });
    }

    /**
     * Builds the goods adapter from orderDetail's goods pool. A pet order starts with only the
     * first goods item and has the add button disabled; any other order starts with one row per
     * pool item. Rows are made through CommonUtils.getGoodInfoBean, and those rows in getData2()
     * are what the user edits and submits.
     */
    public final void setupGoodsList() {
        //商品列表
        goodsAdapter = new ApplyDeliveryGoodsAdapter();
        goodsAdapter.setFragmentManager(getSupportFragmentManager());
        // The adapter receives the full pool, the fahuo way and both pet flags. getGoods() later
        // returns the pool size that onAddGoodClick and onGoodsDeleted compare against.
        goodsAdapter.setData(orderDetail.getOrderGoodsInfo(), orderDetail.getFahuoWay(), needsPetTihuoPrice(), isPetErpOrder());
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        if (isPetErpOrder()) {
            goodsAdapter.getData2().add(CommonUtils.getGoodInfoBean(orderDetail.getOrderGoodsInfo().get(0)));
            binding.tvAddGood.setEnabled(false);
        } else {
            binding.tvAddGood.setEnabled(true);
            for (OrderApplyDeliveryBean.OrderGoodsInfoBean good : orderDetail.getOrderGoodsInfo()) {
                goodsAdapter.getData2().add(CommonUtils.getGoodInfoBean(good));
            }
        }


        // One listener handles two clicks per row: the spec area opens a spec picker and the goods
        // name opens a goods picker. Other view ids fall through both checks and do nothing.
        goodsAdapter.setItemBindListener((view, itemBinding, position) -> {
            if (ViewIds.ll_show_produce_modle == view.getId()) {
                //选择规格弹窗
                OrderApplyDeliveryBean.OrderGoodsInfoBean bean = goodsAdapter.getData2().get(position);
                // A row with no spec options has nothing to choose, so no dialog opens.
                if (bean.getPetProductModle() == null || bean.getPetProductModle().size() <= 0) {
                    return;
                }
                BottomSelectDialog dialog = new BottomSelectDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择商品规格");
                //标记当前已选的规格
                List<OrderApplyDeliveryBean.PetModuleBean> modules = new ArrayList();
                for (String s : bean.getPetProductModle()) {
                    if (s.equals(bean.getPetSelectedProductModle())) {
                        modules.add(new OrderApplyDeliveryBean.PetModuleBean(s, true));
                    } else {
                        modules.add(new OrderApplyDeliveryBean.PetModuleBean(s));
                    }
                }
                bundle.putSerializable("data", (ArrayList) modules);
                dialog.setArguments(bundle);
                dialog.setListener(new OnDaySelectedListener() {
                    @Override
                    public void onDaySelected(int pos) {
                        // Choosing the spec that is already selected changes nothing.
                        if (modules.get(pos).getName().equals(bean.getPetSelectedProductModle())) {
                            return;
                        }
                        //选择新的规格，重设价格
                        goodsAdapter.getData2().get(position).setPetSelectedProductModle(modules.get(pos).getName());
                        // 已选提货地址时，按规格匹配提货价，未匹配到时为 0；未选地址时清空
                        if (isPetErpOrder()) {
                            String tihuoPrice = "";
                            if (!TextUtils.isEmpty(binding.tvTransportTypeAddress.getText().toString())) {
                                if (goodsAdapter.getData2().get(position).getPetTihuoPriceList() != null && goodsAdapter.getData2().get(position).getPetTihuoPriceList().size() > 0) {
                                    for (OrderApplyDeliveryBean.TiHuoPriceListBean priceListBean : goodsAdapter.getData2().get(position).getPetTihuoPriceList()) {
                                        if (priceListBean.getPetProductModle().equals(modules.get(pos).getName()) && priceListBean.getShopGoodId().equals(goodsAdapter.getData2().get(position).getShopGoodId())) {
                                            tihuoPrice = priceListBean.getPetTihuoPrice();
                                            break;
                                        }
                                    }
                                }
                                if (TextUtils.isEmpty(tihuoPrice)) {
                                    tihuoPrice = "0";
                                }
                            }
                            goodsAdapter.getData2().get(position).setPetTihuoPrice(tihuoPrice);
                        }

                        goodsAdapter.notifyItemChanged(position);
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
            if (ViewIds.tv_goodsName == view.getId()) {
                //选择商品
                OrderApplyDeliveryBean.OrderGoodsInfoBean selectedGoodInfoBean = goodsAdapter.getData2().get(position);
                String goodsCode = selectedGoodInfoBean.getGoodsCode();
                List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goods = orderDetail.getOrderGoodsInfo();
                // 选择商品
                BottomSelectDialog dialog = new BottomSelectDialog();
                for (int i = 0; i < goods.size(); i++) {
                    if (goodsCode.equals(goods.get(i).getGoodsCode())) {
                        goods.get(i).setSelected(true);
                    } else {
                        goods.get(i).setSelected(false);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择商品");
                bundle.putSerializable("data", (ArrayList) goods);
                dialog.setArguments(bundle);
                dialog.setListener(new OnDaySelectedListener() {
                    @Override
                    public void onDaySelected(int pos) {
                        OrderApplyDeliveryBean.OrderGoodsInfoBean bean = goods.get(pos);
                        //选择的是当前商品时不做更新
                        if (goodsCode.equals(bean.getGoodsCode())) {
                            return;
                        }
                        //新的商品
                        for (OrderApplyDeliveryBean.OrderGoodsInfoBean item : goodsAdapter.getData2()) {
                            if (bean.getGoodsCode().equals(item.getGoodsCode())) {
                                ToastUtils.show("该商品已添加，请勿重复选择");
                                return;
                            }
                        }
                        try {
                            // The new goods keeps the replaced row's tihuo price list, so an
                            // address already chosen still prices it. If reading that list throws,
                            // an empty list is used.
                            bean.setPetTihuoPriceList(goodsAdapter.getData2().get(position).getPetTihuoPriceList());
                        } catch (Exception e) {
                            e.printStackTrace();
                            bean.setPetTihuoPriceList(new ArrayList<>());
                        }
                        // Replaces the row in place, so the row count and the add-button state do
                        // not change.
                        goodsAdapter.getData2().set(position, CommonUtils.getGoodInfoBean(bean));
                        goodsAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
        });
        binding.tvAddGood.setOnClickListener(this::onAddGoodClick);
        binding.recyclerviewGoods.setAdapter(goodsAdapter);

        // Shows the count of draft rows, e.g. three rows give "共3个商品".
        binding.tvOrderGoodsTotalNumber.setText("共" + goodsAdapter.getData2().size() + "个商品");//页面显示商品数量
        binding.tvNoGoods.setVisibility(View.GONE);
        // At this point a non-pet order has every pool item as a row, and a pet order has the
        // button disabled, so the button starts dimmed in both cases.
        binding.tvAddGood.setAlpha(0.6f);//设置透明
        binding.tvPetTipMsg.setVisibility(needsPetTihuoPrice() ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the shop's main color to both tab labels, their underlines, the add button and the
     * submit button.
     */
    public final void applyMainColors() {
        binding.tvOrderMsgStatus.setTextColor(CommonUtils.getMainColor());
        binding.tvOrderMsgStatusIcon.setTextColor(CommonUtils.getMainColor());
        binding.tvOrderDeliveryMsgStatus.setTextColor(CommonUtils.getMainColor());
        binding.tvOrderDeliveryMsgStatusIcon.setTextColor(CommonUtils.getMainColor());
        binding.stvOrderMsgLine.setMSolid(CommonUtils.getMainColor());
        binding.stvOrderDeliveryMsgLine.setMSolid(CommonUtils.getMainColor());
        binding.tvAddGood.setMSolid(CommonUtils.getMainColor());
        binding.tvSubmit.setMSolid(CommonUtils.getMainColor());
    }

    /**
     * Rebuilds the delivery section from orderDetail's tihuo type value. It first hides or resets
     * every optional part, then shows only what that value needs. Types 0, 1 and 5 use the
     * consignee address. Type 2 adds the date, the transport type and a tihuo address. Types 3 and
     * 4 relabel the address row. Any other value keeps only the default tihuo-address row.
     */
    public final void refreshTihuoTypeUi() {
        binding.tvOrderTihuoType.setText(orderDetail.getOrderTihuoType());// 提货类型
        // 是否显示提货地址
        binding.llTihuoAddress.setVisibility(View.VISIBLE);
        binding.stvToMap.setVisibility(View.GONE);
        binding.tvTihuoAddressTitle.setText("提货地点");//设置地址标题
        binding.llTimeOfDelivery.setVisibility(View.GONE);//提货日期
        binding.llAddress.setVisibility(View.GONE); //联系人/地址（电话）
        binding.llTransportType.setVisibility(View.GONE);//运输方式
        binding.llTransportDetails.setVisibility(View.GONE);
        binding.tvTransportTypeAddress.setHint("请选择提货地点");//提货地址
        // isSelfPickupType is checked first, so types 0, 1 and 5 never reach the branches below.
        if (isSelfPickupType(orderDetail.getOrderTihuoTypeValue())) {
            binding.llTihuoAddress.setVisibility(View.GONE); //提货地址
            binding.llAddress.setVisibility(View.VISIBLE); //联系人/地址（电话）
        } else if ("2".equals(orderDetail.getOrderTihuoTypeValue())) {
            binding.llTimeOfDelivery.setVisibility(View.VISIBLE);//提货日期
            binding.llTransportType.setVisibility(View.VISIBLE);//运输方式
            // The server's transport type value must be a valid index into the transport list,
            // because it is used for get() directly. The transport UI is refreshed only when that
            // list is non-empty.
            if (orderDetail.getHasOtherTransportType() != null && orderDetail.getHasOtherTransportType().size() > 0) {
                //默认运输方式
                transportTypeIndex = orderDetail.getTransportTypeValue();
                binding.tvTransportType.setText(orderDetail.getHasOtherTransportType().get(transportTypeIndex));
                refreshTransportTypeUi();
            }
            binding.tvTihuoAddressTitle.setText("提货地点");//提货地址
            binding.tvTransportTypeDetailsAddress.setText("");
            // The tihuo address text is cleared only in the 2, 3 and 4 branches, so a type change
            // drops a previously picked address along with its prices.
            binding.tvTransportTypeAddress.setText("");
            binding.tvTransportTypeDetailsAddress.setVisibility(View.GONE);
            binding.tvTransportTypeAddress.setHint("请选择提货地点");//提货地址

        } else if ("4".equals(orderDetail.getOrderTihuoTypeValue())) {
            binding.tvTihuoAddressTitle.setText("交割地点");//提货地址
            binding.tvTransportTypeDetailsAddress.setText("");
            binding.tvTransportTypeAddress.setText("");
            binding.tvTransportTypeDetailsAddress.setVisibility(View.GONE);
            binding.tvTransportTypeAddress.setHint("请选择交割地点");//提货地址
        } else if ("3".equals(orderDetail.getOrderTihuoTypeValue())) {
            binding.tvTihuoAddressTitle.setText("交割地点");//提货地址
            binding.tvTransportTypeDetailsAddress.setText("");
            binding.tvTransportTypeAddress.setText("");
            binding.tvTransportTypeDetailsAddress.setVisibility(View.GONE);
            binding.tvTransportTypeAddress.setHint("请选择交割地点");//提货地址
        }
        // Remarks are cleared on every type change as well as on first load.
        binding.etRemarks.setText("");
        binding.etRemarks.clearFocus();
        //提货类型与价格密切相关
        resetTihuoPrices();
    }

    /**
     * Applies both expanded flags, swapping each section's visibility together with its label and
     * arrow text.
     */
    public final void refreshMsgVisibility() {
        binding.llOrderDetailsMsg.setVisibility(orderMsgExpanded ? View.VISIBLE : View.GONE);
        binding.tvOrderMsgStatus.setText(orderMsgExpanded ? "收起" : "展开");
        binding.tvOrderMsgStatusIcon.setText(orderMsgExpanded ? "«" : "»");

        binding.llTotalDeliveryMsg.setVisibility(deliveryMsgExpanded ? View.VISIBLE : View.GONE);
        binding.tvOrderDeliveryMsgStatus.setText(deliveryMsgExpanded ? "收起" : "展开");
        binding.tvOrderDeliveryMsgStatusIcon.setText(deliveryMsgExpanded ? "«" : "»");
    }

    /**
     * Tab 0 highlights order info and any other value highlights delivery info. Only the highlight
     * changes here; section visibility still comes from the flags.
     */
    public final void switchMsgTab(int i) {
        if (i == 0) {
            //切换到订单信息
            binding.tvOrderMsg.setTextColor(CommonUtils.getMainColor());
            binding.stvOrderMsgLine.setVisibility(View.VISIBLE);
            binding.tvOrderDeliveryMsg.setTextColor(Color.parseColor("#333333"));
            binding.stvOrderDeliveryMsgLine.setVisibility(View.GONE);
        } else {
            binding.tvOrderDeliveryMsg.setTextColor(CommonUtils.getMainColor());
            binding.stvOrderDeliveryMsgLine.setVisibility(View.VISIBLE);
            binding.tvOrderMsg.setTextColor(Color.parseColor("#333333"));
            binding.stvOrderMsgLine.setVisibility(View.GONE);
        }
        refreshMsgVisibility();
    }

    /**
     * Clears driverList because its entries belong to the previous transport type, then titles the
     * details row for codes 0 to 3. Any other code hides the details row, and submitDelivery then
     * skips the "fill in details" check, because that check tests the row's visibility.
     */
    public final void refreshTransportTypeUi() {
        binding.tvTransportTypeHint.setText("");
        if (driverList != null) {
            driverList.clear();
        }
        if (transportTypeIndex == 0) {
            binding.tvTransportTypeTitle.setText("汽车信息");
            binding.tvTransportTypeHint.setHint("请添加汽车信息");
            binding.llTransportDetails.setVisibility(View.VISIBLE);
        } else if (2 == transportTypeIndex) {
            binding.tvTransportTypeTitle.setText("船运信息");
            binding.tvTransportTypeHint.setHint("请添加船运信息");
            binding.llTransportDetails.setVisibility(View.VISIBLE);
        } else if (3 == transportTypeIndex) {
            binding.tvTransportTypeTitle.setText("空运信息");
            binding.tvTransportTypeHint.setHint("请添加空运信息");
            binding.llTransportDetails.setVisibility(View.VISIBLE);
        } else if (1 == transportTypeIndex) {
            binding.tvTransportTypeTitle.setText("火车信息");
            binding.tvTransportTypeHint.setHint("请添加火车信息");
            binding.llTransportDetails.setVisibility(View.VISIBLE);
        } else {
            binding.llTransportDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the date with the year, month and day only, joined by hyphens. A new formatter is
     * made on each call, so no formatter state is shared.
     */
    private String formatDateString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    private void onSubmitClick(View view) {
        // Returns early whenever CommonUtils.isClickEnable reports false, so the submit action can
        // be refused at that point.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // orderBean is null until the first response arrives, so there is nothing to submit yet.
        if (orderBean == null) {
            // 数据为空，不能提交
            return;
        }
        submit();
    }

    /**
     * Fills the consignee block from the server's address and records its id as the current
     * addressId.
     */
    public final void showConsignee(OrderApplyDeliveryBean.AddressBean address) {
        addressId = address.getAddress_id();//地址id
        binding.tvConsignee.setText(address.getConsignee());//收货人
        binding.tvAllMobilePhone.setText(address.getAll_mobile_phone());//电话
        // The four parts are joined with no separator, e.g. "A省" "B市" "C区" "D路" gives "A省B市C区D路".
        binding.tvAddress.setText(String.format("%s%s%s%s", address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress()));
    }

    private void onChoiceAddressClick(View view) {
        // Passes the current addressId to AddressListActivity; the chosen address returns through
        // addressLauncher.
        AddressListActivity.start(this, addressId, addressLauncher);
    }

    private void onTimeOfDeliveryClick(View view) {
        showDeliveryDatePicker();
    }

    /**
     * Builds a date-only picker whose range starts at the current moment, opening on the last
     * chosen date or on now. The boolean array shows year, month and day and hides hour, minute
     * and second.
     */
    private void showDeliveryDatePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (deliveryDate != null) {
            selectedDate.setTime(deliveryDate);
        }
        datePicker = new TimePickerBuilder(
                this,
                new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateString = formatDateString(date);
                        // An empty formatted string leaves both the stored date and the shown text
                        // unchanged.
                        if (TextUtils.isEmpty(dateString)) {
                            return;
                        }
                        deliveryDate = date;
                        binding.tvTimeOfDelivery.setText(dateString);
                    }
                })
                .setTimeSelectChangeListener(new DateListener() {
                    @Override
                    public void onDateSelected(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCenterLabel(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangeDate(startDate, null)//起始终止年月日设定
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setCancelable(true)
                .build();
        /** 自定义时间选择器 start **/
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(AnimRes.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
        /** 自定义时间选择器 end **/
        datePicker.show();
    }

    private void onMapClick(View view) {
    }

    /**
     * Opens the address picker for each tihuo detail whose type name equals orderBean's current
     * type name. If no detail matches, nothing opens.
     */
    private void onTihuoAddressClick(View view) {
        if (orderBean == null) {
            return;
        }
        for (OrderApplyDeliveryBean.OrderTihuoDetail dt : orderBean.getOrderTihuoDetail()) {
            if (dt.getOrdertihuoType().equals(orderBean.getOrderTihuoType())) {
                showTihuoAddressPicker(dt.getOrderTihuoAddress());
            }
        }
    }

    private void onBackClick(View view) {
        // Routes through the dispatcher, so this button follows the same back handling as the
        // system back gesture.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean interceptBackPress() {
        // hasUnsavedChanges always returns true, so once the draft has loaded every back press
        // shows this confirmation and returns true. Before the load, back proceeds normally.
        if (orderDetail != null && hasUnsavedChanges()) {
            new MessageDialog(this).build()
                    .setNegativeButton("取消", view -> {
                    })
                    .setPositiveButton("确认", this::onConfirmBackClick)
                    .setMessage("返回后，您编辑的内容将不会被保存。")
                    .setCancelable(true)
                    .show();
            return true;
        }
        return false;
    }

    private void onConfirmBackClick(View view) {
        // 确认返回，不保存
        finish();
    }

    public final boolean hasUnsavedChanges() {
        // Returns true without examining any state.
        return true;
    }

    private void onTransportTypeClick(View view) {
        if (orderBean == null) {
            return;
        }
        // Offers the server's transport type names; the picker returns early when that list is
        // null or empty.
        showTransportTypePicker(orderBean.getHasOtherTransportType());
    }

    private void onOrderTihuoTypeClick(View view) {
        if (orderBean == null) {
            return;
        }
        // Offers every tihuo detail of the order; the current one is marked by matching its name
        // against tvOrderTihuoType.
        showTihuoTypePicker(orderBean.getOrderTihuoDetail());
    }

    private void onOrderMsgTitleClick(View view) {
        // Expands order info and leaves the delivery flag as it is.
        orderMsgExpanded = true;
        switchMsgTab(0);
    }

    private void onDeliveryMsgClick(View view) {
        // Moving to the delivery tab collapses order info and expands delivery info.
        orderMsgExpanded = false;
        deliveryMsgExpanded = true;
        switchMsgTab(1);
    }

    private void onOrderMsgExpandClick(View view) {
        orderMsgExpanded = !orderMsgExpanded;
        refreshMsgVisibility();
    }

    private void onDeliveryMsgExpandClick(View view) {
        deliveryMsgExpanded = !deliveryMsgExpanded;
        refreshMsgVisibility();
    }

    private void onTransportDetailsClick(View view) {
        // Passes the transport code, its display name and the current driverList, so the editor
        // starts from entries already entered.
        transportLauncher.launch(new Intent(this, EditNewTransportInfoActivity.class)
                .putExtra("transportType",//0汽车,1火车,2船运,3空运
                        transportTypeIndex)
                .putExtra("transportTypeName", binding.tvTransportType.getText().toString())
                .putExtra("driverList", driverList)//数据
        );
    }

    /**
     * 添加商品
     */
    public final void onAddGoodClick(View view) {
        if (goodsAdapter == null) {
            return;
        }
        if (goodsAdapter.getData2().size() != orderDetail.getOrderGoodsInfo().size()) {
            //还有商品未添加，自动添加第一个未添加的商品
            goodsAdapter.getData2().add(pickUnselectedGood(orderDetail.getOrderGoodsInfo(), goodsAdapter.getData2()));
            goodsAdapter.notifyDataSetChanged();
        } else {
            //已全部添加，不允许再添加
            if (goodsAdapter.getData2().size() == 1) {
                ToastUtils.show("该订单下仅有一个商品，不支持重复申请！");
            } else {
                ToastUtils.show("该订单下的商品您已全部添加，请勿重复操作！");
            }
        }
        //开放交割地点选择
        if (goodsAdapter.getData2().size() > 1) {
            binding.llAddressTihuo.setEnabled(true);
        }
        // Dims the add button once every pool item is a row, e.g. 3 of 3; below that, e.g. 2 of 3,
        // it is fully opaque.
        if (goodsAdapter.getData2().size() == goodsAdapter.getGoods().size()) {
            binding.tvNoGoods.setVisibility(View.GONE);
            binding.tvAddGood.setAlpha(0.6f);//设置透明
        } else {
            binding.tvNoGoods.setVisibility(View.GONE);
            binding.tvAddGood.setAlpha(1f);
        }
        binding.tvOrderGoodsTotalNumber.setText("共" + goodsAdapter.getData2().size() + "个商品");
    }

    /**
     * Recomputes the pool's selected flags from the rows' goodsCodes, then returns a wrapped copy
     * of the first unflagged pool item. It returns null when every pool item is already a row. For
     * example, pool [A,B,C] with rows [A,C] returns B. The flags stay on the pool beans
     * afterwards.
     */
    public final OrderApplyDeliveryBean.OrderGoodsInfoBean pickUnselectedGood(List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goods, List<OrderApplyDeliveryBean.OrderGoodsInfoBean> selectedGoods) {
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean good : goods) {
            good.setSelected(false);
        }
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean selectedGood : selectedGoods) {
            for (int i = 0; i < goods.size(); i++) {
                if (goods.get(i).getGoodsCode().equals(selectedGood.getGoodsCode())) {
                    goods.get(i).setSelected(true);
                }
            }
        }
        for (OrderApplyDeliveryBean.OrderGoodsInfoBean good : goods) {
            if (!good.isSelected()) {
                return CommonUtils.getGoodInfoBean(good);
            }
        }
        return null;
    }

    public final void applyAddress(AddressBean bean) {
        // Switches from the "no address" prompt to the filled block when the first address is
        // chosen.
        if (binding.llHasAddress.getVisibility() != View.VISIBLE) {
            binding.llHasAddress.setVisibility(View.VISIBLE);
            binding.llNoAddress.setVisibility(View.GONE);
        }
        addressId = bean.getAddress_id();
        binding.tvConsignee.setText(bean.getConsignee());
        binding.tvAllMobilePhone.setText(bean.getAll_mobile_phone());
        binding.tvAddress.setText(String.format("%s%s%s%s", bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getAddress()));
    }

    /**
     * Replaces driverList with the editor's list and shows its size, e.g. three entries show
     * "已添加3个".
     */
    public final void onTransportResult(ActivityResult result) {
        if (RESULT_OK == result.getResultCode() && result.getData() != null) {
            //保存数据
            driverList = (ArrayList) result.getData().getSerializableExtra("driverList");
            binding.tvTransportTypeHint.setText(String.format("已添加%s个", driverList.size()));
            Log.d(instanceTag, "onActivityResult: " + driverList.toString());
        }
    }

    public final void onAddressResult(ActivityResult result) {
        if (RESULT_OK == result.getResultCode() && result.getData() != null) {
            //保存数据
            selectedAddress = (AddressBean) result.getData().getSerializableExtra("address");
            applyAddress(selectedAddress);
        }
    }

    /**
     * @param type   提货类型
     * @param addres 提货地址
     */
    public final OrderApplyDeliveryBean.orderTihuoAddressBean findTihuoAddress(String type, String addres) {
        if (orderBean == null || TextUtils.isEmpty(addres) || TextUtils.isEmpty(type)) {
            return null;
        }
        if (orderBean.getOrderTihuoDetail() == null) {
            return null;
        }
        if (orderBean.getOrderTihuoDetail().size() == 0) {
            return null;
        }
        for (int j = 0; j < orderBean.getOrderTihuoDetail().size(); j++) {
            if (type.equals(orderBean.getOrderTihuoDetail().get(j).getOrdertihuoType()) && orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddress() != null && orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddress().size() > 0 && orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddr() != null && orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddr().size() > 0) {
                for (int i = 0; i < orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddr().size(); i++) {
                    if (addres.equals(orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddr().get(i))) {
                        try {
                            OrderApplyDeliveryBean.orderTihuoAddressBean orderTihuoAddressBean = orderBean.getOrderTihuoDetail().get(j).getOrderTihuoAddress().get(i);
                            return orderTihuoAddressBean;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 重置提货价格
     */
    public final void resetTihuoPrices() {
        // 只有一个商品且有仓库名时，自动填充提货地址
        try {
            if (goodsAdapter != null && goodsAdapter.getData2() != null && 1 == goodsAdapter.getData2().size() && !TextUtils.isEmpty(goodsAdapter.getData2().get(0).getProductWarehouseName())) {
                //自动填充提货地址,并锁定
                binding.tvTransportTypeAddress.setText(goodsAdapter.getData2().get(0).getProductWarehouseName());
                binding.llAddressTihuo.setEnabled(false);
                refreshTihuoAddress();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Types 0, 1 and 5 use a consignee address and have no pickup price, so their row prices
        // are kept as they are. Without a goods adapter there are no rows to clear.
        if (goodsAdapter == null || isSelfPickupType(orderDetail.getOrderTihuoTypeValue())) {
            return;
        }
        // 清空商品的提货价格
        if (goodsAdapter.getData2() != null && goodsAdapter.getData2().size() > 0) {
            for (int i = 0; i < goodsAdapter.getData2().size(); i++) {
                goodsAdapter.getData2().get(i).setPetTihuoPrice("");
                goodsAdapter.getData2().get(i).setPetTihuoPriceList(new ArrayList<>());//放置对应规格的 “提货价格”
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the detail address from the type name and address text shown on screen. It shows
     * the full address when one is found, then reprices every row from that address, or from null
     * when nothing is found.
     */
    public final void refreshTihuoAddress() {
        OrderApplyDeliveryBean.orderTihuoAddressBean tihuoAddress = findTihuoAddress(binding.tvOrderTihuoType.getText().toString().trim(), binding.tvTransportTypeAddress.getText().toString());
        if (tihuoAddress == null || TextUtils.isEmpty(tihuoAddress.getFullAddress())) {
            binding.tvTransportTypeDetailsAddress.setVisibility(View.GONE);
        } else {
            binding.tvTransportTypeDetailsAddress.setVisibility(View.VISIBLE);
            binding.tvTransportTypeDetailsAddress.setText(tihuoAddress.getFullAddress());
        }
        applyTihuoAddressPrices(tihuoAddress);
    }

    /**
     * 按提货地址刷新商品的提货价格
     */
    public final void applyTihuoAddressPrices(OrderApplyDeliveryBean.orderTihuoAddressBean bean) {
        if (!needsPetTihuoPrice()) {
            return;
        }
        if (goodsAdapter != null && goodsAdapter.getData2().size() > 0) {
            for (int i = 0; i < goodsAdapter.getData2().size(); i++) {
                if (bean == null || bean.getPetTihuoPriceList() == null || bean.getPetTihuoPriceList().size() <= 0) {
                    goodsAdapter.getData2().get(i).setPetTihuoPriceList(new ArrayList<>());
                } else {
                    //设置价格
                    goodsAdapter.getData2().get(i).setPetTihuoPriceList(bean.getPetTihuoPriceList());
                }
                if (TextUtils.isEmpty(goodsAdapter.getData2().get(i).getPetSelectedProductModle())) {
                    goodsAdapter.getData2().get(i).setPetTihuoPrice("");
                } else {
                    if (bean == null || bean.getPetTihuoPriceList() == null || bean.getPetTihuoPriceList().size() <= 0) {
                        //没有价格，设置0
                        goodsAdapter.getData2().get(i).setPetTihuoPrice("0");
                    } else {
                        goodsAdapter.getData2().get(i).setPetTihuoPrice("0");
                        for (OrderApplyDeliveryBean.TiHuoPriceListBean tiHuoPriceList : bean.getPetTihuoPriceList()) {
                            if (tiHuoPriceList.getShopGoodId().equals(goodsAdapter.getData2().get(i).getShopGoodId()) && tiHuoPriceList.getPetProductModle().equals(goodsAdapter.getData2().get(i).getPetSelectedProductModle())) {
                                goodsAdapter.getData2().get(i).setPetTihuoPrice(tiHuoPriceList.getPetTihuoPrice());
                            }
                        }
                    }
                }
                // Runs once per row, so a full refresh happens after each row is updated.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 展示提货方式选择
     */
    public final void showTihuoTypePicker(List<OrderApplyDeliveryBean.OrderTihuoDetail> types) {
        BottomSelectDialog dialog = new BottomSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "配送方式");
        //标记当前的提货方式
        for (int i = 0; i < types.size(); i++) {
            OrderApplyDeliveryBean.OrderTihuoDetail dt = types.get(i);
            if (dt.getOrdertihuoType().equals(binding.tvOrderTihuoType.getText().toString().trim())) {
                types.get(i).setSelected(true);
            } else {
                types.get(i).setSelected(false);
            }
        }
        bundle.putSerializable("data", (ArrayList) types);
        dialog.setArguments(bundle);
        dialog.setListener(new OnDaySelectedListener() {
            @Override
            public void onDaySelected(int pos) {
                // The value is compared against orderDetail and orderBean, which are the same
                // object, so choosing the current type returns here.
                if (orderDetail.getOrderTihuoTypeValue().equals(types.get(pos).getOrdertihuoTypeValue())
                        || orderBean.getOrderTihuoTypeValue().equals(types.get(pos).getOrdertihuoTypeValue())) {//选择未变化
                    return;
                }
                // The null check sits in the loop condition, so with no adapter the loop does not
                // run.
                for (int i = 0; goodsAdapter != null && i < goodsAdapter.getData2().size(); i++) {
                    goodsAdapter.getData2().get(i).setPetTihuoPriceList(new ArrayList<>());//放置对应规格的 “提货价格”
                    goodsAdapter.getData2().get(i).setPetTihuoPrice("");
                }
                binding.tvOrderTihuoType.setText(types.get(pos).getOrdertihuoType());// 提货类型
                orderBean.setOrderTihuoTypeValue(types.get(pos).getOrdertihuoTypeValue());
                orderBean.setOrderTihuoType(types.get(pos).getOrdertihuoType());

                if (goodsAdapter != null) {
                    // Recomputed after the write above, so needsPetTihuoPrice sees the new type.
                    goodsAdapter.setFloatingEnabled(needsPetTihuoPrice());
                }
                //刷新布局
                refreshTihuoTypeUi();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 是否pet品类的订单
     */
    public final boolean isPetErpOrder() {
        return "3".equals(orderDetail.getErpOrderType());
    }

    /**
     * 是否是pet品类的订单，且需要填提货价格
     */
    public final boolean needsPetTihuoPrice() {
        // True only for an erp type of "3" whose current tihuo type is not 0, 1 or 5.
        return isPetErpOrder() && !isSelfPickupType(orderBean.getOrderTihuoTypeValue());
    }

    /**
     * 展示提货/交割地点选择
     */
    public final void showTihuoAddressPicker(List<OrderApplyDeliveryBean.orderTihuoAddressBean> types) {
        if (types == null || types.size() <= 0) {
            return;
        }
        BottomSelectDialog2 dialog = new BottomSelectDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", binding.tvTihuoAddressTitle.getText().toString());
        for (int i = 0; i < types.size(); i++) {
            if (!TextUtils.isEmpty(types.get(i).getFullAddress()) && (!types.get(i).getFullAddress().equals(binding.tvTransportTypeDetailsAddress.getText().toString()) || !types.get(i).getAddr().equals(binding.tvTransportTypeAddress.getText().toString()))) {
                types.get(i).setSelected(false);
            } else {
                types.get(i).setSelected(true);
            }
        }
        bundle.putSerializable("data", (ArrayList) types);
        dialog.setArguments(bundle);
        dialog.setListener(new OnDaySelectedListener() {
            @Override
            public void onDaySelected(int pos) {
                //刷新
                binding.tvTransportTypeAddress.setText(types.get(pos).getAddr());
                //地址
                if (TextUtils.isEmpty(types.get(pos).getFullAddress())) {
                    binding.tvTransportTypeDetailsAddress.setVisibility(View.GONE);
                } else {
                    binding.tvTransportTypeDetailsAddress.setVisibility(View.VISIBLE);
                    binding.tvTransportTypeDetailsAddress.setText(types.get(pos).getFullAddress());
                }
                applyTihuoAddressPrices(types.get(pos));
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 展示运输方式选择
     */
    public final void showTransportTypePicker(List<String> types) {
        if (types == null || types.size() <= 0) {
            return;
        }
        BottomSelectDialog dialog = new BottomSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "运输方式");
        //标记当前的运输方式
        List<OrderApplyDeliveryBean.TransportItemBean> transportItemBeans = new ArrayList();
        for (String s : types) {
            if (s.equals(binding.tvTransportType.getText().toString())) {
                transportItemBeans.add(new OrderApplyDeliveryBean.TransportItemBean(s, true));
            } else {
                transportItemBeans.add(new OrderApplyDeliveryBean.TransportItemBean(s));
            }
        }
        bundle.putSerializable("data", (ArrayList) transportItemBeans);
        dialog.setArguments(bundle);
        dialog.setListener(new OnDaySelectedListener() {
            @Override
            public void onDaySelected(int pos) {
                //选择未变化
                if (transportTypeIndex == pos) {
                    return;
                }
                binding.tvTransportType.setText(types.get(pos));//运输方式
                transportTypeIndex = pos;
                //刷新布局
                refreshTransportTypeUi();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 删除地址处理（与当前地址id比对）
     */
    public final void onAddressDeleted(String addressId) {
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            binding.llHasAddress.setVisibility(View.GONE);
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.tvConsignee.setText("");//收货人
            binding.tvAllMobilePhone.setText("");//电话
            binding.tvAddress.setText("");//地址
        }
    }

    /**
     * Handles the row-deleted event, whose payload is not read. It refreshes the count and the
     * add-button dimming from the adapter's rows and pool. For types other than 0, 1 and 5 it
     * re-locks a lone warehouse row's address and reprices. Pet orders keep the button dimmed.
     */
    private void onGoodsDeleted(String s) {
        Log.d(instanceTag, "initEvent: delete_goods");
        //刷新商品数量
        binding.tvOrderGoodsTotalNumber.setText("共" + goodsAdapter.getData2().size() + "个商品");
        //刷新添加按钮状态
        if (goodsAdapter.getData2().size() == goodsAdapter.getGoods().size()) {
            binding.tvNoGoods.setVisibility(View.GONE);
            binding.tvAddGood.setAlpha(0.6f);//设置透明
        } else {
            binding.tvNoGoods.setVisibility(View.GONE);
            binding.tvAddGood.setAlpha(1f);
        }
        //重设提货地点与价格
        if (!isSelfPickupType(orderBean.getOrderTihuoTypeValue())) {
            if (goodsAdapter != null && goodsAdapter.getData2() != null && 1 == goodsAdapter.getData2().size() && !TextUtils.isEmpty(goodsAdapter.getData2().get(0).getProductWarehouseName())) {
                //自动填充提货地址，并锁定
                binding.tvTransportTypeAddress.setText(goodsAdapter.getData2().get(0).getProductWarehouseName());
                binding.llAddressTihuo.setEnabled(false);
            }
            refreshTihuoAddress();
        }
        if (isPetErpOrder()) {
            binding.tvAddGood.setAlpha(0.6f);//设置透明
        }
    }

    /**
     * The first attempt goes out with an empty verification code; a 4032 response retries through
     * submitDelivery with the entered code.
     */
    public final void submit() {
        submitDelivery("");
    }

    /**
     * Checks the draft in this order: each row's spec and quantity, then the type-2 date,
     * transport type and entries, then the address for types 0, 1 and 5, then the tihuo address
     * for types 3 and 4, then the quantity split, then the pet single-row rule. The first failure
     * shows a toast and returns. It then builds the JSON map for the current type and posts it.
     */
    public final void submitDelivery(String verificationToken) {
        if (submitting) {
            return;
        }
        //先判断商品是否填好
        if (goodsAdapter != null && goodsAdapter.getData2().size() > 0) {
            for (OrderApplyDeliveryBean.OrderGoodsInfoBean item : goodsAdapter.getData2()) {
                // Pet rows need a spec whether or not the row lists any options.
                if (isPetErpOrder() && TextUtils.isEmpty(item.getPetSelectedProductModle())) {
                    ToastUtils.show("请选择规格");
                    return;//假如pet商品，规格没选报错
                } else if ("1".equals(orderDetail.getFahuoWay()) && item.getPetProductModle() != null && (item.getPetProductModle() == null || item.getPetProductModle().size() > 0) && TextUtils.isEmpty(item.getPetSelectedProductModle())) {
                    //有可选规格但未选择，报错
                    ToastUtils.show("请选择规格");
                    return;
                } else if (TextUtils.isEmpty(item.getApplicationQuantity())) {
                    ToastUtils.show("请输入申请发货数量");
                    return;
                }
            }
        }
        if ("2".equals(orderBean.getOrderTihuoTypeValue())) {
            if (TextUtils.isEmpty(binding.tvTimeOfDelivery.getText().toString())) {
                ToastUtils.show("请选择预计提货时间");
                return;
            }
            if (TextUtils.isEmpty(binding.tvTransportType.getText().toString().trim())) {
                ToastUtils.show("请选择运输方式");
                return;
            }

            // Tests the row's visibility, so transport codes outside 0 to 3, whose details row is
            // hidden, pass without entries.
            if (binding.llTransportDetails.getVisibility() == View.VISIBLE && (driverList == null || driverList.size() <= 0)) {
                ToastUtils.show(String.format("请填写%s信息", binding.tvTransportType.getText().toString().trim()));
                return;
            }
        } else if (isSelfPickupType(orderBean.getOrderTihuoTypeValue())) {
            if (TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
        }
        if ("3".equals(orderBean.getOrderTihuoTypeValue()) || "4".equals(orderBean.getOrderTihuoTypeValue())) {
            if (TextUtils.isEmpty(binding.tvTransportTypeAddress.getText().toString().trim())) {
                ToastUtils.show("请选择交割地点");
                return;
            }
        }
        //多个商品时，运输信息里不能填写委托量
        if ("2".equals(orderBean.getOrderTihuoTypeValue())) {
            // With more than one goods row, any transport entry that carries a quantity blocks the
            // submit. For example, two rows and entries with quantities ["5",""] give tipPos 1,
            // which is refused.
            if (0 == transportTypeIndex || 1 == transportTypeIndex || 2 == transportTypeIndex || 3 == transportTypeIndex) {
                if (goodsAdapter != null && goodsAdapter.getData2() != null && goodsAdapter.getData2().size() > 1) {
                    //一次性有多个商品
                    int tipPos = 0;
                    for (OrderApplyDeliveryItemDetailsBean datum : driverList) {
                        if (!TextUtils.isEmpty(datum.getQuantity())) {
                            tipPos++;
                        }
                    }
                    if (tipPos > 0) {
                        ToastUtils.show("请拆分商品申请发货！原因：只能选择一个商品填写运输委托量");
                        return;
                    }
                }
            }
        }
        //pet品类一次只能申请一个商品
        if (isPetErpOrder()) {
            // A pet order may submit only one goods row at a time.
            if (goodsAdapter != null && goodsAdapter.getData2() != null && goodsAdapter.getData2().size() > 1) {
                ToastUtils.show("PET品类一次只能申请一个");
                return;
            }
        }
        //提交
        HashMap<String, Object> paramMaps = new HashMap<>();
        // "" on the first attempt, or the code from the security verification dialog on a retry.
        paramMaps.put("code", verificationToken);
        paramMaps.put("orderSn", orderBean.getOrderNumber());
        List<OrderGoodsInfoParams> goodsInfoParams = new ArrayList<>();
        if (goodsAdapter != null && goodsAdapter.getData2().size() > 0) {
            for (OrderApplyDeliveryBean.OrderGoodsInfoBean dt : goodsAdapter.getData2()) {
                // One parameter object per draft row carries name, code, quantity, unit and chosen
                // spec.
                goodsInfoParams.add(new OrderGoodsInfoParams(dt.getGoodsName(), dt.getGoodsCode(), dt.getApplicationQuantity(), dt.getUnit(), dt.getPetSelectedProductModle()));
            }
        }
        paramMaps.put("deliverylist", goodsInfoParams);
        paramMaps.put("deliveryType", orderBean.getOrderTihuoType());
        paramMaps.put("remarks", binding.etRemarks.getText().toString().trim());
        paramMaps.put("fahuoWay", orderBean.getFahuoWay());
        if (isSelfPickupType(orderBean.getOrderTihuoTypeValue())) {
            // Types 0, 1 and 5 send the consignee fields read from the screen, including the
            // joined address text.
            paramMaps.put("address_id", addressId);
            paramMaps.put("address", binding.tvAddress.getText().toString());
            paramMaps.put("name", binding.tvConsignee.getText().toString().trim());
            paramMaps.put("phone", binding.tvAllMobilePhone.getText().toString());
        } else if ("2".equals(orderBean.getOrderTihuoTypeValue())) {
            if (driverList != null && driverList.size() > 0) {
                // For the car mode, each non-empty car number is upper-cased inside driverList
                // itself, so the change stays for later attempts.
                if (transportTypeIndex == 0) {
                    //运输类型为汽车,车牌号字母转大写
                    for (int i = 0; i < driverList.size(); i++) {
                        if (!TextUtils.isEmpty(driverList.get(i).getCarNo())) {
                            driverList.get(i).setCarNo(driverList.get(i).getCarNo().toUpperCase());
                        }
                    }
                }
                paramMaps.put("driverlist", driverList);
            } else {
                paramMaps.put("driverlist", new ArrayList<>());
            }
            if (goodsAdapter != null && goodsAdapter.getData2().size() > 0) {
                // Only the first row's goods name is sent.
                paramMaps.put("goodsName", goodsAdapter.getData2().get(0).getGoodsName());
            }
            paramMaps.put("yujiExtractDate", binding.tvTimeOfDelivery.getText().toString().trim());
            // 交割地点（提货地点）
            if (!TextUtils.isEmpty(binding.tvTransportTypeAddress.getText().toString().trim())) {
                paramMaps.put("address", binding.tvTransportTypeAddress.getText().toString().trim());
            }
            paramMaps.put("transportType", binding.tvTransportType.getText().toString());
        } else {
            if (!TextUtils.isEmpty(binding.tvTransportTypeAddress.getText().toString().trim())) {
                paramMaps.put("address", binding.tvTransportTypeAddress.getText().toString().trim());
            }
        }
        // Set only after every check has passed, so a refused draft can be corrected and
        // resubmitted at once.
        submitting = true;

        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/new_delivery/store", this, paramMaps, new DialogCallback<ResponseBean<deliveryResultBean>>(this) {
            @Override
            public void onFinish() {
                // Clearing the flag here lets later attempts, including the retry after
                // verification, go through.
                super.onFinish();
                submitting = false;
            }

            @Override
            public void onSuccess(Response<ResponseBean<deliveryResultBean>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200:
                        // Sets result code 200 for the caller whichever dialog follows.
                        setResult(200);
                        // When the server allows more, the user can start a new instance of this
                        // screen for the same order, which finishes this one; either dialog can
                        // also open the delivery list.
                        if (response.body().getData().isShow_delivery()) {
                            new MessageDialog(OrderApplyDeliveryActivity.this).build()
                                    .setCancelable(false)
                                    .setTitle("提交成功！")
                                    .setMessage("提交的发货申请可在“发货列表”中查看。")
                                    .setPositiveButton("继续申请", view -> {
                                        // 继续申请
                                        startActivity(new Intent(OrderApplyDeliveryActivity.this, OrderApplyDeliveryActivity.class).putExtra("order_id", orderId));
                                        finish();
                                    })
                                    .setNegativeButton("去查看", view -> {
                                        // 去发货列表
                                        navigateToDeliveryApply();
                                    })
                                    .show();
                        } else {
                            new MessageDialog(OrderApplyDeliveryActivity.this).build()
                                    .setCancelable(false)
                                    .setTitle("提交成功！")
                                    .setMessage("提交的发货申请可在“发货列表”中查看。")
                                    .setPositiveButton("去查看", view -> {
                                        // 去发货列表
                                        navigateToDeliveryApply();
                                    })
                                    .show();
                        }
                        break;
                    // The dialog's button reloads the draft through requestDeliveryDetail, which
                    // replaces the goods rows and resets the tihuo sections.
                    case 2000:
                        new MessageDialog(OrderApplyDeliveryActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", view -> {
                                    // 点击确定重新加载页面数据
                                    requestDeliveryDetail();
                                })
                                .show();
                        break;
                    // The phone number for verification is read from the response data's
                    // getData(); a validated code resubmits the same draft.
                    case 4032:
                        //需要安全验证
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog.Builder().setPhone(phone).setListener(new SecurityVerificationDialog.CodeListener() {
                            @Override
                            public void onCodeValidated(String code) {
                                // 重新提交申请，传入验证码
                                submitDelivery(code);
                            }
                        }).build2().show(getSupportFragmentManager());
                        break;
                    case 4019:
                        // 重新获取店铺配置并提示重试
                        MainIconUtils.getShopConfig(null);
                        new MessageDialog(OrderApplyDeliveryActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .show();
                        break;
                    // Code 403 shows nothing.
                    case 403:
                        //不做处理
                        break;
                    default:
                        //提示弹窗
                        new MessageDialog(OrderApplyDeliveryActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .show();
                        break;
                }

            }
        });
    }

    /**
     * 提货类型值是否为 0、1 或 5（需要填写收货地址）
     */
    public final boolean isSelfPickupType(String tihuoType) {
        return "1".equals(tihuoType) || "0".equals(tihuoType) || "5".equals(tihuoType);
    }

    /**
     * 发货列表
     */
    public final void navigateToDeliveryApply() {
        // With no delivery_apply target nothing happens. Otherwise it navigates there and finishes
        // this activity 200 ms later, through a runnable posted on a view.
        if (!TextUtils.isEmpty(orderBean.getDelivery_apply())) {
            NavigateUtils.navigate(OrderApplyDeliveryActivity.this, orderBean.getDelivery_apply());
            binding.tvOrderSn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
