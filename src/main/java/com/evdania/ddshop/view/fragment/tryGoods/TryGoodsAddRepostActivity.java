/*
 * Builds a trial-report form from field definitions sent by the server, checks the user's answers
 * and submits them. loadInitData fetches the fields for the seckill id, and buildReportItems turns
 * the visible ones into typed rows in reportItems, between a leading blank row and a trailing
 * sentinel row, which the adapter renders. When the adapter's add-report click fires,
 * validateAndCollectParams walks the rows, stops at the first missing required answer, and fills
 * title and submitParams. Only then does a confirm dialog lead to submitReport, which posts the
 * collected data and reacts to the returned code.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.RepostInitBean;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.CustomAddReportAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.TryGoodsAddRepostBinding;

public class TryGoodsAddRepostActivity extends BaseBindingActivity {
    public TryGoodsAddRepostBinding binding;
    public RepostInitBean initBean;
    public String seckillId;
    public CustomAddReportAdapter adapter;
    /**
     * Row list shared with the adapter. Its order is the leading blank row, then the visible
     * server fields, then the sentinel added in onFinish.
     */
    public List<CustomAddReportBean> reportItems = new ArrayList<>();
    /**
     * Filled from the report-type-0 row during validation, so it is still empty when showToastRes
     * logs after the first load.
     */
    public String title = "";
    /**
     * Its data is replaced only when validation passes, so submitReport sends the answers from the
     * last successful validation.
     */
    public StoreReportParams submitParams = new StoreReportParams();
    /**
     * Given to the adapter as its add-report click listener, so a tap there starts validation and,
     * if it passes, the confirm dialog.
     */
    public View.OnClickListener backClickListener = v -> {
        // 提交报告
        showSubmitConfirm();
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_try_goods_add_repost;
    }

    /**
     * Only code 10030 does anything: it sends an analytics event built from the buried data of
     * initBean and the current title. Any exception, including one from a null initBean, is caught
     * and printed, so this logging cannot interrupt the screen.
     */
    @Override
    public void showToastRes(int code) {
        try {
            if (initBean.getBuried_data() != null) {
                RepostInitBean.BuriedDataBean buriedDataBean = initBean.getBuried_data();
                if (code == 10030) {
                    VolcanoUtils.appLogSubmitTrialReport(buriedDataBean.getShop_type(), buriedDataBean.getShop_id(), buriedDataBean.getShop_name(),
                            -1, buriedDataBean.getTrial_activity_id(), "试用", buriedDataBean.getTrial_activity_name(),
                            buriedDataBean.getGoods_id(), buriedDataBean.getGoods_name(), title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initIntentData() {
        binding = (TryGoodsAddRepostBinding) super.binding;
        binding.titleBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
        // The seckill id from the intent is the key for both the init request and the submission.
        seckillId = getIntentParam("seckill_id");
        loadInitData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomAddReportAdapter(reportItems, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnAddReportClickListener(backClickListener);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void showSubmitConfirm() {
        // Nothing is shown when validation fails, because the validator has already shown a toast
        // for the first missing field.
        if (validateAndCollectParams()) {
            new MessageDialog(this).build().setPositiveButton("确定", this::onSubmitConfirmed)
                    .setNegativeButton("取消")
                    .setTitle("提示")
                    .setMessage("是否确定提交报告？").setCancelable(false).show();
        }
    }

    /**
     * Confirm-button callback of the dialog, so submission only follows a passing validation that
     * has just filled submitParams.
     */
    public final void onSubmitConfirmed(View view) {
        submitReport();
    }

    public final void loadInitData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/index", this, params, new JsonCallback<ResponseBean<RepostInitBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {
                if (response.body() != null) {
                    initBean = response.body().getData();
                    if (initBean != null) {
                        // The blank row goes in front only when the server sends at least one
                        // field. Validation treats a row with report type 0 as the title input.
                        if (response.body().getData().getTry_report_items() != null && response.body().getData().getTry_report_items().size() > 0) {
                            reportItems.add(new CustomAddReportBean());
                            buildReportItems(response.body().getData().getTry_report_items());
                        }
                        // Runs whenever the init data is non-null, even when no fields came back.
                        showToastRes(10030);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure. The trailing row with report type
                // Integer.MAX_VALUE is added only when rows exist, and validation has no branch
                // for that type, so it adds nothing to the params.
                if (reportItems.size() > 0) {
                    CustomAddReportBean customAddReportBean = new CustomAddReportBean();
                    customAddReportBean.setReport_type(Integer.MAX_VALUE);
                    reportItems.add(reportItems.size(), customAddReportBean);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps each shown field's type string to the report type that the adapter and validator switch
     * on: text 1, textarea 2, more_file 3, select 4, radio 5, checkbox 6, date 7. Type strings
     * outside these are skipped.
     */
    public final void buildReportItems(List list) {
        for (CustomAddReportBean bean : (List<CustomAddReportBean>) list) {
            // is_show accepts the string 1 or true; any other value, including null, hides the
            // field.
            if ("1".equals(bean.getIs_show()) || "true".equals(bean.getIs_show())) {
                // 显示在输入列表中
                switch (bean.getType()) {
                    case "text":
                        bean.setReport_type(1);
                        reportItems.add(bean);
                        break;
                    case "textarea":
                        bean.setReport_type(2);
                        reportItems.add(bean);
                        break;
                    case "more_file":
                        bean.setReport_type(3);
                        reportItems.add(bean);
                        break;
                    case "select":
                        if (!TextUtils.isEmpty(bean.getSelect_options())) {
                            // Options are separated by commas; for example, S,M,L gives three
                            // spinner beans. A field with empty options, or with options that
                            // split to nothing such as a lone comma, is left out of the form.
                            String[] selects = bean.getSelect_options().split(",");
                            if (selects.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerBeanList = new ArrayList<>();
                                for (String option : selects) {
                                    spinnerBeanList.add(new CustomAddReportBean.ReportSpinnerBean(option));
                                }
                                bean.setSpinnerList(spinnerBeanList);
                                bean.setReport_type(4);
                                reportItems.add(bean);
                            }
                        }
                        break;
                    case "radio":
                        if (!TextUtils.isEmpty(bean.getSelect_options())) {
                            // Parsed the same way as select; only the report type differs.
                            String[] selects = bean.getSelect_options().split(",");
                            if (selects.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerBeanList = new ArrayList<>();
                                for (String option : selects) {
                                    spinnerBeanList.add(new CustomAddReportBean.ReportSpinnerBean(option));
                                }
                                bean.setSpinnerList(spinnerBeanList);
                                bean.setReport_type(5);
                                reportItems.add(bean);
                            }
                        }
                        break;
                    case "checkbox":
                        if (!TextUtils.isEmpty(bean.getSelect_options())) {
                            String[] selects = bean.getSelect_options().split(",");
                            if (selects.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerBeanList = new ArrayList<>();
                                for (String option : selects) {
                                    spinnerBeanList.add(new CustomAddReportBean.ReportSpinnerBean(option));
                                }
                                bean.setSpinnerList(spinnerBeanList);
                                bean.setReport_type(6);
                                reportItems.add(bean);
                            }
                        }
                        break;
                    case "date":
                        bean.setReport_type(7);
                        reportItems.add(bean);
                        break;
                }
            }
        }
    }

    /**
     * Walks the adapter's rows in order and returns false at the first required field left empty,
     * after a toast that names it. An is_need of 1 or true marks a field as required, and empty
     * optional fields are skipped. Answers are collected as name, type and value entries, and are
     * stored in submitParams only when every row passes.
     */
    public final boolean validateAndCollectParams() {

        List<StoreReportParams.ParamsBean> params = new ArrayList<>();

        List<CustomAddReportBean> adapterReportItemBeans = adapter.getData();
        for (CustomAddReportBean bean : adapterReportItemBeans) {
            boolean isNeedWrite = "true".equals(bean.getIs_need()) || "1".equals(bean.getIs_need());
            // The type 0 row is required whatever its is_need, because its content becomes the
            // report title.
            if (bean.getReport_type() == 0) {
                // 题目输入
                if (TextUtils.isEmpty(bean.getContent())) {
                    ToastUtils.show("请输入标题名称");
                    return false;
                } else {
                    // 正常输入
                    title = bean.getContent();
                }
            } else if (1 == bean.getReport_type()) {
                // 文本输入
                if (isNeedWrite && TextUtils.isEmpty(bean.getContent())) {
                    ToastUtils.show("请输入" + bean.getName());
                    return false;
                } else {
                    // 正常输入
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), bean.getContent()));
                    }
                }
            } else if (2 == bean.getReport_type()) {
                // 文本输入多行
                if (isNeedWrite && TextUtils.isEmpty(bean.getContent())) {
                    ToastUtils.show("请输入" + bean.getName());
                    return false;
                } else {
                    // 正常输入
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), bean.getContent()));
                    }
                }
            } else if (3 == bean.getReport_type()) {
                // 多文件上传
                StringBuffer imageBuffer = new StringBuffer();
                // Only the first image slot is checked for a required upload, and every non-empty
                // URL is joined with commas. For example, the URLs a, empty and b give the buffer
                // a,b, once the last comma is cut.
                for (int i = 0; i < bean.getImages().size(); i++) {
                    String imgStr = bean.getImages().get(i).getUrl();
                    if (i == 0) {
                        if (isNeedWrite && TextUtils.isEmpty(imgStr)) {
                            ToastUtils.show("请上传" + bean.getName());
                            return false;
                        } else {
                            if (!TextUtils.isEmpty(imgStr)) {
                                imageBuffer.append(imgStr).append(",");
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(imgStr)) {
                            imageBuffer.append(imgStr).append(",");
                        }
                    }
                }
                if (imageBuffer.length() > 0) {
                    params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), imageBuffer.substring(0, imageBuffer.length() - 1)));
                }
            } else if (4 == bean.getReport_type()) {
                // 下拉列表
                if (isNeedWrite && TextUtils.isEmpty(bean.getContent())) {
                    ToastUtils.show("请输入" + bean.getName());
                    return false;
                } else {
                    // 正常输入
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), bean.getContent()));
                    }
                }
            } else if (5 == bean.getReport_type()) {
                // 单选框
                CustomAddReportBean.ReportSpinnerBean checkSelectedItem = null;
                // If several options are selected, the last one in list order is the one
                // submitted.
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : bean.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        checkSelectedItem = spinnerBean;
                    }
                }
                if (checkSelectedItem == null) {
                    if (isNeedWrite) {
                        ToastUtils.show("请选择" + bean.getName());
                        return false;
                    }
                } else {
                    params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), checkSelectedItem.getKey()));
                }
            } else if (6 == bean.getReport_type()) {
                // 多选框
                StringBuffer keyStr = new StringBuffer();
                // Selected keys are joined in list order; for example, keys 2 and 5 become 2,5
                // once the trailing comma is removed.
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : bean.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        keyStr.append(spinnerBean.getKey()).append(",");
                    }
                }
                if (keyStr.length() == 0) {
                    if (isNeedWrite) {
                        ToastUtils.show("请选择" + bean.getName());
                        return false;
                    }
                } else {
                    params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), keyStr.substring(0, keyStr.length() - 1)));
                }
            } else if (7 == bean.getReport_type()) {
                // 日期
                if (isNeedWrite && TextUtils.isEmpty(bean.getContent())) {
                    ToastUtils.show("请选择" + bean.getName());
                    return false;
                } else {
                    // 正常输入
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        params.add(new StoreReportParams.ParamsBean(bean.getName(), bean.getType(), bean.getContent()));
                    }
                }
            }
        }

        submitParams.setData(params);

        return true;
    }

    private void submitReport() {
        // The body has three fields, title, seckill_id and the collected data list, and is sent as
        // JSON.
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("seckill_id", seckillId);
        // Nothing is sent while submitParams holds no data list.
        if (submitParams.getData() != null) {
            map.put("data", submitParams.getData());
            OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store", this, map, new DialogCallback<ResponseListBean<JSONObject>>(this) {
                @Override
                public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    // Code 200 shows the message, then after 2000 ms posts
                    // refresh_try_goods_details and closes this screen. Code 411 only shows the
                    // message in a dialog, and 412 shows it and closes the screen when the user
                    // confirms. Other codes get no handling here.
                    if (200 == code) {
                        // 提交成功
                        binding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 刷新数据
                                LiveEventBus.get("refresh_try_goods_details").post("");
                                TryGoodsAddRepostActivity.this.finish();
                            }

                        }, 2000);
                        ToastUtils.show(msg);
                    } else if (411 == code) {
                        new MessageDialog(TryGoodsAddRepostActivity.this).build().setPositiveButton("确定")
                                .setMessage(msg)
                                .setTitle("提示").setCancelable(false).show();
                    } else if (412 == code) {
                        new MessageDialog(TryGoodsAddRepostActivity.this).build().setPositiveButton("确定", view -> TryGoodsAddRepostActivity.this.finish())
                                .setMessage(msg)
                                .setTitle("提示").setCancelable(false).show();
                    }
                }
            });
        }
    }
}
