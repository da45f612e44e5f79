/*
 * Abstract data-binding holder that exposes eight views of one layout as public final fields: two
 * LinearLayouts, a RecyclerView, two TextViews, an ImageView and two ShapeTextView buttons. A
 * concrete subclass resolves the views and hands them to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class NoticeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusHintContent;

  @NonNull
  public final ImageView statusViewImage;

  @NonNull
  public final ShapeTextView stvBtn1;

  @NonNull
  public final ShapeTextView stvBtn2;

  @NonNull
  public final TextView tvNoticeTime;

  public NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LinearLayout llContent, RecyclerView recyclerView,
      TextView statusHintContent, ImageView statusViewImage, ShapeTextView stvBtn1,
      ShapeTextView stvBtn2, TextView tvNoticeTime) {
    // The superclass is set up first with the binding component, root and local field count. The
    // views arrive already resolved, so each field is only assigned, and the @NonNull marks hold
    // only if the caller passes non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.statusHintContent = statusHintContent;
    this.statusViewImage = statusViewImage;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
    this.tvNoticeTime = tvNoticeTime;
  }
}
