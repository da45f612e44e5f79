/*
 * Bottom-sheet style dialog offering photo, video or cancel, which reports the choice to an
 * optional listener and then closes itself. onCreateView drops the title and makes the window
 * background transparent before inflating. onViewCreated wires all three text views to the
 * fragment's own onClick. onStart sizes the window to full screen width at the bottom with a
 * custom animation. show adds the fragment through a transaction that tolerates saved state.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PictureCameraDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Found by id in onViewCreated and stay null until then.
     */
    public TextView tvPhoto, tvVideo, tvCancel;

    public static PictureCameraDialogFragment newInstance() {
        return new PictureCameraDialogFragment();
    }

    /**
     * Set before showing; a null listener still lets any tap dismiss the dialog.
     */
    public OnPictureSelectListener listener;

    public final void adjustWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen width by wrapped height. This runs from onStart, after the dialog
                // and its window exist, so it overrides the window's default size.
                window.setLayout(DensityUtils.getScreenWidth(getContext()), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(PictureStyles.PictureThemeDialogFragmentAnim);
            }
        }
    }

    public void setOnPictureSelectListener(OnPictureSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (listener != null) {
            // Photo reports index 0 and video reports index 1. Cancel matches neither and so sends
            // no callback.
            if (id == PictureViewIds.picture_tv_photo) {
                listener.onItemClick(v, 0);
            }

            if (id == PictureViewIds.picture_tv_video) {
                listener.onItemClick(v, 1);
            }
        }
        // Runs for every click, cancel included, and does not throw if the fragment's state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The no-title feature is requested here, before the content view is attached to the
            // dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(PictureLayouts.picture_dialog_camera_selected, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPhoto = (TextView) view.findViewById(PictureViewIds.picture_tv_photo);
        tvVideo = (TextView) view.findViewById(PictureViewIds.picture_tv_video);
        tvCancel = (TextView) view.findViewById(PictureViewIds.picture_tv_cancel);
        tvVideo.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the fragment in its own transaction. commitAllowingStateLoss keeps show from
        // throwing when it is called after the activity has saved its state.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
