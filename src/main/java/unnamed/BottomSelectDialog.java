/*
 * Shows a bottom dialog listing the items passed under the "data" argument and reports the tapped
 * position to an OnDaySelectedListener. initView reads the arguments, fills the adapter and shows
 * or hides the title. A tap marks the row selected, then posts a 200 ms delayed runnable on the
 * main-thread handler that calls the listener and dismisses. Pending callbacks on that handler are
 * cleared on each tap, on dismiss and when the view is destroyed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog<T> extends BaseDialogFragment2 {

    public SelectedItemsDialogBinding binding;

    public List<T> data = new ArrayList<>();
    public OnDaySelectedListener listener;

    public PickerSelectedAdapter adapter;

    /**
     * Shared by the click handler and the lifecycle callbacks; every clear uses
     * removeCallbacksAndMessages(null), which drops all runnables pending on this handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BottomSelectDialog() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding = (SelectedItemsDialogBinding) viewBinding;
        // getArguments() is dereferenced without a null check, so the arguments must be set before
        // the dialog is shown.
        data = (List<T>) getArguments().getSerializable("data");
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        adapter = new PickerSelectedAdapter();
        // Clearing first makes the adapter hold exactly the argument items, in their order.
        adapter.getData2().clear();
        adapter.getData2().addAll(data);
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // While no listener is set, taps are ignored entirely and no selection is shown.
                // Two taps within 200 ms cancel the first runnable, so only the later position is
                // delivered.
                if (listener != null) {
                    adapter.setSelectedPosition(position);
                    //刷新数据
                    adapter.notifyDataSetChanged();
                    //清除所有的回调
                    handler.removeCallbacksAndMessages(null);
                    //执行延迟操作
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //当前弹窗判断
                            if (isAdded()) {
                                // The delay may outlive the dialog, so the fragment, the dialog
                                // and the listener are all rechecked before the callback and
                                // dismiss run.
                                if (getDialog()!=null&&getDialog().isShowing()){
                                    if (listener != null) {
                                        listener.onDaySelected(position);
                                        dismiss();
                                    }
                                }
                            }
                        }
                    }, 200);
                }
            }
        });
        binding.recyclerviewSelectedData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewSelectedData.setAdapter(adapter);

        //Title
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTopDividerLine.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewTopDividerLine.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_bottom_selected_layout;
    }

    /**
     * 关闭回调
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
    }
}
