/*
 * Fluent front end for launching a picture picker. Each setter writes one option into a
 * PictureSelectionConfig and returns the builder for chaining. forResult then registers the result
 * callback and starts a picker activity chosen from the camera flags. Options live in config
 * fields with short names such as a, F or u0. The style, the result callback and the animation
 * settings are static fields of PictureSelectionConfig and are shared by every builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSystemPickerActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.lang.ref.WeakReference;
import java.util.List;

public class PictureSelectionBuilder {
    public PictureSelectionConfig config;
    public PictureLauncher selector;

    /**
     * chooseMode goes into config.a; this form leaves config.b_3 as PictureSelectionConfig.b()
     * returned it.
     */
    public PictureSelectionBuilder(PictureLauncher selector, int chooseMode) {
        this.selector = selector;
        config = PictureSelectionConfig.b();
        config.a = chooseMode;
    }

    /**
     * Also sets config.b_3, which forResult reads to choose a camera activity over the system
     * picker.
     */
    public PictureSelectionBuilder(PictureLauncher selector, int chooseMode, boolean camera) {
        this.selector = selector;
        config = PictureSelectionConfig.b();
        config.b_3 = camera;
        config.a = chooseMode;
    }

    public PictureSelectionBuilder setMaxCount(int val) {
        config.F = val;
        return this;
    }

    public PictureSelectionBuilder setPreviewEnabled(boolean enablePreview) {
        config.Z = enablePreview;
        return this;
    }

    /**
     * h1 is static, so the style applies to every later picker and not just this builder's config.
     * Assignment happens only when a different instance is passed.
     */
    public PictureSelectionBuilder setStyle(PictureStyle style) {
        if (PictureSelectionConfig.h1!=(style)) {
            PictureSelectionConfig.h1=(style);
        }
        return this;
    }

    public PictureSelectionBuilder setPreviewVideo(boolean enablePreviewVideo) {
        config.h0 = enablePreviewVideo;
        return this;
    }

    /**
     * 启动Activity ,带有回调监听
     *
     * @param resultCallback
     */
    public void forResult(final ListSelectionListener resultCallback) {
        // Returns without doing anything on a rapid second tap, a missing activity or a null
        // config, so no picker starts and the callback is not stored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        if (config == null) return;

        // The callback goes into the static i1 before launch, replacing any callback stored by an
        // earlier call.
        PictureSelectionConfig.i1 = new WeakReference<>(resultCallback).get();

        config.Y0 = true;

        Intent intent;
        // For example, b_3 and L both true opens PictureCustomCameraActivity, b_3 true with L
        // false opens PictureSelectorCameraEmptyActivity, and b_3 false opens
        // PictureSystemPickerActivity whatever L is.
        if (config.b_3 && config.L) {
            intent = new Intent(activity, PictureCustomCameraActivity.class);
        } else {
            intent = new Intent(activity, config.b_3 ?
                    PictureSelectorCameraEmptyActivity.class : PictureSystemPickerActivity.class);
        }
        Fragment fragment = selector.getFragment();
        // Starts the activity from the launcher's fragment when it has one, otherwise from the
        // activity.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
        // Applies the enter animation from the static g1 and the fade-in resource as the exit
        // animation, right after launching.
        activity.overridePendingTransition(PictureSelectionConfig.g1.a, AnimIds.picture_anim_fade_in);


    }

    public void forResultWith(int requestCode, List resultList) {
        if (selector != null) {
            // Opens a preview of resultList under requestCode, using the animation value g1.c; a
            // null selector is only logged.
            selector.startPreview(requestCode, resultList, PictureSelectionConfig.g1.c);
        } else {
            Logger.log("This PictureSelector is Null");
        }
    }

    public PictureSelectionBuilder setSingleMode(boolean isSingleMode) {
        config.M = isSingleMode;
        return this;
    }

    public PictureSelectionBuilder setCameraEnabled(boolean isCamera) {
        config.N = isCamera;
        return this;
    }

    public PictureSelectionBuilder setCompressEnabled(boolean isCompress) {
        config.P = isCompress;
        return this;
    }

    public PictureSelectionBuilder setCropEnabled(boolean isCrop) {
        config.u0 = isCrop;
        return this;
    }

    public PictureSelectionBuilder setOriginalEnabled(boolean enable) {
        config.Y = enable;
        return this;
    }

    public PictureSelectionBuilder setGifEnabled(boolean enable) {
        config.v0 = enable;
        return this;
    }

    /**
     * Stores x and y in B and C, for example 16 and 9; setCropSize stores its width and height in
     * D and E the same way.
     */
    public PictureSelectionBuilder setAspectRatio(int x, int y) {
        config.B = x;
        config.C = y;
        return this;
    }

    public PictureSelectionBuilder setCropSize(int x, int y) {
        config.D = x;
        config.E = y;
        return this;
    }

    public PictureSelectionBuilder setFreeStyleCropEnabled(boolean isDragFrame) {
        config.T = isDragFrame;
        return this;
    }

    public PictureSelectionBuilder setMinImageSize(int size) {
        config.z = size;
        return this;
    }

    public PictureSelectionBuilder setMinCount(int val) {
        config.p = val;
        return this;
    }

    public PictureSelectionBuilder setRequestCode(int requestCode) {
        config.o = requestCode;
        return this;
    }


    public PictureSelectionBuilder setMaxVideoCount(int val) {
        config.c0 = val;
        return this;
    }

    public PictureSelectionBuilder setMinVideoCount(int val) {
        config.b0 = val;
        return this;
    }

    public PictureSelectionBuilder setVideoQuality(int videoQuality) {
        config.J0 = videoQuality;
        return this;
    }

    public PictureSelectionBuilder setEditable(boolean isEditable) {
        config.e0 = isEditable;
        return this;
    }

    public PictureSelectionBuilder setSelectableDuringCapture(boolean isSelectableWhenRecording){
        config.f0 = isSelectableWhenRecording;
        return this;
    }

    public PictureSelectionBuilder setMaxVideoDuration(int videoDuration) {
        config.n = videoDuration;
        return this;
    }

    public PictureSelectionBuilder setRecordVideo(boolean recordVideo) {
        config.i0 = recordVideo;
        return this;
    }

}
