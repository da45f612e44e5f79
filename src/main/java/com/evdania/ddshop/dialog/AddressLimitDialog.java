/*
 * Shows a paged list of the user's addresses in a full-size bottom dialog. Tapping a row posts
 * that address's id on the "get_limit_address" LiveEventBus channel and then dismisses the dialog.
 * initView wires up the list. loadAddresses then fetches one page per call, using the shared page
 * counter that the refresh, load-more and edit handlers set before calling it. Deleting goes
 * through a confirmation MessageDialog and then deleteAddress, which drops the row locally and
 * broadcasts "delete_address".
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.AddressAdapter;
import unnamed.AddressDialogBinding5;
import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AddressLimitDialog extends BaseDialogFragment2 {

    public AddressDialogBinding5 binding;
    public Activity activity;
    /**
     * Address id handed to the adapter after every non-empty page load, so the matching row is
     * shown as selected.
     */
    public String selectedId;
    /**
     * Text for tvAddressCurrent; it is set from the Builder and written to the view at the end of
     * initView.
     */
    public String currentText;
    public AddressAdapter adapter;
    /**
     * 1-based page number sent to the server; when it is 1, the response replaces the list instead
     * of being appended.
     */
    public int page = 1;

    /**
     * Updates the label and re-marks the selected row from outside. binding is used without a null
     * check, so callers must wait until initView has run.
     */
    public void updateSelected(String selectedId, String currentText) {
        this.selectedId = selectedId;
        this.currentText = currentText;
        binding.tvAddressCurrent.setText(currentText);
        if (adapter != null) {
            //更新adapter
            adapter.setSelectedId(selectedId);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_goods_limit_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (AddressDialogBinding5) viewBinding;
        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.sllAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                AddressEditActivity.startNew(getActivity());
            }
        });
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddressAdapter();
        binding.recyclerViewAddress.setAdapter(adapter);

        //初始化页面数据
        loadAddresses();
        // Pull-to-refresh is turned off, so page-1 reloads come only from refresh() and the event
        // observers; load-more is left as configured.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshAddresses(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreAddresses(refreshLayout));
        adapter.setItemListener(new AddressAdapter.AddressItemListener() {
            @Override
            public void onEditClick(AddressBean addressBean, int position) {
                //编辑地址
                AddressEditActivity.startEdit(getContext(), addressBean);
            }

            @Override
            public void onItemClick(AddressBean addressBean, int position) {
                //选中了地址
                LiveEventBus.get("get_limit_address").post(addressBean.getAddress_id());
                dismiss();
            }

            @Override
            public void onDeleteClick(AddressBean a, int position) {
                //删除地址
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setCancelable(false)
                        .setMessage("确定要删除地址吗?")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only from the positive button; the negative button's listener has
                        // an empty body.
                        deleteAddress(a);
                    }
                }).show();
            }

            @Override
            public void onDefaultClick(AddressBean addressBean, int position) {

            }
        });
        // Both observers are bound to this fragment's lifecycle, so events stop arriving once it
        // is destroyed.
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onAddressEdited(s));
        LiveEventBus.get("delete_address", String.class).observe(this, s -> onAddressDeleted(s));
        binding.tvAddressCurrent.setText(currentText);
    }

    /**
     * Fetches the current page and merges it into the adapter, so every caller sets page first.
     * Example: refresh sets page to 1, so the list is cleared and rebuilt; load-more raises it to
     * 2, so the results are appended.
     */
    private void loadAddresses() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (response.body().getData() != null) {
                    // A first page replaces the list and re-enables load-more, which an earlier
                    // short page may have turned off.
                    if (page == 1) {
                        adapter.getData().clear();
                        binding.refreshLayout.setNoMoreData(false);
                    }
                    if (response.body().getData().size() > 0) {
                        adapter.getData().addAll(response.body().getData());
                        if (!TextUtils.isEmpty(selectedId)) {
                            adapter.setSelectedId(selectedId);
                        }
                    }
                    // Fewer than 9 items marks the last page. Example: page 2 returns 4 rows, so
                    // the final row of the merged list gets setEnd(true) and load-more stops. A
                    // full page of 9 keeps load-more on; if the next page is empty, that empty
                    // page ends it.
                    if (response.body().getData().size() < 9) {
                        //最后一页
                        if (adapter.getData().size() > 0) {
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                super.onError(response);
                // Undoes the increment from onLoadMoreAddresses, so the next load-more asks for
                // the same page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever indicator started this load, on success and failure alike.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // The empty view follows the whole merged list, not just the page fetched, and is
                // updated after failed requests too.
                if (adapter.getData().size() > 0) {
                    //隐藏空页面
                    binding.llAddressEmpty.setVisibility(View.GONE);
                } else {
                    //显示空页面
                    binding.llAddressEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onRefreshAddresses(RefreshLayout refreshLayout) {
        page = 1;
        loadAddresses();
    }

    private void onLoadMoreAddresses(RefreshLayout refreshLayout) {
        page++;
        loadAddresses();
    }

    /**
     * An edit event reloads from page 1; the posted id is not used.
     */
    private void onAddressEdited(String s) {
        refresh();
    }

    /**
     * A deletion event, including the one deleteAddress posts itself, asks the refresh layout for
     * an automatic refresh; the id is ignored.
     */
    private void onAddressDeleted(String s) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Styles the dialog window once the activity exists: background from ColorRes3, dim amount 0,
     * bottom gravity, and full width and height.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                window.setBackgroundDrawableResource(ColorRes3.black_percent_80);
                window.setDimAmount(0f);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Collects options and copies them into a fresh dialog. isCancelable defaults to false, so the
     * back key and outside taps do not cancel it unless it is set.
     */
    public static class Builder {
        public Activity activity;
        public String selectedId;
        public String currentText;
        public boolean isCancelable = false;

        public Builder() {
        }

        public AddressLimitDialog build() {
            AddressLimitDialog dialog = new AddressLimitDialog();
            dialog.activity = activity;
            dialog.selectedId = selectedId;
            dialog.currentText = currentText;
            dialog.setCancelable(isCancelable);
            return dialog;
        }

        public Builder setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            return this;
        }

        public Builder setCancelable(boolean enable) {
            isCancelable = enable;
            return this;
        }

        public Builder setCurrentText(String currentText) {
            this.currentText = currentText;
            return this;
        }
    }

    /**
     * Deletes one address through the batch endpoint, sending its id as address_ids. On failure,
     * only DialogCallback's own handling runs.
     */
    public final void deleteAddress(AddressBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address_ids", item.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/batch_del", AddressLimitDialog.this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Broadcasting lets other screens and this dialog's own "delete_address" observer
                // react, while the local remove below updates the list without waiting for a
                // reload.
                LiveEventBus.get("delete_address").post(item.getAddress_id());
                ToastUtils.show("删除成功");

                if (adapter != null) {
                    adapter.getData().remove(item);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Public page-1 reload, also used by the "edit_address" observer.
     */
    public void refresh() {
        this.page = 1;
        loadAddresses();
    }
}
