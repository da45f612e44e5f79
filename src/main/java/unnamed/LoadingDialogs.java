/*
 * Builds loading dialogs from the lv_dialog_loading layout in the MyDialogStyle theme. The plain
 * variant shows a fixed wait message and loads an animated GIF into the image, while the tip
 * variant shows the caller's text and loads no animation. Both can be dismissed with back but not
 * by touching outside. Both span the full width at wrapped height and are centred.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public abstract class LoadingDialogs {

    public static Dialog createLoadingDialog(Context context) {
        // Returns null for a null context or a finishing activity, so callers must check the
        // result.
        if (context == null) return null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.lv_dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        tipTextView.setText("请稍候...");
        ImageView loadingImage = (ImageView) v.findViewById(R.id.iv_loading_animation);
        // The context must be an Activity; any other context fails this cast.
        Activity activity = (Activity) context;
        if (activity.isFinishing()) return null;
        try {
            // A failed GIF load is only printed, and the dialog is still built with an empty
            // image.
            Glide.with(context).asGif().load(R.drawable.loading_animation).into(loadingImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // These window attributes override the content params: full width, with height wrapped to
        // the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        return loadingDialog;
    }

    /**
     * Unlike createLoadingDialog, this variant makes no null or finishing check, and the context
     * need not be an Activity.
     */
    public static Dialog createLoadingDialogWithTip(Context context, String tips) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.lv_dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        tipTextView.setText(tips);
        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        return loadingDialog;
    }
}
