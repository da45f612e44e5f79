/*
 * Abstract data-binding base for the message screen, combining a title bar, a message-type strip,
 * a settings bar with open and close controls, a clear-unread control, and a refreshable content
 * area holding a status view and two lists. The constructor is the only place the fields are set,
 * and a generated subclass supplies every view from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Views of the message list with its settings bar.
 */
public abstract class MessageSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRootLayout;
    /**
     * Not a view but the binding of an included layout, so its own views are reached through it.
     */
    @NonNull
    public final EmptyViewBinding2 emptyView;
    @NonNull
    public final ImageView ivMsgSettingClose;
    @NonNull
    public final LinearLayout llMessageType;
    @NonNull
    public final LinearLayout llMsgClearUnreadMsg;
    @NonNull
    public final LinearLayout llSettings;
    /**
     * Two separate lists exist, recyclerView and recyclerViewMessage; callers must pick the right
     * field when attaching adapters.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewMessage;
    /**
     * A SmartRefreshLayout, so pull-to-refresh and load-more callbacks attach here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlMsgContent;
    @NonNull
    public final ShapeLinearLayout sllMsgNoticeSetting;
    /**
     * A MultipleStatusView, which switches the content area between states such as loading, empty
     * or error.
     */
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final ShapeTextView stvMsgSettingOpen;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final View viewTopView;

    /**
     * The seventeen views are taken in this exact order and stored unchanged; the local field
     * count goes straight to ViewDataBinding.
     */
    public MessageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRootLayout, EmptyViewBinding2 emptyView, ImageView ivMsgSettingClose, LinearLayout llMessageType, LinearLayout llMsgClearUnreadMsg, LinearLayout llSettings, RecyclerView recyclerView, RecyclerView recyclerViewMessage, SmartRefreshLayout refreshLayout, RelativeLayout rlMsgContent, ShapeLinearLayout sllMsgNoticeSetting, MultipleStatusView statusView, ShapeTextView stvMsgSettingOpen, ImageView titleBack, LinearLayout titleLayout, TextView titleTitle, View viewTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.emptyView = emptyView;
        this.ivMsgSettingClose = ivMsgSettingClose;
        this.llMessageType = llMessageType;
        this.llMsgClearUnreadMsg = llMsgClearUnreadMsg;
        this.llSettings = llSettings;
        this.recyclerView = recyclerView;
        this.recyclerViewMessage = recyclerViewMessage;
        this.refreshLayout = refreshLayout;
        this.rlMsgContent = rlMsgContent;
        this.sllMsgNoticeSetting = sllMsgNoticeSetting;
        this.statusView = statusView;
        this.stvMsgSettingOpen = stvMsgSettingOpen;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleTitle = titleTitle;
        this.viewTopView = viewTopView;
    }
}
