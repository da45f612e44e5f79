/*
 * Supplies the shared base for the app's screens: window and inset setup, swipe-back wiring, back
 * handling, fixed font scale, title-bar helpers, sharing and app-wide event handling. onCreate
 * sets things up in a fixed order: edge-to-edge on API 35+, the swipe-back helper, the content
 * view (optionally through data binding), the bottom navigation-bar spacer, then observers for
 * logout, request-error, text-size, session and outLogin events, then the onPostInit hook and the
 * back callback. Insets are handled two ways. On API 35+ the content view gets padding and a white
 * spacer fills the navigation bar. Below API 35 the swipe-back layout gets bottom padding.
 * Subclasses steer all of this through overridable flags such as skipsSystemInsets,
 * useDataBinding, interceptBackPress and shouldResizeForKeyboard.
 */
package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackLayout;
import cn.bingoogolapple.swipebacklayout.a;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.LegacyKeyboardResize;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import unnamed.DrawableIds;
import unnamed.SearchHistoryUtils;
import unnamed.ShareDialog;
import unnamed.StatusBarUtils;
import unnamed.SwipeBackDrawableIds;
import unnamed.TitleBarBinding2;
import unnamed.TitleMenuPopup;

/**
 * BasePersonActivity 是一个抽象类，用于为应用程序提供通用的Activity基础功能。
 * 主要功能包括：
 * 1. 初始化滑动返回布局 (SwipeBackLayout)
 * 2. 为Activity提供默认的标题栏支持
 * 3. 处理上下文的重置，以确保字体比例在应用程序中保持一致
 */
public abstract class BasePersonActivity extends AppCompatActivity implements a.b {

    /**
     * Created by initSwipeBackLayout before super.onCreate; p(), the back callback and
     * applyNavBarPadding all call into it, so it must exist before any of them run.
     */
    public a swipeBackHelper;
    /**
     * Passed to ShareDialog and to Tencent.onActivityResultData; shareContent creates an empty one
     * on first use if none is set.
     */
    public IUiListener uiListener;

    public View navBarSpacer; // API 35+ 底部导航栏占位 View

    public boolean resumed = true; // true = 在前台, false = 不在 resumed 状态

    /**
     * Gate for forwarding activity results to the Tencent SDK; turned on by enableTencentCallback
     * or by shareContent when it creates uiListener itself.
     */
    public boolean tencentCallbackEnabled = false;

    @Override
    public boolean k() {
        return true;
    }

    @Override
    public void r() { }

    /**
     * Hands the interface call straight to the helper, so it relies on initSwipeBackLayout having
     * run in onCreate.
     */
    @Override
    public void p() {
        swipeBackHelper.p();
    }

    @Override
    public void o(float slideOffset) { }

    /**
     * Hook run near the end of onCreate, after the content view, the spacer and every event
     * observer are in place but before the back callback is added.
     */
    public void onPostInit() {}

