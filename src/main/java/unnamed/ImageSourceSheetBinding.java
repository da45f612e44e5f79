/*
 * Abstract data-binding holder for the image-source sheet layout. It exposes six views: a content
 * frame, a save-image icon, camera, gallery and save-picture rows, and a cancel button, each held
 * in a final field that is set once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * 选择图片来源dialog binding
 */
public abstract class ImageSourceSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSavePic;

  @NonNull
  public final ShapeTextView tvCancel;

  /**
   * The first three arguments go to ViewDataBinding; each view reference is then stored unchanged
   * in its matching field, so the fields are fixed for the binding's lifetime.
   */
  public ImageSourceSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivSaveImage, LinearLayout llCamera, LinearLayout llGallery,
      LinearLayout llSavePic, ShapeTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivSaveImage = ivSaveImage;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llSavePic = llSavePic;
    this.tvCancel = tvCancel;
  }
}
