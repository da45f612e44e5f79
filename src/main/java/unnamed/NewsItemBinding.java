/*
 * Abstract data-binding holder for a news row. It exposes an ivNewsImage ImageView, its
 * rlNewsImage RelativeLayout, a tSubscribeName TextView and a TagTextView title. The constructor
 * forwards setup to ViewDataBinding and keeps each view as a final, non-null field, which
 * subclasses fill in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.view.text.view.TagTextView;

public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNewsImage;
    @NonNull
    public final RelativeLayout rlNewsImage;
    @NonNull
    public final TextView tSubscribeName;
    @NonNull
    public final TagTextView titleTv;

    public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewsImage, RelativeLayout rlNewsImage, TextView tSubscribeName, TagTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewsImage = ivNewsImage;
        this.rlNewsImage = rlNewsImage;
        this.tSubscribeName = tSubscribeName;
        this.titleTv = titleTv;
    }
}
