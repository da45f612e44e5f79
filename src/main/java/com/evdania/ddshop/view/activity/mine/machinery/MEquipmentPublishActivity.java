/*
 * Collects an equipment listing in one of two forms and sends it to the addOrEdit endpoint: demand
 * (tabType 0, layoutID, the gain fields) or supply (tabType 1, layoutIC, the supply fields).
 * Without an "id" extra, the form starts on the side named by "selectedTab". With one, the side
 * switch is hidden and loadEquipmentInfo fills the form from the show endpoint. The confirm branch
 * of onClick checks the four fields of the visible form and only then calls submitPublish, which
 * posts the "701" event and shows a dialog that finishes the activity on confirm.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.EquipmentInfoBean;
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
import unnamed.ViewIds;

public class MEquipmentPublishActivity extends BaseBindingActivity implements View.OnClickListener {
    public OemTypeBinding binding;

    /**
     * Marks which form is live: it picks the layout whose fields onClick validates and
     * submitPublish reads, and it is sent as "type"; the tab branches of onClick and the loaded
     * record set it.
     */
    public int tabType = 0;

    @Override
    public void initIntentData() {
        binding = (OemTypeBinding) super.binding;
        // Marks the demand tab selected up front; in edit mode it stays that way until the loaded
        // record's type arrives.
        binding.tvOemIdemand.setSelected(true);
        binding.tvOemIcan.setOnClickListener(this);
        binding.tvOemIdemand.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.btnSure.getBackground().setTint(CommonUtils.getMainColor());
        // Labels the four fields of the demand form through CommonUtils.setRedIcon; the next block
        // does the same for the supply form.
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(ViewIds.tv_gain_1), "设备类型");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(ViewIds.tv_gain_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(ViewIds.tv_gain_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutID.findViewById(ViewIds.tv_gain_4), "联系电话");

        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(ViewIds.tv_supply_1), "设备类型");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(ViewIds.tv_supply_2), "需求信息");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(ViewIds.tv_supply_3), "联系人");
        CommonUtils.setRedIcon((TextView) binding.layoutIC.findViewById(ViewIds.tv_supply_4), "联系电话");

        // Only the presence of "id" selects edit mode. Hiding llOemType keeps the listing on the
        // side it was saved with, and the return skips the selectedTab step so the loaded type
        // decides the form.
        if (getIntent().hasExtra("id")) {
            binding.llOemType.setVisibility(View.GONE);
            loadEquipmentInfo();
            return;
        }

        // callOnClick sends that view through onClick, so tabType, tab selection and form
        // visibility come from the same code as a tap; any value other than 0, such as 1 from the
        // store page, opens the supply form.
        if (getIntent().getIntExtra("selectedTab", 0) == 0)
            findViewById(ViewIds.tv_oem_idemand).callOnClick();//默认按需求切换
        else
            findViewById(ViewIds.tv_oem_ican).callOnClick();

    }

    /**
     * 加载设备数据（编辑）
     */
    private void loadEquipmentInfo() {
        Map<String, String> params = new HashMap<>(1);
        // The id goes out as a string; getIntExtra yields 0 if the extra is not stored as an int.
        params.put("id", "" + getIntent().getIntExtra("id", 0));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/show", this, params, new DialogCallback<ResponseBean<EquipmentInfoBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<EquipmentInfoBean>> response) {
                // A type of 0 fills the demand form and any other value fills the supply form. It
                // sets tabType and visibility the same way as the matching tab in onClick, so a
                // later submit reads the fields just filled.
                if (0 == response.body().getData().getType()) {
                    tabType = 0;
                    binding.tvOemIdemand.setSelected(true);
                    binding.tvOemIcan.setSelected(false);
                    binding.layoutID.setVisibility(View.VISIBLE);
                    binding.layoutIC.setVisibility(View.GONE);
                    ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_10)).setText(response.body().getData().getTelephone());
                } else {
                    tabType = 1;
                    binding.tvOemIcan.setSelected(true);
                    binding.tvOemIdemand.setSelected(false);
                    binding.layoutID.setVisibility(View.GONE);
                    binding.layoutIC.setVisibility(View.VISIBLE);
                    ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_7)).setText(response.body().getData().getMechanical_type());
                    ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_8)).setText(response.body().getData().getDesc());
                    ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_9)).setText(response.body().getData().getContact_person());
                    ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_10)).setText(response.body().getData().getTelephone());
                }
            }
        });
    }

    /**
     * Expects onClick to have validated the visible form already. Edit mode sends action "edit"
     * plus the id, otherwise "add", and tabType decides whether the four values come from the gain
     * or the supply fields; for example, tabType 1 in edit mode sends action, id, the four supply
     * values and type "1".
     */
    public final void submitPublish() {
        Map<String, String> params = new HashMap<>(6);
        if (getIntent().hasExtra("id")) {
            params.put("action", "edit");
            params.put("id", "" + getIntent().getIntExtra("id", 0));
        } else {
            params.put("action", "add");
        }
        if (tabType == 0) {
            params.put("mechanical_type", ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_7)).getText().toString());
            params.put("desc", ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_8)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_9)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_10)).getText().toString());
        } else {
            params.put("mechanical_type", ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_7)).getText().toString());
            params.put("desc", ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_8)).getText().toString());
            params.put("contact_person", ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_9)).getText().toString());
            params.put("telephone", ((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_10)).getText().toString());
        }
        //0-需求，1-供应
        params.put("type", "" + tabType);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/addOrEdit", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posted as soon as the save succeeds, before the dialog, so observers hear of it
                // even if the dialog is dismissed without pressing 确定.
                LiveEventBus.get("701").post("");
                // New listings get a title and a follow-up message, while edits get only a short
                // message. In both cases the positive button finishes the activity, and a cancel
                // leaves it open.
                if (!getIntent().hasExtra("id")) {
                    new MessageDialog(MEquipmentPublishActivity.this).build().setPositiveButton("确定", v -> finish()).setTitle("发布成功!").setMessage("有需求的用户将会通过您预留的联系方式联络您。").setCancelable(true).show();
                } else {
                    new MessageDialog(MEquipmentPublishActivity.this).build().setPositiveButton("确定", v -> finish()).setMessage("修改成功!").setCancelable(true).show();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_m_equipment_publish;
    }

    /**
     * One listener serves both tabs, back and confirm, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        // Switching sides only toggles visibility, so text typed in the hidden form stays and
        // comes back on switching again, but it is never validated or sent.
        if (v.getId() == ViewIds.tv_oem_idemand) {
            tabType = 0;
            binding.tvOemIdemand.setSelected(true);
            binding.tvOemIcan.setSelected(false);
            binding.layoutID.setVisibility(View.VISIBLE);
            binding.layoutIC.setVisibility(View.GONE);
        } else if (v.getId() == ViewIds.tv_oem_ican) {
            tabType = 1;
            binding.tvOemIcan.setSelected(true);
            binding.tvOemIdemand.setSelected(false);
            binding.layoutID.setVisibility(View.GONE);
            binding.layoutIC.setVisibility(View.VISIBLE);
        } else if (v.getId() == ViewIds.iv_back) {
            // Goes through the dispatcher so any registered back callbacks run before the default
            // finish.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == ViewIds.btn_sure) {
            // Checks run in field order, empty first and then length, and stop at the first
            // failure with one toast. The limits are 30 characters for type, name and phone and
            // 100 for the description. For example, a 120-character description stops at its
            // length check even if name and phone are blank.
            if (tabType == 0) {//需求
                if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_9)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutID.findViewById(ViewIds.et_content_gain_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitPublish();
                }
            } else {//供应
                // Same checks and limits, applied to the supply form's fields.
                if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_7)).getText().toString())) {
                    ToastUtils.show("请输入设备类型");
                } else if (((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_7)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的设备类型不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_8)).getText().toString())) {
                    ToastUtils.show("请输入需求信息");
                } else if (((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_8)).getText().toString().length() > 100) {
                    ToastUtils.show("请输入100字内的需求信息");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_9)).getText().toString())) {
                    ToastUtils.show("请输入联系人姓名");
                } else if (((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_9)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系人姓名不能超过30个字符");
                } else if (TextUtils.isEmpty(((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_10)).getText().toString())) {
                    ToastUtils.show("请输入联系电话");
                } else if (((EditText) binding.layoutIC.findViewById(ViewIds.et_content_supply_10)).getText().toString().length() > 30) {
                    ToastUtils.show("输入的联系电话不能超过30个字符");
                } else {
                    submitPublish();
                }
            }
        }
    }
}
