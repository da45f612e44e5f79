/*
 * Shows the pickup points passed in the launching Intent as a list, lets the user narrow it by a
 * keyword and tap a row to select it, and on save returns the selected point with RESULT_OK. The
 * full list is loaded once, applyFilter rebuilds the filtered copy that the adapter reads, and
 * selectedId is shared by row binding, row clicks and confirmSelection. Service tags on each row
 * can collapse to one line, which relies on a per-id cache of whether the tags wrap and a list of
 * the ids the user expanded. initIntentData must create the adapter and find the empty-state views
 * before any filtering or empty-state update runs.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.SearchBinding3;
import unnamed.ViewIds;

/**
 * 自提点选择页面（Activity）
 * 用于在独立页面中展示自提点列表，支持关键词搜索与点击选中，并在确认后返回选中的自提点。
 */
public class PickupPointSelectorActivity extends BaseBindingActivity {

    private static final String EXTRA_POINTS = "pickup_points";
    private static final String EXTRA_SELECTED_ID = "selected_pickup_point_id";
    /**
     * Public so the caller can read the chosen point from the result Intent under this key.
     */
    public static final String RESULT_SELECTED_POINT = "selected_pickup_point";

    /**
     * Filled only in initIntentData; confirmSelection searches this list, so a selection stays
     * confirmable even when the current filter hides it.
     */
    public final List<GoodsOrderCheckoutDirectBean.PickupPointBean> pickupPoints = new ArrayList<>();
    /**
     * Rebuilt by applyFilter; adapter positions index into this list, not into pickupPoints.
     */
    public final List<GoodsOrderCheckoutDirectBean.PickupPointBean> filteredPoints = new ArrayList<>();
    /**
     * Ids whose tag row the user has expanded; an id is present at most once because toggleExpand
     * only adds it when it is absent.
     */
    public final List<Integer> expandedIds = new ArrayList<>();
    /**
     * Per id, whether its tags measured more than one line; a missing key means the row has not
     * been measured yet.
     */
    public final Map<Integer, Boolean> expandStates = new HashMap<>();

    public SearchBinding3 binding;
    /**
     * Defaults to 0 when the extra is absent, in which case no row matches unless a point really
     * has id 0.
     */
    public int selectedId;
    public PickupPointAdapter adapter;
    public View emptyView;
    public TextView statusHintView;

    /**
     * 创建选择页面所需的 Intent，携带可选自提点列表与当前已选 id。
     *
     * @param context     上下文
     * @param points      可选自提点列表
     * @param selectedId  当前已选自提点 id
     */
    public static Intent newIntent(Context context, List<GoodsOrderCheckoutDirectBean.PickupPointBean> points, int selectedId) {
        // Copied into an ArrayList so the list can be put into the Intent as a Serializable extra.
        return new Intent(context, PickupPointSelectorActivity.class)
                .putExtra(EXTRA_POINTS, new ArrayList<>(points))
                .putExtra(EXTRA_SELECTED_ID, selectedId);
    }

    /**
     * 初始化 Intent 入参与 UI：应用窗口 insets、解析列表与已选 id、配置 RecyclerView、空状态文案、搜索框与返回键。
     */
    @Override
    public void initIntentData() {
        // Assumes getLayoutId's layout produces a SearchBinding3.
        binding = (SearchBinding3) viewBinding;
        applyWindowInsets();
        selectedId = getIntent().getIntExtra(EXTRA_SELECTED_ID, 0);
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_POINTS);
        // If the extra is missing or not a List, the list stays empty and the empty view shows the
        // no-data hint.
        if (serializable instanceof List) {
            //noinspection unchecked
            pickupPoints.addAll((List<GoodsOrderCheckoutDirectBean.PickupPointBean>) serializable);
        }
        filteredPoints.addAll(pickupPoints);

        binding.ivClose.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PickupPointAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Both views must be found before updateEmptyState, which dereferences them without null
        // checks.
        emptyView = binding.getRoot().findViewById(ViewIds.include_empty_view);
        statusHintView = binding.getRoot().findViewById(ViewIds.status_hint_content);
        updateEmptyState(false);

