/*
 * Menu dialog for the video player with clean-screen, share and close actions. A Builder gathers
 * the activity, an IndexListener and a cancelable flag, and build copies them into a new dialog.
 * onInitView takes the binding held by BaseDialogFragment3 and wires three click listeners: two
 * report an index to the listener and then dismiss, and the third only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.viewer.view.PlayVideoActivity;

public class PlayVideoMenuDialog extends BaseDialogFragment3 {

    public CleanScreenShareBindingBase dialogBinding;
    public Activity activity;
    public PlayVideoActivity.IndexListener callback;

    public static class Builder{

        public PlayVideoActivity.IndexListener callback;
        public Activity activity ;
        /**
         * Defaults to true when setCancelable is never called on the Builder.
         */
        public boolean cancelable = true;

        public Builder setActivity(Activity activity){
            this.activity = activity;
            return this;
        }

        public Builder setCallback(PlayVideoActivity.IndexListener callback){
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call makes a fresh dialog, so one Builder can produce several dialogs with the same
         * settings.
         */
        public PlayVideoMenuDialog build() {
            PlayVideoMenuDialog playVideoMenuDialog = new PlayVideoMenuDialog();
            playVideoMenuDialog.setActivity(this.activity);
            playVideoMenuDialog.setCallback(this.callback);
            playVideoMenuDialog.setCancelable(this.cancelable);
            return playVideoMenuDialog;
        }
    }

    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void setCallback(PlayVideoActivity.IndexListener callback){
        this.callback = callback;
    }


    @Override
    public int getLayoutId() {
        return DialogLayoutIds.lv_dialog_playvideo_menu;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The base binding is cast to the concrete type that exposes the three clickable layouts.
        dialogBinding = (CleanScreenShareBindingBase) binding;
        dialogBinding.cleanScreenLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is sent before dismissing; callback must have been set on the Builder,
                // or this click throws NullPointerException.
                callback.onPositionChanged(0);//清屏
                PlayVideoMenuDialog.this.dismiss();

            }
        });
        dialogBinding.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPositionChanged(1);//分享
                PlayVideoMenuDialog.this.dismiss();
            }
        });
        dialogBinding.llContainerPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this area reports nothing to the listener.
                PlayVideoMenuDialog.this.dismiss();
            }
        });
    }
}
