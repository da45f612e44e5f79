/*
 * Offers a choice between picking images from the gallery and taking a photo, then opens the
 * PictureSelector picker with crop and selection options read from the fragment arguments.
 * createWithArgs stores those options in a Bundle and sets the callback, and initView reads them
 * back before any click can happen. A click opens the chosen picker and dismisses this dialog at
 * once. When the picker returns, the first image may be uploaded; the callback gets the picked
 * list through onPicked and, after a successful upload, the remote path through onSuccess. Taking
 * a photo first checks the camera permission and keeps a record of a refusal in preferences.
 */
package com.evdania.ddshop.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment4;
import unnamed.CallPhoneShareBinding;
import unnamed.ListSelectionListener;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class TakePhotoDialog extends BaseDialogFragment4 {

    /**
     * Receives the picked media and the upload result; when null, both results are dropped.
     */
    public PhotoCallback callback;

    /**
     * Crop aspect ratio parts. initView replaces these with the arguments, where 0 means no crop.
     */
    public int cropWidth = 1;
    public int cropHeight = 1;

    public boolean selectSingle = true;

    /**
     * Upper limit on picked images in multiple mode; 0 or less leaves the picker's own limit in
     * place.
     */
    public int maxSelectNum = 0;

    public boolean autoUploadImage = true;

    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    public CallPhoneShareBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_take_pic_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The factory always sets these arguments; the defaults here apply only when a key is
        // missing: no crop, single selection, auto upload and no limit.
        cropWidth = getArguments().getInt("cropWidth",0);
        cropHeight = getArguments().getInt("cropHeight",0);
        selectSingle = getArguments().getBoolean("selectSingle",true);
        autoUploadImage = getArguments().getBoolean("isAutoUploadImage",true);
        maxSelectNum = getArguments().getInt("maxSelectNum",0);

        // viewBinding comes from the base class; the cast assumes this layout's binding class.
        binding = (CallPhoneShareBinding) viewBinding;

        // Tapping the outer frame dismisses without picking; the gallery option is on tvCall and
        // the camera option is on tvPhone.
        binding.flContent.setOnClickListener(this::onDismissClick);
        binding.tvCall.setOnClickListener(this::onGalleryClick);
        binding.tvPhone.setOnClickListener(v -> onCameraClick(v));
        binding.tvShareCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * The picker is started before dismiss. Its result listener is an inner class of this
     * instance, so it still reads these fields after the dialog closes.
     */
    private void onGalleryClick(View view) {
        openGallery();
        dismiss();
    }

    private void onCameraClick(View view) {
        openCamera();
        dismiss();
    }


    private void onCancelClick(View view) {
        dismiss();
    }


    public void openGallery() {
        openPicker(false);

    }

    /**
     * Builds one picker request. With onlyCamera the camera opens for images with compression
     * quality 50; otherwise the gallery opens. The dialog's context must be an Activity for the
     * cast.
     */
    private void openPicker(boolean onlyCamera){

        PictureSelectionModel pictureSelectionBuilder;

        PictureSelector pictureLauncher = PictureSelector.create((Activity) context);
        if (onlyCamera) {
            pictureSelectionBuilder = pictureLauncher.openCamera(PictureMimeType.ofImage());
            pictureSelectionBuilder.compressQuality(50);
        } else {
            pictureSelectionBuilder = pictureLauncher.openGallery(PictureMimeType.ofImage());
        }
        // Cropping needs both sides non-zero. With 1 and 1 the crop screen opens at a square ratio
        // with frame and grid; a 0 on either side turns cropping off.
        if (cropWidth != 0 && cropHeight != 0) {
            pictureSelectionBuilder.withAspectRatio(cropWidth, cropHeight);
            pictureSelectionBuilder.isEnableCrop(true)
                    .showCropFrame(true)
                    .showCropGrid(true);
        } else {
            pictureSelectionBuilder.isEnableCrop(false)
                    .showCropFrame(false)
                    .showCropGrid(false);
        }

        // The limit is only passed in multiple mode with a positive value; for example,
        // selectSingle false with 9 allows nine images.
        if (!selectSingle && maxSelectNum > 0) {
            pictureSelectionBuilder.maxSelectNum(maxSelectNum);
        }
        // isCompress follows onlyCamera, so only camera shots are compressed. selectionMode 1 is
        // single and 2 is multiple. cropImageWideHigh gets the same crop sizes, which are 0 and 0
        // when cropping is off.
        pictureSelectionBuilder.isDragFrame(true)
                .isCompress(onlyCamera)
                .imageEngine(GlideEngine.createGlideEngine())// 指定第三方图片展示引擎
                .selectionMode(selectSingle ? 1 : 2)
                .setCropStatusBarColorPrimaryDark(Color.BLACK)
                .cropImageWideHigh(cropWidth, cropHeight)
                .rotateEnabled(true)
                .setCropDimmedColor(Color.parseColor("#99000000"))
                .setCircleDimmedBorderColor(Color.parseColor("#0f000000"))
                .isPreviewImage(true)
                .minimumCompressSize(100)
                .isZoomAnim(true)
                .isPreviewVideo(false)
                .isSingleDirectReturn(false)
                .isCamera(true)
                .forResult(new ListSelectionListener<LocalMedia>() {

                               @Override
                               public void onSelected(List<LocalMedia> result) {

                                   // Only the first picked file is uploaded, even in multiple
                                   // mode, and an empty list skips the upload. onPicked is called
                                   // right away, before the upload finishes.
                                   if (autoUploadImage && result.size()>0) {

                                       uploadImage(result.get(0).getRealPath());

                                   }

                                   if (callback != null) {
                                       callback.onPicked(result);
                                   }

                               }

                               @Override
                               public void onCancel() {
                               }
                           }
                );
    }

    /**
     * No crop, single selection, no limit, with auto upload.
     */
    public static TakePhotoDialog newInstance(Context context, PhotoCallback callback) {
        return newCropInstance(context, callback, 0, 0, true, 0);
    }

    /**
     * The arguments come in the order height then width and are passed on in that order; auto
     * upload is always on.
     */
    public static TakePhotoDialog newCropInstance(Context context, PhotoCallback callback,int cropHeight,int cropWidth,boolean selectSingle,int maxSelectNum) {
        return createWithArgs(context, callback, true, cropHeight,cropWidth,selectSingle, maxSelectNum);
    }

    /**
     * With uploadImage false the caller gets only onPicked and no server upload happens.
     */
    public static TakePhotoDialog createWithArgs(Context context, PhotoCallback callback, boolean uploadImage,int cropHeight, int cropWidth,boolean selectSingle,int maxSelectNum) {
        TakePhotoDialog dialog = new TakePhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("cropHeight",cropHeight);
        bundle.putInt("cropWidth",cropWidth);
        bundle.putBoolean("selectSingle",selectSingle);
        bundle.putBoolean("isAutoUploadImage",uploadImage);
        bundle.putInt("maxSelectNum",maxSelectNum);
        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * onSuccess has an empty default, so callers that do not upload need to implement only
     * onPicked.
     */
    public interface PhotoCallback {
        void onPicked(List<LocalMedia> result);
        default void onSuccess(String remoteFilePath){}
    }

    /**
     * If the camera permission is held, the picker opens at once. Otherwise a flag stored under
     * the permission name tells whether the user refused before. In that case the dialog only
     * offers the system settings page; if not, it explains the need and asks through
     * XXPermissions.
     */
    private void openCamera() {

        final Context context = requireContext();

        if (PermissionUtil.hasPermissions(context, Manifest.permission.CAMERA)) {
            openPicker(true);
            return;
        }

        // Read as a boolean that is false when it was never saved.
        boolean permissionHasDeny = (boolean) PreferencesManger.getValue(Manifest.permission.CAMERA, false);
        if (permissionHasDeny) {
            // Not cancelable, so the user must press one of the two buttons; the cancel button
            // does nothing.
            new MessageDialog(context)
                    .build()
                    .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                    .setMessage("为您提供扫码、拍摄功能。")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtil.gotoPermissionSettings(context);
                        }
                    })
                    .show();
        } else {

            new MessageDialog(context)
                    .build()
                    .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                    .setMessage("为您提供扫码、拍摄功能。")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(context)
                                    .permission(Manifest.permission.CAMERA)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // A grant clears the refusal flag and opens the
                                            // camera; a refusal sets the flag, so the next camera
                                            // click takes the settings path.
                                            PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                                            openPicker(true);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    /**
     * 上传从相册、相机选择的图片到服务器
     */
    private void uploadImage(String path){

        // Sends the file at path with one field, auth set to "0". On success the server's file
        // path is read from the response data and passed to onSuccess.
        HashMap<String, String> params = new HashMap<>();
        params.put("auth","0");

        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", TakePhotoDialog.this, params, new File(path), new DialogCallback<ResponseBean<UploadBean>>(context) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String remoteFilePath = response.body().getData().getFile();
                TLog.d(TakePhotoDialog.this.TAG, "upload: " + remoteFilePath);

                if (callback != null) {
                    callback.onSuccess(remoteFilePath);
                }

            }
        });

    }
}
