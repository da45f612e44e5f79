/*
 * Manages the locally stored accounts: it lists them with an extra "登录其他账号" row appended, switches
 * the active login when a row is tapped, and in edit mode lets the user select and delete other
 * accounts. initIntentData creates the binding, adapter and first list, and initView then wires
 * the buttons and event observers onto them. loadAccounts and refreshState keep the accounts list,
 * adapter data and the editMode, allSelected and hasSelection flags in step. The list reloads when
 * the DB save or delete events arrive and in onResume, and a pending switch is confirmed on the
 * next successful reload.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.ChangeAccountBinding;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds;

/**
 * 功能：换账号
 */
public class ChangeAccountActivity extends BaseBindingActivity implements AccountListAdapter.AccountSelectListener {

    /**
     * Cast from the base class binding in initIntentData; every view access in this class depends
     * on that having run.
     */
    public ChangeAccountBinding binding;

    public AccountListAdapter adapter;

    /**
     * Replaced on every successful load, and its last element is always the appended "登录其他账号" row,
     * which the size checks in refreshState and onAccountSelected take into account.
     */
    public List<AccountEntity> accounts; // 本机数据库账号数据
    public boolean editMode; // 当前是否是编辑模式
    public boolean allSelected; // 当前是否是全选状态
    public boolean hasSelection; // 当前是否存在选中账号

    /**
     * Set after a switch is posted; the next loadAccounts that gets a non-null result shows the
     * success toast, closes the loading dialog and clears it.
     */
    public boolean switchPending;

