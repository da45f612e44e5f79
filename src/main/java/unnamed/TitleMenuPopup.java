/*
 * Bottom popup menu with two horizontal rows. The top row holds navigation items (messages,
 * optional shop share, home, user centre, cart, orders or deleted orders, follows); the bottom row
 * holds online service and feedback. The constructor builds both item lists, wires an anonymous
 * click handler to the top row and a ServiceItemClickListener to the bottom row, and sets the
 * window properties. show places the window at the bottom and recreates the dimming backdrop, and
 * the dismiss listener removes it through releaseBackdrop. Clicks are matched by icon resource id,
 * and most navigation actions first pass canProceed, which requires network and login.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.PopupNavigationBackdrop;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TitleMenuPopup extends PopupWindow {
    /**
     * The constructor's Context must be an Activity; it is cast here and later hosts the backdrop.
     */
    public final Activity activity;
    /**
     * Overlay created on each show and removed on dismiss; it is null while the popup is hidden.
     */
    public PopupNavigationBackdrop backdrop;
    /**
     * Both lists are the same objects handed to the adapters, so a click position indexes straight
     * into them; replacing either list would break that mapping.
     */
    public List menuItems = new ArrayList();
    public List serviceItems = new ArrayList();
    /**
     * Receiver for the share item. It persists across shows because show only overwrites it with a
     * non-null listener.
     */
    public TitleMenuPopup.OnMenuSelectListener callback;
    public PopMenuAdapter menuAdapter;
    public PopMenuAdapter serviceAdapter;

    public final void onCancelClick(View it) {
        this.dismiss();
    }

    public final void releaseBackdrop() {
        // The null check lets dismissal run more than once without error, and clearing the field
        // lets the next show start without an old overlay.
        if (this.backdrop != null) {
            this.backdrop.remove();
            this.backdrop = (PopupNavigationBackdrop)null;
        }
    }

    public void show(@NotNull View anchor, @Nullable TitleMenuPopup.OnMenuSelectListener listener) {
        // A null listener keeps the previous callback rather than clearing it.
        if (listener != null) {
            this.callback = listener;
        }

        // Gravity 80 is Gravity.BOTTOM, so the menu sits at the bottom of the anchor's window with
        // zero offsets.
        this.showAtLocation(anchor, 80, 0, 0);
        // Any existing backdrop is removed first, so repeated show calls without a dismiss do not
        // stack overlays.
        if (this.backdrop != null) {
            this.backdrop.remove();
        }

        this.backdrop = new PopupNavigationBackdrop(this.activity, null, 0.6F, -460552);
    }

    /**
     * Network is checked before login. Offline shows a toast and returns false; logged out starts
     * fast login and returns false. Only when both checks pass does it return true. The context
     * must be an Activity for the login path.
     */
    public final boolean checkNetworkAndLogin(Context context) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        } else if (!PreferencesManger.isLogin()) {
            Activity activity = (Activity)context;
            GlobalRequest.tryToFastLogin(context, activity);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Static accessors through which the anonymous handler and ServiceItemClickListener read this
     * popup's lists and callback.
     */
    public static List getMenuItems(TitleMenuPopup popup) {
        return popup.menuItems;
    }

    public static boolean canProceed(TitleMenuPopup popup, Context context) {
        return popup.checkNetworkAndLogin(context);
    }

    public static List getServiceItems(TitleMenuPopup popup) {
        return popup.serviceItems;
    }

    public static TitleMenuPopup.OnMenuSelectListener getCallback(TitleMenuPopup popup) {
        return popup.callback;
    }

    /**
     * isMerchant adds the share-shop item right after messages, and isBuyCar replaces my orders
     * with deleted orders. The order of the add calls is the display order.
     */
    public TitleMenuPopup(@NotNull Context ctx, boolean isMerchant, boolean isBuyCar) {
        super();
        this.activity = (Activity)ctx;
        View contentView = LayoutInflater.from(ctx).inflate(LayoutIds.pop_title_menu, null);
        contentView.findViewById(ViewIds4.tv_cancel).setOnClickListener(clicked -> this.onCancelClick(clicked));
        this.menuItems.clear();
        this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_msg, "消息"));
        if (isMerchant) {
            this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_share, "分享店铺"));
        }

        this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_home, "回到首页"));
        this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_mine, "用户中心"));
        this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_car, "购物车"));
        if (isBuyCar) {
            this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_order_delted, "已删除订单"));
        } else {
            this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_order, "我的订单"));
        }

        this.menuItems.add(new PopMenuBean(DrawableIds.icon_popup_attention, "我的关注"));
        this.serviceItems.clear();
        this.serviceItems.add(new PopMenuBean(DrawableIds.icon_popup_service, "在线客服"));
        this.serviceItems.add(new PopMenuBean(DrawableIds.icon_popup_feedback, "意见反馈"));
        this.menuAdapter = new PopMenuAdapter(this.menuItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = (RecyclerView)contentView.findViewById(ViewIds4.rv_top);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        recyclerView.setAdapter(this.menuAdapter);
        PopMenuAdapter popAdapter = this.menuAdapter;
        // The adapter gets the very same menuItems list, so adapter positions line up with the
        // lookup in the click handler.
        popAdapter.setNewInstance(this.menuItems);
        popAdapter.setOnItemClickListener((OnItemClickListener)(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                // Items are identified by icon id rather than position because the optional share
                // and order items shift positions between configurations.
                int imageResId = ((PopMenuBean) TitleMenuPopup.getMenuItems(TitleMenuPopup.this).get(position)).getImageResId();
                if (imageResId == DrawableIds.icon_popup_msg) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        // When aliasToIndex("notice") gives -1, a standalone MsgActivity opens.
                        // Any other index restarts MainActivity in a fresh task and posts "notice"
                        // on go_cart_event; the cart and order branches below follow the same
                        // pattern.
                        if (MainIconUtils.aliasToIndex("notice") == -1) {
                            Intent intent = new Intent(ctx, MsgActivity.class);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, MainActivity.class);
                            // CLEAR_TASK takes effect only together with NEW_TASK, which the next
                            // line adds.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(intent);
                            LiveEventBus.get("go_cart_event").post("notice");
                        }

                        TitleMenuPopup.this.dismiss();
                        return;
                    }

                    // When canProceed fails, the popup stays open while the toast or login flow
                    // runs.
                    return;
                }

                // Home and category need neither network nor login; they restart MainActivity and
                // post their alias directly.
                if (imageResId == DrawableIds.icon_popup_home) {
                    Intent intent = new Intent(ctx, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    LiveEventBus.get("go_cart_event").post("home");
                    TitleMenuPopup.this.dismiss();
                    return;
                }

                if (imageResId == DrawableIds.icon_popup_mine) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        Intent intent = new Intent(ctx, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                        LiveEventBus.get("go_cart_event").post("mine");
                        TitleMenuPopup.this.dismiss();
                        return;
                    }

                    return;
                }

                if (imageResId == DrawableIds.icon_popup_car) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        if (MainIconUtils.aliasToIndex("cart") == -1) {
                            ShoppingCarActivity.start(ctx);
                        } else {
                            Intent intent = new Intent(ctx, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(intent);
                            LiveEventBus.get("go_cart_event").post("cart");
                        }

                        TitleMenuPopup.this.dismiss();
                        return;
                    }

                    return;
                }

                if (imageResId == DrawableIds.icon_popup_class) {
                    Intent intent = new Intent(ctx, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    LiveEventBus.get("go_cart_event").post("category");
                    TitleMenuPopup.this.dismiss();
                    return;
                }

                if (imageResId == DrawableIds.icon_popup_order) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        if (MainIconUtils.aliasToIndex("order") == -1) {
                            Intent intent = new Intent(ctx, MyOrderActivity.class);
                            intent.putExtra("type", "0");
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(intent);
                            LiveEventBus.get("go_cart_event").post("order");
                        }

                        TitleMenuPopup.this.dismiss();
                        return;
                    }

                    return;
                }

                if (imageResId == DrawableIds.icon_popup_attention) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        Intent intent = new Intent(ctx, MyAttentionActivity.class);
                        intent.putExtra("index", 0);
                        ctx.startActivity(intent);
                        TitleMenuPopup.this.dismiss();
                    }

                    return;
                }

                if (imageResId == DrawableIds.icon_popup_order_delted) {
                    if (TitleMenuPopup.canProceed(TitleMenuPopup.this, ctx)) {
                        OrderDeletedActivity.start(ctx);
                        TitleMenuPopup.this.dismiss();
                    }

                    return;
                }

                // The share item only reports type 6 to the callback, and the popup dismisses even
                // when no callback is set.
                if (imageResId == DrawableIds.icon_popup_share) {
                    if (TitleMenuPopup.getCallback(TitleMenuPopup.this) != null) {
                        TitleMenuPopup.getCallback(TitleMenuPopup.this).onSelect(6);
                    }

                    TitleMenuPopup.this.dismiss();
                }

            }
        }));
        // The bottom row repeats the setup with a new LayoutManager, because one LayoutManager
        // cannot be attached to two RecyclerViews.
        this.serviceAdapter = new PopMenuAdapter(this.serviceItems);
        layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView = (RecyclerView)contentView.findViewById(ViewIds4.rv_bottom);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        recyclerView.setAdapter(this.serviceAdapter);
        popAdapter = this.serviceAdapter;
        popAdapter.setNewInstance(this.serviceItems);
        popAdapter.setOnItemClickListener((OnItemClickListener)(new ServiceItemClickListener(this, ctx)));
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable combined with outside touchability lets a tap outside
        // the content dismiss the popup.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        PopupWindowUtils.enableLayoutInScreen(this);
        // Every dismissal path, including outside taps, back and the cancel button, goes through
        // this listener, so the backdrop never outlives the popup.
        this.setOnDismissListener((OnDismissListener)(new OnDismissListener() {
            @Override
            public final void onDismiss() {
                TitleMenuPopup.this.releaseBackdrop();
            }
        }));
    }

    /**
     * Shows the popup with whatever callback was set earlier, if any.
     */
    public void show(View anchor) {
        show(anchor, null);
    }

    /**
     * Defaults to the my-orders item instead of deleted orders.
     */
    public TitleMenuPopup(Context ctx, boolean isMerchant) {
        this(ctx, isMerchant, false);
    }

    /**
     * Defaults to no share item and the my-orders item.
     */
    public TitleMenuPopup(Context ctx) {
        this(ctx, false, false);
    }

    public interface OnMenuSelectListener {
        void onSelect(int type);
    }
}
