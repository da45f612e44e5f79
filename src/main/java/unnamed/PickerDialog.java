/*
 * Shows a two-list dialog: the first list holds industry chains, the second the children of the
 * chain picked in the first. Builder fills the fields before show. onCreateDialog opens the chain
 * marked selected (else the first) and wires taps so a chain tap reloads the second list and a
 * child tap marks only that child. Confirm gives the select listener the chain position and the
 * selected child's index. Every close, confirm included, then calls the dismiss listener with -1,
 * -1.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.IndustryChainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an industry chain (first list, IndustryChainAdapter2) and one of its children (second
 * list, IndustryChainSelectAdapter); confirm hands the select listener the chain's position and
 * the picked child's, -1 when no child is picked. The dismiss listener runs whenever the dialog
 * closes.
 */
public class PickerDialog extends DialogFragment {

    public interface OnPickListener {
        void onPick(int position, int extraPosition);
    }

    /**
     * This is the caller's own list, not a copy: showChain writes selected flags back into these
     * beans.
     */
    private List<IndustryChainBean> items = new ArrayList<>();
    private OnPickListener onSelectListener;
    private OnPickListener onDismissListener;
    /**
     * Offset in pixels from the top of the window area at which onStart places the dialog.
     */
    private int anchorY;
    public ListDialogBindingBase binding;
    public IndustryChainAdapter2 chainAdapter;
    public IndustryChainSelectAdapter childAdapter;
    /**
     * The last position shown by showChain; confirm reports it even when no child is picked.
     */
    private int chainPosition;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), LayoutIds.dialog_select_my_info, null, false);
        chainAdapter = new IndustryChainAdapter2(items);
        childAdapter = new IndustryChainSelectAdapter(new ArrayList<>());
        binding.rvOne.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvOne.setAdapter(chainAdapter);
        binding.rvTwo.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTwo.setAdapter(childAdapter);
        // The chain marked selected (the user's) opens first, else the first one.
        for (int i = items.size() - 1; i >= 0; i--) {
            // Counting down stops at the highest selected index, or at 0 when none is selected.
            // With three chains and only index 1 selected, i = 2 fails and i = 1 opens it. An
            // empty list never enters the loop, so no chain is shown.
            if (i == 0 || items.get(i).isSelected()) {
                showChain(i);
                break;
            }
        }
        chainAdapter.setOnItemClickListener((adapter, view, position) -> showChain(position));
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every other child so at most one stays selected.
            for (int j = 0; j < childAdapter.getData().size(); j++) {
                childAdapter.getData().get(j).setSelected(j == position);
            }
            childAdapter.notifyDataSetChanged();
        });
        binding.tvNegative.setOnClickListener(v -> dismiss());
        binding.tvPositive.setOnClickListener(v -> {
            int child = -1;
            // Keeps the last selected index, or -1 when none is selected. If several children came
            // preselected, the highest index wins.
            for (int j = 0; j < childAdapter.getData().size(); j++) {
                if (childAdapter.getData().get(j).isSelected()) child = j;
            }
            // Skipped for an empty list, where showChain never set chainPosition.
            if (onSelectListener != null && !items.isEmpty()) {
                onSelectListener.onPick(chainPosition, child);
            }
            dismiss();
        });
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /** Marks chain position as the picked one and lists its children. */
    private void showChain(int position) {
        chainPosition = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        chainAdapter.notifyDataSetChanged();
        // Switching chains replaces the second list, and a null children list shows as empty.
        // Children keep whatever selected flags their beans already carry.
        List<IndustryChainBean.IndustryChainChildBean> children = items.get(position).getChildren();
        childAdapter.setList(children == null ? new ArrayList<>() : children);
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
            // Runs after every close, so after confirm it follows the select listener.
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

        /**
         * Must be called before show, since onCreateDialog builds the adapters from this list.
         */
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
