/*
 * Keeps two lists: message kinds in a horizontal row, and below it the messages of the kind named
 * by openAlias. Opening a kind empties the message list and fetches page 1 for that kind. If the
 * kind had unread messages, it then posts a read request, and a successful read reloads the kinds.
 * Reloading the kinds marks the open kind as checked again and posts the total unread count on
 * refresh_unread_msg_num. A refresh_msg_list event reloads the kinds and the open kind's messages.
 */
package com.evdania.ddshop.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.MessageCategoryAdapter;
import unnamed.MessageListAdapter;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * 消息 (alias notice, 也由 MsgActivity 承载: 参数 finish 为 true 时显示返回键): the kinds of messages in a row
 * with their unread counts; a kind shows its messages below (and marks them read), a message opens its link.
 */
public class MsgFragment extends BaseFragment {
    /**
     * Prefix joined with list and read; the kinds come from a separate full address in
     * showCategories.
     */
    private static final String API = "https://api.shop.example/api/app/v4/notice/";

    public MessageCategoryAdapter categoryAdapter;
    public MessageListAdapter messageAdapter;
    public RecyclerView recyclerView;
    /** The alias of the kind whose messages are shown, or null before one is picked. */
    public String openAlias;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_msg;
    }

    @Override
    public void initData() {
        // initView attaches these adapters to their RecyclerViews, so they must exist before it
        // runs.
        categoryAdapter = new MessageCategoryAdapter(new ArrayList<>());
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> openCategory((MessageCategoryBean) categoryAdapter.getData().get(position)));
        messageAdapter = new MessageListAdapter(new ArrayList<>());
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListBean item = messageAdapter.getData().get(position);
            // app_url is preferred; http_url is used only when app_url is null or empty.
            NavigateUtils.navigate(getContext(), TextUtils.isEmpty(item.getApp_url()) ? item.getHttp_url() : item.getApp_url());
        });
    }

    @Override
    public void initView() {
        // With no arguments, or with finish absent or false, the back button is hidden.
        boolean finish = getArguments() != null && getArguments().getBoolean("finish", false);
        View back = getView().findViewById(ViewIds.iv_back);
        back.setVisibility(finish ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> requireActivity().finish());
        RecyclerView categories = getView().findViewById(ViewIds4.recycler_category);
        categories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categories.setAdapter(categoryAdapter);
        recyclerView = getView().findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(messageAdapter);
        // Tied to the view lifecycle, so a recreated view gets one observer, not two. It refetches
        // with unread 0, so this path never sends a read request.
        LiveEventBus.get("refresh_msg_list", String.class).observe(getViewLifecycleOwner(), s -> {
            showCategories();
            if (openAlias != null) {
                loadMessages(openAlias, 0);
            }
        });
        showCategories();
    }

    public void showCategories() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/notice/category_list", this, new JsonCallback<ResponseBean<List<MessageCategoryBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<MessageCategoryBean> kinds = response.body().getData();
                int unread = 0;
                for (MessageCategoryBean kind : kinds) {
                    // equals is called on the server's alias, so a null openAlias before any pick
                    // simply leaves every kind unchecked.
                    kind.setChecked(kind.getAlias().equals(openAlias));
                    // Summed over all kinds: unread counts of 3, 0 and 2 post 5.
                    unread += kind.getUnread();
                }
                categoryAdapter.setList(kinds);
                LiveEventBus.get("refresh_unread_msg_num").post(unread);
            }
        });
    }

    private void openCategory(MessageCategoryBean kind) {
        openAlias = kind.getAlias();
        // Compared by identity, so only the tapped bean instance becomes checked.
        for (Object each : categoryAdapter.getData()) {
            ((MessageCategoryBean) each).setChecked(each == kind);
        }
        categoryAdapter.notifyDataSetChanged();
        // Emptied first so the previous kind's messages are not shown while the new request is in
        // flight.
        messageAdapter.setList(new ArrayList<>());
        loadMessages(openAlias, kind.getUnread());
    }

    /** The kind's messages; with unread ones among them, marks the kind read once they are shown. */
    private void loadMessages(String alias, int unread) {
        Map<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("page", "1");
        OkUtil.getHeaderRequest(API + "list", this, params, new JsonCallback<ResponseBean<List<MessageListBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MessageListBean>>> response) {
                // Ignores answers for a kind that is no longer open, so a slow reply after a
                // switch cannot overwrite the list.
                if (response.body() == null || response.body().getData() == null || !alias.equals(openAlias)) {
                    return;
                }
                messageAdapter.setList(response.body().getData());
                // Only a kind opened with unread messages is marked read. The kinds are then
                // reloaded, which refreshes the checked state and the posted unread total.
                if (unread > 0) {
                    Map<String, String> read = new HashMap<>();
                    read.put("alias", alias);
                    OkUtil.postHeaderRequest(API + "read", MsgFragment.this, read, new JsonCallback<BaseMessageBean>() {
                        @Override
                        public void onSuccess(Response<BaseMessageBean> response) {
                            showCategories();
                        }
                    });
                }
            }
        });
    }
}
