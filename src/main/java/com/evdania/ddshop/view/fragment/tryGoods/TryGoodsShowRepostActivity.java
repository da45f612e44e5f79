/*
 * Loads a previously submitted try-goods report, rebuilds its fields as CustomAddReportBean rows
 * for CustomAddReportAdapter2, and lets the user edit and resubmit it when the server allows.
 * initIntentData reads the ids from the intent, starts the load and installs the adapter over
 * reportItems. The load callback rebuilds that list through buildReportItems, which pairs each
 * saved value with its template field. onFinish then appends a submit row when editing is allowed
 * and refreshes the adapter. The submit row's click runs validateAndCollectParams, which fills
 * title and reportParams; after the confirm dialog, submitReport posts them.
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
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.CustomAddReportAdapter2;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.RejectCommentBinding;

/**
 * 试吃商品-报告详情的报告页面(展示报告)
 */
public class TryGoodsShowRepostActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's binding in initIntentData; the network callbacks also use it to
     * reach the views.
     */
    public RejectCommentBinding repostBinding;

    /**
     * Sent as the "id" parameter to the show endpoint.
     */
    public String goodsId;

    /**
     * Sent as "seckill_id" with the submitted report.
     */
    public String seckillId;

    public CustomAddReportAdapter2 adapter;

    /**
     * True only when the server's is_deal is "2". It decides whether rows are editable and whether
     * a submit row is appended.
     */
    public boolean isDeal;

    /**
     * Row 0 is the title row (report_type 0). The field rows follow. When editable, a final row
     * with report_type Integer.MAX_VALUE acts as the submit row.
     */
    public List<CustomAddReportBean> reportItems = new ArrayList<>();

    /**
     * Installed on the adapter through setAddClickListener. Validation runs first, and the confirm
     * dialog appears only if it passes.
     */
    public View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSubmitConfirm();
        }
    };
    /**
     * Filled by validateAndCollectParams; its data list becomes the "data" field of the store
     * request.
     */
    public StoreReportParams reportParams = new StoreReportParams();
    /**
     * Taken from the report_type 0 row during validation and posted as "title".
     */
    public String title = "";


    @Override
    public void initIntentData() {
        // Must come first, because every statement below reaches the views through repostBinding.
        repostBinding = (RejectCommentBinding) binding;
        repostBinding.titleBack.setOnClickListener(view -> onBackClick(view));
        goodsId = getIntentParam("id");
        seckillId = getIntentParam("seckill_id");
        // Hidden until a response carries a non-empty rejection comment.
        repostBinding.sllRejectLayout.setVisibility(View.GONE);

        // The callback's onFinish uses adapter, which is assigned further down in this same
        // method.
        loadReportData();

        repostBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives reportItems, which the load callback clears and refills before
        // calling notifyDataSetChanged.
        adapter = new CustomAddReportAdapter2(reportItems, this);

        repostBinding.recyclerView.setAdapter(adapter);

        adapter.setAddClickListener(submitClickListener);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_try_goods_show_repost;
    }

    /**
     * A failed validation has already shown a toast naming the missing field, so no dialog
     * appears. Confirming goes through onConfirmClick to submitReport.
     */
    private void showSubmitConfirm() {
        if (validateAndCollectParams()) {
            new MessageDialog(this).build()
                    .setPositiveButton("确定", view -> onConfirmClick(view))
                    .setNegativeButton("取消")
                    .setTitle("提示")
                    .setMessage("是否确定提交报告？")
                    .setCancelable(false)
                    .show();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Fetches the saved report for goodsId. It sets isDeal, shows any rejection comment, and
     * rebuilds reportItems from the template items plus the selected_fields values.
     */
    private void loadReportData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/show", this, params, new JsonCallback<ResponseBean<RepostInitBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {
                // Only the body is null-checked; getData() is dereferenced directly.
                if (response.body() != null) {
                    // Any is_deal other than "2", including null, leaves the report read-only.
                    if ("2".equals(response.body().getData().getIs_deal())) {
                        isDeal = true;
                    } else {
                        isDeal = false;
                    }

                    if (!TextUtils.isEmpty(response.body().getData().getComment())) {
                        repostBinding.sllRejectLayout.setVisibility(View.VISIBLE);
                        repostBinding.tvRejectComment.setText(response.body().getData().getComment());
                    }
                    // Rows are rebuilt only when the template has at least one item. Otherwise
                    // reportItems keeps whatever it held before.
                    if (response.body().getData().getTry_report_items() != null && response.body().getData().getTry_report_items().size() > 0) {
                        buildReportItems(response.body().getData().getTitle(), response.body().getData().getTry_report_items(), response.body().getData().getSelected_fields());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The submit row is added only when editing is allowed and buildReportItems has
                // produced at least the title row. Its type, Integer.MAX_VALUE, matches none of
                // the branches in validateAndCollectParams, so validation skips it.
                if (isDeal && reportItems.size() > 0) {
                    CustomAddReportBean customAddReportBean = new CustomAddReportBean();
                    customAddReportBean.setReport_type(Integer.MAX_VALUE);
                    reportItems.add(reportItems.size(), customAddReportBean);
                }
                // Applied on every finish, so a read-only report still gets non-editable rows.
                adapter.setEditable(isDeal);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onConfirmClick(View view) {
        submitReport();
    }

    /**
     * Posts title, seckill_id and the collected field list as JSON. Nothing is sent while
     * reportParams has no data; that data is set by a successful validation, which runs before the
     * confirm dialog.
     */
    private void submitReport() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("seckill_id", seckillId);
        if (reportParams.getData() != null) {
            params.put("data", reportParams.getData());
            OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store", this, params,
                    new DialogCallback<ResponseListBean<JSONObject>>(this) {
                        @Override
                        public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                            // Code 200 shows the server message and closes the screen shortly
                            // after. Code 411 shows the message and keeps the screen open. Code
                            // 412 shows the message and closes when OK is pressed. Any other code
                            // shows nothing.
                            int code = response.body().getCode();
                            String msg = response.body().getMessage();
                            if (200 == code) {
                                // The 2000 ms delay leaves the toast visible before the activity
                                // finishes.
                                repostBinding.sllRejectLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        TryGoodsShowRepostActivity.this.finish();
                                    }
                                }, 2000);
                                ToastUtils.show(msg);
                            } else if (411 == code) {
                                new MessageDialog(TryGoodsShowRepostActivity.this).build()
                                        .setPositiveButton("确定")
                                        .setMessage(msg)
                                        .setTitle("提示")
                                        .setCancelable(false)
                                        .show();
                            } else if (412 == code) {
                                new MessageDialog(TryGoodsShowRepostActivity.this).build()
                                        .setPositiveButton("确定", view -> TryGoodsShowRepostActivity.this.finish())
                                        .setTitle("提示")
                                        .setMessage(msg)
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * Walks the adapter rows in order and returns false at the first required field that is empty,
     * after a toast naming it. On failure reportParams keeps its previous data. Optional fields
     * left empty are simply omitted. Every field that passes adds one ParamsBean (name, type,
     * value).
     */
    private boolean validateAndCollectParams() {
        List<StoreReportParams.ParamsBean> paramsBeans = new ArrayList<>();
        CustomAddReportBean reportBean;
        List<CustomAddReportBean.ReportSpinnerBean> list;
        for (int i = 0, len = adapter.getData().size(); i < len; i++) {
            reportBean = (CustomAddReportBean) adapter.getData().get(i);
            boolean isNeed = false;
            // is_need counts as required only for the strings "true" or "1".
            if ("true".equals(reportBean.getIs_need())
                    || "1".equals(reportBean.getIs_need())) {
                isNeed = true;
            }

            // The title is required whatever is_need says.
            if (reportBean.getReport_type() == 0) {
                //报告标题。
                if (TextUtils.isEmpty(reportBean.getContent())) {
                    ToastUtils.show("请输入标题名称");
                    return false;
                }
                title = reportBean.getContent();
            } else if (1 == reportBean.getReport_type()) {
                //文本框[text]
                if (isNeed && TextUtils.isEmpty(reportBean.getContent())) {
                    ToastUtils.show("请输入" + reportBean.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(reportBean.getContent())) {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), reportBean.getContent()));
                }
            } else if (2 == reportBean.getReport_type()) {
                //多行文本框[textarea]
                if (isNeed && TextUtils.isEmpty(reportBean.getContent())) {
                    ToastUtils.show("请输入" + reportBean.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(reportBean.getContent())) {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), reportBean.getContent()));
                }
            } else if (3 == reportBean.getReport_type()) {
                //文件上传 图片
                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < reportBean.getImages().size(); j++) {
                    String url = reportBean.getImages().get(j).getUrl();
                    if (j == 0) {
                        if (isNeed && TextUtils.isEmpty(url)) {
                            ToastUtils.show("请上传" + reportBean.getName());
                            return false;
                        }
                        if (!TextUtils.isEmpty(url)) {
                            buffer.append(url);
                            buffer.append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            buffer.append(url);
                            buffer.append(",");
                        }
                    }
                }
                // The substring drops the trailing comma added after the last URL.
                if (buffer.length() > 0) {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(),
                            reportBean.getType(), buffer.substring(0, buffer.length() - 1)));
                }
            } else if (4 == reportBean.getReport_type()) {
                //下拉框[select]
                if (isNeed && TextUtils.isEmpty(reportBean.getContent())) {
                    ToastUtils.show("请输入" + reportBean.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(reportBean.getContent())) {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), reportBean.getContent()));
                }
            } else if (5 == reportBean.getReport_type()) {
                //单选 radio
                list = reportBean.getSpinnerList();
                CustomAddReportBean.ReportSpinnerBean spinnerBean = null;
                for (CustomAddReportBean.ReportSpinnerBean bean : list) {
                    if (bean.isSelected()) {
                        spinnerBean = bean;
                    }
                }
                if (spinnerBean == null) {
                    if (isNeed) {
                        ToastUtils.show("请选择" + reportBean.getName());
                        return false;
                    }
                } else {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), spinnerBean.getKey()));
                }
            } else if (6 == reportBean.getReport_type()) {
                //多选 checkbox
                StringBuffer buffer = new StringBuffer();
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : reportBean.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        buffer.append(spinnerBean.getKey());
                        buffer.append(",");
                    }
                }
                if (buffer.length() == 0) {
                    if (isNeed) {
                        ToastUtils.show("请选择" + reportBean.getName());
                        return false;
                    }
                } else {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), buffer.substring(0, buffer.length() - 1)));
                }
            } else if (7 == reportBean.getReport_type()) {
                //日期 date
                if (isNeed && TextUtils.isEmpty(reportBean.getContent())) {
                    ToastUtils.show("请选择" + reportBean.getName());
                    return false;
                }
                if (!TextUtils.isEmpty(reportBean.getContent())) {
                    paramsBeans.add(new StoreReportParams.ParamsBean(reportBean.getName(), reportBean.getType(), reportBean.getContent()));
                }
            }
        }
        // Replaced on each successful validation, so a resubmission sends only the current rows.
        reportParams.setData(paramsBeans);
        return true;
    }

    /**
     * Returns a new bean copying the fields of the first template item whose name and type both
     * match. If nothing matches, it returns a blank bean. Either way, the callers' later
     * setContent and setReport_type calls change only the returned bean's own fields, not the
     * matched template item's.
     */
    public final CustomAddReportBean findMatchingBean(String matchName, String matchType, List<CustomAddReportBean> reportBeans) {
        CustomAddReportBean bean = new CustomAddReportBean();
        for (CustomAddReportBean itemBean : reportBeans) {
            if (matchName.equals(itemBean.getName()) && matchType.equals(itemBean.getType())) {
                bean.setName(itemBean.getName());
                bean.setImages(itemBean.getImages());
                bean.setReport_type(itemBean.getReport_type());
                bean.setIs_show(itemBean.getIs_show());
                bean.setType(itemBean.getType());
                bean.setContent(itemBean.getContent());
                bean.setSpinnerList(itemBean.getSpinnerList());
                bean.setSelect_options(itemBean.getSelect_options());
                bean.setIs_need(itemBean.getIs_need());
                break;
            }
        }
        return bean;
    }

    /**
     * Clears reportItems and adds the title row first. It then turns each saved value into a typed
     * row matched against the template, in the order of paramsList. Values that are empty, or
     * whose type string is not one of the cases below, produce no row. The mapping is text→1,
     * textarea→2, more_file→3, select→4, radio→5, checkbox→6, date→7, matching the branches in
     * validateAndCollectParams.
     */
    public final void buildReportItems(String title, List<CustomAddReportBean> customList, List<StoreReportParams.ParamsBean> paramsList) {
        reportItems.clear();
        CustomAddReportBean reportBean = new CustomAddReportBean();
        reportBean.setContent(title);
        reportBean.setReport_type(0);
        reportItems.add(reportBean);
        for (StoreReportParams.ParamsBean bean : paramsList) {
            reportBean = new CustomAddReportBean();
            if (!TextUtils.isEmpty(bean.getValue())) {
                switch (bean.getType()) {
                    case "text":
                        //文本框 输入框
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(1);
                        reportItems.add(reportBean);
                        break;
                    case "textarea":
                        //输入多文本
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(2);
                        reportItems.add(reportBean);
                        break;
                    case "select":
                        //下拉框
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        // A select, radio or checkbox field is dropped when its template has no
                        // options; this includes having no template match, since the blank bean
                        // has none.
                        if (TextUtils.isEmpty(reportBean.getSelect_options())) {
                            break;
                        }
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(4);
                        // Each comma-separated option becomes a spinner entry. No entry is marked
                        // selected here; the saved value stays in content.
                        String[] spinnerContent = reportBean.getSelect_options().split(",");
                        if (spinnerContent.length > 0) {
                            List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
                            for (int i = 0; i < spinnerContent.length; i++) {
                                spinnerBeans.add(new CustomAddReportBean.ReportSpinnerBean(spinnerContent[i]));
                            }
                            reportBean.setSpinnerList(spinnerBeans);
                        }
                        reportItems.add(reportBean);
                        break;
                    case "radio":
                        //单选框
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        if (TextUtils.isEmpty(reportBean.getSelect_options())) {
                            break;
                        }
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(5);
                        String[] radioContent = reportBean.getSelect_options().split(",");
                        if (radioContent.length > 0) {
                            List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
                            for (int i = 0; i < radioContent.length; i++) {
                                CustomAddReportBean.ReportSpinnerBean spinnerBean = new CustomAddReportBean.ReportSpinnerBean(radioContent[i]);
                                // Marks the option whose key equals the saved value: options
                                // "Yes,No" with value "No" select the second entry.
                                if (reportBean.getContent().equals(spinnerBean.getKey())) {
                                    spinnerBean.setSelected(true);
                                }
                                spinnerBeans.add(spinnerBean);
                            }
                            reportBean.setSpinnerList(spinnerBeans);
                            reportItems.add(reportBean);
                        }
                        break;
                    case "checkbox":
                        //多选框
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        if (TextUtils.isEmpty(reportBean.getSelect_options())) {
                            break;
                        }
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(6);
                        String[] checkContent = reportBean.getContent().split(",");
                        String[] checkNames = reportBean.getSelect_options().split(",");
                        if (checkNames.length > 0 && checkContent.length > 0) {
                            List<CustomAddReportBean.ReportSpinnerBean> spinnerBeans = new ArrayList<>();
                            CustomAddReportBean.ReportSpinnerBean spinnerBean;
                            // Counts matched saved values and stops marking once all are used. For
                            // example, options "A,B,C" with saved "A,C" select A and C, leaving
                            // hasValue at 2.
                            int hasValue = 0;
                            for (int i = 0; i < checkNames.length; i++) {
                                spinnerBean = new CustomAddReportBean.ReportSpinnerBean(checkNames[i]);
                                for (String checkstr : checkContent) {
                                    if (checkstr.equals(spinnerBean.getKey()) && hasValue != checkContent.length) {
                                        hasValue++;
                                        spinnerBean.setSelected(true);
                                    }
                                }
                                spinnerBeans.add(spinnerBean);
                            }
                            reportBean.setSpinnerList(spinnerBeans);
                            reportItems.add(reportBean);
                        }
                        break;
                    case "date":
                        //日期
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(7);
                        reportItems.add(reportBean);
                        break;
                    case "more_file":
                        //多文件-图片上传
                        reportBean = findMatchingBean(bean.getKey(), bean.getType(), customList);
                        reportBean.setContent(bean.getValue());
                        reportBean.setReport_type(3);
                        // Clears the template's images and rebuilds them from the comma-separated
                        // saved value: "u1,u2" yields two ReportImage entries.
                        reportBean.getImages().clear();
                        String[] fileUrls = bean.getValue().split(",");
                        if (fileUrls.length > 0) {
                            for (String fileUrl : fileUrls) {
                                reportBean.getImages().add(new CustomAddReportBean.ReportImage(fileUrl));
                            }
                            reportItems.add(reportBean);
                        }
                        break;
                }
            }
        }
    }

}
