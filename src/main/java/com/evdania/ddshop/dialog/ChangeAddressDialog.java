/*
 * Shows a bottom dialog where the user changes an order's delivery method, its shipping address,
 * or both, and posts the change to the order update endpoint. The Builder copies the order id, the
 * current address id and an OrderEditAddressBean into a new dialog. initData then builds the
 * delivery-method tags from that bean, fills the address list from it and wires the buttons.
 * Tapping an address row sets addressId and tapping a tag sets deliveryMethod; the submit button
 * checks the visible sections before submitAddressChange sends both values. An "edit_address"
 * event fetches the order's address data again and rebuilds the list.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.AddressListAdapter;
import unnamed.BaseDialogFragment2;
import unnamed.CenteredImageSpan;
import unnamed.ChangeAddressBinding;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ViewIds4;

public class ChangeAddressDialog extends BaseDialogFragment2 {

    /**
     * Assigned in initData from the base class's viewBinding; every method that touches views
     * depends on initData having run first.
     */
    public ChangeAddressBinding binding;

    /**
     * Text of the order's original address shown in llOldAddress; updateOldAddressView rebuilds it
     * from the bean, otherwise it keeps whatever value it was given.
     */
    public String oldAddress;
    /**
     * Selected address id: it starts as the order's address from the Builder and is replaced by
     * row taps. Both the submit check and updateOldAddressView treat an empty id or "0" as no
     * selection.
     */
    public String addressId;

    public String orderId;
    /*--------------------------------新配送方式 start-----------------------------------------*/
    public int deliveryMethodIndex = 1;
    /**
     * Server data for the order: address list, original address, current delivery method and
     * delivery options. It comes from the Builder and is replaced on each successful reload; while
     * it is null, initDeliveryMethods returns at once and refreshAddressList keeps the rows it
     * has.
     */
    public OrderEditAddressBean orderEditAddress;
    /**
     * Consignee name and mobile of the original address, joined by six spaces in
     * updateOldAddressView.
     */
    public String consigneeAndPhone = "";
    /**
     * Value of the chosen delivery option; submitAddressChange compares it with the bean's
     * delivery_method to detect an unchanged submit.
     */
    public String deliveryMethod = "";//配送方式
    public AddressListAdapter addressAdapter;
    public Activity activity;


    public ChangeAddressDialog() {
    }

    /**
     * After initDeliveryMethods this is the same list object the bean returns as its
     * default_delivery_method, so the selected flags are written into the bean's own items.
     */
    public List<OrderEditAddressBean.defaultDeliveryMethod> deliveryMethods = new ArrayList<>();

    /*--------------------------------新配送方式 end-----------------------------------------*/

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_change_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class keeps the binding as a generic viewBinding, so it is cast to this
        // layout's binding type.
        binding = (ChangeAddressBinding) viewBinding;

        /*--------------------------------新配送方式 start-----------------------------------------*/
        initDeliveryMethods();

        // The tip icon is decoded and scaled to 12dp square (for example 36x36 px at density 3.0),
        // then wrapped in a centered image span.
        Bitmap mBitmapSrc = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.icon_tips_fb9216);
        int width = ScreenUtil.dip2px(12);
        int height = ScreenUtil.dip2px(12);
        Bitmap bm = CommonUtils.imageScale(mBitmapSrc, width, height);
        CenteredImageSpan span = new CenteredImageSpan(getContext(), bm);
        // The first three characters are placeholders. The span over indices 0 to 3 (end
        // exclusive) draws the icon in their place, so the prefix must stay exactly three
        // characters long.
        String text = "0" + "1" + "2 地址仅支持修改一次，修改后会影响物流时效，若因商品换仓，已发货、运费变更等原因导致修改失败，请您谅解。";
        SpannableString builder = new SpannableString(text);
        builder.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(builder);

        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.stvSubmit.setMSolid(CommonUtils.getMainColor());
        binding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // A section's check runs only when it is VISIBLE. A shown delivery row needs one
                // selected tag, and a shown address section needs an address id that is neither
                // empty nor "0". An INVISIBLE address section skips its check.
                if (binding.llDeliveryMethod.getVisibility() == View.VISIBLE) {
                    if (binding.tagDeliveryType.getSelectedList().size() == 0) {
                        ToastUtils.show("请选择配送方式");
                        return;
                    }
                }
                if (binding.llAddressLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
                        ToastUtils.show("请选择收货地址!");
                        return;
                    }
                }

                submitAddressChange();
            }
        });

        binding.llAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // The list reloads when an "edit_address" event arrives, through the observer
                // registered below.
                AddressEditActivity.startNew(getActivity());
            }
        });

        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressAdapter = new AddressListAdapter();
        binding.recyclerViewAddress.setAdapter(addressAdapter);
        // Pull-to-refresh and load-more are switched off; rows are set only in code, from the
        // bean.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // Only row taps change state here; the set-default, edit and delete callbacks are empty.
        addressAdapter.setOnAddressActionListener(new AddressListAdapter.OnAddressActionListener() {
            @Override
            public void onSetDefault(AddressBean address, int position) {

            }

            @Override
            public void onEdit(AddressBean address, int position) {

            }

            @Override
            public void onDelete(AddressBean address, int position) {

            }


            @Override
            public void onItemClick(AddressBean address, int position) {
                // The id is read from the adapter's data at the tapped position, then highlighted.
                // An empty id still overwrites addressId, but the highlight is left as it was.
                addressId = ((AddressBean) addressAdapter.getData2().get(position)).getAddress_id();
                if (!TextUtils.isEmpty(addressId)) {
                    addressAdapter.selectAddress(addressId);
                }
            }
        });

        // Observation is tied to this fragment's lifecycle. The posted string is ignored, and any
        // event reloads the whole order address data.
        LiveEventBus.get("edit_address", String.class).observe(this, (s) -> {
            onAddressEdited(s);
        });

        // The first fill uses the bean passed in through the Builder, without a request.
        refreshAddressList();
    }

    private void onAddressEdited(String addressId) {
        loadOrderAddress();
    }

    /**
     * Sends a header GET with order_id. When the response data is not null, the bean is replaced
     * and only the address list and old-address view are rebuilt; the delivery tags are not.
     * onFinish runs after success or failure, ends any refresh or load state and shows the empty
     * view when the adapter has no rows.
     */
    private void loadOrderAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        final String url = "https://api.shop.example/api/app/v4/order/edit_address";
        OkUtil.getHeaderRequest(url, this, params, new JsonCallback<ResponseBean<OrderEditAddressBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                if (response.body().getData() != null) {

                    orderEditAddress = response.body().getData();
                    refreshAddressList();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (addressAdapter.getData2().size() > 0) {
                    binding.llAddressEmpty.setVisibility(View.GONE);
                } else {
                    binding.llAddressEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * With a bean present, the adapter's rows are replaced by its address_list, load-more is
     * marked finished and the original address view is refreshed. With a null bean the existing
     * rows stay. In both cases the empty view shows only when there are zero rows.
     */
    private void refreshAddressList() {
        if (orderEditAddress != null) {
            addressAdapter.getData2().clear();
            addressAdapter.getData2().addAll(orderEditAddress.getAddress_list());
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            addressAdapter.notifyDataSetChanged();
            updateOldAddressView();
        }
        binding.refreshLayout.finishRefresh();
        if (addressAdapter.getData2().size() > 0) {
            binding.llAddressEmpty.setVisibility(View.GONE);
        } else {
            binding.llAddressEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * fragmentManager is a base-class field pointed at the child manager here. The window gets a
     * black_percent_80 background with zero dim, so only that color shades the screen, and it
     * fills the screen with bottom gravity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            final Window window = dialog.getWindow();

            window.setBackgroundDrawableResource(ColorRes3.black_percent_80);

            window.setDimAmount(0);

            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final void submitAddressChange() {
        // Since && binds tighter than ||, a submit counts as unchanged when the address section is
        // visible, the address equals the order's address and the method is unchanged, or when the
        // section is not visible and the method is unchanged. Example: order address "12" and
        // method "1": choosing "15" with "1" submits, while choosing "12" again shows the toast.
        if (binding.llAddressLayout.getVisibility() == View.VISIBLE && addressId.equals(orderEditAddress.getOrder_address_id()) && deliveryMethod.equals(orderEditAddress.getDelivery_method()) || binding.llAddressLayout.getVisibility() != View.VISIBLE && deliveryMethod.equals(orderEditAddress.getDelivery_method())) {
            ToastUtils.show("请修改地址后再提交哦!");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("order_id", orderId);
            // address_id is sent only while the address section is visible; delivery_method is
            // always sent.
            if (binding.llAddressLayout.getVisibility() == View.VISIBLE) {
                params.put("address_id", addressId);
            }
            params.put("delivery_method", deliveryMethod);

            final String url = "https://api.shop.example/api/app/v4/order/update_address";
            OkUtil.postHeaderRequest(url, this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {

                @Override
                public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                    ToastUtils.show("地址修改成功");
                    // The chosen addressId is posted on the "get_my_address" channel before the
                    // dialog closes.
                    LiveEventBus.get("get_my_address").post(addressId);
                    ChangeAddressDialog.this.dismiss();
                }

                @Override
                public void onError(Response<ResponseListBean<AddressBean>> response) {
                    // If the exception is not a MyException or carries no error bean, the cast or
                    // lookup throws. That is caught here, printed, and a generic failure toast is
                    // shown.
                    try {
                        // A failure with an empty message returns silently, with no toast.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        // Error code 4000 opens a non-cancelable message dialog on the top
                        // activity; its button posts an empty string on "704" and closes this
                        // dialog. Any other code shows its message as a toast.
                        if (4000 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            new MessageDialog(MyApplication.getTopActivity())
                                    .build()
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LiveEventBus.get("704").post("");
                                            ChangeAddressDialog.this.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("地址修改失败，请稍后重试");
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }
            });
        }
    }

    /**
     * The old-address row shows only when addressId is set (not empty and not "0"). Its text joins
     * province, city, district and address with no separators. If the bean or its original address
     * is null, the earlier oldAddress and consigneeAndPhone values are shown instead.
     */
    public final void updateOldAddressView() {
        if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
            binding.llOldAddress.setVisibility(View.GONE);
        } else {
            binding.llOldAddress.setVisibility(View.VISIBLE);
            StringBuffer tmpBuff = new StringBuffer();
            if (orderEditAddress != null && orderEditAddress.getOriginal_address() != null) {
                oldAddress = tmpBuff.append(orderEditAddress.getOriginal_address().getProvince())
                        .append(orderEditAddress.getOriginal_address().getCity())
                        .append(orderEditAddress.getOriginal_address().getDistrict())
                        .append(orderEditAddress.getOriginal_address().getAddress()).toString();

                consigneeAndPhone = new StringBuffer().append(orderEditAddress.getOriginal_address().getConsignee()
                ).append("      ").append(orderEditAddress.getOriginal_address().getMobile()).toString();
            }
            binding.tvAddressOld.setText(oldAddress);
            binding.tvNameAndPhone.setText(consigneeAndPhone);
        }
    }

    /**
     * Collects values that build() copies onto a new dialog; cancelable defaults to false.
     * activity and oldAddress have no setters, but as public fields they can be assigned directly.
     */
    public static class Builder {
        public Activity activity;
        public boolean cancelable = false;
        public String oldAddress;
        public String orderId;
        public String addressId;
        public OrderEditAddressBean orderEditAddress;
        public String consigneeInfo = "";


        public ChangeAddressDialog build() {
            ChangeAddressDialog dialog = new ChangeAddressDialog();
            dialog.activity = this.activity;
            dialog.orderId = this.orderId;
            dialog.addressId = this.addressId;
            dialog.oldAddress = this.oldAddress;
            dialog.orderEditAddress = this.orderEditAddress;
            dialog.setCancelable(cancelable);
            return dialog;
        }


        public Builder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setOrderEditAddress(OrderEditAddressBean orderEditAddress) {
            this.orderEditAddress = orderEditAddress;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }
    }

    /**
     * A deliveryMethod of "2" makes the address section INVISIBLE, so it keeps its space. That
     * also skips the address check on submit and leaves address_id out of the request. Every other
     * value shows it.
     */
    public final void updateAddressLayoutVisibility() {
        if ("2".equals(deliveryMethod)) {
            binding.llAddressLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.llAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the option whose value equals the current deliveryMethod as selected.
     * Integer.MAX_VALUE stands for no match. Example: deliveryMethod "1" and option values
     * ["1","2"] give selectedId 0, so item 0 is selected and item 1 is not. With no options, the
     * row is hidden.
     */
    public final void initDeliveryMethods() {
        if (orderEditAddress == null) return;


        deliveryMethod = orderEditAddress.getDelivery_method();
        if (orderEditAddress.getDefault_delivery_method() != null && orderEditAddress.getDefault_delivery_method().size() > 0) {
            deliveryMethods = orderEditAddress.getDefault_delivery_method();
            int selectedId = Integer.MAX_VALUE;
            for (int i = 0; i < deliveryMethods.size(); i++) {


                if (!TextUtils.isEmpty(deliveryMethod) && TextUtils.equals(deliveryMethod, deliveryMethods.get(i).getValue())) {
                    selectedId = i;
                    deliveryMethods.get(i).setSelected(true);
                } else {
                    deliveryMethods.get(i).setSelected(false);
                }
            }

            // Each tag shows its label and a dot in the main color, visible only for the selected
            // option.
            TagAdapter tagAdapter = new TagAdapter(deliveryMethods) {
                @Override
                public View getView(FlowLayout parent, int position, Object s) {
                    return createTagView(parent, position, (OrderEditAddressBean.defaultDeliveryMethod) s);
                }

                public View createTagView(FlowLayout parent, int position, OrderEditAddressBean.defaultDeliveryMethod s) {

                    View tv = getLayoutInflater().inflate(LayoutIds.item_flow_deivery_type_layout, binding.tagDeliveryType, false);
                    TextView textView = tv.findViewById(ViewIds4.tv_selected_text);
                    textView.setText(s.getLabel());
                    ShapeTextView shapeTextView = tv.findViewById(ViewIds4.stv_red_circle_icon);
                    shapeTextView.setMSolid(CommonUtils.getMainColor());
                    if (s.isSelected()) {
                        shapeTextView.setVisibility(View.VISIBLE);
                    } else {
                        shapeTextView.setVisibility(View.INVISIBLE);
                    }

                    // The address visibility is re-applied each time a tag view is created, so it
                    // follows deliveryMethod whenever the tags are redrawn.
                    updateAddressLayoutVisibility();
                    return tv;
                }
            };


            binding.tagDeliveryType.setAdapter(tagAdapter);

            binding.tagDeliveryType.setOnTagClickListener((view, pos, parent) -> {
                return true;
            });

            // Preselects the matched option and takes deliveryMethod from the adapter's item.
            if (selectedId != Integer.MAX_VALUE) {
                tagAdapter.setSelectedList(selectedId);
                deliveryMethod = ((OrderEditAddressBean.defaultDeliveryMethod) tagAdapter.getItem(selectedId)).getValue();

            }

            // All flags are cleared first. Then each selected position is marked, becomes
            // deliveryMethod and is set as the adapter's selection; with several positions the
            // highest index wins. Example: {1} selects item 1. An empty set clears every flag but
            // keeps the previous deliveryMethod.
            binding.tagDeliveryType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    for (int i = 0; i < deliveryMethods.size(); i++) {
                        deliveryMethods.get(i).setSelected(false);
                    }
                    for (int i = 0; i < deliveryMethods.size(); i++) {
                        for (Integer integer : selectPosSet) {
                            if (i == integer) {
                                deliveryMethods.get(i).setSelected(true);
                                deliveryMethod = ((OrderEditAddressBean.defaultDeliveryMethod) tagAdapter.getItem(i)).getValue();
                                tagAdapter.setSelectedList(i);
                                break;
                            }
                        }
                    }
                }
            });

            binding.llDeliveryMethod.setVisibility(View.VISIBLE);


        } else {
            binding.llDeliveryMethod.setVisibility(View.GONE);
        }
        updateAddressLayoutVisibility();
    }
    /*--------------------------------新配送方式 end-----------------------------------------*/
}
