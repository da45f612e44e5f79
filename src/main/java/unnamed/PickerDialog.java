package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.bean.mine.IndustryChainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an industry chain or one of its children from one list (each chain followed by its
 * children). The select listener gets the chain's position and the child's, -1 for the chain
 * itself; the dismiss listener runs whenever the dialog closes.
 */
public class PickerDialog extends DialogFragment {

    public interface OnPickListener {
        void onPick(int position, int extraPosition);
    }

    private List<IndustryChainBean> items = new ArrayList<>();
    private OnPickListener onSelectListener;
    private OnPickListener onDismissListener;
    private int anchorY;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> labels = new ArrayList<>();
        List<int[]> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            labels.add(items.get(i).getName());
            positions.add(new int[]{i, -1});
            List<IndustryChainBean.IndustryChainChildBean> children = items.get(i).getChildren();
            for (int j = 0; children != null && j < children.size(); j++) {
                labels.add("    " + children.get(j).getName());
                positions.add(new int[]{i, j});
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    if (onSelectListener != null) {
                        onSelectListener.onPick(positions.get(which)[0], positions.get(which)[1]);
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list opens under its anchor: the window's top at anchorY.
        if (getDialog() != null && getDialog().getWindow() != null) {
            android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = android.view.Gravity.TOP;
            params.y = anchorY;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onPick(-1, -1);
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "PickerDialog");
    }

    public static class Builder {
        private final PickerDialog dialog = new PickerDialog();

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setItems(List<IndustryChainBean> items) {
            dialog.items = items;
            return this;
        }

        public Builder setAnchorY(int anchorY) {
            dialog.anchorY = anchorY;
            return this;
        }

        public Builder setOnSelectListener(OnPickListener listener) {
            dialog.onSelectListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnPickListener listener) {
            dialog.onDismissListener = listener;
            return this;
        }

        public PickerDialog build() {
            return dialog;
        }
    }
}
