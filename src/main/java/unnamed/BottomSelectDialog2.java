/*
 * Shows a bottom dialog listing the Serializable List passed under the "data" argument, with an
 * optional title from the "title" argument. A tap highlights the row. After a 200 ms delay on the
 * main-thread handler, it reports the position to the listener and dismisses. The pending callback
 * is shared state: each new tap, each dismissal and each view teardown clears it, so at most one
 * report is waiting.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog2 extends BaseDialogFragment4 {
    /**
     * Replaced in initView by the "data" argument, whose items are then copied into the adapter.
     */
    public List dataList = new ArrayList();
    public SelectedItemsDialogBinding binding;
    public PickupAddressItemProvider adapter;
    public OnDaySelectedListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_new_bottom_selected_layout;
    }

    @Override
    public void initView(Bundle bundle) {
        // rootView must be a SelectedItemsDialogBinding, or this cast throws.
        binding = (SelectedItemsDialogBinding) rootView;
        dataList = (List) getArguments().getSerializable("data");
        binding.tvCancel.setOnClickListener(this::onCancel);
        adapter = new PickupAddressItemProvider();
        adapter.getData2().clear();
        adapter.getData2().addAll(dataList);
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a listener a tap does nothing, not even the highlight.
                if (listener != null) {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // Drops a report still pending from an earlier tap, so two taps within 200 ms
                    // report only the second position.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog may have been dismissed or detached during the delay, and
                            // then nothing is reported.
                            if (isAdded() && getDialog() != null && getDialog().isShowing() && listener != null) {
                                listener.onDaySelected(position);
                                dismiss();
                            }
                        }
                    }, 200);
                }
            }
        });
        binding.recyclerviewSelectedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSelectedData.setAdapter(adapter);
        // A missing or empty title hides both the title and its divider line.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTopDividerLine.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewTopDividerLine.setVisibility(View.VISIBLE);
        }
    }

    private void onCancel(View view) {
        dismiss();
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Cleared here and in onDismiss so a delayed report cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }
}
