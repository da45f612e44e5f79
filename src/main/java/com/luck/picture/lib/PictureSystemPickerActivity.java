/*
 * Lets the user pick media through the system picker, or through the inherited camera flow when
 * the first item of the source dialog is chosen. The picker result is read as a list of content
 * URIs and checked against count limits. Each URI is then copied into a temp file in the cache
 * directory and described by a new LocalMedia. When a.Y is set, image entries are cropped one at a
 * time, and cropIndex and selectedMedia carry progress between crop results and across recreation.
 * Launch, count, copy and crop failures end in cancelPicking, which sets RESULT_CANCELED.
 */
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ErrorUtils;
import unnamed.ListSelectionListener;
import unnamed.ToastUtils;
import unnamed.ImageCropUtils;

/**
 * 系统选择器入口：可先选择拍照或从相册选择；选中的文件复制到应用缓存目录并补全 LocalMedia 信息，
 * 需要裁剪时逐张裁剪图片，最后返回结果。
 */
public class PictureSystemPickerActivity extends PictureSelectorCameraEmptyActivity {

    /** 当前准备裁剪的媒体下标，保存在实例状态中 */
    private int cropIndex;
    /** 复制完成后的媒体列表，裁剪时逐个回填路径，保存在实例状态中 */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Index 0 is the first dialog label (拍摄视频 or 拍照), and any other index opens the system picker.
     * a.b_3 is set before super.m0() so that onActivityResult later forwards every result to the
     * superclass.
     */
    private void onSourceChosen(DialogInterface dialog, int which) {
        if (which == 0) {
            // 标记为拍照流程，后续结果交由父类处理
            a.b_3 = true;
            super.m0();
        } else {
            launchSystemPicker();
        }
    }

    /**
     * Dismissing the source dialog without a choice cancels the whole pick with no toast, since
     * the message is null.
     */
    private void onChooserCancelled(DialogInterface dialog) {
        cancelPicking(null);
    }