        binding.tvSave.setOnClickListener(v -> confirmSelection());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear.
                binding.ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // Filtering runs on every keystroke, so the search key in onEditorAction only
                // reapplies the same keyword.
                applyFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        // Setting empty text fires onTextChanged, which hides this icon and restores the full
        // list.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
    }

    @Override
    public boolean skipsSystemInsets() {
        // Paired with applyWindowInsets, which pads the content view itself on API 35 and above.
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_pickup_point_selector;
    }

    /**
     * Caps the tag row at one line only when the id is cached as wrapping and the user has not
     * expanded it; otherwise maxLine -1 shows every line. Example: id 7 cached true and absent
     * from expandedIds gives maxLine 1, a down arrow, and a visible toggle. On a first bind the
     * cache is empty, so all lines show, the toggle stays hidden, and a posted
     * updateExpandVisibility measures the row.
     */
    public final void bindServiceTags(PickupPointViewHolder holder, GoodsOrderCheckoutDirectBean.PickupPointBean point) {
        List<String> tags = point.getService_tags() == null ? new ArrayList<>() : point.getService_tags();
        boolean expanded = expandedIds.contains(point.getId());
        Boolean showToggle = expandStates.get(point.getId());
        holder.tagLayout.setMaxLine(expanded || showToggle == null || !showToggle ? -1 : 1);
        // Reset first because a recycled holder may still show the toggle from another point.
        holder.expandView.setVisibility(View.GONE);
        holder.tagLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String value) {
                TextView tagView = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_pickup_service_tag, parent, false);
                tagView.setText(value);
                return tagView;
            }
        });
        holder.tagLayout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        holder.expandView.setImageResource(expanded
                ? DrawableIds.ic_pickup_expand_up
                : DrawableIds.ic_pickup_expand_down);
        // Captures the expanded flag from this bind; the rebind that toggleExpand triggers
        // captures the new one.
        holder.expandView.setOnClickListener(v -> toggleExpand(expanded, point, holder, v));
        if (showToggle != null) {
            holder.expandView.setVisibility(showToggle ? View.VISIBLE : View.GONE);
        } else if (!tags.isEmpty()) {
            // 布局完成后再根据实际行数决定是否需要展开按钮
            holder.tagLayout.post(() -> updateExpandVisibility(holder, point, expanded));
        }
    }

    /**
     * Android 15 及以上自行处理系统栏与输入法的 insets 留白。
     */
    public final void applyWindowInsets() {
        // Below API 35 no listener is installed and the window handles insets as usual.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        View contentView = findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            // Bottom padding takes the larger of the navigation bar and the keyboard, e.g. 48px
            // bar and 800px keyboard gives 800px, so content stays above the keyboard.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, Math.max(systemBars.bottom, ime.bottom));
            // Consuming stops child views from applying the same insets again.
            return WindowInsetsCompat.CONSUMED;
        });
        ViewCompat.requestApplyInsets(contentView);
    }

    public final int dpToPx(int dp) {
        // Example: 10dp at density 2.75 is 27.5, rounded to 28px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final void toggleExpand(boolean expanded, GoodsOrderCheckoutDirectBean.PickupPointBean point,
                              PickupPointViewHolder holder, View expandView) {
        if (expanded) {
            // Boxing selects List.remove(Object); passing the int would remove by index instead.
            expandedIds.remove(Integer.valueOf(point.getId()));
        } else {
            expandedIds.add(point.getId());
        }
        // Rebinds only this row; NO_POSITION means the holder is not bound to an adapter position,
        // so nothing is refreshed.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    public final void updateExpandVisibility(PickupPointViewHolder holder,
                                        GoodsOrderCheckoutDirectBean.PickupPointBean point,
                                        boolean expanded) {
        // This runs after a post, by which time the holder may be recycled for another point or
        // the list refiltered, so it bails out unless the same point is still at this position.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= filteredPoints.size()
                || filteredPoints.get(position).getId() != point.getId()) {
            return;
        }
        // Read while maxLine is still -1, so this is the real wrapped line count.
        boolean needExpand = holder.tagLayout.getTotalLine() > 1;
        expandStates.put(point.getId(), needExpand);
        holder.expandView.setVisibility(needExpand ? View.VISIBLE : View.GONE);
        // An expanded row keeps all lines and only gains the toggle; a collapsed one is cut to one
        // line and laid out again.
        if (needExpand && !expanded) {
            holder.tagLayout.setMaxLine(1);
            holder.tagLayout.requestLayout();
        }
    }

    public final void applyFilter(String keyword) {
        filteredPoints.clear();
        // Example: "  Ab " becomes "ab"; a blank keyword becomes empty and every point passes.
        String normalizedKeyword = keyword.trim().toLowerCase(Locale.ROOT);
        for (GoodsOrderCheckoutDirectBean.PickupPointBean point : pickupPoints) {
            String name = nullToEmpty(point.getName());
            String contact = nullToEmpty(point.getContact_name());
            if (TextUtils.isEmpty(normalizedKeyword)
                    || name.toLowerCase(Locale.ROOT).contains(normalizedKeyword)
                    || contact.toLowerCase(Locale.ROOT).contains(normalizedKeyword)) {
                filteredPoints.add(point);
            }
        }
        // A full refresh is used because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
        // A non-empty keyword picks the no-results hint rather than the no-data hint.
        updateEmptyState(!TextUtils.isEmpty(normalizedKeyword));
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            applyFilter(binding.etSearch.getText().toString());
            // Consumes only the search action; any other action returns false for default
            // handling.
            return true;
        }
        return false;
    }

    public final void confirmSelection() {
        // Matches selectedId against the full list; if nothing matches, such as the default 0 with
        // no such id, a toast asks for a choice and the page stays open.
        for (GoodsOrderCheckoutDirectBean.PickupPointBean point : pickupPoints) {
            if (point.getId() == selectedId) {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_SELECTED_POINT, point));
                finish();
                return;
            }
        }
        ToastUtils.show("请选择自提点");
    }

    public final void updateEmptyState(boolean searchState) {
        boolean isEmpty = filteredPoints.isEmpty();
        // The hint text is only rewritten when the list is empty; otherwise it is just hidden.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            statusHintView.setText(searchState ? "没有找到符合条件的结果" : "暂无自提点数据");
        }
    }

    public final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Inner class so it reads the activity's filteredPoints and selectedId directly.
     */
    public class PickupPointAdapter extends RecyclerView.Adapter<PickupPointViewHolder> {

        /**
         * 创建单条自提点列表项的 ViewHolder，加载布局 item_pickup_point_selector。
         */
        @NonNull
        @Override
        public PickupPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_pickup_point_selector, parent, false);
            return new PickupPointViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return filteredPoints.size();
        }

        /**
         * 绑定单条自提点：卡片背景、选中态图标、名称/地址/联系人拼接、图片加载及服务标签展开逻辑。
         */
        @Override
        public void onBindViewHolder(@NonNull PickupPointViewHolder holder, int position) {
            GoodsOrderCheckoutDirectBean.PickupPointBean point = filteredPoints.get(position);
            boolean selected = point.getId() == selectedId;
            holder.contentLayout.setBackground(createCardBackground(selected));
            holder.selectedView.setBackgroundResource(selected
                    ? DrawableIds.ic_service_corner_selected
                    : DrawableIds.ic_service_corner_unselected);
            holder.nameView.setText(point.getName());
            holder.addressView.setText(point.getAddress());
            // Null contact name or phone prints as empty, leaving just the spaces.
            holder.contactView.setText(String.format("%s    %s",
                    nullToEmpty(point.getContact_name()),
                    nullToEmpty(point.getContact_phone())));
            GlideEngine.loadImageWithPlaceHolder(PickupPointSelectorActivity.this,
                    point.getImage(),
                    holder.imageView,
                    DrawableIds.app_nopic,
                    getResources().getDimensionPixelSize(Dimens.dp_10));
            bindServiceTags(holder, point);
            // Every row is refreshed because the previously selected row must also lose its border
            // and icon.
            holder.itemView.setOnClickListener(v -> {
                selectedId = point.getId();
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Caches the item views once per inflated row so binding skips repeated lookups.
     */
    public static class PickupPointViewHolder extends RecyclerView.ViewHolder {
        public View contentLayout;
        public ImageView imageView;
        public TextView nameView;
        public TextView addressView;
        public TextView contactView;
        public TextView selectedView;
        public ImageView expandView;
        public TagFlowLayout tagLayout;

        public PickupPointViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(ViewIds.layout_content);
            imageView = itemView.findViewById(ViewIds.iv_image);
            nameView = itemView.findViewById(ViewIds.tv_name);
            addressView = itemView.findViewById(ViewIds.tv_address);
            contactView = itemView.findViewById(ViewIds.tv_contact);
            selectedView = itemView.findViewById(ViewIds.tv_selected);
            expandView = itemView.findViewById(ViewIds.tv_expand);
            tagLayout = itemView.findViewById(ViewIds.flow_tags);
        }
    }

    /**
     * Builds a fresh white card with 10dp corners; only the selected card adds a 1dp #f71111
     * stroke.
     */
    public final GradientDrawable createCardBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dpToPx(10));
        if (selected) {
            drawable.setStroke(dpToPx(1), Color.parseColor("#f71111"));
        }
        return drawable;
    }
}
