/*
 * Holds typed references to the views of a data-bound screen built around a PDFView under an app
 * bar. The app bar has a back icon and a title text. The constructor hands binding setup to
 * ViewDataBinding and then stores each view, so every field is set once and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llParent;
  @NonNull
  public final PDFView pdfView;
  @NonNull
  public final AppBarLayout titleBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already located in the inflated layout; bindingComponent, root and
   * localFieldCount go to ViewDataBinding unchanged.
   */
  public PdfViewerBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    ImageView ivBack,
    LinearLayout llParent,
    PDFView pdfView,
    AppBarLayout titleBar,
    TextView tvTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.llParent = llParent;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
}
