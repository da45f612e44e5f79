/*
 * Collects return-shipment details for an after-sales request: tracking number, shipping company,
 * contact phone, proof pictures and a note counted against 200 characters. On start it reads
 * apply_refund_id, sets up the picture grid and fetches ship info, which supplies the phone and
 * the company list the picker needs. Picture slots live in picAdapter's data, where an item with
 * an empty URL is a placeholder that opens TakePhotoDialog. PicUploadCallback fills those slots,
 * and CompanyPickListener writes the chosen company back through the public numberBinding.
 * Submitting posts everything and, on a 200 code, broadcasts two refresh events and closes.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.ApplyRefundShipInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.RefundDetailBinding2;
import unnamed.RefundPicAdapter;
import unnamed.ShipInfoPickerDialog;
import unnamed.ViewIds4;

/**
 * 售后 填写退货物流信息
 */
public class FillInTheNumberActivity extends BaseBindingActivity {

    public RefundDetailBinding2 numberBinding;

    /**
     * Decides whether a placeholder slot is added and whether picture taps are wired up. It starts
     * true.
     */
    public boolean editable = true;
    public ApplyRefundShipInfoBean shipInfo;
    public String applyRefundId;
    /**
     * Initial list handed to RefundPicAdapter. Code elsewhere reads pictures through
     * picAdapter.getData(), because the delete path gives the adapter a new list.
     */
    public List<CustomAddReportBean.ReportImage> picList = new ArrayList<>();
    public RefundPicAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_fill_in_the_number;
    }

    @Override
    public void initIntentData() {
        numberBinding = (RefundDetailBinding2) binding;
        numberBinding.ivBack.setOnClickListener(this::onBackClick);
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        initPicRecycler();
        numberBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the length: typing "abc" shows "3/200".
                if (TextUtils.isEmpty(s.toString())) {
                    numberBinding.tvDescCount.setText("0/200");
                } else {
                    numberBinding.tvDescCount.setText(s.length() + "/200");
                }
            }
        });

        numberBinding.tvSubmitRefund.setOnClickListener(this::onSubmitClick);
        numberBinding.tvRefundCompany.setOnClickListener(this::onCompanyClick);
        // Until this request succeeds, shipInfo is null and tapping the company field does
        // nothing.
        loadShipInfo();

    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadShipInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", applyRefundId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/apply_refund_ship_info", this, params, new JsonCallback<ResponseBean<ApplyRefundShipInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ApplyRefundShipInfoBean>> response) {
                ApplyRefundShipInfoBean data = response.body().getData();
                // shipInfo is kept only for a non-null payload with code 200. Otherwise the phone
                // stays empty and the company picker stays disabled.
                if (response.body().getData() != null && 200 == response.body().getCode()) {
                    shipInfo = response.body().getData();
                    numberBinding.tvRefundPhone.setText(shipInfo.getMobile());
                }
            }
        });
    }

    private void initPicRecycler() {
        numberBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        // An empty ReportImage at index 0 serves as the add-picture slot in the three-column grid.
        if (editable && picList.size() < 3) {
            picList.add(0, new CustomAddReportBean.ReportImage());
        }
        picAdapter = new RefundPicAdapter(picList, editable);
        numberBinding.recyclerViewPic.setAdapter(picAdapter);
        if (editable) {
            picAdapter.addChildClickViewIds(ViewIds4.ll_empty_pic_layout,
                    ViewIds4.iv_item_pic, ViewIds4.iv_delete_pic);
            picAdapter.setOnItemChildClickListener(this::onPicChildClick);
        }
    }

    private void onPicChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an empty slot opens the photo dialog with the tapped position, so the upload
        // lands in that slot. Taps on a picture itself do nothing.
        if (ViewIds4.ll_empty_pic_layout == view.getId()) {
            //选择照片
            TakePhotoDialog.newInstance(this, new PicUploadCallback(this, position))
                    .show(getSupportFragmentManager());
        } else if (ViewIds4.iv_item_pic != view.getId() && ViewIds4.iv_delete_pic == view.getId()) {
            //删除图片
            List<CustomAddReportBean.ReportImage> tempImgList = new ArrayList<>();
            // Rebuilds the list without the tapped item and without any empty placeholders. When
            // the loop reaches the last index it appends one empty slot. For example, deleting
            // position 1 from [empty, A, B] gives [B, empty], so the placeholder moves to the end.
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage item = picAdapter.getData().get(i);
                if (i != position) {
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        tempImgList.add(item);
                    }
                }
                if (i == picAdapter.getData().size() - 1) {
                    tempImgList.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setNewData(tempImgList);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void onSubmitClick(View view) {
        // The tracking number is checked before the company, so only the first missing field is
        // reported. The toast is the field's hint followed by a suffix.
        if (TextUtils.isEmpty(numberBinding.tvRefundBillNumber.getText().toString())) {
            ToastUtils.show(numberBinding.tvRefundBillNumber.getHint() + "物流单号");
        } else if (TextUtils.isEmpty(numberBinding.tvRefundCompany.getText().toString())) {
            ToastUtils.show(numberBinding.tvRefundCompany.getHint() + "物流公司");
        } else {
            submitShipInfo();
        }
    }

    private void onCompanyClick(View view) {
        // The picker opens only after loadShipInfo has stored a non-empty company list.
        if (shipInfo != null && shipInfo.getShip_company() != null && shipInfo.getShip_company().size() > 0) {
            new ShipInfoPickerDialog(new CompanyPickListener(this), shipInfo.getShip_company()).show(this);
        }
    }

    private void submitShipInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id", applyRefundId);
        params.put("sn", numberBinding.tvRefundBillNumber.getText().toString());
        params.put("company", numberBinding.tvRefundCompany.getText().toString());
        params.put("phone", numberBinding.tvRefundPhone.getText().toString());
        // Joins picture URLs with commas, skipping empty placeholders, then drops the trailing
        // comma. A and B give "A,B"; with no pictures, certificate is an empty string.
        StringBuffer sb = new StringBuffer();
        if (picAdapter.getData() != null && picAdapter.getData().size() > 0) {
            for (CustomAddReportBean.ReportImage item : picAdapter.getData()) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    sb.append(item.getUrl());
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                params.put("certificate", sb.substring(0, sb.length() - 1));
            } else {
                params.put("certificate", "");
            }
        } else {
            params.put("certificate", "");
        }
        // An empty note is sent as an empty commit value rather than being left out.
        if (!TextUtils.isEmpty(numberBinding.etDesc.getText().toString())) {
            params.put("commit", numberBinding.etDesc.getText().toString());
        } else {
            params.put("commit", "");
        }
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/apply_refund_add_ship", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a 200 code posts refresh_refund_list and refresh_refund_details, shows the
                // message and closes. Other codes leave the screen open, with nothing done here.
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_refund_list").post("");
                    LiveEventBus.get("refresh_refund_details").post("");
                    ToastUtils.show(response.body().getMessage());
                    finish();
                }
            }
        });
    }

}