    // 进入方法
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeAccountActivity.class);
        context.startActivity(intent);
    }

    // 初始化调用
    @Override
    public void initView() {
        // 注册事件总线——保存了新的账号数据到数据库
        LiveEventBus.get("save_account_to_db_successful", String.class).observe(this, this::onAccountSaved);
        // 注册事件总线——从数据库删除账号数据
        LiveEventBus.get("delete_account_from_db_successful", String.class).observe(this, this::onAccountDeleted);
        // binding and adapter are assigned in initIntentData, so this setup assumes that method
        // has already run.
        binding.tvSelectAll.setMStroke(Color.parseColor("#d9d9d9")); // 全选按钮的边框色
        binding.tvSelectAll.setOnClickListener(this::onSelectAllClick); // 全选按钮监听
        binding.tvDeleteUnclickable.setMSolid(Color.parseColor("#D9D9D9")); // 设置备选删除按钮
        binding.tvDeleteUnclickable.setTextColor(Color.WHITE);
        binding.tvDeleteUnclickable.setMStroke(Color.parseColor("#D9D9D9"));
        binding.tvDeleteClickable.setMSolid(CommonUtils.getMainColor()); // 设置最终删除按钮
        binding.tvDeleteClickable.setOnClickListener(this::onDeleteClick);
        findViewById(ViewIds.tv_exit).setOnClickListener(this::onExitClick);
        // 管理or取消按钮监听
        binding.headerLayout.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering or leaving edit mode clears every tick and both flags, so a new session
                // never starts with old selections.
                editMode = !editMode; // 取反
                allSelected = false;
                hasSelection = false; // 初始化编辑模式状态
                for (int i = 0; i < accounts.size(); i++) {
                    accounts.get(i).setSelected(false); // 初始化chexBox勾选状态
                }
                refreshState(); // 更新UI
            }
        });
        // The activity receives row taps through onAccountSelected.
        adapter.setOnAccountSelectListener(this); // 给适配器提供账号单击监听
    }

    // 全选监听
    private void onSelectAllClick(View view) {
        // Toggles, then either ticks every row except the current token's account and the appended
        // row, or unticks all.
        allSelected = !allSelected;
        if (allSelected) { // 设置为全选
            for (int j = 0; j < accounts.size(); j++) {
                if (accounts.get(j).getToken().equals(PreferencesManger.getToken()) ||
                        (!TextUtils.isEmpty(accounts.get(j).getAccount()) && "other_account_login".equals(accounts.get(j).getAccount()))) {
                    accounts.get(j).setSelected(false);
                } else {
                    accounts.get(j).setSelected(true);
                }
            }
        } else { // 设置为取消全选
            for (int j = 0; j < accounts.size(); j++) {
                accounts.get(j).setSelected(false);
            }
        }
        refreshState();
    }

    // 最终删除按钮监听
    private void onDeleteClick(View view) {
        // hasSelection is recomputed by refreshState while in edit mode, so the delete button does
        // nothing until at least one row is ticked.
        if (hasSelection) {
            // 删除选中的账号
            List<String> list = new ArrayList<>(); // 记录要删除的账号id
            for (int i = 0; i < accounts.size(); i++) {
                // 非当前账号 && 选中 && 非"登录其他账号"
                if (!accounts.get(i).getUser_id().equals(PreferencesManger.getUseId()) && accounts.get(i).getSelected()
                        && (TextUtils.isEmpty(accounts.get(i).getUser_id()) || !"other_account_login".equals(accounts.get(i).getUser_id()))) {
                    // Only user IDs are collected. The list on screen is not touched here and is
                    // rebuilt when the delete event reloads it.
                    list.add(accounts.get(i).getUser_id());
                }
            }
            // 从数据库删除选中的账号
            CommonUtils.deleteUserIdFromDB(false, list);
        }
    }

    // 退出监听
    private void onExitClick(View view) {
        // 发送退出登录事件
        LiveEventBus.get("logout").post("logout_by_user");
        // The quit is reported before the unique id is cleared.
        VolcanoUtils.appLogQuitEvent(); // 上报退出登录事件
        VolcanoUtils.clearVolcanoUniqueId(); // 清除VolcanoUniqueId
        finish();
    }

    // 获取数据调用
    @Override
    public void initIntentData() {
        // Must come first because setupTitleBar and every later step read this field.
        binding = (ChangeAccountBinding) super.binding;
        setupTitleBar(binding.headerLayout, getPageTitle());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        // 设置布局管理
        adapter = new AccountListAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        loadAccounts();

        // Both gestures are turned off, so the list is refreshed by the bus events and onResume.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadAccounts();
    }

    // 账号切换保存事件收到
    private void onAccountSaved(String message) {
        loadAccounts(); // 保存进数据库后，重新加载一遍
    }

    // 账号切换后，删除事件收到
    private void onAccountDeleted(String message) {
        loadAccounts(); // 删除后，重新加载一遍
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_change_account;
    }

    // 获取数据库账号数据
    public final void loadAccounts() {
        // A null result keeps the previous list and UI unchanged, including any pending switch.
        List<AccountEntity> loaded = CommonUtils.queryAllAccountFromDB();
        if (loaded != null) {
            accounts = loaded;
            // The sentinel row is appended to each freshly queried list, so a DB with N accounts
            // gives N+1 rows.
            accounts.add(new AccountEntity("登录其他账号", "", "", "",
                    "", "", "other_account_login"));
            adapter.getData2().clear();
            adapter.getData2().addAll(accounts);
            refreshState();
            // A load that succeeds after a switch is treated as its confirmation, whether an event
            // or onResume triggered it.
            if (switchPending) {
                ToastUtils.show("切换成功");
                CommonUtils.cancelLoadingDialog();
                switchPending = false;
            }
        }
    }

    // 获取标题
    public String getPageTitle() {
        return "切换账号";
    }

    // 刷新UI
    public final void refreshState() {
        // Because of the appended row, size > 2 means at least two stored accounts. For example,
        // one stored account gives size 2, which hides "管理" and forces editMode off.
        if (accounts.size() > 2) {
            // 2个及以上则显示管理和取消按钮
            binding.headerLayout.titleRight.setVisibility(View.VISIBLE);
            binding.headerLayout.titleRight.setTextColor(CommonUtils.getMainColor());
        } else {
            // 2个以及以下重置编辑状态
            editMode = false;
            binding.headerLayout.titleRight.setVisibility(View.GONE);
        }
        // 刷新数据之后，判断并刷新页面状态
        if (editMode) { // 编辑模式需要变成可以选择状态，此状态下下方会有全选和删除按钮
            binding.headerLayout.titleRight.setText("取消");
            binding.llSelectAndDelete.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            if (allSelected) {
                binding.tvSelectAll.setText("取消全选");
            } else {
                binding.tvSelectAll.setText("全选");
            }
            // Recalculated from the rows' own flags instead of being trusted, so single taps,
            // select-all and reloads all agree.
            hasSelection = false; // 遍历判断是否有选中的
            // 遍历账号集合，有一个选中，即可更新选中状态
            if (accounts != null) {
                for (AccountEntity entity : accounts) {
                    if (entity.getSelected()) {
                        hasSelection = true;
                        break;
                    }
                }
            }
            if (hasSelection) {
                binding.tvDeleteClickable.setVisibility(View.VISIBLE);
                binding.tvDeleteUnclickable.setVisibility(View.GONE);
            } else {
                binding.tvDeleteClickable.setVisibility(View.GONE);
                binding.tvDeleteUnclickable.setVisibility(View.VISIBLE);
            }
            // The adapter's edit flag follows editMode on every refresh, which keeps checkbox
            // display and button state in step.
            adapter.setEditMode(true);
        } else { // 非编辑模式，则会隐藏全选删除按钮
            binding.headerLayout.titleRight.setText("管理");
            binding.llSelectAndDelete.setVisibility(View.GONE);
            binding.tvSelectAll.setVisibility(View.GONE);
            binding.tvDeleteClickable.setVisibility(View.GONE);
            binding.tvDeleteUnclickable.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }
    }

    // 单选账号监听
    @Override
    public void onAccountSelected(AccountEntity entity, int position) {
        // 当前账号不处理
        if (entity.getUser_id().equals(PreferencesManger.getUseId())) {
            // The current user's row can neither be ticked nor switched to.
            return;
        }
        if (editMode) {
            accounts.get(position).setSelected(!accounts.get(position).getSelected());
            adapter.notifyDataSetChanged(); // 数据更新
            // 账号选中后，若全选则改变全选状态
            if (accounts.size() > 2) {
                int count = 0;
                // Index 0 and the last row are skipped. With 4 rows, only indices 1 and 2 are
                // counted, and allSelected becomes true when count reaches 4 - 2 = 2.
                for (int i = 1; i < accounts.size() - 1; i++) { // 跳过第一个和最后一个（登录其他账号）
                    if (accounts.get(i).getSelected()) {
                        count++;
                    }
                }
                allSelected = count == accounts.size() - 2; // 更新全选状态
            }
            refreshState();
        } else {
            //切换账号
            //开启loading动画
            CommonUtils.showLoadingDialog(this);
            //把能拿到的信息存入preferences
            PreferencesManger.saveToken(entity.getToken());
            // The token and user ID are written before the "705" event is posted, so whatever
            // handles it reads the new account.
            PreferencesManger.saveUserId(entity.getUser_id());
            //切换用户，先把之前的清除掉
            VolcanoUtils.clearVolcanoUniqueId(); // 清除VolcanoUniqueId
            //保存当前账号
            PreferencesManger.saveValue("account", entity.getAccount());
            //通知切换账号
            LiveEventBus.get("705").post("");
            // Cleared only in loadAccounts, after a reload that follows the switch.
            switchPending = true; // 标记待切换
        }
    }

    // 未登录则关闭页面，否则刷新
    @Override
    public void onResume() {
        super.onResume();
        // Logging out from here posts "logout" and finishes. If the user is no longer logged in
        // when coming back, the page closes instead of reloading.
        if (!PreferencesManger.isLogin()) {
            finish();
        } else {
            loadAccounts(); // 重新加载数据库中的账号数据
        }
    }
}