    /**
     * 开启 Tencent 分享回调
     */
    public void enableTencentCallback() {
        this.tencentCallbackEnabled = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the SDK only when the flag is on and a listener exists; otherwise only the
        // normal activity-result path runs.
        super.onActivityResult(requestCode, resultCode, data);
        if (tencentCallbackEnabled && uiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    /**
     * 初始化滑动返回布局。
     */
    public final void initSwipeBackLayout() {
        // The activity is passed twice, once as the host and once as the a.b callback this class
        // implements.
        swipeBackHelper = new a(this, this);
        swipeBackHelper.n(true);
        swipeBackHelper.j(true);
        swipeBackHelper.l(true);
        swipeBackHelper.m(SwipeBackDrawableIds.bga_sbl_shadow);
        swipeBackHelper.i(true);
        swipeBackHelper.k(true);
        swipeBackHelper.o(0.3f);
        // This starting value of h is overwritten on each inset pass below API 35 by
        // applyNavBarPadding, which passes the current orientation.
        swipeBackHelper.h(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // ── Edge-to-edge（API 35+）──────────────────────────────────────────────
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Must run before super.onCreate and before the content view is set, so the window no
            // longer fits system windows when layout begins.
            setupEdgeToEdge();
        }

        // Built before super.onCreate so the helper exists for everything later in this method and
        // in onPostCreate.
        initSwipeBackLayout();
        super.onCreate(savedInstanceState);

        // Below API 35 the navigation bar keeps its own colour: white with dark icons, skipped for
        // MainActivity and for screens that handle insets themselves; on API 35+ setupEdgeToEdge
        // has already set the icon tone.
        if (needsInsetPadding() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 设置导航栏背景颜色（API 35 以下）
            getWindow().setNavigationBarColor(Color.WHITE);
            // 导航栏使用深色图标
            setLightNavigationBar(true);
        }

        // DataBindingUtil.setContentView both sets the layout and returns the binding; the same
        // object goes into all three fields, which stay null when data binding is off.
        if(useDataBinding()){
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            viewBinding = binding;
            dataBinding = binding;
        }else {
            setContentView(getLayoutId());
        }

        // Runs after the content view is set, because setupNavBarSpacer looks up
        // android.R.id.content and attaches its listener there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM && !skipsSystemInsets()) {
            setupNavBarSpacer();
        }

        // Each observer is bound to this activity's lifecycle, so every open screen receives the
        // event while it lives.
        LiveEventBus.get("logout", String.class).observe(this, this::logoutAndRestart);

        LiveEventBus.get("request_error", String.class).observe(this, this::onRequestError);

        LiveEventBus.get("text_size_mode", String.class).observe(this, this::onTextSizeModeChanged);

        // Handles a forced sign-out; the posted string is a route that decides where the user ends
        // up.
        LiveEventBus.get("outLogin", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String route) {
                VolcanoUtils.clearVolcanoUniqueId();
                LiveEventBus.get("refresh_unread_msg_num").post(0);
                LiveEventBus.get("refreshCarNum").post(0);
                // The empty prefix turns a null route into "null", so only the literal
                // "logout_by_user" skips deleting the stored account; any other route deletes it
                // while a token is still held.
                if (!TextUtils.isEmpty(PreferencesManger.getToken()) && !"logout_by_user".equals("" + route)) {
                    boolean deleteSuc = CommonUtils.deleteUserIdFromDB(false, PreferencesManger.getUseId());
                    if (deleteSuc == true) {
                        TLog.d("删除账号成功");
                    } else {
                        TLog.d("删除账号失败");
                    }
                }
                // Decides whether a later dialog should appear, based on whether the user still
                // counts as logged in at this point.
                if (PreferencesManger.isLogin()) {
                    CommonUtils.needShowDialog = true;
                } else {
                    CommonUtils.needShowDialog = false;
                }
                // A route that is non-null, not blank and names some class other than this one
                // leads away: a route containing "http" triggers a fast login with it, and any
                // other route restarts MainActivity with extra from=1 in a fresh task.
                if (route != null && !(route.equals(getClass().getName())) && !CommonUtils.isBlank(route)) {
                    if (route.contains("http")) {
                        PreferencesManger.clearToken();
                        GlobalRequest.tryToFastLogin(BasePersonActivity.this, BasePersonActivity.this, route);
                        return;
                    }
                    PreferencesManger.clearToken();
                    Intent it = new Intent(BasePersonActivity.this, MainActivity.class);
                    it.putExtra("from", 1);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                    finish();
                } else {
                    // A null, blank or self-naming route keeps the user where they are and shows
                    // the sign-out dialog on the top activity instead.
                    PreferencesManger.clearToken();
                    CommonUtils.showOutlogDialog(MyApplication.getInstance().getTopActivity());
                }
            }
        });

