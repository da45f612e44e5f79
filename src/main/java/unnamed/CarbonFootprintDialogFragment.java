/*
 * Shows a product's carbon-footprint data in an expanded bottom sheet. newInstance stores the data
 * in the arguments, and onStart reads it back on every start to fill the title, value, factory,
 * tags and traceability image. onStart also captures the window's dim amount once and sets up a
 * PopupNavigationBackdrop, which onStop removes. If the data is missing, the sheet dismisses
 * itself. formatValue appends the unit to the value in smaller grey text.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CarbonFootprintUiHelper;
import com.evdania.ddshop.util.PopupNavigationBackdrop;
import com.evdania.ddshop.util.glide.GlideEngine;

public class CarbonFootprintDialogFragment extends BindingBottomSheetDialogFragment {
    private static final String ARG_DATA = "carbon_footprint_data";

    /**
     * -1 marks "not yet read". The first onStart stores the window's own dim amount, and later
     * starts reuse that stored value.
     */
    public float dimAmount = -1;

    public PopupNavigationBackdrop backdrop;

    public static CarbonFootprintDialogFragment newInstance(GoodsDetailV4Bean.FloorsBean.DataBean data) {
        CarbonFootprintDialogFragment fragment = new CarbonFootprintDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_carbon_footprint;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentGoodsCarbonFootprintBinding binding = (FragmentGoodsCarbonFootprintBinding) this.binding;
        BottomSheetDialog dialog = (BottomSheetDialog) requireDialog();
        if (dimAmount < 0) {
            dimAmount = dialog.getWindow().getAttributes().dimAmount;
        }
        // onStart can run again without onStop having cleared the backdrop; removing the old one
        // first keeps only one backdrop attached.
        if (backdrop != null) {
            backdrop.remove();
        }
        backdrop = new PopupNavigationBackdrop(requireActivity(), dialog.getWindow(), dimAmount, -1);
        // design_bottom_sheet is the Material container inside BottomSheetDialog. It is made
        // transparent so only the fragment layout's own background is drawn.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Opens fully expanded. With skipCollapsed, dragging down dismisses the sheet instead
            // of stopping at the peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
        Bundle args = getArguments();
        GoodsDetailV4Bean.FloorsBean.DataBean data = args == null
            ? null
            : (GoodsDetailV4Bean.FloorsBean.DataBean) args.getSerializable(ARG_DATA);
        // onStart can run after state has been saved, so the state-loss-tolerant dismiss avoids an
        // IllegalStateException there.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvTitle.setText(CarbonFootprintUiHelper.displayTitle(data));
        binding.tvCarbonValue.setText(formatValue(data.getValue(), data.getUnit()));
        binding.tvFactoryName.setText(CarbonFootprintUiHelper.displayFactoryName(data));
        CarbonFootprintUiHelper.bindTags(binding.flowCarbonTags, data.getTags(), false);

        String image = data.getCarbon_label_traceability_image();
        // An empty or null URL shows the uploading text in place of the code image.
        boolean hasImage = !TextUtils.isEmpty(image);
        binding.ivTraceabilityCode.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.tvTraceabilityUploading.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        if (hasImage) {
            GlideEngine.loadUrlImage(requireContext(), image, binding.ivTraceabilityCode);
        }
    }

    @Override
    public void onStop() {
        if (backdrop != null) {
            backdrop.remove();
            backdrop = null;
        }
        super.onStop();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * With no unit, the display value is returned as plain text. Otherwise, if displayValue yields
     * "12.5" and the unit is "kg", fullValue is "12.5 kg", start is 5 and end is 7, so the three
     * spans style only "kg". The space and the number keep the TextView's own style.
     */
    public final CharSequence formatValue(String value, String unit) {
        String displayValue = CarbonFootprintUiHelper.displayValue(value);
        if (TextUtils.isEmpty(unit)) {
            return displayValue;
        }
        String fullValue = displayValue + " " + unit;
        SpannableString spannableString = new SpannableString(fullValue);
        int start = displayValue.length() + 1;
        int end = fullValue.length();
        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(DimenIds.sp_11)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6A7282")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
