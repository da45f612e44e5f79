/*
 * Holds final references to the views of one item layout: an icon, a root row, an unread badge,
 * shop name, content and time texts, and a bottom line view. A concrete subclass fills them
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivMsgIcon;
    
    @NonNull
    public final LinearLayout llRootView;
    
    @NonNull
    public final ShapeTextView stvMsgTranUnread;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvMessageTime;
    
    @NonNull
    public final TextView tvShopName;
    
    @NonNull
    public final View viewBottomLine;
    
    /**
     * Views arrive by position after the three ViewDataBinding arguments, so the subclass must
     * pass them in this order. Two TextViews swapped would still compile but would bind the wrong
     * views.
     */
    public MessageItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RoundImageView ivMsgIcon,
        LinearLayout llRootView,
        ShapeTextView stvMsgTranUnread,
        TextView tvContent,
        TextView tvMessageTime,
        TextView tvShopName,
        View viewBottomLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivMsgIcon = ivMsgIcon;
        this.llRootView = llRootView;
        this.stvMsgTranUnread = stvMsgTranUnread;
        this.tvContent = tvContent;
        this.tvMessageTime = tvMessageTime;
        this.tvShopName = tvShopName;
        this.viewBottomLine = viewBottomLine;
    }
}
