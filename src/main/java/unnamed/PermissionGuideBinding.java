/*
 * Holds typed references to the views of one screen layout, so callers can reach them directly
 * instead of looking them up by id. The views form a title bar (back icon, title text, right-hand
 * text and icon inside a relative layout) plus six matching rows: advertisement, camera, gallery,
 * location, Micphone and recommend. The class is abstract and only stores what its constructor
 * receives, so whoever constructs it must supply views already found in the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionGuideBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so the set of views is fixed for the
   * life of the binding; the constructor stores its arguments as given, without checks.
   */
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llAdvertisement;

  /**
   * Each row layout pairs with the Name, Description and State text views that share its prefix,
   * for example llCamera with tvCameraName, tvCameraDescription and tvCameraState.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMicphone;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvAdvertisementDescription;

  @NonNull
  public final TextView tvAdvertisementName;

  @NonNull
  public final TextView tvAdvertisementState;

  @NonNull
  public final TextView tvCameraDescription;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final TextView tvGalleryDescription;

  @NonNull
  public final TextView tvGalleryName;

  @NonNull
  public final TextView tvGalleryState;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvMicphoneDescription;

  @NonNull
  public final TextView tvMicphoneName;

  @NonNull
  public final TextView tvMicphoneState;

  @NonNull
  public final TextView tvRecommendDescription;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendState;

  /**
   * The 29 view parameters follow the three base arguments in the same alphabetical order as the
   * fields; most share the TextView or LinearLayout type, so swapping two positional arguments
   * still compiles but binds the wrong view.
   */
  public PermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleRight, LinearLayout llAdvertisement, LinearLayout llCamera,
      LinearLayout llGallery, LinearLayout llLocation, LinearLayout llMicphone,
      LinearLayout llRecommend, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, TextView tvAdvertisementDescription,
      TextView tvAdvertisementName, TextView tvAdvertisementState, TextView tvCameraDescription,
      TextView tvCameraName, TextView tvCameraState, TextView tvGalleryDescription,
      TextView tvGalleryName, TextView tvGalleryState, TextView tvLocationDescription,
      TextView tvLocationName, TextView tvLocationState, TextView tvMicphoneDescription,
      TextView tvMicphoneName, TextView tvMicphoneState, TextView tvRecommendDescription,
      TextView tvRecommendName, TextView tvRecommendState) {
    // ViewDataBinding has to be set up first; it keeps the root view and uses the local field
    // count to size its tracking of observable variables bound in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no lookups, which is why every view must be resolved before this
    // constructor runs.
    this.ivTitleRight = ivTitleRight;
    this.llAdvertisement = llAdvertisement;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llLocation = llLocation;
    this.llMicphone = llMicphone;
    this.llRecommend = llRecommend;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAdvertisementDescription = tvAdvertisementDescription;
    this.tvAdvertisementName = tvAdvertisementName;
    this.tvAdvertisementState = tvAdvertisementState;
    this.tvCameraDescription = tvCameraDescription;
    this.tvCameraName = tvCameraName;
    this.tvCameraState = tvCameraState;
    this.tvGalleryDescription = tvGalleryDescription;
    this.tvGalleryName = tvGalleryName;
    this.tvGalleryState = tvGalleryState;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationName = tvLocationName;
    this.tvLocationState = tvLocationState;
    this.tvMicphoneDescription = tvMicphoneDescription;
    this.tvMicphoneName = tvMicphoneName;
    this.tvMicphoneState = tvMicphoneState;
    this.tvRecommendDescription = tvRecommendDescription;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendState = tvRecommendState;
  }
}
