/*
 * Dialog fragment that builds a goods share poster from the GoodsShareBean stored under the "data"
 * argument and offers six share actions in a horizontal list. initView fills two poster variants
 * and the list. A tap runs onShareItemClick, which first logs an analytics event and then copies
 * the link, saves the poster, shares to WeChat or QQ, or saves the poster and hands it to
 * CommonUtils.sharePic. Saving captures layoutSaveBg as a bitmap in saveViewAsImage, then writes
 * it through MediaStore on Android Q and later, or to a file after a storage permission request on
 * earlier versions. The static shareId, set by the factory methods, is posted to GlobalRequest
 * before the copy and chat-share actions.
 */
package unnamed;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PopupNavigationBackdrop;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog2 extends BaseDialogFragment4 {
    /**
     * Cast from the inherited viewBinding in initView; every click path and accessor below reads
     * it, so it must not be used before initView runs.
     */
    public ShareDialogBinding5 binding;
    /**
     * Created in initView and used by shareToQQ both for the install check and for the share call.
     */
    public Tencent tencent;
    public PopupNavigationBackdrop backdrop;

    /**
     * Passed as the result callback to tencent.shareToQQ.
     */
    public IUiListener qqListener;

    /**
     * Static, so it outlives each dialog; newInstanceWithSource sets it and newInstance clears
     * it.
     */
    public static String shareId;
    /**
     * Null when the "data" argument holds no bean; in that case the poster stays empty and
     * onShareItemClick returns before doing anything.
     */
    public GoodsShareBean goodsShare;

    /**
     * Its order is a contract: the index of each entry is the position that onShareItemClick and
     * reportShareEvent switch on.
     */
    public List shareItems = new ArrayList<>();
    public ShareAdapter adapter;

    // Accessors used by the listener classes of this dialog
    public static ShareDialogBinding5 getBinding(ShareDialog2 dialog) {
        return dialog.binding;
    }

    /**
     * Bridge that lets PermissionCallback run the private saveViewAsImage after a grant.
     */
    public static void saveView(ShareDialog2 dialog, View view, boolean share) {
        dialog.saveViewAsImage(view, share);
    }

    /**
     * Both context accessors return the same inherited context field; GotoSettingsListener uses
     * this one and PermissionRequestListener uses getDialogContext.
     */
    public static Context getActivityContext(ShareDialog2 dialog) {
        return dialog.context;
    }

    public static Context getDialogContext(ShareDialog2 dialog) {
        return dialog.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Assumes the base class inflated dialog_share_layout into a ShareDialogBinding5; any
        // other binding type throws ClassCastException here.
        binding = (ShareDialogBinding5) viewBinding;
        binding.flContent.setOnClickListener(v -> onBackgroundClick(v));
        // Both factory methods always put this key, but its value may still be null; the check
        // further down handles that case.
        goodsShare = (GoodsShareBean) getArguments().getSerializable("data");
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        qqListener = new IUiListener() {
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

        // Positions 0–5 are: copy link, save image, WeChat chat, WeChat timeline, QQ and "more".
        // They must stay aligned with the switch in onShareItemClick.
        shareItems.add(new ShareBean(R.drawable.icon_share_copy, "复制链接"));
        shareItems.add(new ShareBean(R.drawable.icon_share_download, "保存图片"));
        shareItems.add(new ShareBean(R.drawable.icon_share_wechat, "微信"));
        shareItems.add(new ShareBean(R.drawable.icon_share_circle, "朋友圈"));
        shareItems.add(new ShareBean(R.drawable.icon_share_qq, "QQ"));
        shareItems.add(new ShareBean(R.drawable.icon_share_more, "更多"));

        adapter = new ShareAdapter();
        // Clearing before addAll leaves the adapter holding exactly these six items.
        adapter.getData().clear();
        adapter.getData().addAll(shareItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view,position) -> {
            onShareItemClick(view,position);
        });

        binding.tvShareCancel.setOnClickListener(v -> onCancelClick(v));

        if (goodsShare != null) {
            // Promoted goods show the commission line "赚" plus the price. Other goods hide
            // tvPrice. Both branches fill the same money and unit fields.
            if (goodsShare.isIs_promote_good()){
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPriceTitle.setText("只要你的好友通过分享链接购买此商品并付款，你就能赚到佣金哦！");
                binding.tvShareImageGoodsMoney1.setText(AmountUtils.formatAmount(goodsShare.getShop_price()));
                binding.tvPrice.setText("赚" + goodsShare.getPrice());
                AmountUtils.formatAmount(binding.tvShareImageGoodsMoney2,goodsShare.getShop_price(),11,23,11,11);
                // The unit is shown after a slash; for example, unit "件" displays as "/件".
                binding.tvShareImageGoodsMoney2Unit.setText("/"+goodsShare.getUnit());
            }else {
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvPriceTitle.setText("让好友扫一扫，将好物分享给TA");
                binding.tvShareImageGoodsMoney1.setText(AmountUtils.formatAmount(goodsShare.getShop_price()));
                AmountUtils.formatAmount(binding.tvShareImageGoodsMoney2,goodsShare.getShop_price(),11,23,11,11);
                binding.tvShareImageGoodsMoney2Unit.setText("/"+goodsShare.getUnit());
            }
            // The poster has two variants, suffixed 1 and 2. Each receives the same thumbnail, and
            // further down the same QR code.
            GlideEngine.loadImage(context, goodsShare.getGoods_thumb(), binding.ivShareImageBigImg1,10);
            GlideEngine.loadImage(context, goodsShare.getGoods_thumb(), binding.ivShareImageBigImg2,10);
            binding.tvShareImageGoodsTitle1.setText(goodsShare.getGoods_name());
            // An empty or null goods_sn hides the number view instead of showing blank text.
            if (TextUtils.isEmpty(goodsShare.getGoods_sn())){
                binding.tvGoodsNumber.setVisibility(View.GONE);
            }else {
                binding.tvGoodsNumber.setVisibility(View.VISIBLE);
                binding.tvGoodsNumber.setText(goodsShare.getGoods_sn());
            }

            // For example, shop "A" and goods "B" give "【A】B".
            binding.tvShareImageGoodsTitle2.setText(String.format("【%s】%s",
                    goodsShare.getShop_name(),goodsShare.getGoods_name()));
            binding.ivShareImageXcode1.setImageBitmap(QrCodeUtils.createQrCode(goodsShare.getUrl()));
            binding.ivShareImageXcode2.setImageBitmap(QrCodeUtils.createQrCode(goodsShare.getUrl()));
            // Falls back to the bundled logo drawable when app_logo is empty.
            if (TextUtils.isEmpty(goodsShare.getApp_logo())) {
                GlideEngine.loadImage(getContext(),R.drawable.ic_logo_normal, binding.ivShareImageLogo,10);
            } else {
                GlideEngine.loadUrlImage(context, goodsShare.getApp_logo(), binding.ivShareImageLogo);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop normally clears backdrop already; this guard removes any leftover so that only
        // one backdrop exists after each start.
        if (backdrop != null){
            backdrop.remove();
        }
        // requireDialog throws if the fragment has no dialog, so this must stay in onStart, after
        // the dialog exists.
        backdrop = new PopupNavigationBackdrop(requireActivity(), requireDialog().getWindow(), getDimAmount(), Color.parseColor("#F6F6F6"));
    }

    @Override
    public void onStop() {
        // The backdrop is removed before super.onStop, and the field is nulled so that the next
        // onStart builds a new one.
        if (backdrop != null){
            backdrop.remove();
            backdrop = null;
        }
        super.onStop();
    }

    /**
     * Maps the list position to an event label: 0 copy link, 1 QR poster, 2 WeChat friend, 3
     * timeline, 4 QQ, and any other position, including 5 "more", to "其他". Requires a non-null
     * goodsShare, which the caller checks.
     */
    public void reportShareEvent(int position) {
        String targetType;
        switch (position){
            case 0:
                targetType = "复制链接";
                break;
            case 1:
                targetType = "二维码海报";
                break;
            case 2:
                targetType = "微信好友";
                break;
            case 3:
                targetType = "朋友圈";
                break;
            case 4:
                targetType = "手机qq";
                break;
            default:
                targetType = "其他";
                break;
        }
        VolcanoUtils.appLogGoodsShareEvent(
                goodsShare.getShop_type(), goodsShare.getShop_id(), goodsShare.getShop_name(),
                goodsShare.getRank(), goodsShare.getGoodsId(), goodsShare.getGoods_name(), goodsShare.getBrandName(),
                goodsShare.getShop_price(), goodsShare.getShop_price(), targetType,
                goodsShare.getGoods_first_cate_id(), goodsShare.getGoods_first_cate(),
                goodsShare.getGoods_second_cate_id(), goodsShare.getGoods_second_cate(),
                goodsShare.getBrand_id(),
                TextUtils.isEmpty(goodsShare.getGift_activity_id()) ? "" : goodsShare.getGift_activity_id(), goodsShare.getFavourable_activity_id(),
                goodsShare.getFavourable_activity_type(), goodsShare.getGoods_url(),
                goodsShare.getActivity_name());
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * The event is reported before the action runs, so it is logged even when the action then
     * stops early, for example on an empty URL or when QQ is not installed.
     */
    private void onShareItemClick(View v, int position) {
        if (goodsShare == null){
            return;
        }
        reportShareEvent(position);
        switch (position) {
            case 0:
                // With an empty URL nothing is copied and shareId is not posted, although the
                // event has already been logged.
                if (goodsShare == null || TextUtils.isEmpty(goodsShare.getUrl())) {
                    return;
                }
                // shareId is posted with type "2" for positions 0, 2, 3 and 4, but not for saving
                // (1) or "more" (5).
                if (!TextUtils.isEmpty(shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareId, "2");
                }
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", goodsShare.getUrl());
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("复制成功");
                break;
            case 1:
                // From Q onward no storage permission is checked here; the image goes straight to
                // saveViewAsImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveViewAsImage(binding.layoutSaveBg, false);
                } else {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // The flag is written by PermissionCallback; false, the default, means no
                    // denial has been recorded yet.
                    boolean always = (boolean) PreferencesManger.getValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                    // If the permission is missing, a recorded denial leads to a dialog whose
                    // positive button opens app settings. Otherwise the dialog's positive button
                    // fires the system request through PermissionRequestListener, whose callback
                    // saves the image once the permission is granted.
                    if (!XXPermissions.isGranted(context, perms)) {
                        //权限没有开启
                        if (always) {
                            //拒绝且不在询问，跳转到设置页面
                            new MessageDialog(context).build()
                                    .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                                    .setMessage("请在设置中开启存储权限，用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new CancelClickListener(this))
                                    .setPositiveButton("去设置", new GotoSettingsListener(this)).show();
                        } else {
                            //未拒绝过权限，弹出一个系统权限请求
                            new MessageDialog(context).build()
                                    .setTitle(String.format("允许“%s”使用手机存储？", PreferencesManger.getValue("shop_name", "应用")))
                                    .setMessage("用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new DismissClickListener(this))
                                    .setPositiveButton("确定", new PermissionRequestListener(this, perms)).show();
                        }
                    } else {
                        //权限已开启
                        saveViewAsImage(binding.layoutSaveBg, false);
                    }
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareId, "2");
                }
                // If mini-program data is present, a chat share sends the mini program; otherwise
                // it sends a web link.
                GoodsShareBean.ShareWechatMiniDTO wechatMiniDTO = goodsShare.getShare_wechat_mini();
                if (wechatMiniDTO == null) {
                    //分享网页
                    shareToWeChat(context, SendMessageToWX.Req.WXSceneSession, goodsShare);
                } else {
                    //分享小程序
                    shareToWeChatMini(context, SendMessageToWX.Req.WXSceneSession, goodsShare);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareId, "2");
                }
                // A timeline share always sends the web link, even when mini-program data exists.
                shareToWeChat(context, SendMessageToWX.Req.WXSceneTimeline, goodsShare);
                break;
            case 4:
                if (!TextUtils.isEmpty(shareId)) {
                    GlobalRequest.postShareGoodsOrStore(getContext(), shareId, "2");
                }
                shareToQQ(goodsShare);
                break;
            case 5:
                // Unlike position 1, no explanatory dialog is shown here; before Q,
                // saveViewAsImage requests the permission directly, and share=true routes the
                // result to CommonUtils.sharePic instead of the "saved" toast.
                saveViewAsImage(binding.layoutSaveBg, true);
                break;
        }
    }


    /**
     * Stops with a toast when QQ is not installed. Otherwise it sends a default-type share built
     * from the title, description and URL of the goodsShare field. The share is only sent when the
     * fragment is still attached to an activity.
     */
    public final void shareToQQ(GoodsShareBean goodsShare) {
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, this.goodsShare.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, this.goodsShare.getDesc());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, this.goodsShare.getUrl());
        if (getActivity() != null) {
            tencent.shareToQQ(getActivity(), params, qqListener);
        }
    }

    /**
     * 分享微信小程序
     */
    public final void shareToWeChatMini(Context c, int target, GoodsShareBean goodsDetail) {
        if (goodsDetail == null) {
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = goodsDetail.getShare_wechat_mini().getWeb_path_url();
        // A mini_program_type that is not numeric makes Integer.parseInt throw
        // NumberFormatException, which aborts the share.
        miniProgramObj.miniprogramType = Integer.parseInt(goodsDetail.getShare_wechat_mini().getMini_program_type());
        //小程序原始id
        miniProgramObj.userName = goodsDetail.getShare_wechat_mini().getUser_name();
        miniProgramObj.path = goodsDetail.getShare_wechat_mini().getPath(); // 小程序页面路径

        // The title, description and image data come from the goodsShare field, while the
        // mini-program fields above come from goodsDetail.
        CommonUtils.shareWeiMiniProgram(c, goodsShare.getTitle(), goodsShare.getDesc(),
                goodsShare.getShare_wechat_mini().getHd_image_data(), miniProgramObj);
    }

    /**
     * target is the WeChat scene: WXSceneSession from position 2, WXSceneTimeline from position 3.
     */
    public final void shareToWeChat(Context c, int target, GoodsShareBean goodsDetail) {
        CommonUtils.shareWeiUrl(c, goodsShare.getTitle(), goodsShare.getDesc(),
                goodsShare.getUrl(), goodsShare.getApp_logo(), target);


    }

    /**
     * The loading dialog shown here has to be cancelled by whichever save path finishes. The file
     * path is used only before Q; for example, a time of 12345 ms gives "<external
     * root>/Pictures/12345.png".
     */
    private void saveViewAsImage(View rootView, boolean share) {
        CommonUtils.showLoadingDialog(getContext());
        String bmpPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Pictures/" + System.currentTimeMillis() + ".png";
        // 启用DrawingCache并创建位图
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        //测量布局大小，然后截图
        rootView.measure(View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rootView.getHeight(), View.MeasureSpec.EXACTLY));
        // Measuring with EXACTLY at the current width and height, and laying out at the current x
        // and y, keeps the size and position unchanged while refreshing the layout used for
        // capture.
        rootView.layout((int) rootView.getX(), (int) rootView.getY(),
                (int) rootView.getX() + rootView.getMeasuredWidth(), (int) rootView.getY() + rootView.getMeasuredHeight());
        //得到截图
        Bitmap bmp = Bitmap.createBitmap(rootView.getDrawingCache(), 0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        // 销毁View的DrawingCache
        rootView.setDrawingCacheEnabled(false);
        rootView.destroyDrawingCache();
        // bmp and share are captured by the callback, so the write happens only after the
        // permission result arrives; a denial shows a toast and cancels the loading dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmap(bmp, share);
        } else {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            XXPermissions.with(context).permission(perms).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    saveBitmapToFile(bmp, bmpPath, share);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.show("权限获取失败");
                    CommonUtils.cancelLoadingDialog();
                }
            });
        }
    }

    /**
     * 保存位图到本地
     */
    public void saveBitmapToFile(Bitmap bitmap, String filename, boolean share) {
        // realFileName follows the path actually written, so the toast and sharePic use the
        // fallback path when the first location fails.
        String realFileName = filename;
        File file = new File(filename);
        // An existing file at the same path is deleted, parent folders are created, and an empty
        // file is created; if creation fails, the file is retried under the app's external files
        // directory with a new time-based name.
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            //尝试使用外部存储
            String bmpPath = getContext().getExternalFilesDir(null).getAbsolutePath()
                    + "/Pictures/" + System.currentTimeMillis() + ".png";
            file = new File(bmpPath);
            realFileName = bmpPath;
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e1) {
                ToastUtils.show("保存失败");
                e1.printStackTrace();
                CommonUtils.cancelLoadingDialog();
            }
        }
        // try-with-resources closes the stream on every path. The PNG format is lossless, so the
        // quality value 90 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // The "saved" toast appears only for a plain save. The loading dialog is cancelled
            // before the media scan broadcast and the share call.
            if (!share) {
                ToastUtils.show("保存成功,路径：" + realFileName);
            }
            CommonUtils.cancelLoadingDialog();
            //通知相册更新
            Uri localUri = Uri.fromFile(file);
            // This broadcast asks the media scanner to index the new file so that it appears in
            // the gallery.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            getContext().sendBroadcast(localIntent);
            if (share) {
                CommonUtils.sharePic(getContext(), realFileName);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
            CommonUtils.cancelLoadingDialog();
        }

    }

    /**
     * 保存图片
     *
     * @param bitmap 图片bitmap
     */
    private void saveBitmap(Bitmap bitmap, boolean share) {
        try {
            // MediaStoreImageUtils returns the content URI, which is used for sharing instead of a
            // file path. No storage permission is needed on this path.
            Uri uri = MediaStoreImageUtils.savePngToPictures(getContext(), bitmap);
            if (!share) {
                ToastUtils.show("已保存到系统相册");
            } else {
                CommonUtils.sharePic(getContext(), uri);
            }
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            Log.e("ShareDialog", "保存图片失败", e);
        } finally {
            // finally cancels the loading dialog whether the save succeeds, fails with
            // IOException, or fails with any other exception.
            CommonUtils.cancelLoadingDialog();
        }
    }

    /**
     * Clears the static shareId, so no value set earlier is reused.
     */
    public static ShareDialog2 newInstance(GoodsShareBean goodsShare) {
        shareId = null;
        // Puts the bean under "data", the key initView reads; newInstanceWithSource builds the
        // same bundle.
        ShareDialog2 dialog = new ShareDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsShare);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Same as newInstance, except that sourceId is kept and later posted through GlobalRequest by
     * onShareItemClick.
     */
    public static ShareDialog2 newInstanceWithSource(GoodsShareBean goodsShare, String sourceId) {
        // Set before the instance is created and shared by every later dialog until newInstance
        // clears it.
        shareId = sourceId;
        ShareDialog2 dialog = new ShareDialog2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goodsShare);
        dialog.setArguments(bundle);
        return dialog;
    }


}
