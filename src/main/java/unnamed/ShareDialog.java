/*
 * Dialog fragment for sharing a CommonShareData item to a WeChat chat, WeChat Moments, a WeChat
 * mini program, QQ, the clipboard or the system share sheet. newInstance stores the data and a
 * share type in the fragment arguments and puts the caller's QQ result listener in a static field.
 * initView reads these back, wires each button to a handler, creates the Tencent client and draws
 * a QR code of the share URL. The chat, Moments and QQ handlers dismiss the dialog after handing
 * off, and so does the share-sheet handler when there is a URL. onDestroy clears the static
 * listener only when this dialog installed it and the activity is not being recreated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ShareDialog extends BaseDialogFragment4 {

    public ShareDialogBinding3 shareBinding;
    public CommonShareData shareData;
    /**
     * Static, so it is shared by every instance. A dialog only clears the listener it used itself.
     */
    public static IUiListener shareListener;
    private IUiListener ownListener;
    public Tencent tencent;
    public int shareType;

    public static ShareDialog newInstance(CommonShareData shareData, IUiListener listener) {
        return newInstance(shareData, listener, 0, null);
    }

    /**
     * The listener is written to the static field only when non-null, so a null argument leaves
     * any earlier listener in place. The data and type travel in the arguments bundle so a
     * recreated fragment can read them again.
     */
    public static ShareDialog newInstance(CommonShareData shareData, IUiListener listener, int shareType, ShareCallback mCallback) {
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareData);
        bundle.putInt("mType", shareType);
        dialog.setArguments(bundle);
        if (listener != null) {
            shareListener = listener;
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        shareBinding = (ShareDialogBinding3) binding;
        // Falls back to a listener whose callbacks do nothing, so shareToQq has a listener to pass
        // even when no caller supplied one.
        if (shareListener == null) {
            shareListener = new IUiListener() {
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
        }
        // Remembering which object this dialog saw lets onDestroy tell whether a later dialog has
        // since replaced the static listener.
        ownListener = shareListener;
        shareData = (CommonShareData) getArguments().getSerializable("data");
        shareType = getArguments().getInt("mType", 0);
        shareBinding.flContent.setOnClickListener(v -> onCloseClick(v));
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        shareBinding.textCancel.setOnClickListener(v -> onCancelClick(v));
        shareBinding.textCopy.setOnClickListener(v -> onCopyClick(v));
        shareBinding.textWx.setOnClickListener(v -> onWechatClick(v));
        shareBinding.textPyq.setOnClickListener(v -> onMomentsClick(v));
        shareBinding.textQq.setOnClickListener(v -> onQqClick(v));
        shareBinding.textMore.setOnClickListener(v -> onMoreClick(v));
        // The QR code is drawn only for a non-empty share URL; otherwise the image is left unset
        // here.
        if (shareData != null && !TextUtils.isEmpty(shareData.getShare_url())) {
            Bitmap imgBit = QrCodeUtils.createQrCode(shareData.getShare_url());
            shareBinding.ivShareImageXcode1.setImageBitmap(imgBit);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyClick(View view) {
        CommonUtils.copyClipboard(getContext(), shareData.getShare_url());
    }

    private void onWechatClick(View view) {
        if (shareData == null) return;
        // Without mini-program details the link goes to a WeChat chat as a web page; with them it
        // goes as a mini program using scene 1.
        if (shareData.getShare_wechat_mini() == null) {
            shareToWechat(SendMessageToWX.Req.WXSceneSession);
            dismiss();
        } else {
            shareToWechatMini(1);
            dismiss();
        }
    }

    private void onMomentsClick(View view) {
        if (shareData == null) return;
        shareToWechat(SendMessageToWX.Req.WXSceneTimeline);
        dismiss();
    }

    private void onQqClick(View view) {
        if (shareData == null) return;
        shareToQq();
        dismiss();
    }

    private void onMoreClick(View view) {
        // Unlike the other share buttons, this one leaves the dialog open when there is no URL to
        // share.
        if (shareData != null && !TextUtils.isEmpty(shareData.getShare_url())) {
            CommonUtils.shareText(getActivity(), shareData.getShare_url());
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a listener installed by a newer dialog. The
        // configuration-change check keeps it for the dialog recreated after a change such as
        // rotation.
        if (shareListener != null && shareListener == ownListener
                && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            shareListener = null;
        }
    }

    private void shareToQq() {
        // When QQ is missing, a toast is shown and nothing is sent; onQqClick still dismisses the
        // dialog afterwards.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareData.getShare_title());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareData.getShare_desc());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareData.getShare_url());
        // Results go to the static listener, not to ownListener, so they reach whichever listener
        // is current when the share starts.
        tencent.shareToQQ(getActivity(), params, shareListener);
    }

    private void shareToWechat(int scene) {
        CommonUtils.shareWeiUrl(getActivity(), shareData.getShare_title(), shareData.getShare_desc(),
                shareData.getShare_url(), shareData.getLogo(), scene);
    }

    public final void shareToWechatMini(int scene) {
        if (shareData == null) return;
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // Every field comes from getShare_wechat_mini(). onWechatClick checks that value for null
        // before calling this method.
        miniProgramObject.webpageUrl = shareData.getShare_wechat_mini().getWeb_path_url();
        miniProgramObject.miniprogramType = shareData.getShare_wechat_mini().getMini_program_type();
        miniProgramObject.userName = shareData.getShare_wechat_mini().getUser_name();
        miniProgramObject.path = shareData.getShare_wechat_mini().getPath();
        CommonUtils.shareWeiMiniProgram(getActivity(), shareData.getShare_title(), shareData.getShare_desc(),
                shareData.getShare_wechat_mini().getHd_image_data(), miniProgramObject);

    }

    public interface ShareCallback {
    }
}
