/*
 * Lists push-notification categories, each with an on/off switch, and sends changes to the server
 * one category at a time. Categories come either from a serialized list in the "bundle" extra or
 * from loadCategories, and buildSettingItems turns each one into a row, so settingItems and
 * categories share positions. Tapping a switch that is on opens a confirmation dialog whose
 * force-close button calls setPushSwitch with false; a switch that is off is turned on directly.
 * pendingAliases holds the alias of each request in flight and blocks repeat taps until it
 * finishes. onResume refreshes the label that shows whether system notifications are enabled.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.MessageSettingAdapter;
import unnamed.MessageSettingBinding2;
import unnamed.ViewIds4;

/**
 * 消息设置活动类
 */
public class MessageSettingActivity extends BaseBindingActivity {

    public MessageSettingBinding2 viewBinding;
    public MessageSettingAdapter adapter;
    public List<MessageSettingBean> settingItems = new ArrayList<>();
    public List<MessageCategoryBean> categories = new ArrayList<>();
    /**
     * Holds aliases with a push/set request in flight. An alias is added before its request and
     * removed in onFinish, so each alias has at most one request at a time.
     */
    public final Set<String> pendingAliases = new HashSet<>();

    @Override
    public void initView() {
        // viewBinding is assigned in initIntentData, so this relies on that method having run
        // first.
        viewBinding.titleBack.setOnClickListener(this::onBackClicked);
        viewBinding.llMessageSetting.setOnClickListener(this::onSettingsClicked);
    }

    @Override
    public void initIntentData() {
        viewBinding = (MessageSettingBinding2) binding;

        adapter = new MessageSettingAdapter(settingItems);
        if (getIntent() != null && getIntent().hasExtra("bundle")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // The extra must hold a serialized list of MessageCategoryBean; when it is present, no
            // category request is made.
            categories = (List<MessageCategoryBean>) bundle.getSerializable("messageCategoryList");
            buildSettingItems();
        } else {
            loadCategories();
        }
        viewBinding.rvMessageSetting.setLayoutManager(new LinearLayoutManager(this));
        // Only the iv_switch child reports clicks to onSwitchClicked.
        adapter.addChildClickViewIds(ViewIds4.iv_switch);
        adapter.setOnItemChildClickListener(this::onSwitchClicked);
        viewBinding.rvMessageSetting.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_message_setting;
    }

    public final void loadCategories() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/notice/category_list", this, new HashMap<>(), new DialogCallback<ResponseBean<List<MessageCategoryBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                // A null data list leaves categories and the rows as they were.
                if (null != response.body().getData()) {
                    categories = response.body().getData();
                    buildSettingItems();
                }
            }
        });
    }

    /**
     * Appends one row per category in the same order, which lets a single list position index both
     * lists. A switch value of "0" gives true for the third argument, the same sense as
     * setStateOff(!isOn) in setPushSwitch.
     */
    private void buildSettingItems() {
        for (MessageCategoryBean bean : categories) {
            settingItems.add(new MessageSettingBean(bean.getSwitch_name(), bean.getDescription(), "0".equals(bean.getSwitchValue()) ? true : false));
        }
        adapter.notifyDataSetChanged();
    }

    private void onSwitchClicked(BaseQuickAdapter adapter, View view, int position) {
        if (ViewIds4.iv_switch != view.getId()) {
            return;
        }

        // buildSettingItems keeps rows and categories aligned, so the row position picks the
        // matching category.
        MessageCategoryBean bean = categories.get(position);
        if (pendingAliases.contains(bean.getAlias())) {
            return;
        }

        // Only "1" counts as on; any other value, including null, leads to the turn-on branch.
        boolean isCurrentlyOn = "1".equals(bean.getSwitchValue());

        if (isCurrentlyOn) {
            String message = "";
            // An alias not listed here keeps an empty message, so the dialog still opens with only
            // its title.
            switch (bean.getAlias()) {
                case "ship":
                    message = "关闭后将会错过订单状态变更、发货、物流、发票等";
                    break;
                case "activity":
                    message = "关闭后将会错过优惠活动、平台活动等";
                    break;
                case "chat":
                    message = "关闭后将会错过客服发来的消息";
                    break;
                case "article":
                    message = "关闭后将会错过早间提示、行业新闻等";
                    break;
                case "system":
                    message = "关闭后将会错过账号资质变动等";
                    break;
            }
            // Nothing changes until the user picks 仍要关闭; that button's ForceCloseListener sends
            // value 0 for this category.
            new MessageDialog(this)
                    .build()
                    .setCancelable(false)
                    .setTitle(String.format("关闭「%s」通知", bean.getSwitch_name()))
                    .setMessage(message)
                    .setNegativeButton("仍要关闭", new ForceCloseListener(this, bean))
                    .setPositiveButton("我再想想", new CancelCloseListener(this))
                    .show();
        } else {
            setPushSwitch(bean, true);
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 系统设置入口点击事件
     */
    private void onSettingsClicked(View view) {
        CommonUtils.gotoSet(this);
    }

    /**
     * Sends "1" or "0" for the alias and changes local state only on success: the row's off flag,
     * the bean's value and that one row's view. Example: turning off "chat" posts alias=chat,
     * value=0, then sets stateOff to true and switchValue to "0".
     */
    public final void setPushSwitch(MessageCategoryBean bean, boolean isOn) {
        String alias = bean.getAlias();
        if (pendingAliases.contains(alias)) {
            return;
        }
        String value = isOn ? "1" : "0";
        pendingAliases.add(alias);

        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("value", value);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/push/set", this, params, new DialogCallback<ResponseBean<Object>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // The bean is looked up again by position at response time; if it is no longer in
                // categories, nothing is updated.
                int position = categories.indexOf(bean);
                if (position >= 0) {
                    settingItems.get(position).setStateOff(!isOn);
                    bean.setSwitchValue(value);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Response<ResponseBean<Object>> response) {
                // Skips the default error handling when the activity is closing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Released here rather than in onSuccess, so a failed request also frees the alias
                // for another attempt.
                pendingAliases.remove(alias);
            }
        });
    }

    public final void refreshNotificationState() {
        if (viewBinding.tvMessageSetting == null) {
            return;
        }
        viewBinding.tvMessageSetting.setText(CommonUtils.isNotificationEnabled(this) ? "已开启" : "去开启");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so the label follows changes the user made outside the app,
        // such as after using the settings entry.
        refreshNotificationState();
    }
}
