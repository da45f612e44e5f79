/*
 * Runs a two-mode form that publishes a record, or edits one when the launching intent carries an
 * "id" extra. Mode 1 uses the eight-field layoutID panel, and mode 2 uses the three-field layoutIC
 * panel. The shared oemType field decides which panel onClick validates and which fields
 * submitOemInfo sends. Control runs from initIntentData, which wires the listeners and then either
 * prefills the form through loadOemInfo or selects a tab by a simulated click. The submit button
 * runs onClick validation, then submitOemInfo, which posts the form, broadcasts an event and shows
 * a dialog whose button finishes the activity.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OemTypeBinding;
import unnamed.ViewIds4;

public class OemPublishActivity extends BaseBindingActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Assigned in initIntentData by casting the base class's binding, so it is null until that
     * method has run.
     */
    public OemTypeBinding oemBinding;

    /**
     * Mode selector: 1 means the layoutID panel and any other value means the layoutIC panel. It
     * is also sent as the "type" parameter on submit, and in edit mode it is set from the loaded
     * record's "type" extra.
     */
    public int oemType = 1;

    @Override
    public void initIntentData() {
        (oemBinding = (OemTypeBinding) binding).tvOemIdemand.setSelected(true);
        oemBinding.tvOemIcan.setOnClickListener(this);
        oemBinding.tvOemIdemand.setOnClickListener(this);
        oemBinding.ivBack.setOnClickListener(this);
        oemBinding.btnSure.setOnClickListener(this);
        // Tints the submit button with the app's main color from CommonUtils.
        oemBinding.btnSure.getBackground().setTint(CommonUtils.getMainColor());

        // Marks the eight mode-1 labels through CommonUtils.setRedIcon. These are the same eight
        // fields that onClick rejects when empty.
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_1), "厂家");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_2), "区域");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_3), "OEM范围");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_4), "生产线");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_5), "片数");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_6), "自有品牌");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_7), "联系人");
        CommonUtils.setRedIcon(oemBinding.layoutID.findViewById(ViewIds4.tv_id_8), "联系电话");

        // Marks the three mode-2 labels, which match the three checks in the mode-2 branch of
        // onClick.
        CommonUtils.setRedIcon(oemBinding.layoutIC.findViewById(ViewIds4.tv_ic_1), "需求信息");
        CommonUtils.setRedIcon(oemBinding.layoutIC.findViewById(ViewIds4.tv_ic_2), "联系人");
        CommonUtils.setRedIcon(oemBinding.layoutIC.findViewById(ViewIds4.tv_ic_3), "联系电话");

        // Edit mode hides the tab switcher so the mode cannot change; the mode is taken from the
        // loaded record instead. Until the response arrives, oemType keeps its initial value of 1.
        if (getIntent().hasExtra("id")) {
            oemBinding.llOemType.setVisibility(View.GONE);
            loadOemInfo();
        } else {
            // The tab is chosen with callOnClick, so onClick runs the same visibility and oemType
            // logic as a user tap. This only works because the listeners were attached above. A
            // missing "selectedTab" extra counts as 0 and selects mode 1.
            if (getIntent().getIntExtra("selectedTab", 0) == 0) {
                findViewById(ViewIds4.tv_oem_idemand).callOnClick();
            } else {
                findViewById(ViewIds4.tv_oem_ican).callOnClick();
            }
        }

        // Attached in both modes, because the mode-2 content field can become visible in either
        // one.
        setDemandTouchListener();
    }

    /**
     * Routes touches on the mode-2 content field to onTouch, which handles nested scrolling.
     */
    public final void setDemandTouchListener() {
        EditText editText = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_1);
        editText.setOnTouchListener(this);
    }

    /**
     * Fetches the record named by the "id" and "type" extras and fills the panel that matches that
     * type. A missing extra is sent as "0".
     */
    private void loadOemInfo() {
        Map<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("type", getIntent().getIntExtra("type",0) + "");
        paramsMap.put("id", getIntent().getIntExtra("id", 0) + "");
        // The DialogCallback is given this activity, and onSuccess runs only on a successful
        // response. It reads response.body().getData() once per field.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/oem/show", this, paramsMap, new DialogCallback<ResponseBean<OemInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<OemInfoBean>> response) {
                // Only type 1 selects mode 1. Any other value, including a missing extra read as
                // 0, falls to mode 2. This mirrors the tab logic in onClick, but the panel is
                // filled from the response.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    oemType = 1;
                    oemBinding.tvOemIdemand.setSelected(true);
                    oemBinding.tvOemIcan.setSelected(false);
                    oemBinding.layoutID.setVisibility(View.VISIBLE);
                    oemBinding.layoutIC.setVisibility(View.GONE);
                    EditText et1 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_1);
                    // Each EditText is filled from the matching getter. The same field names
                    // appear as request keys in submitOemInfo, so a load-then-save round trip
                    // keeps the values paired.
                    et1.setText(response.body().getData().getManufactor());
                    EditText et2 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_2);
                    et2.setText(response.body().getData().getSupport_content());
                    EditText et3 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_3);
                    et3.setText(response.body().getData().getRangese());
                    EditText et4 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_4);
                    et4.setText(response.body().getData().getProduction_line());
                    EditText et5 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_5);
                    et5.setText(response.body().getData().getNumber());
                    EditText et6 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_6);
                    et6.setText(response.body().getData().getBrand());
                    EditText et7 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_7);
                    et7.setText(response.body().getData().getContact_person());
                    EditText et8 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_8);
                    et8.setText(response.body().getData().getTelephone());
                } else {
                    // Mode 2 fills only the three layoutIC fields; the mode-1 fields stay
                    // untouched and are not sent on save.
                    oemType = 2;
                    oemBinding.tvOemIcan.setSelected(true);
                    oemBinding.tvOemIdemand.setSelected(false);
                    oemBinding.layoutID.setVisibility(View.GONE);
                    oemBinding.layoutIC.setVisibility(View.VISIBLE);

                    EditText et1 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_1);
                    et1.setText(response.body().getData().getDemand_content());
                    EditText et2 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_2);
                    et2.setText(response.body().getData().getContact_person());
                    EditText et3 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_3);
                    et3.setText(response.body().getData().getTelephone());
                }
            }
        });
    }

    /**
     * Supplies the layout whose binding initIntentData casts to OemTypeBinding.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_oem_publish;
    }


    /**
     * Handles the two tab buttons, back and submit. The tab branches must set oemType together
     * with the panel visibility, because submit reads oemType, not which panel is showing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.tv_oem_idemand) {
            oemType = 1;
            oemBinding.tvOemIdemand.setSelected(true);
            oemBinding.tvOemIcan.setSelected(false);
            oemBinding.layoutID.setVisibility(View.VISIBLE);
            oemBinding.layoutIC.setVisibility(View.GONE);
        } else if (v.getId() == ViewIds4.tv_oem_ican) {
            oemType = 2;
            oemBinding.tvOemIcan.setSelected(true);
            oemBinding.tvOemIdemand.setSelected(false);
            oemBinding.layoutID.setVisibility(View.GONE);
            oemBinding.layoutIC.setVisibility(View.VISIBLE);
        } else if (v.getId() == ViewIds4.iv_back) {
            // Goes through the back-pressed dispatcher, so any registered back callbacks run just
            // as they would for a system back press.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == ViewIds4.btn_sure) {
            // The checks run in field order and stop at the first failure, so only one toast
            // appears per tap. TextUtils.isEmpty rejects only zero-length text, so a field holding
            // only spaces passes.
            if (oemType == 1) {
                EditText et1 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_1);
                if (TextUtils.isEmpty(et1.getText().toString())) {
                    ToastUtils.show("请输入厂家");
                    return;
                }
                EditText et2 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_2);
                if (TextUtils.isEmpty(et2.getText().toString())) {
                    ToastUtils.show("请输入OEM区域");
                    return;
                }
                EditText et3 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_3);
                if (TextUtils.isEmpty(et3.getText().toString())) {
                    ToastUtils.show("请输入OEM范围");
                    return;
                }
                EditText et4 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_4);
                if (TextUtils.isEmpty(et4.getText().toString())) {
                    ToastUtils.show("请输入OEM生产线");
                    return;
                }
                EditText et5 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_5);
                if (TextUtils.isEmpty(et5.getText().toString())) {
                    ToastUtils.show("请输入OEM片数");
                    return;
                }
                EditText et6 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_6);
                if (TextUtils.isEmpty(et6.getText().toString())) {
                    ToastUtils.show("请输入OEM自有品牌");
                    return;
                }
                EditText et7 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_7);
                // The mode-1 contact name is the only field with a length cap. It compares
                // String.length(), counted in UTF-16 units, so a 30-character name passes and a
                // 31-character name shows the second toast. The mode-2 contact field has no such
                // cap.
                if (TextUtils.isEmpty(et7.getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                    return;
                } else if (et7.getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                    return;
                }
                EditText et8 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_8);
                if (TextUtils.isEmpty(et8.getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                // Reached only after all eight mode-1 fields pass.
                submitOemInfo();

            } else {
                // In mode 2 only the three layoutIC fields are checked. Any value of oemType other
                // than 1 lands here.
                EditText et1 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_1);
                if (TextUtils.isEmpty(et1.getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                    return;
                }
                EditText et2 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_2);
                if (TextUtils.isEmpty(et2.getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                    return;
                }
                EditText et3 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_3);
                if (TextUtils.isEmpty(et3.getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                submitOemInfo();
            }
        }
    }

    /**
     * Builds the request from whichever panel oemType selects, so the tab or loaded type must
     * already be set. Mode 1 sends eight fields plus "type", mode 2 sends three plus "type", and
     * either mode adds "id" when editing.
     */
    private void submitOemInfo() {
        Map<String, String> paramsMap = new HashMap<>(6);
        // The "id" extra is forwarded only when present, and it is what makes the store call edit
        // an existing record instead of creating one.
        if (getIntent().hasExtra("id")) {
            paramsMap.put("id", getIntent().getIntExtra("id", 0) + "");
        }
        if (oemType == 1) {
            EditText et1 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_1);
            paramsMap.put("manufactor", et1.getText().toString());
            EditText et2 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_2);
            paramsMap.put("support_content", et2.getText().toString());
            EditText et3 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_3);
            paramsMap.put("rangese", et3.getText().toString());
            EditText et4 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_4);
            paramsMap.put("production_line", et4.getText().toString());
            EditText et5 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_5);
            paramsMap.put("number", et5.getText().toString());
            EditText et6 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_6);
            paramsMap.put("brand", et6.getText().toString());
            EditText et7 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_7);
            paramsMap.put("contact_person", et7.getText().toString());
            EditText et8 = oemBinding.layoutID.findViewById(ViewIds4.et_content_id_8);
            paramsMap.put("telephone", et8.getText().toString());
        } else {
            EditText et1 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_1);
            paramsMap.put("demand_content", et1.getText().toString());
            EditText et2 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_2);
            paramsMap.put("contact_person", et2.getText().toString());
            EditText et3 = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_3);
            paramsMap.put("telephone", et3.getText().toString());
        }
        // Sends the numeric mode, so a record loaded as type 1 is saved back as 1 and any other
        // loaded type is saved as 2.
        paramsMap.put("type", oemType + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/oem/store", this, paramsMap, new DialogCallback<BaseMessageBean>(OemPublishActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts an empty payload on the "702" LiveEventBus channel before the dialog
                // opens, so observers hear of the save even if the dialog is dismissed without its
                // button.
                LiveEventBus.get("702").post("");
                // The same "id" extra test as the request chooses the dialog text: a publish
                // message for new records and an edit message otherwise. In both cases the
                // positive button finishes the activity.
                if (!getIntent().hasExtra("id")) {
                    new MessageDialog(OemPublishActivity.this).build().setPositiveButton("确定", view -> OemPublishActivity.this.finish())
                            .setTitle("发布成功!")
                            .setMessage("有需求的用户将会通过您预留的联系方式联络您。")
                            .setCancelable(true).show();
                } else {
                    new MessageDialog(OemPublishActivity.this).build().setPositiveButton("确定", view -> OemPublishActivity.this.finish())
                            .setMessage("修改成功!")
                            .setCancelable(true).show();
                }
            }
        });
    }

    /**
     * Applies only to the mode-2 content field. Returning false keeps the event unconsumed, so the
     * EditText still runs its own touch handling, such as moving the cursor and scrolling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText editText = oemBinding.layoutIC.findViewById(ViewIds4.et_content_ic_1);
        // If the field cannot scroll, the parent keeps its normal interception and scrolls the
        // page as usual.
        if ((v.getId() == ViewIds4.et_content_ic_1)) {
            if (CommonUtils.canVerticalScroll(editText)) {
                // 输入框可垂直滚动时，禁止父容器拦截触摸事件，抬起时恢复
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Interception stays blocked from the first touch through each move event and is
                // released only on ACTION_UP.
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
