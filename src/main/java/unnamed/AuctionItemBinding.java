package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding with three views. The constructor stores them as passed and hands object, view and
 * localFieldCount to ViewDataBinding.
 */
public abstract class AuctionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAuctionQuestionTips;

    @NonNull
    public final TextView tvAuctionName;

    @NonNull
    public final TextView tvAuctionValue;

    public AuctionItemBinding(
        Object object,
        View view,
        int localFieldCount,
        ImageView ivAuctionQuestionTips,
        TextView tvAuctionName,
        TextView tvAuctionValue) {
        super(object, view, localFieldCount);
        this.ivAuctionQuestionTips = ivAuctionQuestionTips;
        this.tvAuctionName = tvAuctionName;
        this.tvAuctionValue = tvAuctionValue;
    }
}
