/*
 * Builder-style wrapper around a custom dialog. build must run first: it inflates the layout,
 * finds the views and creates the Dialog, and setCancelable and both button setters depend on
 * those views. Text from setMessage and the button setters is only stored at first; show copies it
 * into the views through applyContent and then displays the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UploadDialog {
    public Context context;
    public Dialog dialog;
    public LinearLayout background;
    public TextView title, message;
    public TextView negativeButton, positiveButton;

    public Display display;
    //定义属性
    public String messageText;
    public String negativeText;
    public String positiveText;
    public int gravity = Gravity.LEFT;


    /**
     * Keeps the default display so that build can size the dialog from the screen.
     */
    public UploadDialog(Context cx) {
        context = cx;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();


    }

    public static Dialog getDialog(UploadDialog uploadDialog) {
        return uploadDialog.dialog;
    }

    /**
     * Sizes the background to 85% of display width and 67% of height; for example, a 1080x2400
     * display gives 918x1608 px.
     */
    public UploadDialog build() {
        //获取布局
        View view = LayoutInflater.from(context).inflate(UploadLayouts.upload_dialog, null);
        background = view.findViewById(UploadIds.lLayout_bg);
        title = view.findViewById(UploadIds.tv_title);
        message = view.findViewById(UploadIds.tv_message);
        // Gravity defaults to LEFT and is applied again in applyContent, so a change to the field
        // after build still reaches the message.
        message.setGravity(gravity);
        negativeButton = view.findViewById(UploadIds.tv_negative);
        positiveButton = view.findViewById(UploadIds.tv_positive);
        //自定义style
        dialog = new Dialog(context, UploadStyles.AlertDialogStyle);
        //设置内容
        // 导入布局
        dialog.setContentView(view);
        // 调整dialog背景大小
        background.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), (int) (display.getHeight() * 0.67)));
        return this;

    }

    public void dismiss2() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UploadDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public final void applyContent() {

        message.setGravity(gravity);

        //文字内容

        if (!TextUtils.isEmpty(messageText)) {

            // A null or empty message leaves the message view's visibility as the layout set it.
            message.setVisibility(View.VISIBLE);

            message.setText(messageText);

        }


        negativeButton.setText(negativeText);
        positiveButton.setText(positiveText);
        // Only the negative button hides when its text is empty; the positive button keeps its
        // layout visibility.
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);

        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }


    }

    public UploadDialog setMessage(String msg) {
        this.messageText = msg;
        return this;
    }


    //接口的事件处理
    public UploadDialog setNegativeButton(String text, final View.OnClickListener negativeListener) {
        this.negativeText = text;
        // Negative taps run the listener and then dismiss; positive taps only run their listener,
        // so that listener must close the dialog itself.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                negativeListener.onClick(v);
                getDialog(UploadDialog.this).dismiss();
            }
        });
        return this;
    }

    public UploadDialog setPositiveButton(String text, final View.OnClickListener positiveListener) {
        this.positiveText = text;
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positiveListener.onClick(v);

            }
        });
        return this;
    }

    public void show() {
        applyContent();
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
