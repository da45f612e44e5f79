/*
 * Shows a popup with a "create chat" row and a "history" row; a click reports position 0 or 1 to
 * the listener and then dismisses the popup. When un_do is true, the create row is drawn at 40%
 * opacity and ignores clicks. The constructor also sets the host activity window's alpha to 1 and
 * its gravity to right, and sets alpha back to 1 on dismiss. showAtAnchor must supply the listener
 * before any click can do anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evdania.ddshop.util.PopupWindowUtils;

/**
 * AI聊天右上角菜单弹窗
 */
public class ChatMenuPopup extends PopupWindow {

    public interface OnMenuSelectListener {
        void onMenuSelect(int position);
    }

    public OnMenuSelectListener mListener;
 public ChatMenuPopup(Context context,boolean un_do,boolean is_dismiss) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.pop_ai_chat_menu, null);
        // The opacity only signals the disabled state. The click handler below checks un_do again
        // to actually block the action.
        if (!un_do){
            contentView.findViewById(R.id.ll_create_chat).setAlpha(1);
        }else {
            contentView.findViewById(R.id.ll_create_chat).setAlpha(0.4f);
        }
        contentView.findViewById(R.id.ll_create_chat).setOnClickListener(v -> {
            if (un_do)
                return;
            // With no listener set, a click neither reports anything nor dismisses.
            if (mListener != null) {
                mListener.onMenuSelect(0);
                dismiss();
            }
        });

        contentView.findViewById(R.id.ll_history).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMenuSelect(1);
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with focusable and outside-touchable, this lets a touch outside the popup close
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
         PopupWindowUtils.enableLayoutInScreen(this);
        // The context is cast to Activity. For any other context the exception is caught and
        // printed, so the window changes and the dismiss listener are skipped, but the popup still
        // works.
        try {
            final WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
            params.alpha = 1f;
            params.gravity = Gravity.RIGHT;
            ((Activity)context).getWindow().setAttributes(params);

            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    ((Activity)context).getWindow().setAttributes(params);
                }
            });
        }catch (Exception e ){
            e.printStackTrace();
        }

    }
 public ChatMenuPopup(Context context,boolean un_do) {
        this(context,un_do,false);
    }

    /**
     * A null listener keeps whichever listener was set before. The offsets are in pixels from the
     * anchor, and 70 is passed as the gravity argument.
     */
    public void showAtAnchor(View anchor, OnMenuSelectListener listener) {
        if (listener != null) {
            mListener = listener;
        }
        showAsDropDown(anchor, 53, 0, 70);
    }
}
