/*
 * Bottom sheet for choosing a service provider from a list passed in through fragment arguments,
 * with a search box that filters by name or code. newInstance stores the providers and the
 * preselected id in a Bundle. onStart sizes the sheet; on its first run it also reads those
 * arguments, fills allProviders and filteredProviders, and wires up the RecyclerView, the empty
 * view and the search box. filterProviders rebuilds filteredProviders, which ProviderAdapter
 * reads, and updateEmptyState toggles the empty view. Tapping a row records its id, notifies the
 * listener and dismisses the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceProviderSelectorDialog extends BindingBottomSheetDialogFragment {

    /**
     * Full list from the arguments; it is filled once in onStart and never filtered.
     */
    public final List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> allProviders = new ArrayList<>();
    /**
     * Subset currently shown; ProviderAdapter indexes into it, so each change to it is followed by
     * a notify call.
     */
    public final List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> filteredProviders = new ArrayList<>();
    /**
     * Set through setListener and may be null, in which case a tap only closes the sheet.
     */
    public OnProviderSelectedListener listener;
    public ProviderAdapter adapter;
    /**
     * Id of the highlighted provider; it comes from the arguments and changes when a row is
     * tapped.
     */
    public int selectedId;
    public View emptyView;
    public TextView statusHintView;

    public ServiceProviderSelectorDialog() {
        super();
    }

    public static ServiceProviderSelectorDialog newInstance(List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers, int selectedId) {
        ServiceProviderSelectorDialog dialog = new ServiceProviderSelectorDialog();
        Bundle bundle = new Bundle();
        // putSerializable needs a Serializable, so a list that is not one is first copied into an
        // ArrayList.
        bundle.putSerializable("providers", providers instanceof java.io.Serializable ? (java.io.Serializable) providers : new ArrayList<>(providers));
        bundle.putInt("selected_id", selectedId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener lives only in this
     * field and is not stored in the arguments.
     */
    public ServiceProviderSelectorDialog setListener(OnProviderSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_service_provider_selector;
    }

    @Override
    public Boolean isDataBindingEnabled() {
        // Returns false; this dialog finds its views with findViewById.
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // BottomSheetDialog supplies the design_bottom_sheet container that onStart adjusts.
        return new BottomSheetDialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) requireDialog();
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // The sheet takes 72% of the screen height, so a 1600 px screen gives 1152 px. It opens
        // expanded, and with the collapsed state skipped, dragging down hides it instead of
        // stopping at a collapsed height.
        if (bottomSheet != null) {
            // Makes the container background transparent, leaving the look to the inflated layout.
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72F);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }

        View dialogView = requireView();
        // Set on every onStart, before the early return, and each call replaces the previous
        // listener.
        dialogView.findViewById(ViewIds4.iv_close).setOnClickListener(this::onCloseClicked);
        // onStart runs again after returning from the background; the list and search box are
        // already set up for this view then.
        if (((RecyclerView) dialogView.findViewById(ViewIds4.recycler_view)).getAdapter() != null) {
            return;
        }

        // First run only. selectedId is 0 when the arguments have no selected_id.
        Bundle arguments = requireArguments();
        selectedId = arguments.getInt("selected_id");
        Object value = arguments.getSerializable("providers");
        // Any value that is not a List leaves allProviders empty, and the empty view then shows
        // its no-data hint.
        if (value instanceof List) {
            //noinspection unchecked
            allProviders.addAll((List<GoodsOrderCheckoutDirectBean.ServiceProviderBean>) value);
        }
        // Starts unfiltered, which matches an empty search box.
        filteredProviders.addAll(allProviders);

        ((RecyclerView) dialogView.findViewById(ViewIds4.recycler_view))
                .setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) dialogView.findViewById(ViewIds4.recycler_view))
                .setAdapter(adapter = new ProviderAdapter());

        emptyView = dialogView.findViewById(ViewIds4.include_empty_view);
        statusHintView = dialogView.findViewById(ViewIds4.status_hint_content);
        // false selects the no-data message instead of the no-results message.
        updateEmptyState(false);
        // Bound last, because the text watcher calls filterProviders, which needs adapter,
        // emptyView and statusHintView to be set.
        bindSearchView(dialogView);
    }

    public final void bindSearchView(View dialogView) {
        EditText editText = dialogView.findViewById(ViewIds4.et_search);
        ImageView clearView = dialogView.findViewById(ViewIds4.iv_clear);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text.
                clearView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                filterProviders(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The search key reruns the filter that the text watcher has already applied and consumes
        // the action; any other action is left to default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterProviders(editText.getText().toString());
                return true;
            }
            return false;
        });
        // Clearing the text fires onTextChanged, which restores the full list and hides the icon.
        clearView.setOnClickListener(v -> editText.setText(""));
    }

    private void filterProviders(String keyword) {
        filteredProviders.clear();
        // Trimmed and lower-cased with Locale.ROOT so matching does not depend on the device
        // locale; " Ab " matches any name or code containing "ab". A keyword of only spaces
        // becomes empty, keeps every provider and counts as not searching.
        String normalized = keyword.trim().toLowerCase(Locale.ROOT);
        for (GoodsOrderCheckoutDirectBean.ServiceProviderBean provider : allProviders) {
            // A null name or code is treated as an empty string, so it matches only an empty
            // keyword.
            String name = provider.getProvider_name() == null ? "" : provider.getProvider_name();
            String code = provider.getProvider_code() == null ? "" : provider.getProvider_code();
            if (TextUtils.isEmpty(normalized)
                    || name.toLowerCase(Locale.ROOT).contains(normalized)
                    || code.toLowerCase(Locale.ROOT).contains(normalized)) {
                filteredProviders.add(provider);
            }
        }
        // Refreshes the whole list, because filtering can change any row.
        adapter.notifyDataSetChanged();
        updateEmptyState(!TextUtils.isEmpty(normalized));
    }

    /**
     * The hint text changes only when the list is empty; otherwise the empty view is hidden and
     * its text is left unchanged.
     */
    private void updateEmptyState(boolean searching) {
        boolean isEmpty = filteredProviders.isEmpty();
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            statusHintView.setText(searching ? "没有找到符合条件的结果" : "暂无服务商数据");
        }
    }

    /**
     * White card with 10dp corners; the selected card also gets a 1dp red border.
     */
    private GradientDrawable createSelectorBackground(boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dpToPx(10));
        if (selected) {
            bg.setStroke(dpToPx(1), Color.parseColor("#f71111"));
        }
        return bg;
    }

    private int dpToPx(int dp) {
        // Rounds dp times density; 10dp at density 2.75 is 27.5, which rounds to 28 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public interface OnProviderSelectedListener {
        void onProviderSelected(GoodsOrderCheckoutDirectBean.ServiceProviderBean bean);
    }

    public class ProviderAdapter extends RecyclerView.Adapter<ProviderViewHolder> {
        @NonNull
        @Override
        public ProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_service_provider_selector, parent, false);
            return new ProviderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
            // position indexes filteredProviders, the same list getItemCount measures.
            GoodsOrderCheckoutDirectBean.ServiceProviderBean bean = filteredProviders.get(position);
            // Selection is matched by provider id, so it survives filtering; no row is highlighted
            // if selectedId matches no provider.
            boolean selected = bean.getId() == selectedId;
            holder.nameView.setText(bean.getProvider_name());
            holder.codeView.setText(bean.getProvider_code());
            holder.layoutContent.setBackground(createSelectorBackground(selected));
            // Always visible; only its background differs between the selected and unselected
            // states.
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.selectedView.setBackgroundResource(selected
                    ? DrawableIds2.ic_service_corner_selected
                    : DrawableIds2.ic_service_corner_unselected);
            // Replaced on each bind and captures this row's bean. A tap stores the id and redraws
            // the list before the callback, then dismisses the sheet even when there is no
            // listener.
            holder.itemView.setOnClickListener(v -> {
                selectedId = bean.getId();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onProviderSelected(bean);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return filteredProviders.size();
        }
    }

    /**
     * Looks up the row's four views once per holder, so onBindViewHolder does not search for them
     * on every bind.
     */
    public static class ProviderViewHolder extends RecyclerView.ViewHolder {
        public View layoutContent;
        public TextView nameView;
        public TextView codeView;
        public TextView selectedView;

        public ProviderViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutContent = itemView.findViewById(ViewIds4.layout_content);
            nameView = itemView.findViewById(ViewIds4.tv_name);
            codeView = itemView.findViewById(ViewIds4.tv_code);
            selectedView = itemView.findViewById(ViewIds4.tv_selected);
        }
    }
}
