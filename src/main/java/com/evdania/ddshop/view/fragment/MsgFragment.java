package com.evdania.ddshop.view.fragment;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.message.MsgBean;
import com.evdania.ddshop.bean.message.MsgCategoryBean;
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
import unnamed.ViewIds;

/**
 * 消息 (alias notice, 也由 MsgActivity 承载: 参数 finish 为 true 时显示返回键): the kinds of messages
 * with their unread counts; a kind opens its messages (and marks them read), a message opens its link.
 */
public class MsgFragment extends BaseFragment {
    private static final String API = "https://api.shop.example/api/app/v4/notice/";

    public CategoryAdapter categoryAdapter;
    public MessageAdapter messageAdapter;
    public RecyclerView recyclerView;
    /** The kind whose messages are shown, or null while the kinds are. */
    public String openType;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_msg;
    }

    @Override
    public void initData() {
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> openCategory(categoryAdapter.getData().get(position)));
        messageAdapter = new MessageAdapter();
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String path = messageAdapter.getData().get(position).getApp_path();
            if (!TextUtils.isEmpty(path)) {
                NavigateUtils.navigate(getContext(), path);
            }
        });
    }

    @Override
    public void initView() {
        boolean finish = getArguments() != null && getArguments().getBoolean("finish", false);
        View back = getView().findViewById(ViewIds.iv_back);
        back.setVisibility(finish ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> {
            if (openType != null) {
                showCategories();
            } else {
                requireActivity().finish();
            }
        });
        recyclerView = getView().findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LiveEventBus.get("refresh_msg_list", String.class).observe(getViewLifecycleOwner(), s -> {
            if (openType != null) {
                openCategory(openType);
            } else {
                showCategories();
            }
        });
        showCategories();
    }

    public void showCategories() {
        openType = null;
        recyclerView.setAdapter(categoryAdapter);
        OkUtil.getHeaderRequest(API + "category", this, new JsonCallback<ResponseBean<List<MsgCategoryBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MsgCategoryBean>>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<MsgCategoryBean> kinds = response.body().getData();
                categoryAdapter.setList(kinds);
                int unread = 0;
                for (MsgCategoryBean kind : kinds) {
                    unread += kind.getUnread();
                }
                LiveEventBus.get("refresh_unread_msg_num").post(unread);
            }
        });
    }

    private void openCategory(MsgCategoryBean kind) {
        openCategory(kind.getType());
        if (kind.getUnread() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("type", kind.getType());
            OkUtil.postHeaderRequest(API + "read", this, params, new JsonCallback<BaseMessageBean>() {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                }
            });
        }
    }

    public void openCategory(String type) {
        openType = type;
        getView().findViewById(ViewIds.iv_back).setVisibility(View.VISIBLE);
        messageAdapter.setList(new ArrayList<>());
        recyclerView.setAdapter(messageAdapter);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", "1");
        OkUtil.getHeaderRequest(API + "list", this, params, new JsonCallback<ResponseBean<List<MsgBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<MsgBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    messageAdapter.setList(response.body().getData());
                }
            }
        });
    }

    public static class CategoryAdapter extends BaseQuickAdapter<MsgCategoryBean, BaseViewHolder> {
        public CategoryAdapter() {
            super(LayoutIds.rv_message_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MsgCategoryBean item) {
            holder.setText(ViewIds.tv_title, item.getTitle());
            holder.setText(ViewIds.tv_content, TextUtils.isEmpty(item.getContent()) ? "暂无消息" : item.getContent());
            TextView count = holder.getView(ViewIds.tv_count);
            count.setText(item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
            count.setVisibility(item.getUnread() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static class MessageAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
        public MessageAdapter() {
            super(LayoutIds.message_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MsgBean item) {
            holder.setText(ViewIds.tv_msg_title, item.getTitle());
            holder.setText(ViewIds.tv_msg_content, item.getContent());
            holder.setText(ViewIds.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", item.getCreated_at() * 1000).toString());
        }
    }
}
