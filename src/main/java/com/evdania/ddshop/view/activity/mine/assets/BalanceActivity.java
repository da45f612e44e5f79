/*
 * Shows the user's total balance and a per-company breakdown, and opens a company's detail list on
 * tap. initIntentData sets up the red title bar, creates the adapter and calls loadBalance.
 * loadBalance posts to the balance endpoint and fills in the total and the company list, then
 * onFinish picks the empty or content state. initView attaches the item and help-icon listeners to
 * the adapter and binding that initIntentData creates, so it has to run after it.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceBean;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BalanceBinding;
import unnamed.BalanceCompanyAdapter;
import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class BalanceActivity extends BaseBindingActivity {

    public BalanceBinding binding;
    public BalanceBean balanceBean;
    public BalanceCompanyAdapter adapter;

    @Override
    public void initView() {
        adapter.setOnItemClickListener((adapter, view, position) -> onCompanyItemClick(adapter, view, position));
        binding.headerLayout.titleRight.setOnClickListener(v -> showTipDialog(v));
    }

    @Override
    public void initIntentData() {
        binding = (BalanceBinding) super.binding;
        /*设置标题栏*/
        setupTitleBar(binding.headerLayout, getTitleText());
        // The title bar and status bar share the same red, and the back icon and title are
        // switched to white to sit on it.
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F52A33"));
        setStatusAndNavBarColor(this, Color.parseColor("#F52A33"), false);
        binding.headerLayout.titleBack.setImageResource(DrawableIds2.icon_white_back);
        binding.headerLayout.titleTitle.setTextColor(ContextCompat.getColor(this, ColorRes3.white));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Puts the help icon at the right end of the title's right view; clicking that view opens
        // showTipDialog.
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, DrawableIds2.icon_wenhao), null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BalanceCompanyAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        loadBalance();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_balance;
    }

    /* 显示温馨提示弹框 */
    private void showTipDialog(View view) {
        // Not cancelable, so only the confirm button dismisses it; the message says balances are
        // kept per company and only that company's shop items can be paid with it.
        new MessageDialog(this).build()
                .setPositiveButton("确定")
                .setTitle("温馨提示")
                .setMessage("1、账户余额按公司区分展示，目前只开放用户在自营公司的收支明细；\n2、用户在消费时，只有购买该公司店铺下的商品才能使用余额支付。")
                .setCancelable(false)
                .show();
    }

    public final void loadBalance() {
        // The balance endpoint is called with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/balance", this, map, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BalanceBean>> response) {
                balanceBean = response.body().getData();
                if (balanceBean != null) {
                    // A missing or empty total shows as "0".
                    binding.tvBalance.setText(TextUtils.isEmpty(balanceBean.getTotal_money_app()) ? "0" : balanceBean.getTotal_money_app());
                    if (balanceBean.getInfo() != null) {
                        // addData appends the company entries to whatever the adapter already
                        // holds.
                        adapter.addData(balanceBean.getInfo());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<BalanceBean>> response) {
                // Reads the server error code from a MyException. Any other exception type fails
                // the cast and falls back to the default error handling. A 404 is kept
                // silent.
                int code = 0;
                try {
                    code = ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    return;
                }
                if (code != 404) {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so an error with no rows still ends on the empty
                // state.
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty("暂无数据！");
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    public String getTitleText() {
        return "余额";
    }

    public final void onCompanyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the field, not the parameter of the same name; a null row opens
        // nothing.
        BalanceCompanyBean item = this.adapter.getData().get(position);
        if (item != null) {
            Intent intent = new Intent(this, BalanceListActivity.class);
            // The company id goes to BalanceListActivity under "company_id".
            intent.putExtra("company_id", item.getCompany_id());
            startActivity(intent);
        }
    }

    @Override
    public void onRequestFailed() {
        // A failed request shows the no-network notice.
        notifyNoNetwork();
    }
}
