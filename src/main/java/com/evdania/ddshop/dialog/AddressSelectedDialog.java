/*
 * Shows the user's addresses in a full-size bottom dialog and hands a tapped address to a
 * SelectListener before dismissing. loadAddresses fetches pages using the shared page counter.
 * Each request takes a new requestSerial value, so only the newest response changes the list or
 * rolls back the page count. Editing, deleting and toggling the default address all end in a
 * page-1 reload. When the selected address is edited elsewhere, pendingId carries its id into
 * onAddressesLoaded, which passes the reloaded bean to the listener without closing the dialog.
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
import com.evdania.ddshop.app.PreferencesManger;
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
import java.util.List;

import unnamed.AddressDialogBinding4;
import unnamed.AddressAdapter;
import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AddressSelectedDialog extends BaseDialogFragment2 {

    public AddressDialogBinding4 binding;
    public Activity activity;
    public String selectedId;
    /**
     * Id of the selected address that is waiting for its refreshed copy after an edit event; null
     * when nothing is waiting.
     */
    public String pendingId;
    /**
     * Incremented once per loadAddresses call; a callback whose captured value differs belongs to
     * an older request.
     */
    public int requestSerial;
    /**
     * When it is neither empty nor "0", every successful load ends load-more, so at most the first
     * page is shown.
     */
    public String title;
    public int page = 1;
    public AddressAdapter adapter;
    public SelectListener callback;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_goods_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (AddressDialogBinding4) viewBinding;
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
        adapter.setMode(1);
        binding.recyclerViewAddress.setAdapter(adapter);
        //初始化页面数据
        loadAddresses();
        binding.refreshLayout.setEnableRefresh(false);
        // A real selected id (neither empty nor "0") turns load-more off, so only the first page
        // loads; an empty or "0" id allows paging.
        if (TextUtils.isEmpty(selectedId) || "0".equals(selectedId)) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        binding.refreshLayout.setOnRefreshListener(h -> onRefreshAddresses(h));
        binding.refreshLayout.setOnLoadMoreListener(h -> onLoadMoreAddresses(h));
        adapter.setItemListener(new AddressAdapter.AddressItemListener() {
            @Override
            public void onEditClick(AddressBean addressBean, int position) {
                //编辑地址
                AddressEditActivity.startEdit(getActivity(), addressBean);
            }

            @Override
            public void onItemClick(AddressBean addressBean, int position) {
                //选中了地址
                if (callback != null) {
                    // Takes the row from the adapter list at position, not the bean argument.
                    // Without a callback the tap does nothing and the dialog stays open.
                    callback.onSelected(adapter.getData().get(position));
                    dismiss();
                }
            }

            @Override
            public void onDeleteClick(AddressBean a, int position) {
                //删除地址
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setMessage("确定要删除地址吗?")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress(a);
                    }
                }).show();
            }

            @Override
            public void onDefaultClick(AddressBean a, int position) {
                //设置默认
                setDefaultAddress(a);
            }

            @Override
            public void onExtraClick() {
            }
        });
        // Only edits are observed here; deletions made in this dialog reload directly inside
        // deleteAddress.
        LiveEventBus.get("edit_address", String.class).observe(this, s -> onAddressEdited(s));
    }

    /**
     * Same window styling as the limit dialog: ColorRes3 background, no dim, bottom gravity, full
     * width and height.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(ColorRes3.black_percent_80);
                window.setDimAmount(0f);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Loads the current page for selectedId. Example: two quick calls get generations 5 and 6; if
     * the response for 5 arrives after 6 was issued, its onSuccess returns early and its onError
     * leaves page alone. onFinish has no such check and still stops indicators and updates the
     * empty view.
     */
    private void loadAddresses() {
        // only the latest request may update the list
        final int generation = ++requestSerial;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("address_id", selectedId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                // A stale response or a null data list leaves the adapter untouched and skips
                // onAddressesLoaded.
                if (generation != requestSerial || response.body().getData() == null) {
                    return;
                }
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
                // A title other than empty or "0" ends paging after any page. Otherwise a page
                // under 9 rows ends it, but only when the merged list is non-empty, so an empty
                // first page leaves load-more enabled.
                if (!TextUtils.isEmpty(title) && !"0".equals(title)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (response.body().getData().size() < 9) {
                        //最后一页
                        if (adapter.getData().size() > 0) {
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Only the items of this page are passed on, not the whole merged list.
                onAddressesLoaded(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                super.onError(response);
                // Rolls back the load-more increment only for the newest request, so a late
                // failure from an older call cannot lower the page a newer call already set.
                if (generation == requestSerial && page > 1) {
                    page--;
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
                // The empty view follows the whole merged list and is also updated after stale or
                // failed requests.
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

    private void onRefreshAddresses(RefreshLayout h) {
        page = 1;
        loadAddresses();
    }

    private void onLoadMoreAddresses(RefreshLayout h) {
        page++;
        loadAddresses();
    }

    private void onAddressEdited(String s) {
        // The id is kept only when the edited address is the selected one; any other edit clears
        // pendingId. Example: with selectedId "42", event "42" sets pendingId to "42" and event
        // "7" sets it to null. Either way the list reloads from page 1.
        pendingId = !TextUtils.isEmpty(s) && s.equals(selectedId) ? s : null;
        page = 1;
        loadAddresses();
    }

    /**
     * Copies its options into a new dialog; title and isCancelable are plain public fields, and
     * isCancelable defaults to false.
     */
    public static class Builder {
        public Activity activity;
        public String selectedId;
        public String title;
        public boolean isCancelable = false;
        public SelectListener callback;

        public Builder() {
        }

        public AddressSelectedDialog build() {
            AddressSelectedDialog dialog = new AddressSelectedDialog();
            dialog.activity = activity;
            dialog.selectedId = selectedId;
            dialog.title = title;
            dialog.callback = callback;
            dialog.setCancelable(isCancelable);
            return dialog;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            return this;
        }

        public Builder setCallback(SelectListener callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * Receives an address when a row is tapped, and again when the selected address comes back
     * after an edit.
     */
    public interface SelectListener {
        void onSelected(AddressBean selected);
    }

    /**
     * Sends the saved mobile number and token with the flipped used flag: "1" becomes "0", and any
     * other value becomes "1".
     */
    private void setDefaultAddress(AddressBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("used", bean.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", bean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // If autoRefresh fires the refresh listener, that adds a second page-1 request
                // beside the direct one; requestSerial lets only the newer response fill the list.
                binding.refreshLayout.autoRefresh();
                page = 1;
                loadAddresses();
            }
        });
    }

    /**
     * Deletes through the single-address endpoint with the mobile number and token. On success it
     * broadcasts "delete_address", leaves edit mode and reloads page 1 instead of removing the row
     * locally.
     */
    private void deleteAddress(AddressBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", item.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", AddressSelectedDialog.this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(item.getAddress_id());
                ToastUtils.show("删除成功");

                if (adapter != null) {
                    adapter.setEditMode(false);
                }
                page = 1;
                loadAddresses();
            }
        });
    }

    /**
     * Called after each current, successful load with that page's items. It returns at once unless
     * pendingId is set and still equals selectedId. Otherwise it scans the page, clears pendingId
     * on the first match and sends that bean to the callback. If the id is not on this page,
     * pendingId stays set for a later load.
     */
    public final void onAddressesLoaded(List<AddressBean> addresses) {
        if (TextUtils.isEmpty(pendingId) || !pendingId.equals(selectedId)) {
            return;
        }
        for (AddressBean address : addresses) {
            if (pendingId.equals(address.getAddress_id())) {
                // Cleared before calling out, so a later load cannot report the same edit twice.
                pendingId = null;
                if (callback != null) {
                    callback.onSelected(address);
                }
                return;
            }
        }
    }
}
