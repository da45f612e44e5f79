package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

/**
 * Data binding for a comment item layout. Each final field holds the view with the matching id and
 * is never null.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gvRecyclerview;

  @NonNull
  public final ImageView ivCommentUserIcon;

  @NonNull
  public final TextView ivCommentUserInfo;

  @NonNull
  public final SimpleRatingBar srbUserScore;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * The view parameters must arrive in this exact order, because each one maps to the field of the
   * same name.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gvRecyclerview, ImageView ivCommentUserIcon, TextView ivCommentUserInfo,
      SimpleRatingBar srbUserScore, TextView tvCommentContent, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvRecyclerview = gvRecyclerview;
    this.ivCommentUserIcon = ivCommentUserIcon;
    this.ivCommentUserInfo = ivCommentUserInfo;
    this.srbUserScore = srbUserScore;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
  }
}
