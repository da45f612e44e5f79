/*
 * A bottom sheet that lets the user pick an image from the gallery or take one with the camera,
 * then either hands the selection back to the caller or uploads it to one of several endpoints
 * chosen by an image type code. It can also save a preview image, loaded from a URL, to the device
 * gallery. newInstance packs the options into the arguments Bundle, and initView reads them back
 * and wires the click handlers. The gallery and camera clicks dismiss the sheet before
 * openImagePicker runs, and the picker's result listener picks the route from imageType. Saving
 * goes through saveViewAsImage, which snapshots the preview view and writes it via MediaStore on
 * Android 10 and later, or to a file under external storage before that; the saveEnabled flag
 * shared by these methods stops a second save from starting until the first one finishes.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment4;
import unnamed.ImageSourceSheetBinding;
import unnamed.LayoutIds;
import unnamed.ListSelectionListener;
import unnamed.MessageDialog;

public class H5TakePhotoAndSaveDialog extends BaseDialogFragment4 {
    /**
     * initView overwrites these defaults with argument values that themselves default to 0. When
     * either value is 0, openImagePicker turns cropping off; for example, 16 and 9 give a 16:9
     * crop frame.
     */
    public int cropWidth = 1, cropHeight = 1;
    /**
     * URL of the image shown in ivSaveImage. When it is empty or null, the save row is hidden and
     * onSaveClick refuses with a toast.
     */
    public String saveUrl = "";
    /**
     * Routing code read by the picker listener: "0" returns the selection to the callback, "1"
     * posts base64, "2" uses the goods upload, "3" returns only the uploaded file URL, and any
     * other value, including null, uses the generic upload.
     */
    public String imageType = "";
    public boolean selectSingle = true;
    /**
     * Cleared when a save starts and set back to true on the success and failure paths, so taps
     * during a save are ignored instead of starting another snapshot.
     */
    public boolean saveEnabled = true;
    public ImageSourceSheetBinding binding;
    /**
     * Set directly on the instance rather than stored in the arguments Bundle. Every use in this
     * class checks it for null first.
     */
    public ResultCallback callback;

    /**
     * onSuccess receives either the raw JSON response body as a string or, for image type "3",
     * just the file URL. onImagesSelected is used only for type "0". onCancel fires on close, on
     * cancel, on picker cancel and on the camera permission dialogs.
     */
    public interface ResultCallback {
        void onSuccess(String response);
        void onImagesSelected(List<LocalMedia> medias);
        void onCancel();
    }

    /**
     * The Bundle keys written here must match those read in initView. Note that the image type is
     * stored under "image_type", not "imageType".
     */
    public static H5TakePhotoAndSaveDialog newInstance(Context context,
                                                       ResultCallback callback,
                                                       int ratioX,
                                                       int ratioY,
                                                       String saveUrl,String imageType,
                                                       boolean selectSingle) {
        H5TakePhotoAndSaveDialog dialog = new H5TakePhotoAndSaveDialog();
        Bundle args = new Bundle();
        args.putInt("cropWidth", ratioX);
        args.putInt("cropHeight", ratioY);
        args.putString("saveUrl", saveUrl);
        args.putString("image_type", imageType);
        args.putBoolean("selectSingle", selectSingle);
        dialog.setArguments(args);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * Closes exactly as onCancelClick does: the caller is told about the cancel before the sheet
     * goes away.
     */
    private void onCloseClick(View view) {
        onCancelled();
        dismiss();
    }

    private void onCancelClick(View view) {
        onCancelled();
        dismiss();
    }

    /**
     * The sheet is dismissed first, and the picker is opened afterwards. The picker's result
     * listener still reads this instance's fields and callback.
     */
    private void onGalleryClick(View view) {
        dismiss();
        openGallery();
    }

    /**
     * Dismisses the sheet, then runs the camera permission flow. Every way out of that flow other
     * than a grant reports onCancel.
     */
    private void onCameraClick(View view) {
        dismiss();
        openCameraWithPermission();
    }

    private void onSaveClick(View view) {

        // saveUrl is empty when nothing was loaded into the preview, so there is nothing to
        // snapshot.
        if (TextUtils.isEmpty(saveUrl)) {
            ToastUtils.show("请先上传图片");
            return;
        }
        // Returns without saving whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // MediaStore writes on Android 10 and later need no storage permission, so only the
        // saveEnabled guard applies on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  //>=Android10 使用uri 保存
            if (saveEnabled) {
                saveEnabled = false;
                saveViewAsImage(binding.ivSaveImage, false);
            }
        } else {
            Context context = requireContext();
            // Before Android 10, writing under external Pictures needs WRITE_EXTERNAL_STORAGE.
            if ((XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                if (saveEnabled) {
                    saveEnabled = false;
                    saveViewAsImage(binding.ivSaveImage, false);
                }
            } else {
                // This preference under the permission's name records an earlier denial. When
                // true, the dialog sends the user to system settings; when false, it asks the
                // system for the permission.
                if (PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false)) {
                    new MessageDialog(context)
                            .build()
                            .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtil.gotoPermissionSettings(context);

                                }
                            })
                            .show();

                } else {
                    new MessageDialog(context)
                            .build()
                            .setTitle(String.format("允许%s访问相册权限？", PreferencesManger.getValue("shop_name", "")))
                            .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    XXPermissions.with(context).permission(new String[]{
                                            "android.permission.WRITE_EXTERNAL_STORAGE"}).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // On a full grant the denial flag is cleared, so a
                                            // later revoke is asked in-app again before going to
                                            // settings.
                                            if (all) {
                                                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                                                if (saveEnabled) {
                                                    saveEnabled = false;
                                                    saveViewAsImage(binding.ivSaveImage, false);
                                                }
                                            } else {
                                                // On a partial grant, every storage permission still
                                                // denied is marked in the preference, so the next
                                                // tap takes the settings route.
                                                for (String permission : XXPermissions.getDenied(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                                    switch (permission) {
                                                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                                                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
                                                            break;

                                                    }

                                                }
                                            }

                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A denial sets the flag, and no save is attempted;
                                            // saveEnabled was never cleared on this path, so a
                                            // later tap can try again.
                                            for (String permission : permissions) {
                                                switch (permission) {
                                                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                                                        PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", true);
                                                        break;

                                                }

                                            }

                                        }
                                    });

                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Static entry point that shows nothing when CommonUtils.isClickEnable reports false, and
     * otherwise builds and shows the sheet with the given FragmentManager.
     */
    public static void show(Context context,
                            ResultCallback callback,
                            int ratioX,
                            int ratioY,
                            String saveUrl,String imageType,
                            boolean selectSingle, FragmentManager fragmentManager) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        newInstance(context, callback, ratioX, ratioY, saveUrl, imageType, selectSingle).show(fragmentManager);
    }

    /**
     * Multipart upload of the picked file with auth=0. On success, the raw JSON body goes to the
     * callback before the dismiss. Both happen only when a callback is set.
     */
    private void uploadToServer(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(filePath), new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                            // Wrapped so that an exception from dismiss does not escape the
                            // response handler after the callback has already run.
                            H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_h5_take_pic_save_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView is cast to the binding type, so any other type here throws ClassCastException.
        binding = (ImageSourceSheetBinding) rootView;

        // Missing keys give crop 0×0, which disables cropping, and single selection.
        cropWidth = getArguments().getInt("cropWidth", 0);
        cropHeight = getArguments().getInt("cropHeight", 0);
        selectSingle = getArguments().getBoolean("selectSingle", true);
        saveUrl = getArguments().getString("saveUrl");
        imageType = getArguments().getString("image_type");
        binding.flContent.setOnClickListener(this::onCloseClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.llGallery.setOnClickListener(this::onGalleryClick);
        binding.llCamera.setOnClickListener(this::onCameraClick);
        // Glide loads saveUrl into ivSaveImage, the view that saveViewAsImage later snapshots. The
        // save row is visible only when there is a URL.
        if (!TextUtils.isEmpty(saveUrl)) {
            GlideEngine.loadUrlImage(getActivity(), saveUrl, binding.ivSaveImage);
            binding.llSavePic.setVisibility(View.VISIBLE);
        } else {
            binding.llSavePic.setVisibility(View.GONE);
        }
        binding.llSavePic.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog or its window can be null, and the layout settings below apply only when both
        // exist.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getAttributes().gravity = Gravity.BOTTOM;
            // The window fills the screen with its content at the bottom. flContent covers the
            // area around the sheet and closes it on tap.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Renders the view into a bitmap, then stores it either through MediaStore or as a PNG file,
     * depending on the API level. changeImg=true shares the saved image instead of toasting and
     * dismissing.
     */
    public final void saveViewAsImage(View view, boolean changeImg) {
        CommonUtils.showLoadingDialog(getActivity());
        // Used only on the pre-Android 10 branch. The file name is the current time in
        // milliseconds plus ".png".
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/";
        String filePath = dirPath + System.currentTimeMillis() + ".png";
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Measures the view at exactly its current size and lays it out again, so the measured
        // width and height used for the bitmap match what is on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());
        // The bitmap is taken from the drawing cache before the cache is disabled and destroyed
        // below.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(bitmap, changeImg);
        } else {
            // The permission is requested again here, although onSaveClick already checked it. On
            // denial, saveEnabled is reset so the user can retry.
            XXPermissions.with(this)
                    .permission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            saveBitmapToFile(bitmap, filePath, changeImg);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            saveEnabled = true;
                            ToastUtils.show("权限获取失败");
                        }
                    });
        }
    }

    public void openGallery() {
        openImagePicker(false);

    }

    /**
     * Builds a PictureSelector request for images only. With openCamera=true it opens the camera;
     * otherwise it opens the gallery. The crop, compression and selection settings come from this
     * instance's fields.
     */
    public final void openImagePicker(boolean openCamera) {
        PictureSelector launcher = PictureSelector.create(this);
        PictureSelectionModel builder;
        if (openCamera) {
            builder = launcher.openCamera(PictureMimeType.ofImage());
        } else {
            builder = launcher.openGallery(PictureMimeType.ofImage());
        }
        // Cropping is enabled only when both ratio parts are non-zero. Otherwise the frame and
        // grid are hidden as well.
        if (cropWidth != 0 && cropHeight != 0) {
            builder.withAspectRatio(cropWidth, cropHeight);
            builder.isEnableCrop(true)
                    .showCropFrame(true)
                    .showCropGrid(true);
        } else {
            builder.isEnableCrop(false)
                    .showCropFrame(false)
                    .showCropGrid(false);
        }
        // selectionMode 1 means single selection and 2 means multiple, following selectSingle.
        // Compression quality is 80.
        builder.isCompress(true)
                .isCamera(openCamera)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(selectSingle ? 1 : 2)
                .setCropStatusBarColorPrimaryDark(Color.BLACK)
                .compressQuality(80)
                .isPreviewImage(true)
                .setCropDimmedColor(Color.parseColor("#99000000"))
                .setCircleDimmedBorderColor(Color.parseColor("#0F000000"))
                .rotateEnabled(true)
                .scaleEnabled(false).isDragFrame(true)
                .forResult(new ListSelectionListener<LocalMedia>() {
                    @Override
                    public void onSelected(List<LocalMedia> result) {
                        // Only the first item's real path is used for the upload routes "1", "2",
                        // "3" and the default. Route "0" passes the whole list to the callback.
                        String path = result.get(0).getRealPath();
                        TLog.d(tag, "onResult: 裁剪图片" + path);

                        // Routes by imageType. For example, "3" uploads the file and hands back
                        // just the returned file URL.
                        if (result.size() > 0) {
                            if ("0".equals(imageType)) {
                                if (callback != null) {
                                    callback.onImagesSelected(result);

                                }
                            } else if ("1".equals(imageType)) {
                                uploadBase64(path);
                            } else if ("2".equals(imageType)) {
                                uploadGoodsImage(path);
                            } else if ("3".equals(imageType)) {
                                uploadAndReturnUrl(path);
                            } else {
                                uploadToServer(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Backing out of the picker reports a cancel, because the sheet was
                        // already dismissed when the picker opened.
                        onCancelled();
                    }

                });
    }

    public final void onCancelled() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Writes the bitmap as a PNG. It first tries the given path, and if createNewFile fails it
     * falls back to the app's external files directory. It then asks the media scanner to index
     * the file. Every exit path resets saveEnabled and closes the loading dialog.
     */
    public void saveBitmapToFile(Bitmap bitmap, String filePath, boolean changeImg) {
        try {
            File file = new File(filePath);
            // Any existing file at the path is deleted and its parent directories are created
            // before the new empty file is made.
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();

            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback location under getExternalFilesDir(null)/Pictures/, again named by the
                // millisecond timestamp.
                filePath = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
                file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception exception) {
                    e.printStackTrace();
                    saveEnabled = true;
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog();
                }
            }
            // try-with-resources closes the stream even if compress throws. For PNG, which is
            // lossless, Android ignores the quality argument of 90.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            }
            // A plain save toasts and dismisses. A share save keeps the sheet open and resets the
            // flag only after sharing, below.
            if (!changeImg) {
                saveEnabled = true;
                ToastUtils.show("已保存到系统相册");
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            CommonUtils.cancelLoadingDialog();
            // Broadcasts a media scan for the file URI so the gallery can list the new file.
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(intent);
            if (changeImg) {
                // Shares by file path here, whereas saveBitmapToGallery shares the MediaStore Uri.
                CommonUtils.sharePic(getActivity(), filePath);
                saveEnabled = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveEnabled = true;
            CommonUtils.cancelLoadingDialog();
        } catch (IOException e) {
            e.printStackTrace();
            saveEnabled = true;
            CommonUtils.cancelLoadingDialog();
        }
    }

    /**
     * If the camera permission is already held, the camera picker opens at once. Otherwise a
     * dialog explains the use and either asks the system or sends the user to settings, based on
     * the stored denial flag. The cancel buttons report onCancel because the sheet is already
     * gone.
     */
    public final void openCameraWithPermission() {
        Context context = requireContext();
        if (PermissionUtil.hasPermissions(context, "android.permission.CAMERA")) {
            openImagePicker(true);
            return;
        }
        if (PreferencesManger.getValue("android.permission.CAMERA", false)) {
            new MessageDialog(context)
                    .build()
                    .setTitle(String.format("允许%s访问相机权限？", PreferencesManger.getValue("shop_name", "")))
                    .setMessage("为您提供扫码、拍摄功能。")
                    .setCancelable(false)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCancelled();
                        }
                    }).setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // After sending the user to settings, this also reports a cancel: the
                            // camera is not opened on return.
                            PermissionUtil.gotoPermissionSettings(context);
                            onCancelled();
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
                            onCancelled();
                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            XXPermissions.with(context).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A full grant clears the denial flag and opens the camera. If
                                    // not everything was granted, nothing further happens in this
                                    // callback.
                                    if (all) {
                                        PreferencesManger.saveValue("android.permission.CAMERA", false);
                                        openImagePicker(true);
                                    }

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A denial sets the flag so that the next attempt shows the
                                    // settings dialog, and the caller hears of the cancel.
                                    PreferencesManger.saveValue("android.permission.CAMERA", true);
                                    onCancelled();

                                }
                            });

                        }
                    }).show();
        }

    }

    /**
     * Saves the bitmap through MediaStoreImageUtils and gets back its Uri, which is used for
     * sharing when changeImg is true. The finally block resets saveEnabled and closes the loading
     * dialog on both success and IOException.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void saveBitmapToGallery(Bitmap bitmap, boolean changeImg) {
        try {
            Uri saveUri = MediaStoreImageUtils.savePngToPictures(getActivity(), bitmap);
            if (!changeImg) {
                ToastUtils.show("已保存到系统相册");
                dismiss();
            } else {
                CommonUtils.sharePic(getActivity(), saveUri);
            }
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            TLog.d(tag, "保存图片失败: " + e);
        } finally {
            saveEnabled = true;
            CommonUtils.cancelLoadingDialog();
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Uploads to the same endpoint as uploadToServer, but parses a typed response and passes only
     * data.file to the callback. The dismiss comes before the callback here, whereas the other
     * uploads call back first.
     */
    public final void uploadAndReturnUrl(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(filePath), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String url = response.body().getData().getFile();

                TLog.d(H5TakePhotoAndSaveDialog.this.tag, "upload: " + url);
                if (callback != null) {
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.d(H5TakePhotoAndSaveDialog.this.tag, "upload:error " + e.toString());
                    }
                    callback.onSuccess(url);
                }
            }

        });
    }

    /**
     * Goods image upload to the seller endpoint, with is_auth=1 instead of auth=0. The raw JSON
     * body is logged and then passed to the callback as a string.
     */
    public final void uploadGoodsImage(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_auth", "1");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/seller/goods/uploadImg", this, params, new File(filePath), new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    TLog.d(H5TakePhotoAndSaveDialog.this.tag, "upload:success " + response.body().toString());

                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * The file is read and base64-encoded into the form field "file", then sent as an ordinary
     * post to the generic upload endpoint rather than as a multipart file upload.
     */
    public final void uploadBase64(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("file", CommonUtils.convertToBase64(filePath));
        params.put("auth", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/upload", this, params, new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

}
