/*
 * Gives typed, non-null access to four views of one item layout for data binding: an ImageView
 * inside a RelativeLayout, a TextView and a TagTextView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.view.text.view.TagTextView;

public abstract class NewsItemBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final RelativeLayout rlNewsImage;

  @NonNull
  public final TextView tSubscribeName;

  @NonNull
  public final TagTextView titleTv;

  public NewsItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage, RelativeLayout rlNewsImage, TextView tSubscribeName,
      TagTextView titleTv) {
    // Component, root and local field count pass to ViewDataBinding unchanged; the view fields are
    // final, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.rlNewsImage = rlNewsImage;
    this.tSubscribeName = tSubscribeName;
    this.titleTv = titleTv;
  }
}