    @Override
    public void m0() {
        // When a.P is set the user chooses a source first, and the early return keeps the picker
        // closed until a choice is made.
        if (a.P) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{a.a == 2 ? "拍摄视频" : "拍照", "从相册选择"},
                            (dialog, which) -> onSourceChosen(dialog, which))
                    .setOnCancelListener(dialog -> onChooserCancelled(dialog))
                    .show();
            return;
        }
        launchSystemPicker();
    }

    /**
     * 启动系统选择器。API 33 及以上且非音频类型时走 ACTION_PICK_IMAGES，其余情况走 ACTION_OPEN_DOCUMENT；
     * 找不到可用选择器时回退到 ACTION_OPEN_DOCUMENT。
     */
    private void launchSystemPicker() {
        // imagesOnly is false only when a.a is 3, and that audio case always takes
        // ACTION_OPEN_DOCUMENT because ACTION_PICK_IMAGES serves only images and videos.
        boolean imagesOnly = a.a != 3;
        // Multi-select is off if either a.o or a.p is 1. For example, a.o = 2 with a.p = 9 allows
        // several items, while a.o = 2 with a.p = 1 does not.
        boolean multiPick = a.o != 1 && a.p != 1;
        Intent docIntent = new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && imagesOnly
                ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT);
        if (a.a == 1) {
            docIntent.setType("image/*");
        } else if (a.a == 2) {
            docIntent.setType("video/*");
        } else if (!imagesOnly) {
            // 音频走 OPEN_DOCUMENT
            docIntent.setType("audio/*");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 图片和视频：用 */* 作基类型，由 EXTRA_MIME_TYPES 限定子类型
            docIntent.setType("*/*");
            docIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && imagesOnly) {
            if (multiPick) {
                // 多选上限不超过系统允许的最大值
                int max = a.p > 1 ? Math.min(a.p, MediaStore.getPickImagesMaxLimit())
                        : MediaStore.getPickImagesMaxLimit();
                // The picker rejects a maximum above getPickImagesMaxLimit. For example, a.p = 50
                // with a system limit of 100 passes 50, and a.p of 0 passes the full limit.
                docIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
            }
        } else {
            // OPENABLE limits results to URIs that can be opened as streams, which the copy step
            // needs for openInputStream.
            docIntent.addCategory(Intent.CATEGORY_OPENABLE);
            docIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiPick);
        }
        try {
            // onActivityResult uses 4201 to recognise the picker result.
            startActivityForResult(docIntent, 4201);
        } catch (ActivityNotFoundException e) {
            // 无可用选择器时回退 OPEN_DOCUMENT
            docIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            docIntent.addCategory(Intent.CATEGORY_OPENABLE);
            if (docIntent.getType() == null) {
                docIntent.setType("*/*");
                docIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            docIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiPick);
            // The picker-only limit extra is dropped because OPEN_DOCUMENT uses
            // EXTRA_ALLOW_MULTIPLE instead.
            docIntent.removeExtra(MediaStore.EXTRA_PICK_IMAGES_MAX);
            try {
                startActivityForResult(docIntent, 4201);
            } catch (ActivityNotFoundException ex) {
                // No app handles either action, so the pick is cancelled with a toast.
                cancelPicking("当前设备无法打开系统选择器");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This check comes before the request code, so once the camera source was chosen every
        // result, including 4201 and crop codes, goes to the superclass.
        if (a.b_3) {
            // 拍照流程交由父类处理
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode != 4201 && requestCode != UCrop.REQUEST_CROP) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            // Only a UCrop error shows a toast, while a user cancel or a null Intent closes
            // silently.
            String msg = resultCode == UCrop.RESULT_ERROR ? "图片裁剪失败，请重试" : null;
            cancelPicking(msg);
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            // 逐个裁剪回调，按顺序将裁剪产物回填对应媒体
            Uri uri = UCrop.getOutput(data);
            if (uri == null) {
                cancelPicking("图片裁剪失败，请重试");
                return;
            }
            // cropIndex points at the entry that cropNextOrFinish sent to crop, so the
            // post-increment fills that entry and moves on. Saved instance state keeps this
            // pairing after recreation.
            LocalMedia cropResult = selectedMedia.get(cropIndex++);
            cropResult.O(true);
            cropResult.P(uri.getPath());
            cropResult.M(uri.getPath());
            cropResult.I(uri.getPath());
            cropNextOrFinish();
            return;
        }
        // 多选结果在 ClipData 中（去重），单选结果在 getData() 中
        final ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri cUri = clipData.getItemAt(i).getUri();
                // contains keeps only the first occurrence of a repeated URI, so [u1, u2, u1]
                // becomes [u1, u2].
                if (!uris.contains(cUri)) uris.add(cUri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // 范围校验：单选则上限为 1，多选用 a.p
        int maxLimit = a.o == 1 ? 1 : a.p;
        // The count must be at least a.q and, when maxLimit is positive, at most maxLimit. For
        // example, a.o = 2, a.p = 9 and a.q = 1 accept 1 to 9 URIs and reject 10, while a.p = 0
        // leaves no upper bound.
        if (uris.isEmpty() || uris.size() < a.q
                || (maxLimit > 0 && uris.size() > maxLimit)) {
            cancelPicking("所选文件数量不符合要求，请重新选择");
            return;
        }
        // Z() is called before the copy starts, and F() is called in both the success and the
        // failure callback.
        Z();
        PictureThreadUtils.h(new PictureThreadUtils.d() {
            /** 本次复制产生的临时文件，复制失败时全部清理 */
            private final ArrayList<File> tempFiles = new ArrayList<>();

            @Override
            public ArrayList d() throws IOException {
                ArrayList<LocalMedia> copied = new ArrayList<>();
                for (Uri uri : uris) {
                    // A null MIME type, or one outside image/ and video/ (with audio/ allowed only
                    // when a.a is 3), aborts the whole batch, not just this file.
                    String mime = getContentResolver().getType(uri);
                    // 过滤不支持的文件类型
                    if (mime == null
                            || !(mime.startsWith("image/") || mime.startsWith("video/")
                            || (PictureSystemPickerActivity.this.a.a == 3 && mime.startsWith("audio/")))) {
                        ErrorUtils.report("不支持的文件类型");
                        throw new IOException("不支持的文件类型");
                    }
                    String ext = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(mime);
                    // The suffix comes from the MIME type, falling back to .tmp when MimeTypeMap
                    // knows no extension. The file is recorded in tempFiles before copying so that
                    // a failed copy is still deleted in h().
                    File tempFile = File.createTempFile("selected_",
                            ext == null ? ".tmp" : "." + ext, getCacheDir());
                    tempFiles.add(tempFile);
                    try (InputStream is = getContentResolver().openInputStream(uri);
                         FileOutputStream os = new FileOutputStream(tempFile)) {
                        // openInputStream can return null, and throwing here ends the batch
                        // through the same failure path as other read errors.
                        if (is == null) throw new IOException("无法读取所选文件");
                        // The content is streamed in 8 KB chunks until read returns -1, and
                        // try-with-resources closes both streams even when a write fails.
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) os.write(buf, 0, len);
                    }
                    LocalMedia media = new LocalMedia();
                    // Every path setter starts with the absolute path of the local temp copy.
                    media.b0(tempFile.getAbsolutePath());
                    media.d0(tempFile.getAbsolutePath());
                    media.M(tempFile.getAbsolutePath());
                    media.I(tempFile.getAbsolutePath());
                    media.V(mime);
                    // The temp file name is only a default, replaced when the provider returns a
                    // non-null DISPLAY_NAME.
                    media.R(tempFile.getName());
                    try (Cursor cursor = getContentResolver().query(uri,
                            new String[]{android.provider.OpenableColumns.DISPLAY_NAME},
                            null, null, null)) {
                        if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                            media.R(cursor.getString(0));
                        }
                    }
                    // The size is the length of the copied file, so it counts the bytes actually
                    // written.
                    media.e0(tempFile.length());
                    media.L(PictureSystemPickerActivity.this.a.a);
                    // 仅解码边界以读取宽高
                    if (mime.startsWith("image/")) {
                        // Decoding only the bounds reads the header without allocating a bitmap,
                        // and a file that can't be decoded reports -1 for both sizes. Videos and
                        // audio get no dimensions here.
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(tempFile.getAbsolutePath(), opts);
                        media.f0(opts.outWidth);
                        media.S(opts.outHeight);
                    }
                    copied.add(media);
                }
                return copied;
            }

            @Override
            public void i(Object result) {
                finishWith((ArrayList<LocalMedia>) result);
            }

            public void finishWith(ArrayList<LocalMedia> result) {
                F();
                // The list must be replaced and cropIndex reset to 0 before cropNextOrFinish,
                // which walks selectedMedia from cropIndex.
                selectedMedia = result;
                cropIndex = 0;
                cropNextOrFinish();
            }

            @Override
            public void h(Throwable throwable) {
                for (File tempFile : tempFiles) {
                    // delete() also returns false when the file is already gone, so the warning
                    // appears only if the file still exists.
                    if (!tempFile.delete() && tempFile.exists()) {
                        Log.w("PictureSystemPicker", "未能清理本次选择的临时文件");
                    }
                }
                F();
                // Every copy failure, including an unsupported type, shows this same message after
                // cleanup.
                cancelPicking("无法读取所选文件，请重新选择");
            }
        });
    }

    /** 继续裁剪下一张图片，全部处理完后返回结果 */
    private void cropNextOrFinish() {
        // Without a.Y the list is returned as it is. With a.Y, entries whose u() doesn't start
        // with image/ are skipped, and the first image goes to ImageCropUtils.startCrop before
        // returning, so the crop result re-enters here. For example, [video, image, image] skips
        // index 0, crops 1 and then 2, and at cropIndex 3 calls M(selectedMedia).
        if (a.Y) {
            while (cropIndex < selectedMedia.size()) {
                LocalMedia media = selectedMedia.get(cropIndex);
                // 仅图片需要裁剪
                if (media.u().startsWith("image/")) {
                    ImageCropUtils.startCrop(this, Build.VERSION.SDK_INT >= 29
                                    ? Uri.fromFile(new File(media.z())).toString() : media.z(),
                            media.u());
                    return;
                }
                cropIndex++;
            }
        }
        M(selectedMedia);
    }

    private void cancelPicking(String msg) {
        if (msg != null) {
            ToastUtils.show(this, msg);
        }
        // 通知回调本次选择已取消
        ListSelectionListener listener = PictureSelectionConfig.i1;
        // The listener is a static field of PictureSelectionConfig and may be null.
        if (listener != null) {
            listener.onCancel();
        }
        setResult(RESULT_CANCELED);
        G();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // State is restored before super.onCreate, so the fields already hold the saved list and
        // index when the superclass code runs.
        if (savedInstanceState != null) {
            // 恢复已选媒体与裁剪进度
            selectedMedia = savedInstanceState.getParcelableArrayList("picker_selected");
            // getParcelableArrayList returns null when the key is absent, so the list falls back
            // to empty.
            if (selectedMedia == null) selectedMedia = new ArrayList<>();
            cropIndex = savedInstanceState.getInt("picker_crop_index");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the list and cropIndex lets a crop result delivered after recreation fill the
        // same entry it was started for.
        outState.putParcelableArrayList("picker_selected", selectedMedia);
        outState.putInt("picker_crop_index", cropIndex);
        super.onSaveInstanceState(outState);
    }
}
