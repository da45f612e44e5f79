/*
 * Shows a share sheet for an inquiry goods item: newInstance stores the bean in the arguments, and
 * initView reads it back, fills the card views and QR codes, and lists six share actions in a
 * horizontal RecyclerView. A tap on an action is routed by its position to link copying, saving
 * the card as an image, WeChat, QQ, or a system share of the saved image. Saving renders the
 * layoutSaveBg view to a bitmap, then writes it through MediaStore on Android 10 and later, or to
 * the public Pictures folder after a storage permission flow on older versions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RfqShareDialog extends BaseDialogFragment4 {
    /**
     * Shared by every instance and only read here; when non-empty, copy link, WeChat and QQ
     * actions first report the share through GlobalRequest with type "2".
     */
    public static String goodsId;

    public ShareDialogBinding8 binding;
    public ShareAdapter shareAdapter;
    /**
     * Read from the "data" argument in initView; when it is null the card stays empty and every
     * share tap is ignored.
     */
    public RFQGoodsShareBean shareBean;
    public Tencent tencent;
    public IUiListener qqShareListener;

    public List<ShareBean> shareItems = new ArrayList<>();

    /**
     * The bean travels in the fragment arguments under "data", the same key initView reads, so it
     * must be Serializable.
     */
    public static RfqShareDialog newInstance(RFQGoodsShareBean shareBean) {
        RfqShareDialog dialog = new RfqShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_rfq_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView is expected to hold the binding for dialog_share_rfq_layout; anything else
        // makes this cast throw.
        binding = (ShareDialogBinding8) rootView;
        binding.flContent.setOnClickListener(this::onCloseClick);
        shareBean = (RFQGoodsShareBean) getArguments().getSerializable("data");

        // The Tencent instance must exist before shareToQQ runs; the listener built here is passed
        // to each QQ share and ignores every outcome.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        };

        // The order of these six items fixes the positions tested in onShareItemClick: 0 copy
        // link, 1 save image, 2 WeChat chat, 3 Moments, 4 QQ, 5 more.
        shareItems.add(new ShareBean(R.mipmap.icon_share_copy, "复制链接"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_download, "保存图片"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_wechat, "微信"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_circle, "朋友圈"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_qq, "QQ"));
        shareItems.add(new ShareBean(R.mipmap.icon_share_more, "更多"));
        shareAdapter = new ShareAdapter();
        // The adapter's own list is cleared before refilling, so its positions match shareItems
        // exactly.
        shareAdapter.getData().clear();
        shareAdapter.getData().addAll(shareItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(this::onShareItemClick);
        binding.tvShareCancel.setOnClickListener(this::onCancelClick);
        // Every goods field below comes from the first goods entry, so the bean needs at least
        // one; with an empty list get(0) throws.
        if (shareBean != null) {
            GlideEngine.loadUrlImage(context, shareBean.getPortrait(), binding.ivShareImageIcon);
            binding.tvName.setText(String.format("%s的分享", shareBean.getName()));
            binding.tvShareImageDateline.setText(String.format("本次分享创建时间%s", shareBean.getTime()));
            binding.tvGoodsName.setText(shareBean.getGoods().get(0).getGoods_name());
            binding.tvGoodsBrand.setText(shareBean.getGoods().get(0).getBrand_name());
            binding.tvGoodsModels.setText(shareBean.getGoods().get(0).getGoods_sn());
            // Number and unit are joined with no space, for example 10 and pcs show as 10pcs.
            binding.tvGoodsNumber.setText(shareBean.getGoods().get(0).getNumber() + shareBean.getGoods().get(0).getUnit());
            binding.tvGoodsDesc.setText(shareBean.getGoods().get(0).getDesc());
            // The same URL is encoded into two separate bitmaps, one for the small QR view and one
            // for the big one.
            binding.ivShareImageXcode.setImageBitmap(QrCodeUtils.createQrCode(shareBean.getUrl()));
            binding.ivShareImageXcodeBig.setImageBitmap(QrCodeUtils.createQrCode(shareBean.getUrl()));
            binding.tvInquiryShareWord.setText(shareBean.getInquiry_share_word());
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * position is the adapter index from the list built in initView; taps are ignored without a
     * bean or at any other position.
     */
    private void onShareItemClick(View view, int position) {
        if (shareBean!=null){
            if (position == 0) {
                //复制链接
                if (shareBean != null && !TextUtils.isEmpty(shareBean.getUrl())) {
                    // An empty URL skips both the share report and the copy.
                    if (!TextUtils.isEmpty(goodsId))
                        GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                    CommonUtils.copyClipboard(context, shareBean.getUrl());
                }
            } else if (position == 1) {
                //保存图片
                saveWithPermission(false);
            }else if (position==2){
                //微信好友
                if (!TextUtils.isEmpty(goodsId))
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                // WXSceneSession sends the link to a single chat.
                shareToWeChat(context, SendMessageToWX.Req.WXSceneSession, shareBean);
            }else if (position==3){
                //微信朋友圈
                if (!TextUtils.isEmpty(goodsId))
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                // WXSceneTimeline posts the same link to Moments instead of a chat.
                shareToWeChat(context, SendMessageToWX.Req.WXSceneTimeline, shareBean);
            } else if (position == 4) {
                //QQ
                if (!TextUtils.isEmpty(goodsId))
                    GlobalRequest.postShareGoodsOrStore(getContext(), goodsId, "2");
                shareToQQ(shareBean);
            } else if (position == 5) {
                //更多
                saveWithPermission(true);
            }
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Title and description come from the field shareBean while the URL comes from the argument;
     * every caller here passes the field itself, so both refer to the same bean.
     */
    public final void shareToWeChat(Context context, int type, RFQGoodsShareBean shareBean1) {
        //分享到微信
        CommonUtils.shareWeiUrl(context, shareBean.getTdk().getTitle(), shareBean.getTdk().getDesc(), shareBean1.getUrl(), "", type);
    }

    public final void shareToQQ(RFQGoodsShareBean bean) {
        // Stops with a toast when QQ is missing, before any bundle is built.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        // A default-type QQ share sends a link card built from the title, summary and target URL.
        final Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", shareBean.getTdk().getTitle());
        params.putString("summary", shareBean.getTdk().getDesc());
        params.putString("targetUrl", shareBean.getUrl());

        // getActivity returns null once the fragment is detached, and then nothing is shared.
        if (getActivity() != null)
            tencent.shareToQQ(getActivity(), params, qqShareListener);
    }

    //保存图片
    public final void saveWithPermission(boolean isMore) {
        // On Android 10 (Q) and later the image goes through MediaStore, which does not need the
        // storage permission, so the flow below is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveViewAsImage(binding.layoutSaveBg, isMore);
            return;
        }

        // Without the permission, a dialog is shown and the image is only saved later from the
        // grant callback; a stored flag under the permission's name records an earlier denial.
        if (!XXPermissions.isGranted(context, Permission.WRITE_EXTERNAL_STORAGE)) {
            boolean cancel = (boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false);
            // After a denial the dialog can only send the user to system settings; the save is not
            // started again when they return.
            if (cancel) {
                new MessageDialog(context).build()
                        .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启存储权限，用于保存图片等")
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
                        }).show();
            } else {
                // First attempt: explain the need, then ask through XXPermissions only after the
                // user confirms.
                new MessageDialog(context).build()
                        .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于保存图片等")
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
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // all is true only when every requested permission
                                                // was granted; clearing the flag means a later
                                                // refusal starts over with this request dialog.
                                                if (all) {
                                                    PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                                    saveViewAsImage(binding.layoutSaveBg, isMore);
                                                } else {
                                                    // On a partial grant the flag is set if storage is
                                                    // still denied, so the next attempt goes straight to
                                                    // the settings dialog.
                                                    List<String> deniedPermissions = XXPermissions.getDenied(getActivity(), Permission.WRITE_EXTERNAL_STORAGE);
                                                    for (String permission : deniedPermissions) {
                                                        switch (permission) {
                                                            case Permission.WRITE_EXTERNAL_STORAGE:
                                                                PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                                break;
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // A denial sets the same flag, whether or not the
                                                // user chose never to be asked again.
                                                for (String permission : permissions) {
                                                    switch (permission) {
                                                        case Permission.WRITE_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                            break;
                                                    }
                                                }
                                            }
                                        });
                            }
                        })
                        .show();
            }
            // Returns without saving; saving only continues inside the grant callback.
            return;
        }
        // Permission already held: clear any earlier denial flag and save at once.
        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
        saveViewAsImage(binding.layoutSaveBg, isMore);
    }

    /**
     * Renders the view through its drawing cache at its current size, then picks the save path by
     * SDK level; fileName is only used on the path before Q.
     */
    private void saveViewAsImage(View view, boolean isMore) {
        // Files are named by the current time in milliseconds, so two saves in the same
        // millisecond share a name and the second replaces the first.
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/"
                + System.currentTimeMillis() + ".png";

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // EXACTLY specs with the current width and height, plus a layout at the current position,
        // keep the view's on-screen size; a view of zero width or height makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToPictures(bitmap, isMore);
            return;
        }

        saveBitmapToFile(bitmap, fileName, isMore);
    }

    /**
     * Replaces any file with the same name, writes the PNG (the quality 90 has no effect on
     * lossless PNG), then asks the media scanner to index the file so the gallery shows it.
     */
    public void saveBitmapToFile(Bitmap bitmap, String strFileName, boolean isMore) {
        try {
            File file = new File(strFileName);
            if (file.exists()) {
                file.delete();
            }
            // The result of mkdirs is not checked; if the folder still does not exist,
            // createNewFile throws an IOException.
            file.getParentFile().mkdirs();
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();
            }
            // The path toast appears for both the save and the more actions.
            ToastUtils.show("保存成功,路径：" + strFileName);

            //更新相册显示
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(intent);
            // For the more action the saved file is then handed to the system share through
            // CommonUtils.sharePic.
            if (isMore)
                CommonUtils.sharePic(getContext(), strFileName);
        } catch (FileNotFoundException e) {
            // Errors are only printed to the log, with no toast.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * MediaStoreImageUtils returns the new image's Uri, which is shared directly for the more
     * action; otherwise a toast confirms the save, and an IOException shows a failure toast.
     */
    private void saveBitmapToPictures(Bitmap bitmap, boolean isMore) {
        try {
            Uri uri = MediaStoreImageUtils.savePngToPictures(getContext(), bitmap);
            if (isMore) {
                CommonUtils.sharePic(getContext(), uri);
            } else {
                ToastUtils.show("已保存到系统相册");
            }
        } catch (IOException e) {
            ToastUtils.show("保存失败");
        }
    }

}
