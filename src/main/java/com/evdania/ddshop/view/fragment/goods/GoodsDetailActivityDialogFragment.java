/*
 * Shows a bottom sheet listing a product's activities from a GoodsDetailV4Bean and turns each
 * item's button tap into an action. newInstance stores the bean under "data", and onStart reads it
 * back, fills the list and wires the close icon and the item buttons. A "sample" item first passes
 * the login check, then asks the server whether a trial is allowed and opens
 * GoodsProbationActivity on success. A "jicai_demand" item opens DemandJCActivity with the goods'
 * id, name, unit and price. Each hand-off, and each failed login check, dismisses the sheet.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityDialogAdapter;
import unnamed.ActivityListBinding;
import unnamed.BindingBottomSheetDialogFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnItemChildClickListener;
import unnamed.ViewIds4;

public class GoodsDetailActivityDialogFragment extends BindingBottomSheetDialogFragment {

    /**
     * Cast from viewBinding in onStart, so it stays null until onStart first runs.
     */
    public ActivityListBinding binding;

    public List<GoodsDetailV4Bean.ActivityBean> activities;

    /**
     * Read from the arguments in onStart; openDemandActivity null-checks it and its goods, but
     * startProbation reads detail.getGoods() directly.
     */
    public GoodsDetailV4Bean detail;

    /**
     * onStart reads back the same "data" key, so the fragment must be built here; created any
     * other way, getArguments() is null and onStart fails.
     */
    public static GoodsDetailActivityDialogFragment newInstance(GoodsDetailV4Bean detail) {
        GoodsDetailActivityDialogFragment inquiryFragment = new GoodsDetailActivityDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detail);
        inquiryFragment.setArguments(bundle);
        return inquiryFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_detail_activity_layout;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog supplies the design_bottom_sheet container that onStart looks up.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (ActivityListBinding) this.viewBinding;

        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // Gives the sheet container a transparent background, so only the layout's own background
        // is drawn.
        d.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) d.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the container is not found, nothing below runs: no close handler and no list.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Not hideable and opened expanded, so dragging down cannot hide it; ivClose is the
            // way out.
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.ivClose.setOnClickListener(v -> d.dismiss());

            // This runs on every onStart, so each restart re-reads the arguments and builds a new
            // adapter.
            detail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
            activities = detail.getActivity();
            binding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext()));
            ActivityDialogAdapter activityAdapter = new ActivityDialogAdapter(activities);
            // Child clicks reach the listener only for registered view ids, so stv_btn must be
            // added here.
            activityAdapter.addChildClickViewIds(ViewIds4.stv_btn);
            activityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (ViewIds4.stv_btn == view.getId()) {
                        // Only the two types below act; any other type ignores the tap.
                        switch (activityAdapter.getData().get(position).getType()) {
                            case "sample":
                                if (checkLogin()) {
                                    startProbation();
                                }
                                break;
                            case "jicai_demand":
                                if (checkLogin()) {
                                    openDemandActivity();
                                }
                                break;
                        }
                    }
                }
            });
            binding.rvActivity.setAdapter(activityAdapter);
        }
    }

    /**
     * Does nothing when detail or its goods is missing; otherwise it opens the demand screen and
     * closes the sheet.
     */
    private void openDemandActivity() {
        if (detail != null && detail.getGoods() != null) {
            DemandJCActivity.start(getContext(), detail.getGoods().getGoods_id(), detail.getGoods().getGoods_name(),
                    detail.getGoods().getUnit(), detail.getGoods().getShop_price());
            dismiss();
        }
    }

    /**
     * Returns true with no side effects when logged in; otherwise it starts the fast login and
     * dismisses the sheet, so the caller's action is dropped rather than retried.
     */
    public boolean checkLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        } else {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            dismiss();
            return false;
        }
    }

    public final void startProbation() {
        // Returns early, sending no request, whenever CommonUtils.isClickEnable() returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", detail.getGoods().getGoods_id());
        // Sends goods_id in the check request; success leads to the probation screen, and failures
        // are sorted by error code below.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(GoodsDetailActivityDialogFragment.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", detail.getGoods().getGoods_id());
                startActivity(intent);
                dismiss();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Every branch casts the exception to MyException; if that cast or a getter
                    // fails, the catch logs it and falls back to DialogCallback's default onError.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // For example, code 1010 with an empty message opens the certification dialog
                    // with the built-in fallback text instead of the server's.
                    if (1001 == code || 1012 == code || 1010 == code) {
                        String message = ((MyException) response.getException()).getErrorBean().getMessage();
                        UserOperationUtils.showCertificationDialog(code, MyApplication.getTopActivity(),
                                TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == code) {
                        // Posts an empty payload on the "outLogin" channel and leaves the handling
                        // to its subscribers.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        // Any other code with an empty message shows nothing.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                            return;
                        // A non-cancelable dialog with the server message; the positive button's
                        // own listener does nothing.
                        new MessageDialog(GoodsDetailActivityDialogFragment.this.getContext()).build().setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveButton("确定", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

}
