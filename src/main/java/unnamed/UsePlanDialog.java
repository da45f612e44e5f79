/*
 * Bottom-sheet dialog for choosing how an order's goods are delivered: a plan type picked from
 * tags, and for type 1 a list of up to ten dated quantity plans. The plans, the type options, the
 * unit and a default quantity arrive as fragment arguments. onStart copies the plans into a
 * working list, builds one tag per option and binds an adapter to that copy. Tag clicks change
 * selectedType, and refreshPlanViews shows or hides the plan list; add and delete edit the
 * adapter's list, and updateAddButton greys the add button at ten. Submit validates the plans,
 * writes the copy back into the argument list and the chosen type into the type bean, then posts
 * on an event bus channel.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsePlanDialog extends BindingBottomSheetDialogFragment {
    public BottomSheetDialog dialog;
    public BottomSheetBehavior behavior;
    public UsePlanDialogBinding usePlanBinding;
    /**
     * Working copy handed to the adapter; edits here reach resultPlans only when submit succeeds.
     */
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans;
    /**
     * Replaced in onStart by the list from the "data" argument, then refilled from usePlans on
     * submit.
     */
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> resultPlans = new ArrayList<>();

    public List<GoodsDetailBean.GoodsCostBean.PayTypesBean> payTypes = new ArrayList<>();
    /**
     * Chosen plan type. Type 1 shows the dated plan list; any other value ships in order of
     * confirmation or payment time.
     */
    public int selectedType = 0;
    public String unit;
    /**
     * Default quantity given to the plan that is seeded when the type switches to 1 with no plans.
     */
    public String number;

    public UsePlanAdapter2 adapter;
    public GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanType;

    /**
     * The plan list must be Serializable, or the cast throws ClassCastException before the
     * arguments are set.
     */
    public static UsePlanDialog newInstance(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans, String unit, String number, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean) {
        UsePlanDialog fragment = new UsePlanDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) usePlans);
        args.putSerializable("usePlanTypeBean", usePlanTypeBean);
        args.putString("unit", unit);
        args.putString("number", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_use_plan_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns a BottomSheetDialog so onStart can cast getDialog() and reach its
        // design_bottom_sheet container.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is already built on a later start, so unsubmitted edits are kept.
        if (adapter != null) {
            return;
        }
        usePlanBinding = (UsePlanDialogBinding) binding;
        //获取dialog  去除dialog的背景
        dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        this.resultPlans = (List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan>) getArguments().getSerializable("data");
        this.usePlanType = (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean) getArguments().getSerializable("usePlanTypeBean");
        // Copies each plan's time and number into new objects, so edits in the sheet leave
        // resultPlans unchanged until submit.
        usePlans = new ArrayList<>();
        for (int i = 0; i < resultPlans.size(); i++) {
            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
            usePlan.setTime(resultPlans.get(i).getTime());
            usePlan.setNumber(resultPlans.get(i).getNumber());
            usePlans.add(usePlan);
        }
        unit = getArguments().getString("unit");
        number = getArguments().getString("number");
        // Without the sheet container nothing below runs and adapter stays null, so the next
        // onStart tries again.
        if (bottomSheet != null) {
            // 在这里设置Dialog的高度
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            int height = getSheetHeight();
            params.height = height;
            bottomSheet.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setPeekHeight(height);
            // Not hideable, and peeking at its full height, so the sheet opens fully expanded and
            // dragging cannot hide it.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (usePlans == null) {
                return;
            }
            // Each default_list entry becomes a tag option whose id is the entry's value as text;
            // without a type bean, no tags are built.
            if (usePlanType != null) {
                selectedType = usePlanType.getChecked();
                payTypes.clear();
                for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean.DefaultListBean defaultListBean : usePlanType.getDefault_list()) {
                    GoodsDetailBean.GoodsCostBean.PayTypesBean typesBean = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
                    typesBean.setName(defaultListBean.getLabel());
                    typesBean.setId(defaultListBean.getValue() + "");
                    payTypes.add(typesBean);
                }
            }

            usePlanBinding.flowUsePlan.removeAllViews();
            for (GoodsDetailBean.GoodsCostBean.PayTypesBean item : payTypes) {
                TextView v = (TextView)
                        getLayoutInflater().inflate(Layouts.item_normal_add_use_plan, usePlanBinding.flowUsePlan, false);
                v.setText(item.getName());
                // The tag holds the numeric id that refreshPlanViews compares with selectedType;
                // parseInt needs the id to be numeric.
                v.setTag(Integer.parseInt(item.getId()));
                v.setOnClickListener(this::onPlanTagClick);
                usePlanBinding.flowUsePlan.addView(v);
            }
            // Runs while adapter is still null, so a plan seeded for type 1 skips the notify and
            // is picked up when the adapter is built from usePlans.
            refreshPlanViews();
            adapter = new UsePlanAdapter2(usePlans);
            adapter.setUnit(unit);
            usePlanBinding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getContext()));
            usePlanBinding.recyclerViewPlan.setAdapter(adapter);
            // Both calls dereference adapter, so they must come after it is created.
            bindListeners();
            updateAddButton();
        }
    }

    /**
     * Example: a 2000 px tall screen gives 2000 - 400 = 1600 px.
     */
    private int getSheetHeight() {
        int height = getResources().getDisplayMetrics().heightPixels;
        return height - height / 5; // 留出1/5的空余
    }

    private void bindListeners() {
        usePlanBinding.ivDialogClose.setOnClickListener(this::onCloseClick);
        usePlanBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        usePlanBinding.tvSubmitAdd.setOnClickListener(this::onAddPlanClick);
        // Registers the delete view so taps on it reach onItemChildClick.
        adapter.addChildClickViewIds(Ids.tv_plan_delete);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Tag views carry the Integer set in onStart, so the cast holds for them.
     */
    private void onPlanTagClick(View view) {
        selectedType = (Integer) view.getTag();
        refreshPlanViews();
    }

    /**
     * Marks the tag matching selectedType as selected and raises it by dp_2, then sets the submit
     * background and the plan list's visibility by type.
     */
    public final void refreshPlanViews() {
        for (int i = 0; i < usePlanBinding.flowUsePlan.getChildCount(); i++) {
            View child = usePlanBinding.flowUsePlan.getChildAt(i);
            child.setSelected(((int) (Integer) child.getTag()) == selectedType);
            child.setElevation(child.isSelected() ? getResources().getDimension(Dimens.dp_2) : 0);
        }
        usePlanBinding.tvSubmit.setBackgroundResource(selectedType == 1 ? DrawableIds2.checkout_plan_confirm : DrawableIds2.checkout_plan_button_gradient);
        if (selectedType == 1) {
            if (usePlans.size() == 0) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                // 默认为7天后（秒）
                usePlan.setTime((System.currentTimeMillis() / 1000 + 604800L) + "");
                usePlan.setNumber(number);
                usePlans.add(usePlan);
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) adapter.notifyDataSetChanged();
            }
            usePlanBinding.tvUsePlanDes.setText("最多可添加10个使用计划，按日期及数量依次排发");
            usePlanBinding.recyclerViewPlan.setVisibility(View.VISIBLE);
            usePlanBinding.sllAddUsePlan.setVisibility(View.VISIBLE);
        } else {
            // Other types only hide the plan list and keep its entries; onSubmitClick clears them
            // if such a type is submitted.
            usePlanBinding.tvUsePlanDes.setText("按订单确认 / 付款时间依次发货，请耐心等待！");
            usePlanBinding.recyclerViewPlan.setVisibility(View.GONE);
            usePlanBinding.sllAddUsePlan.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * For type 1 every plan needs a time and a positive quantity, and the first failure shows a
     * toast and keeps the sheet open; other types discard all plans before saving.
     */
    private void onSubmitClick(View view) {
        if (selectedType == 1) {
            for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan : adapter.getData()) {
                if (TextUtils.isEmpty(plan.getTime())) {
                    ToastUtils.show("请选择使用日期");
                    return;
                }
                if (!isPositiveNumber(plan.getNumber())) {
                    ToastUtils.show("请输入数量");
                    return;
                }
            }
        } else {
            usePlans.clear();
        }
        if (usePlanType != null) {
            usePlanType.setChecked(selectedType);
        }
        // Clear followed by addAll updates resultPlans in place, so any holder of that list object
        // sees the submitted plans. The event then carries "haveUsePlan" only for type 1.
        resultPlans.clear();
        resultPlans.addAll(usePlans);
        LiveEventBus.get("completed_use_plan").post(selectedType == 1 ? "haveUsePlan" : "");
        dismiss();
    }

    /**
     * A new plan is allowed only when the last plan has a time and a positive quantity and there
     * are fewer than ten; with 10 plans, a toast shows and nothing is added.
     */
    private void onAddPlanClick(View view) {
        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> plans = adapter.getData();
        if (!plans.isEmpty()) {
            // 校验
            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan lastPlan = plans.get(plans.size() - 1);
            if (TextUtils.isEmpty(lastPlan.getTime()) || TextUtils.isEmpty(lastPlan.getNumber())) {
                ToastUtils.show("请将已有使用计划补充完整后再确定哦~");
                return;
            } else if (!isPositiveNumber(lastPlan.getNumber())) {
                ToastUtils.show("请输入数量");
                return;
            }
        }
        if (plans.size() > 9) {
            ToastUtils.show("最多添加10条计划哦~");
            return;
        }
        // Appends an empty plan and refreshes the add button, then waits for the next pre-draw so
        // the scroll uses the height after the new row is laid out.
        plans.add(new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan());
        adapter.notifyDataSetChanged();
        updateAddButton();
        NestedScrollView nestedScrollView = usePlanBinding.nestedScrollView;
        OneShotPreDrawListener.add(nestedScrollView, () -> scrollToBottom(nestedScrollView));
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (Ids.tv_plan_delete == view.getId()) {
            // Position 0 is never removed, so the first plan stays; tapping its delete only
            // refreshes the add button.
            if (position > 0) {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
            updateAddButton();
        }
    }

    /**
     * Grey at ten or more plans, red below that; with 9 plans the button is red, and the next add
     * reaches 10 and turns it grey.
     */
    public final void updateAddButton() {
        if (adapter.getData().size() > 9) {
            usePlanBinding.sllAddUsePlan.setStroke(Color.parseColor("#cccccc"));
            usePlanBinding.tvSubmitAdd.setTextColor(Color.parseColor("#cccccc"));
        } else {
            usePlanBinding.sllAddUsePlan.setStroke(Color.parseColor("#f71111"));
            usePlanBinding.tvSubmitAdd.setTextColor(Color.parseColor("#f71111"));
        }
    }

    /**
     * Accepts any finite number above zero: "2" and "0.5" pass, while "0", "-1", "abc", "NaN" and
     * "Infinity" fail.
     */
    public static boolean isPositiveNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            double d = Double.parseDouble(str);
            return Double.isFinite(d) && d > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Scrolls only while type 1 is active, because other types hide the plan list.
     */
    public final void scrollToBottom(NestedScrollView scrollView) {
        if (selectedType == 1) {
            // 获取NestedScrollView的内容高度
            int contentHeight = scrollView.getChildAt(0).getBottom();
            // 滑动到底部
            scrollView.smoothScrollTo(0, contentHeight);
        }
    }
}
