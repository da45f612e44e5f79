/*
 * Lists, searches and manages the user's delivery addresses, and also serves as an address picker.
 * loadAddresses is the single loading path: it chooses the list or search endpoint, tags each
 * request with a sequence number, and lets only the newest response change the list or refresh
 * state. Manage mode, toggled by the manager button, turns the bottom button from "add" into a
 * batch delete, and updateManageButtons redraws the buttons for each mode. In action 2 (picker
 * mode, set by start) a tapped address is returned to the caller as the result. The "edit_address"
 * event and every successful delete or default change reload from page 1.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import unnamed.AddressListAdapter2;
import unnamed.AddressListBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

/**
 * 管理地址
 */
public class AddressListActivity extends BaseBindingActivity implements
        AddressListAdapter2.AddressSelectItemListener {


    /**
     * Opens the list in picker mode (action 2) through a result launcher. A non-empty addressId is
     * passed on so that address can be pre-selected once the list loads.
     */
    public static void start(Activity activity, String addressId,
                             final ActivityResultLauncher activityResultLauncher) {

        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("action", 2);

        if (!TextUtils.isEmpty(addressId)) {
            intent.putExtra("addressId", addressId);
        }

        activityResultLauncher.launch(intent);
    }

    private SkeletonScreen skeletonScreen;
    protected AddressListAdapter2 adapter;
    /**
     * 2 means pick and return an address; getIntExtra gives 1 when the extra is absent, and the
     * list then only manages addresses.
     */
    private int action;
    private AddressListBinding binding;
    /**
     * Next page to request, starting at 1. loadMore raises it before loading, and a failed load
     * lowers it again.
     */
    private int page = 1;
    /**
     * True while a request is in flight; loadMore checks it so it does not queue a second page
     * request.
     */
    private boolean loading;
    /**
     * Raised by every loadAddresses call; a callback whose captured number no longer matches it
     * belongs to an older request and is ignored.
     */
    private int requestSeq;
    /**
     * Keyword of the last page-1 load. loadMore pages with it instead of the box's current text,
     * so later pages match the first.
     */
    private String lastKeywords = "";

    @Override
    public void initView() {
        adapter.setItemListener(this);
    }

    @Override
    public void initIntentData() {

        binding = (AddressListBinding) super.binding;

        binding.titleBack.setOnClickListener(view -> finish());

        // The extra defaults to 1, which is not picker mode.
        action = getIntent().getIntExtra("action", 1);
        adapter = new AddressListAdapter2();
        adapter.setAction(action);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        binding.llSearchNothing.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);


        // A skeleton placeholder covers the list until the first load finishes; onFinish hides it.
        skeletonScreen = ViewHelperFactory.forRecyclerView(binding.rvData)
                .load(LayoutIds.skeleton_item_address_list)
                .adapter(adapter)
                .shimmer(false)
                .show();


        // The first load is a plain list fetch with no keyword.
        loadAddresses("");

        // An "edit_address" event, observed for this activity's lifecycle, reloads page 1 with the
        // current keyword.
        LiveEventBus.get("edit_address", String.class).
                observe(this, s -> refreshList());

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.textKeywords.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor appears only once the user touches the box. Returning false lets the
                // touch reach the edit text as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.textKeywords.setCursorVisible(true);
                }
                return false;
            }
        });
        binding.textKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search reloads from page 1. Returning false leaves the action unconsumed, so
                // the editor's own handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshList();
                }
                return false;
            }
        });
        binding.textKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text.
                if (TextUtils.isEmpty(s)) {
                    binding.ivAddressSearchDelete.setVisibility(View.GONE);
                } else {
                    binding.ivAddressSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the keyword also leaves manage mode, then reloads the full list from page 1.
        binding.ivAddressSearchDelete.setOnClickListener(view -> {
            binding.textKeywords.setText("");
            if (adapter != null) {
                adapter.setSelectMode(false);
                updateManageButtons();
            }
            refreshList();
        });

        binding.btnNewAddressManager.setOnClickListener(view -> {
            if (adapter != null) {
                // Toggles manage mode: the new mode is the opposite of isManageMode.
                adapter.setSelectMode(!adapter.isManageMode());
                updateManageButtons();
            }
        });
        updateManageButtons();

        // In picker mode the manager button is hidden, so manage mode and batch delete cannot be
        // reached. Otherwise both buttons share the row with weight 1.
        if (2 == action) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            params.weight = 0;
            binding.btnNewAddress.setLayoutParams(params);
            binding.btnNewAddressManager.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            params.weight = 1;
            binding.btnNewAddress.setLayoutParams(params);
            binding.btnNewAddressManager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldResizeForKeyboard() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_address_list;
    }


    @Override
    public void onItemEdit(AddressBean address, int position) {
        AddressEditActivity.startEdit(this, address);
    }

    @Override
    public void onItemDelete(AddressBean address, int position) {
        // A confirm dialog guards the delete. Cancel does nothing; only the positive button calls
        // deleteAddress.
        new MessageDialog(AddressListActivity.this).
                build().
                setMessage("确定要删除地址吗?").
                setCancelable(false).
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).
                setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress(address);
                    }
                }).
                show();

    }

    private void deleteAddress(AddressBean addressBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", addressBean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The deleted id goes out on "delete_address" for other screens. The list then
                // leaves manage mode, clears the keyword and reloads from page 1.
                LiveEventBus.get("delete_address").post(addressBean.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setSelectMode(false);
                }
                updateManageButtons();
                binding.textKeywords.setText("");
                refreshList();
            }
        });
    }

    /**
     * Sends every id from adapter.getItems() as one comma-joined string. For ids "3" and "7" the
     * loop builds "3,7," and the trailing comma is cut to give "3,7"; an empty list sends "". If
     * the id passed in through start is among them, that id is posted on "delete_address" after
     * success; otherwise an empty string is posted.
     */
    private void batchDeleteAddresses() {
        HashMap<String, String> params = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        String selectedAddressId = "";
        String intentAddressId = getIntent().getStringExtra("addressId");
        List<AddressBean> data = adapter.getItems();
        for (AddressBean addressBean : data) {
            if (!TextUtils.isEmpty(intentAddressId) && intentAddressId.equals(addressBean.getAddress_id())) {
                selectedAddressId = intentAddressId;
            }
            stringBuffer.append(addressBean.getAddress_id());
            stringBuffer.append(",");
        }
        params.put("address_ids", stringBuffer.length() > 0 ?
                stringBuffer.substring(0, stringBuffer.length() - 1) : "");
        String finalSelectedAddressId = selectedAddressId;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/batch_del", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(finalSelectedAddressId);
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setSelectMode(false);
                }
                updateManageButtons();
                binding.textKeywords.setText("");
                refreshList();
            }
        });
    }

    @Override
    public void onItemSetDefault(AddressBean address, int position) {
        setDefaultAddress(address);
    }

    @Override
    public void onItemSelected(AddressBean address, int position) {

        if (2 == action) {

            Intent intent = new Intent();
            intent.putExtra("address", (Serializable) adapter.getData().get(position));
            setResult(RESULT_OK, intent);

            AddressListActivity.this.finish();
        }
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // While a load is running, the footer is closed and no page is added, so two page requests
        // cannot overlap.
        if (loading) {
            refreshLayout.closeHeaderOrFooter();
            return;
        }

        // page is raised before the request. For example, going from 1 to 2 asks for page 2, and
        // onError sets it back to 1 if that request fails.
        page++;
        loadAddresses(lastKeywords);
    }

    /**
     * Every reload starts at page 1 with the box's current trimmed text; an empty string selects
     * the plain list endpoint.
     */
    private void refreshList() {
        page = 1;
        loadAddresses(binding.textKeywords.getText().toString().trim());
    }

    private void loadAddresses(String keywords) {

        // Any non-empty keyword switches to the search endpoint and sends a "keywords" parameter.
        final boolean isSearch = !keywords.isEmpty();
        final String url = isSearch ? "https://api.shop.example/api/app/v3/address/search_address"
                : "https://api.shop.example/api/app/v3/address/list";
        // The sequence number and the page are captured now, so the callbacks can tell whether
        // this is still the newest request and which page it was.
        final int request = ++requestSeq;
        final int requestedPage = page;
        loading = true;

        // A page-1 load records the keyword for later paging and turns off load-more until
        // onFinish turns it back on.
        if (requestedPage == 1) {
            lastKeywords = keywords;
            binding.refreshLayout.setEnableLoadMore(false);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(requestedPage));

        if (isSearch) {
            params.put("keywords", keywords);
        }

        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<ResponseListBean<AddressBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                // 只处理最新一次请求的结果
                if (request != requestSeq || isFinishing() || isDestroyed()) {
                    return;
                }

                List<AddressBean> list = response.body() == null ? null : response.body().getData();

                List<AddressBean> addresses = adapter.getData();

                // Page 1 replaces the list and resets the no-more-data flag; later pages append to
                // it.
                if (requestedPage == 1) {
                    addresses.clear();
                    binding.refreshLayout.setNoMoreData(false);
                }

                adapter.setKeywords(keywords);

                if (list != null && !list.isEmpty()) {
                    addresses.addAll(list);

                    //选择地址
                    if (action == 2) {
                        String addressId = getIntent().getStringExtra("addressId");
                        if (!TextUtils.isEmpty(addressId)) {
                            adapter.selectAddress(addressId);
                        }
                    }
                }

                // A page with fewer than 9 items, or with no data, ends paging. The last item
                // shown is marked as the end and the footer reports no more data. For example, a
                // page of 4 makes the 4th item the end item.
                if (list == null || list.size() < 9) {
                    if (!addresses.isEmpty()) {
                        addresses.get(addresses.size() - 1).setEnd(true);
                    }
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                if (request != requestSeq || isFinishing() || isDestroyed()) {
                    return;
                }

                // A failed page after the first gives its number back, so the next load-more asks
                // for it again.
                if (requestedPage > 1) {
                    page = requestedPage - 1;
                }

                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // super.onFinish runs for every request, but the state below is reset only for the
                // newest request.
                if (request != requestSeq || isFinishing() || isDestroyed()) {
                    return;
                }

                loading = false;

                if (requestedPage == 1) {
                    binding.refreshLayout.setEnableLoadMore(true);
                }

                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.closeHeaderOrFooter();
                }

                // With no data, an empty list shows llNothing, while an empty search shows
                // llSearchNothing and hides the bottom buttons. The cursor stays visible only
                // after a search that found results.
                boolean isEmpty = adapter.getData().isEmpty();
                binding.llNothing.setVisibility(!isSearch && isEmpty ? View.VISIBLE : View.GONE);
                binding.llSearchNothing.setVisibility(isSearch && isEmpty ? View.VISIBLE : View.GONE);
                binding.llBottomBtn.setVisibility(isSearch && isEmpty ? View.GONE : View.VISIBLE);
                binding.textKeywords.setCursorVisible(isSearch && !isEmpty);

                // After a search the keyboard is hidden, and with results the buttons are redrawn
                // for the current mode. A plain list turns the button bar white when empty and
                // grey otherwise.
                if (isSearch) {
                    CommonUtils.hideSoftInput(AddressListActivity.this, binding.textKeywords);
                    if (!isEmpty) {
                        updateManageButtons();
                    }
                } else {

                    binding.llBottomBtn.
                            setBackgroundColor(Color.parseColor(isEmpty ? "#ffffff" : "#f2f2f2"));
                }
            }
        });

    }

    private void updateManageButtons() {
        if (adapter != null) {
            boolean manageMode = adapter.isManageMode();
            // Entering manage mode clears any earlier selection and sets the delete button from
            // the selection. Leaving it restores the enabled add button in the main color.
            if (manageMode) {
                binding.btnNewAddressManager.setText("完成");
                binding.btnNewAddress.setText("删除");
                adapter.clearSelection();
                updateBottomButton();
            } else {
                binding.btnNewAddressManager.setText("管理");
                binding.btnNewAddress.setText("新增收货地址");
                binding.btnNewAddress.setEnabled(true);
                binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            }
            adapter.notifyDataSetChanged();
        }
        // The click listener is set again on each call. The button's text chooses the action: "删除"
        // opens a batch-delete confirm, and any other text opens the new-address editor.
        binding.btnNewAddress.setOnClickListener(view -> {
            if ("删除".equals(binding.btnNewAddress.getText())) {
                // Nothing happens if the list from getItems is empty, so no empty batch delete is
                // sent.
                if (adapter == null || adapter.getItems().size() == 0) {
                    return;
                }
                new MessageDialog(AddressListActivity.this).
                        build().
                        setNegativeButton("取消").
                        setPositiveButton("确定", view1 -> {
                            batchDeleteAddresses();
                        }).
                        setMessage("确认是否要删除所选择地址？").
                        setCancelable(false).
                        show();
                return;
            }
            AddressEditActivity.startNew(this);
        });
        // The button shown on the empty screen always opens the new-address editor.
        findViewById(ViewIds.btn_new_address_empty).setOnClickListener(view -> {
            AddressEditActivity.startNew(this);
        });
    }

    private void setDefaultAddress(AddressBean addressBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // Flips the address's default flag: "1" sends "0", and any other value sends "1".
        params.put("used", addressBean.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", addressBean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // autoRefresh triggers the refresh listener, which reloads page 1.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void updateBottomButton() {
        // The count from getItems decides the button's look. Any items enable the delete button in
        // the main color; none grey it out and disable it.
        int selectedCount = adapter.getItems().size();
        if (selectedCount > 0) {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            binding.btnNewAddress.setEnabled(true);
        } else {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getColor("#999999"));
            binding.btnNewAddress.setEnabled(false);
        }
    }
}
