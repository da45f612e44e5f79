/*
 * Searches banks, or the branches of one bank, by name and returns the entry the user taps.
 * initIntentData picks the mode from the "type" extra, wires up the field, button and list, and
 * opens the keyboard after a delay. searchBanks posts the query to one of two endpoints and tags
 * each request with a sequence number. isLatestRequest drops callbacks from superseded requests,
 * so only the newest search updates bankList and the adapter showing it. Tapping an item puts that
 * BankBean in the result with RESULT_OK and finishes.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityListBinding3;
import unnamed.AnimRes2;
import unnamed.BankListAdapter;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * 搜索开户银行
 */
public class SearchBankActivity extends BaseBindingActivity {

    public ActivityListBinding3 binding;
    public BankListAdapter adapter;
    /**
     * The adapter is built on this list, so clearing or filling it and then calling
     * notifyDataSetChanged refreshes what is shown. adapter.getData() in onError refers to this
     * same list.
     */
    public List<BankBean> bankList = new ArrayList<>();
    public int searchType;
    /**
     * Incremented once per request actually sent; callbacks compare against it to find out whether
     * they are still current.
     */
    public int requestSeq;

    @Override
    public void initIntentData() {
        binding = (ActivityListBinding3) super.binding;

        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);

        searchType = getIntent().getIntExtra("type", 0);
        // Type 1 means a branch search. Any other value searches bank names.
        if (1 == searchType) {
            binding.searchEt.setHint("开户支行");
        } else {
            binding.searchEt.setHint("开户银行");
        }

        binding.searchEt.setOnEditorActionListener(this::onEditorSearch);

        // The field takes focus first, and the keyboard is requested 300 ms later through
        // showKeyboardDelayed.
        binding.searchEt.requestFocus();
        showKeyboardDelayed();

        adapter = new BankListAdapter(bankList);
        // Pull-to-refresh and load-more are both off. The refresh layout is only used for
        // closeHeaderOrFooter and its background colour.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onBankItemClick);

        binding.searchTv.setOnClickListener(this::onSearchClick);
        binding.backIv1.setOnClickListener(this::onBackClick);

        binding.searchTv.setMSolid(CommonUtils.getMainColor());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_search_bank_layout;
    }

    /**
     * 验证并请求银行
     */
    private void searchBanks() {
        // An empty trimmed query shows a toast and returns before requestSeq changes, so an
        // in-flight request stays current.
        if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
            ToastUtils.show((1 == searchType ? "请输入开户支行" : "请输入开户银行"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // For example, two quick searches get sequence numbers 1 and 2. If response 1 arrives
        // after search 2 started, isLatestRequest(1) is false and it is ignored.
        int localRequestSeq = ++requestSeq;
        params.put(
                "name",
                binding.searchEt.getText().toString().trim()
        );
        // 搜索支行需要提供银行名称
        if (1 == searchType) {
            // The branch search sends the bank name the caller passed as the "bankName" extra.
            params.put("bankName", getIntent().getStringExtra("bankName"));
        }
        OkUtil.postHeaderRequest(
                (1 == searchType ? "https://api.shop.example/api/app/v4/company/getBranch" : "https://api.shop.example/api/app/v4/company/getBankDictionary"),
                this,
                params,
                new JsonCallback<ResponseBean<List<BankBean>>>() {
                    @Override
                    public void onError(Response<ResponseBean<List<BankBean>>> response) {
                        if (!isLatestRequest(localRequestSeq)) {
                            return;
                        }
                        super.onError(response);
                        // On error the list is emptied, so earlier results do not remain under the
                        // error.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // super.onFinish runs before the staleness check, so it happens for every
                        // request, stale ones included.
                        super.onFinish();
                        if (!isLatestRequest(localRequestSeq)) {
                            return;
                        }
                        binding.refreshLayout.closeHeaderOrFooter();
                        // The background is grey while there are results and white when there are
                        // none.
                        if (bankList.size() > 0) {
                            binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        } else {
                            binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (adapter.getData().size() == 0) {
                            binding.multipleStatusView.showEmpty("没有搜索到符合条件的搜索结果");
                        } else {
                            binding.multipleStatusView.showContent();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<BankBean>>> response) {
                        if (!isLatestRequest(localRequestSeq)) {
                            return;
                        }
                        View emptyView = LayoutInflater.from(SearchBankActivity.this).inflate(LayoutIds.empty_data_layout, null);
                        TextView tvDesc = emptyView.findViewById(ViewIds4.tv_desc);
                        tvDesc.setText("没有搜索到符合条件的搜索结果!");
                        adapter.setEmptyView(emptyView);
                        bankList.clear();
                        // Null data leaves the list empty, so onFinish shows the empty state.
                        if (response.body().getData() != null) {
                            bankList.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
        );
    }


    /**
     * 关闭键盘
     */
    @Override
    public void hideKeyboard() {
        // The keyboard is only hidden when a focused view with a window token exists.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final boolean isLatestRequest(int localRequestSeq) {
        // A request also counts as stale once the activity is finishing or destroyed, which keeps
        // callbacks away from dead views.
        return localRequestSeq == requestSeq && !isFinishing() && !isDestroyed();
    }

    // 打开键盘
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    private void showKeyboardDelayed() {
        // 延迟300毫秒后打开键盘
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    private void onSearchClick(View view) {
        searchBanks();
        // The search is sent before the keyboard is hidden for the tapped view.
        CommonUtils.hideSoftInput(SearchBankActivity.this, view);
    }

    public final boolean onEditorSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The IME search action goes through the button's click, so it follows the same path,
            // including hiding the keyboard. Returning true consumes the action.
            binding.searchTv.performClick();
            return true;
        }
        return false;
    }

    private void onBackClick(View view) {
        hideKeyboard();
        finish();
    }

    public final void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The position indexes the adapter's data (bankList). The caller reads the chosen entry
        // under the "BankBean" key.
        intent.putExtra("BankBean", (Serializable) this.adapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
