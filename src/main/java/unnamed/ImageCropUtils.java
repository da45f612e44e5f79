/*
 * Builds UCrop options from the global picture selection config and launches cropping for one path
 * or for a list of CutInfo items. Both launchers skip rapid repeat clicks, show a toast when there
 * is nothing to crop, build the output file in the crop directory and share createCropOptions.
 * Colors come from the crop parameter style when one is set; otherwise they come from config, with
 * theme attribute fallbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;

public abstract class ImageCropUtils {
  public static UCrop.Options createCropOptions(Context context) {
    PictureSelectionConfig config = PictureSelectionConfig.f();
    // Only the style branch sets this value; without a style, 0 is passed on.
    int statusBarColor = 0;
    boolean isChangeStatusBarFontColor;
    int cropStatusColor;
    int cropTitleColor;
    int cropBackgroundColor;
    PictureCropParameterStyle cropParameterStyle = PictureSelectionConfig.f1;
    if (cropParameterStyle != null) {
      statusBarColor = cropParameterStyle.e;
      isChangeStatusBarFontColor = cropParameterStyle.a;
      cropBackgroundColor = cropParameterStyle.b;
      if (cropBackgroundColor == 0) {
        cropBackgroundColor = 0;
      }
      cropStatusColor = cropParameterStyle.c;
      if (cropStatusColor == 0) {
        cropStatusColor = 0;
      }
      cropTitleColor = cropParameterStyle.d;
      if (cropTitleColor == 0) {
        cropTitleColor = 0;
      }
    } else {
      // Without a style, each value is taken from config, and when it is false or 0 it is read
      // from the context's theme attribute instead.
      isChangeStatusBarFontColor = config.E0;
      if (!isChangeStatusBarFontColor) {
        isChangeStatusBarFontColor = ThemeAttrs.getBoolean(context, RAttr.picture_statusFontColor);
      }
      cropBackgroundColor = config.J0;
      if (cropBackgroundColor == 0) {
        cropBackgroundColor = ThemeAttrs.getColor(context, RAttr.picture_crop_toolbar_bg);
      }
      cropStatusColor = config.K0;
      if (cropStatusColor == 0) {
        cropStatusColor = ThemeAttrs.getColor(context, RAttr.picture_crop_status_color);
      }
      cropTitleColor = config.L0;
      if (cropTitleColor == 0) {
        cropTitleColor = ThemeAttrs.getColor(context, RAttr.picture_crop_title_color);
      }
    }
    // When config already holds an options object, that same instance is modified and returned, so
    // the settings below stay on it.
    UCrop.Options cropOptions = config.x0;
    if (cropOptions == null) {
      cropOptions = new UCrop.Options();
    }
    cropOptions.i(isChangeStatusBarFontColor);
    cropOptions.J(cropBackgroundColor);
    cropOptions.I(cropStatusColor);
    cropOptions.K(cropTitleColor);
    cropOptions.p(config.a0);
    cropOptions.y(config.b0);
    cropOptions.x(config.c0);
    cropOptions.t(config.d0);
    cropOptions.G(config.e0);
    cropOptions.z(config.u0);
    cropOptions.H(config.f0);
    cropOptions.F(config.i0);
    cropOptions.E(config.h0);
    cropOptions.g(config.J);
    cropOptions.B(config.g0);
    cropOptions.u(config.u);
    cropOptions.D(config.h);
    cropOptions.b(config.b_3);
    cropOptions.C(statusBarColor);
    cropOptions.o(config.w0);
    cropOptions.A(config.Z);
    cropOptions.v(PictureSelectionConfig.g1.f);
    cropOptions.L(config.B, config.C);
    cropOptions.f(config.I);
    // This last call is made only when both values are positive; a 0 or a negative value leaves it
    // out.
    if (config.D > 0 && config.E > 0) {
      cropOptions.M(config.D, config.E);
    }
    return cropOptions;
  }

  public static void startCrop(Activity activity, String cutPath, String mimeType) {
    if (ClickGuard.isFastClick()) {
      return;
    }
    // A null or empty path shows the no-crop-data toast and returns.
    if (TextUtils.isEmpty(cutPath)) {
      ToastHelper.show(activity.getApplicationContext(), activity.getString(RString.picture_not_crop_data));
      return;
    }
    PictureSelectionConfig config = PictureSelectionConfig.f();
    boolean isHttp = MimeTypes.isUri(cutPath);
    // Turns the mime type into a file suffix: for example, image/jpeg gives .jpeg. A type without
    // the image/ prefix is left whole, and a null mimeType throws NullPointerException.
    String suffix = mimeType.replace("image/", ".");
    // A non-empty config.h is used as the whole file name, with no suffix added; otherwise the
    // name is a timestamped IMG_CROP_ prefix plus the suffix.
    File file = new File(CropPaths.getCropDir(activity.getApplicationContext()),
        !TextUtils.isEmpty(config.h) ? config.h : TimeUtils.appendTimestamp("IMG_CROP_") + suffix);
    Uri inputUri;
    // Remote paths and scoped-storage devices use the path as a URI string; every other path is
    // turned into a file URI.
    if (isHttp || AndroidVersion.isScopedStorage()) {
      inputUri = Uri.parse(cutPath);
    } else {
      inputUri = Uri.fromFile(new File(cutPath));
    }
    UCrop.Options options = createCropOptions(activity);
    UCrop uCrop = UCrop.of(inputUri, Uri.fromFile(file)).withOptions(options);
    uCrop.h(activity, PictureSelectionConfig.g1.e);
  }

  public static void startCropList(Activity activity, ArrayList list) {
    if (ClickGuard.isFastClick()) {
      return;
    }
    if (list == null || list.size() == 0) {
      ToastHelper.show(activity.getApplicationContext(), activity.getString(RString.picture_not_crop_data));
      return;
    }
    PictureSelectionConfig config = PictureSelectionConfig.f();
    UCrop.Options options = createCropOptions(activity);
    // The full list is set on the options, while only one item becomes the input URI below.
    options.w(list);
    int sourceCropTotal = list.size();
    int position = 0;
    if (config.a == MimeTypes.allMode() && config.w0) {
      String firstMimeType = sourceCropTotal > 0 ? ((CutInfo) list.get(0)).t() : "";
      // If the first item's mime type is video, the first image in the list is chosen instead. For
      // example, video, video, image gives position 2; with no image, position stays 0.
      boolean isHasImage = MimeTypes.isVideo(firstMimeType);
      if (isHasImage) {
        for (int i = 0; i < sourceCropTotal; i++) {
          CutInfo media = (CutInfo) list.get(i);
          if (media != null && MimeTypes.isImage(media.t())) {
            position = i;
            break;
          }
        }
      }
    }
    if (position < sourceCropTotal) {
      CutInfo media = (CutInfo) list.get(position);
      boolean isHttp = MimeTypes.isUri(media.u());
      Uri uri;
      // A non-empty media.a() is preferred as a file path; otherwise media.u() is parsed or
      // wrapped as in startCrop.
      if (!TextUtils.isEmpty(media.a())) {
        uri = Uri.fromFile(new File(media.a()));
      } else if (isHttp || AndroidVersion.isScopedStorage()) {
        uri = Uri.parse(media.u());
      } else {
        uri = Uri.fromFile(new File(media.u()));
      }
      String suffix = media.t().replace("image/", ".");
      // With config.h empty, the name is timestamped. With config.h set, it gets a timestamp
      // suffix only when config.b_3 is false and the list holds more than one item: three items
      // give a suffixed name, while a single item uses config.h unchanged.
      String cropFileName = TextUtils.isEmpty(config.h) ? TimeUtils.appendTimestamp("IMG_CROP_") + suffix :
          !config.b_3 && sourceCropTotal != 1 ? PictureStringUtils.addTimestampSuffix(config.h) : config.h;
      File file = new File(CropPaths.getCropDir(activity), cropFileName);

      UCrop uCrop = UCrop.of(uri, Uri.fromFile(file))
          .withOptions(options);
      uCrop.i(activity, PictureSelectionConfig.g1.e);
    }
  }

}