        // The event refreshes the user id kept by the search history, then gives the screen its
        // onSessionExpired hook.
        LiveEventBus.get("705", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String arg) {
                SearchHistoryUtils.refreshUserId(BasePersonActivity.this);
                onSessionExpired();
            }
        });

        onPostInit();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A true result from the helper's g() or from interceptBackPress ends handling
                // here and the press goes no further.
                if (swipeBackHelper.g()) return;
                if (interceptBackPress()) return;
                // Disabling this callback before re-dispatching lets the dispatcher fall through
                // to the default handling, which finishes the activity, instead of re-entering
                // here; re-enabling it keeps later presses routed through this check.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    /**
     * Activity 未结束、未销毁且处于 resumed 状态时返回 true。
     */
    public boolean isActivityAlive() {
        // The resumed flag drops in onPause, onStop and onDestroy and rises again only in
        // onResume, so a paused but still visible screen counts as not alive.
        return !isFinishing() && !isDestroyed() && resumed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        // Run after super.onDestroy so the flag and cleanup happen even if the superclass call
        // leaves other work pending.
        OkUtil.cancelTag(this);
        CommonUtils.cancelLoadingDialog();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs here, after onCreate has finished, so the decor view's children are in place when
        // the method searches them; it returns early on API 35+.
        attachSwipeBackInsetsListener();

        // Same condition as in onCreate: MainActivity and screens that skip system insets leave
        // the navigation bar's divider and contrast to the system.
        if (needsInsetPadding()) {
            // 禁用系统导航栏对比度强制（API 29+）
            // 允许应用完全控制导航栏背景色和图标颜色
            Window window = getWindow();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {  // API 28+
                // 显式设置透明分隔线
                window.setNavigationBarDividerColor(Color.TRANSPARENT);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {  // API 29+
                // 禁用系统导航栏对比度强制
                window.setNavigationBarContrastEnforced(false);
            }
        }
    }

    public final void attachSwipeBackInsetsListener() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) return;
        // Only the first BGASwipeBackLayout among the decor view's direct children gets the
        // listener; if none is found nothing happens.
        ViewGroup winRoot = (ViewGroup) getWindow().getDecorView();
        for (int i = 0; i < winRoot.getChildCount(); i++) {
            View child = winRoot.getChildAt(i);
            if (child instanceof BGASwipeBackLayout) {
                ViewCompat.setOnApplyWindowInsetsListener(child, (swipeView, insets) -> applyNavBarPadding(swipeView, insets));
                // Requesting insets at once makes the padding apply without waiting for the next
                // layout change.
                ViewCompat.requestApplyInsets(child);
                break;
            }
        }
    }

    public final WindowInsetsCompat applyNavBarPadding(View swipeView, WindowInsetsCompat originalInsets) {
        // 通知滑返组件当前处于横屏/竖屏状态
        int orientation = getResources().getConfiguration().orientation;
        boolean isPortrait = (orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT);
        swipeBackHelper.h(isPortrait);

        // Prefers the root window insets of the view and falls back to the insets passed in when
        // the view is not yet attached.
        WindowInsetsCompat effective = ViewCompat.getRootWindowInsets(swipeView);
        if (effective == null) effective = originalInsets;

        // Example: portrait with a 48 px navigation bar gives 48 px bottom padding; landscape
        // always gives 0, leaving the side-placed bar alone.
        int bottom = isPortrait
                ? effective.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                : 0;
        swipeView.setPadding(swipeView.getPaddingLeft(), swipeView.getPaddingTop(), swipeView.getPaddingRight(), bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return originalInsets;
    }

    /**
     * The message is ignored; clearing the task and starting a new one leaves MainActivity as the
     * only activity in the task.
     */
    public final void logoutAndRestart(String message) {
        PreferencesManger.clearToken();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Read once by setupNavBarSpacer to set the window background on API 35+; override to change
     * it.
     */
    public int getContentBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * On API 35+ the spacer stays white and the navigation icons stay dark whatever colour is
     * passed, so only the window background changes.
     */
    public void setWindowBackground(int color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // API 35+：给 Window 设背景色，navBarSpacer 保持白色。
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
            if (navBarSpacer != null) {
                navBarSpacer.setBackgroundColor(Color.WHITE);
            }
            WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            ic.setAppearanceLightNavigationBars(true);
        } else {
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * 设置状态栏颜色与图标深浅；API 35 以下交给 StatusBarUtils 处理。
     * @param activity 目标 Activity
     * @param statusBarColor 状态栏颜色
     * @param dark 是否使用深色状态栏图标
     */
    public void setStatusAndNavBarColor(Activity activity, int statusBarColor, boolean dark) {
        // On API 35+ the given colour becomes the window background rather than a status-bar
        // colour, and the dark flag sets the status-bar icon tone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // 背景色
            setWindowBackground(statusBarColor);

            // 状态栏深浅色
            setLightStatusBar(dark);

            // 导航栏图标统一为深色
            setLightNavigationBar(true);
            return;
        }
        StatusBarUtils.setStatusBarColor(activity, statusBarColor, dark);
    }

    public void setTitleBarColor(TitleBarBinding2 titleBinding, int color) {
        titleBinding.titleLayout.setBackgroundColor(color);
    }

    public void setupDefaultTitleBar(TitleBarBinding2 titleBinding) {
        setupTitleBar(titleBinding, "");
    }

    public void setupTitleBar(TitleBarBinding2 titleBinding, String title) {
        // The back arrow calls finish directly, so unlike initHeader it skips the back dispatcher,
        // interceptBackPress and the swipe-back check.
        titleBinding.titleBack.setOnClickListener(this::onBackClick);
        // TextUtils.isEmpty is true for null too, so a null title shows as empty text instead of
        // failing.
        if (TextUtils.isEmpty(title)) {
            titleBinding.titleTitle.setText("");
        } else {
            titleBinding.titleTitle.setText(title);
        }
        titleBinding.titleRight.setText("");
        titleBinding.ivTitleRight.setVisibility(View.GONE);
        titleBinding.viewGuide.setVisibility(View.GONE);
    }

    /**
     * 在标题栏右侧安装菜单按钮，点击时在按钮处弹出菜单。
     */
    public void setupTitleMenu(TitleBarBinding2 titleBinding, Context context, View anchor) {
        titleBinding.titleRight.setVisibility(View.VISIBLE);
        // The menu icon is drawn at the start of the right-hand text view, and the popup anchors
        // to the tapped view.
        titleBinding.titleRight.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(BasePersonActivity.this, DrawableIds.ic_menu_black),
                null, null, null);
        titleBinding.titleRight.setOnClickListener(v -> {
            new TitleMenuPopup(context).show(v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    // ── API 35 Edge-to-Edge ──────────────────────────────────────────────────

    /**
     * Edge to edge (API 35+): pads the view by the status bar height on top and the navigation bar
     * height at the bottom, as asked; below API 35, or without a view, it does nothing.
     */
    public void applyInsetsIfEdgeToEdge(View view, boolean top, boolean bottom) {
        if (view == null || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        // Sides not asked for keep their current padding, so the listener can run many times
        // without drifting.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), top ? bars.top : v.getPaddingTop(), v.getPaddingRight(),
                    bottom ? bars.bottom : v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Edge to edge (API 35+): the root keeps topPadding above its content and the bottom bar is
     * lifted above the navigation bar.
     */
    public void applyInsetsToViews(View root, int topPadding, View bottomView) {
        // The top padding is a fixed value, not read from insets, and is set at once on every API
        // level; only the bottom view follows the navigation bar.
        root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), root.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(bottomView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(bottomView);
    }

    public final void setupEdgeToEdge() {
        // Turning off fitting lets content draw under the status and navigation bars; the insets
        // listeners in this class then add the padding back.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ic.setAppearanceLightNavigationBars(true);
        }
    }

    /**
     * 是否处理导航栏颜色与分隔线：MainActivity 及跳过系统 inset 的页面返回 false。
     */
    public final boolean needsInsetPadding() {
        // Used in onCreate and onPostCreate to decide whether this class styles the navigation
        // bar.
        return !(this instanceof MainActivity) && !skipsSystemInsets();
    }

    /**
     * Returning true turns off the navigation-bar spacer on API 35+ and makes needsInsetPadding
     * false, leaving insets to the screen itself.
     */
    public boolean skipsSystemInsets() { return false; }

    /**
     * 返回 true 时拦截返回键。
     */
    public boolean interceptBackPress() { return false; }

    /**
     * When true, applyBottomInsets may raise the bottom padding to the keyboard height, if
     * LegacyKeyboardResize.shouldResize also agrees.
     */
    public boolean shouldResizeForKeyboard() { return false; }

    public final void setupNavBarSpacer() {
        // The flag is checked again here because this method is public and can be called outside
        // onCreate.
        if (skipsSystemInsets()) return;

        View decorView = getWindow().getDecorView();
        View content = findViewById(android.R.id.content);
        if (content == null) return;

        // The spacer is created only once; repeated calls reuse it and only reset the background
        // and listener.
        if (navBarSpacer == null) {
            navBarSpacer = new View(this);
            navBarSpacer.setBackgroundColor(Color.WHITE);
            navBarSpacer.setVisibility(View.GONE);

            if (decorView instanceof ViewGroup) {
                FrameLayout.LayoutParams lp =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Pinned to the bottom of the decor view and hidden until applyBottomInsets learns
                // the navigation bar height.
                lp.gravity = Gravity.BOTTOM;
                ((ViewGroup) decorView).addView(navBarSpacer, lp);
            }
        }

        int bgColor = getContentBackgroundColor();
        getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));

        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> applyBottomInsets(content, v, insets));
    }

    public final WindowInsetsCompat applyBottomInsets(View content, View v, WindowInsetsCompat insets) {
        // Example: a 48 px navigation bar and an 800 px keyboard with resizing enabled give 800 px
        // bottom padding; without resizing the bottom stays 48 px.
        Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int contentBottom = navInsets.bottom;
        if (shouldResizeForKeyboard() && LegacyKeyboardResize.shouldResize(getWindow(), content)) {
            contentBottom = Math.max(contentBottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        }
        // Top padding comes from getStatusBarInset so a display cutout taller than the status bar
        // is also cleared.
        v.setPadding(navInsets.left, getStatusBarInset(insets), navInsets.right, contentBottom);
        if (navBarSpacer != null) {
            if (navInsets.bottom > 0) {
                navBarSpacer.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = navBarSpacer.getLayoutParams();
                // The spacer's height tracks the navigation bar inset, not the keyboard, so it
                // only fills the bar area.
                lp.height = navInsets.bottom;
                navBarSpacer.setLayoutParams(lp);
            } else {
                navBarSpacer.setVisibility(View.GONE);
            }
        }
        // Consuming the insets keeps child views from padding themselves a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    public static int getStatusBarInset(WindowInsetsCompat insets) {
        // Combined inset types give the larger value per edge: a 24 px status bar under a 32 px
        // cutout yields 32.
        return insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
    }

    public void applyTopAndBottomInsets(View topView, int topOffset, View bottomView) {
        applySystemBarPaddingWithOffset(topView, bottomView, null, null, topOffset);
    }

    public final void applySystemBarPadding(View topView, View bottomView, View leftView, View rightView) {
        applySystemBarPaddingWithOffset(topView, bottomView, leftView, rightView, 0);
    }

    /**
     * 根据系统栏 inset 给各视图对应一侧设置内边距；顶部内边距减去 topOffset（不小于 0）。
     */
    public final void applySystemBarPaddingWithOffset(View topView, View bottomView, View leftView, View rightView, int topOffset) {
        if (topView == null && bottomView == null && leftView == null && rightView == null) {
            return;
        }
        // The listener sits on the decor view and replaces any earlier one there, so only the last
        // call's views get padding.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (decor, insets) -> {
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            if (topView != null) {
                // Example: a 80 px status inset with topOffset 30 gives 50 px; a 20 px inset with
                // the same offset is clamped to 0.
                topView.setPadding(topView.getPaddingLeft(), Math.max(0, getStatusBarInset(insets) - topOffset),
                        topView.getPaddingRight(), topView.getPaddingBottom());
            }
            if (bottomView != null) {
                bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(),
                        bottomView.getPaddingRight(), barInsets.bottom);
            }
            if (leftView != null) {
                leftView.setPadding(barInsets.left, leftView.getPaddingTop(), leftView.getPaddingRight(),
                        leftView.getPaddingBottom());
            }
            if (rightView != null) {
                rightView.setPadding(rightView.getPaddingLeft(), rightView.getPaddingTop(), barInsets.right,
                        rightView.getPaddingBottom());
            }
            // Consumed insets stop further views in the hierarchy from receiving them.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    public final void applySystemBarPaddingToSides(View view, boolean top, boolean bottom, boolean left, boolean right) {
        // Each enabled side passes the same view, so one view can be padded on several edges from
        // one listener.
        applySystemBarPadding(top ? view : null, bottom ? view : null, left ? view : null, right ? view : null);
    }

    public void applyEdgeToEdgePadding(View view, boolean top, boolean bottom) {
        // Below API 35 this does nothing, since those versions are not laid out edge to edge by
        // this class.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applySystemBarPaddingToSides(view, top, bottom, false, false);
        }
    }

    /**
     * 动态切换导航栏图标颜色。
     *
     * 当页面背景从白色变为深色/彩色（如渐变图）时，调用 setLightNavigationBar(false)
     * 将底部图标切为白色；恢复白背景时调用 setLightNavigationBar(true)。
     *
     * @param light true = 深色图标（用于白色/浅色背景）；false = 浅色图标（用于深色背景）
     */
    public void setLightNavigationBar(boolean light) {
        WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        ic.setAppearanceLightNavigationBars(light);
    }

    /**
     * 动态切换状态栏图标颜色。
     * true = 深色图标，用于浅色背景页面。
     * false = 浅色（白色图标），用于深色背景页面。
     */
    public void setLightStatusBar(boolean light) {
        WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        ic.setAppearanceLightStatusBars(light);
    }

    /**
     * 将字体缩放比例重置为 1.0。
     */
    public final void resetFontScale(Context resources1) {
        // A null context leaves the configuration unchanged.
        if (resources1 == null) {
            return;
        }
        Configuration configuration = resources1.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        // applyOverrideConfiguration must be called before the activity creates its resources,
        // which is why attachBaseContext calls this right after super.
        applyOverrideConfiguration(configuration);
    }

    /**
     * 在 Activity 的基础上下文被附加时调用，重置字体比例。
     * @param context 带有字体比例的基础上下文。
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        resetFontScale(context);
    }

    /**
     * 确保字体缩放比例固定为 1.0。
     * @return 带有更新配置的资源实例。
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Example: a system font scale of 1.3 is reset to 1.0 and pushed back with the current
        // display metrics on every call, so text keeps one size whatever the user setting.
        if (configuration.fontScale != 1.0f) {  // 1.0f 为默认字体比例
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void hideKeyboard() {
        // Without a focused view or a window token there is no keyboard to close, so nothing
        // happens.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Hook called when the "705" event arrives, after the search-history user id has been
     * refreshed.
     */
    public void onSessionExpired(){}

    /**
     * 获取布局Id
     *
     * @return id 资源布局Id
     */
    public abstract int getLayoutId();

    /**
     * Null unless useDataBinding returned true when onCreate ran.
     */
    public ViewDataBinding binding;
    /** The same binding, under the names the screens read it by. */
    public ViewDataBinding viewBinding;
    public ViewDataBinding dataBinding;

    public void showToastRes(int res) {
        // Passes an empty message along; showToast does nothing here, so subclasses supply the
        // display.
        showToast(res, "");
    }

    public void showToast(int res, String msg) {
    }

    public void onRequestFailed() {
    }

    /**
     * 处理 "request_error" 事件。
     */
    public final void onRequestError(String rawMsg) {
        // The raw message is not passed on; subclasses react through onRequestFailed.
        onRequestFailed();
    }

    public final void onTextSizeModeChanged(String mode) {
        // Hook target for the "text_size_mode" event; the mode value is not passed to
        // refreshTextSize.
        refreshTextSize();
    }

    public void refreshTextSize() {
    }

    public void shareLink(String title, String content, String url){
        // Plain link: no image and no mini-program data.
        shareContent(title, content, url, null, null);
    }

    public void shareLinkWithMiniProgram(String title, String content, String url, ShareWechatMiniBean wechatMiniBean){
        shareContent(title, content, url, null, wechatMiniBean);
    }

    public void shareContent(String title, String content, String url, String imageUri, ShareWechatMiniBean wechatMiniBean) {
        // A null or empty URL means no dialog appears.
        if (TextUtils.isEmpty(url))return;
        CommonShareData commonShareData = new CommonShareData();
        commonShareData.setShare_title(title);
        commonShareData.setShare_desc(content);
        commonShareData.setShare_url(url);
        commonShareData.setLogo("");
        if (wechatMiniBean != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(wechatMiniBean.getMini_program_type());
            // Empty or null strings from the mini-program bean become "", so the share data never
            // carries null for these fields.
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(wechatMiniBean.getPath()) ? "" : wechatMiniBean.getPath());
            shareWechatMiniDTO.setWith_share_ticket(wechatMiniBean.isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(wechatMiniBean.getUser_name()) ? "" : wechatMiniBean.getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(wechatMiniBean.getHd_image_data()) ? "" : wechatMiniBean.getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(wechatMiniBean.getWeb_path_url()) ? "" : wechatMiniBean.getWeb_path_url());

            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        // A listener set earlier by a subclass is kept, and then the flag stays as it was; a newly
        // created one has empty callbacks and turns the flag on so results reach the Tencent SDK.
        if (uiListener == null) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object o) { }
                @Override
                public void onError(UiError uiError) { }
                @Override
                public void onCancel() { }
                @Override
                public void onWarning(int code) { }
            };
            tencentCallbackEnabled = true;
        }
        ShareDialog.newInstance(commonShareData,uiListener).show(getSupportFragmentManager());
    }

    public void notifyNoNetwork() {
        // The toast shows only while the screen is resumed and not finishing or destroyed.
        if(isActivityAlive()){
            CommonUtils.showNoNetWorkToast();
        }
    }

    public String getIntentParam(String param){
        // Lookup order: a non-empty string extra wins; with no such extra, the query parameter of
        // the intent's data URI is used; otherwise "".
        if(getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra(param))){
            return getIntent().getStringExtra(param);
        }else {
            if(getIntent()!=null){
                // An extra that exists but is empty blocks the URI fallback: extra id="" plus a
                // data URI with id=7 returns "", while the same URI with no id extra returns "7".
                if(getIntent().hasExtra(param)){
                    if(!TextUtils.isEmpty(getIntent().getStringExtra(param))){
                        return getIntent().getStringExtra(param);
                    }
                }else if(getIntent().getData()!=null){
                    Uri data = getIntent().getData();
                    if(!TextUtils.isEmpty(data.getQueryParameter(param))){
                        return data.getQueryParameter(param);
                    }
                }
            }
        }
        return "";
    }



    /**
     * Read in onCreate before the content view is set; true routes the layout through
     * DataBindingUtil and fills the binding fields.
     */
    public boolean useDataBinding(){
        return false;
    }


    /** A screen's title bar: its title, and the back arrow that leaves the screen. */
    public void initHeader(unnamed.TitleBarBinding2 header, String title) {
        header.titleTitle.setText(title);
        // onBackPressed goes through the back dispatcher, so the swipe-back check and
        // interceptBackPress still apply, unlike the back arrow set by setupTitleBar.
        header.titleBack.setOnClickListener(v -> onBackPressed());
    }
}
