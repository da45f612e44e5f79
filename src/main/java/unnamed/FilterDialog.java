/*
 * Shows a dialog that filters by a price range and at most one date option. newInstance stores the
 * prices, the selected date and the date options in the arguments. initView reads them back, marks
 * the option that matches the selected date and fills a three-column grid. updatePrices turns both
 * price fields into whole-number strings on focus loss, on item click and on confirm, and only
 * confirm swaps a reversed range. Confirm and reset both report minPrice, maxPrice and the
 * selected date to the listener; confirm dismisses only when a listener is set.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends BaseDialogFragment4 {

    public DialogFilterBinding binding;

    public String minPrice;
    
    public String maxPrice;
    
    /**
     * Set through newInstance or setOnFilterListener; when it is null, confirm neither reports nor
     * dismisses.
     */
    public OnFilterConfirmListener listener;

    public FilterDateBean selectedDate;

    /**
     * A raw list whose elements are cast to FilterDateBean wherever they are used.
     */
    public List timeList = new ArrayList<>();

    public FilterDateItemProvider adapter;

    public static FilterDialog newInstance(String minPrice,
                                              String maxPrice,
                                              FilterDateBean date,
                                              List times,
                                              OnFilterConfirmListener listener) {
        FilterDialog fragment = new FilterDialog();
        Bundle args = new Bundle();
        // The Bundle is attached before it is filled; later puts still reach the fragment because
        // it holds the same object.
        fragment.setArguments(args);
        args.putString("minPrice", minPrice);
        args.putString("maxPrice", maxPrice);
        args.putSerializable("date", date);
        // The list must be Serializable at runtime, or this cast throws ClassCastException.
        args.putSerializable("times", (Serializable) times);
        if (listener != null) {
            fragment.setOnFilterListener(listener);
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_search_common_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class's rootView is cast to this dialog's binding type.
        binding = (DialogFilterBinding) rootView;

        // Missing price arguments default to empty strings.
        minPrice = getArguments().getString("minPrice", "");
        maxPrice = getArguments().getString("maxPrice", "");
        // API 33 and later use the type-checked getSerializable; older releases cast the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectedDate = getArguments().getSerializable("date", FilterDateBean.class);
        } else {
            selectedDate = (FilterDateBean) getArguments().getSerializable("date");
        }
        try {
            // If the cast fails, the list falls back to an empty one.
            timeList = (List) getArguments().getSerializable("times");
        } catch (Exception e) {
            timeList = new ArrayList();
        }
        // 有选中时间筛选，则标识选中
        if (timeList != null && timeList.size() > 0 && selectedDate != null) {
            for (int i = 0; i < timeList.size(); i++) {
                // An option is selected only when both its label and its value equal the selected
                // date's; every other option is unselected.
                if (selectedDate.getLabel().equals(((FilterDateBean)timeList.get(i)).getLabel())
                  && selectedDate.getValue().equals(((FilterDateBean)timeList.get(i)).getValue())) {
                    ((FilterDateBean)timeList.get(i)).setSelected(true);
                } else {
                    ((FilterDateBean)timeList.get(i)).setSelected(false);
                }
            }
        }

        binding.drawMaxPrice.setText(maxPrice);
        binding.drawMinPrice.setText(minPrice);
        // 关闭
        binding.ivCloseDialog.setOnClickListener(this::onCloseClick);
        // 时间筛选
        adapter = new FilterDateItemProvider();
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // An item tap first writes the typed prices back without swapping and then hides
                // the keyboard.
                FilterDialog.this.updatePrices(false);
                CommonUtils.hideSoftInput(FilterDialog.this.getActivity(), binding.drawMinPrice);
                // Tapping the selected option clears it, and tapping another selects that one and
                // clears the rest, so at most one is selected afterwards.
                for (int i = 0; i < adapter.getData2().size(); i++) {
                    if(i != position) {
                        adapter.getData2().get(i).setSelected(false);
                    } else {
                        adapter.getData2().get(i).setSelected(!adapter.getData2().get(i).isSelected());
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
        adapter.getData2().addAll(timeList);
        binding.recyclerViewTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerViewTime.setAdapter(adapter);
        // The publish-time section is shown only when there are date options.
        if (adapter.getData2().size() > 0) {
            binding.llPublishTime.setVisibility(View.VISIBLE);
        } else {
            binding.llPublishTime.setVisibility(View.GONE);
        }
        // When either price field loses focus, both are normalised without a swap.
        binding.drawMinPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                FilterDialog.this.updatePrices(false);
            }
        });
        binding.drawMaxPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                FilterDialog.this.updatePrices(false);
            }
        });
        // 确认
        binding.drawBtnOk.getBackground().setTint(CommonUtils.getMainColor());
        binding.drawBtnOk.setOnClickListener(this::onOkClick);
        // 重置
        binding.drawBtnReset.setOnClickListener(this::onResetClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        // Confirm swaps a reversed range; for example, min 500 and max 100 are reported as min 100
        // and max 500.
        updatePrices(true);
        // 时间
        if(adapter.getData2().size() > 0) {
            // The date is taken again from the adapter: the last selected option wins, and none
            // selected gives null; with no options, the date from the arguments is kept.
            selectedDate = null;
            for (int i = 0; i < adapter.getData2().size(); i++) {
                if(adapter.getData2().get(i).isSelected()) {
                    selectedDate = adapter.getData2().get(i);
                }
            }
        }
        // Without a listener, nothing is reported and the dialog stays open.
        if (listener != null) {
            listener.onConfirm(minPrice, maxPrice, selectedDate);
            dismiss();
        }
    }

    private void onResetClick(View v) {
        // 重置
        binding.drawMinPrice.setText("");
        binding.drawMaxPrice.setText("");
        minPrice = "";
        maxPrice = "";
        selectedDate = null;
        if (adapter.getData2() != null && adapter.getData2().size() > 0) {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                adapter.getData2().get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onConfirm(minPrice, maxPrice, selectedDate);
        }
    }

    /**
     * Rebuilds both price strings with Long.parseLong, which drops leading zeros ("007" becomes
     * "7"); text that is not digits, or that is too large for a long, throws
     * NumberFormatException. Clearing focus on a focused field fires its listener, which runs this
     * method once more with false. That second pass writes the values back unchanged, because the
     * fields no longer hold focus.
     */
    public final void updatePrices(boolean closeKeyboard) {
        minPrice = "";
        maxPrice = "";
        // Covers the case where at least one field is empty: the filled field is kept, and both
        // empty leaves two empty strings.
        if (TextUtils.isEmpty(binding.drawMinPrice.getText().toString()) || TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
            if(!TextUtils.isEmpty(binding.drawMinPrice.getText().toString())) {
                minPrice = "" + Long.parseLong(binding.drawMinPrice.getText().toString());
            } else if(!TextUtils.isEmpty(binding.drawMaxPrice.getText().toString())) {
                maxPrice = "" + Long.parseLong(binding.drawMaxPrice.getText().toString());
            }
        } else {
            long mMinPrice = Long.parseLong(binding.drawMinPrice.getText().toString());
            long mMaxPrice = Long.parseLong(binding.drawMaxPrice.getText().toString());
            // 价格保护,最小价格如果大于最大价格，则颠倒
            if (closeKeyboard && mMinPrice > mMaxPrice) {
                minPrice = "" + mMaxPrice;
                maxPrice = "" + mMinPrice;
            } else {
                minPrice = "" + mMinPrice;
                maxPrice = "" + mMaxPrice;
            }
        }
        // Writing back shows the normalised values in the fields.
        binding.drawMinPrice.setText(minPrice);
        binding.drawMaxPrice.setText(maxPrice);
        binding.drawMinPrice.clearFocus();
        binding.drawMaxPrice.clearFocus();
    }

    public void setOnFilterListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String minPrice, String maxPrice, FilterDateBean date);
    }

}
