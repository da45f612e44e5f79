package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with three views. The constructor stores them as passed and hands _bindingComponent, _root and
 * _localFieldCount to ViewDataBinding.
 */
public abstract class AuctionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAuctionQuestionTips;

    @NonNull
    public final TextView tvAuctionName;

    @NonNull
    public final TextView tvAuctionValue;

    public AuctionItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView ivAuctionQuestionTips,
        TextView tvAuctionName,
        TextView tvAuctionValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuctionQuestionTips = ivAuctionQuestionTips;
        this.tvAuctionName = tvAuctionName;
        this.tvAuctionValue = tvAuctionValue;
    }
}
