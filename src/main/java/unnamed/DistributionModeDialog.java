/*
 * Shows a bottom sheet that lists delivery options as selectable tags and reports the chosen index
 * back to a listener. newInstance stores the delivery bean in the arguments under "data", and
 * onStart reads it back. onStart sizes and expands the sheet, fills the tag list from the bean's
 * default list and preselects the entry whose value equals the bean's checked value. Tag taps
 * update selectedIndex, and the submit button passes that index to the listener and then dismisses
 * the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistributionModeDialog extends BindingBottomSheetDialogFragment {

    public TransportFlowBinding binding;

    public BottomSheetDialog bsd;

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean deliveryMethod;

    public List<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean> items = new ArrayList<>();

    public DistributionModeDialog.OnModeConfirmListener listener;

    /**
     * Index into items; it stays 0 when no tag has been tapped and no item's value matches the
     * checked value.
     */
    public int selectedIndex;

    public BottomSheetBehavior behavior;

    public static DistributionModeDialog newInstance(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_method) {
        DistributionModeDialog fragment = new DistributionModeDialog();
        Bundle args = new Bundle();
        // onStart reads this same "data" key, so the two names must match.
        args.putSerializable("data",delivery_method);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClicked(View view){
        bsd.dismiss();
    }

    private boolean onTagClicked(TagAdapter tagAdapter, View view, int i, FlowLayout flowLayout) {
        // Shows the tapped tag as selected and remembers its index for submit.
        tagAdapter.setSelectedList(i);
        this.selectedIndex = i;
        return true;
    }

    private void onSubmitClicked(View view){
        // The listener is called without a null check, so setListener must be called before the
        // submit button can be tapped.
        listener.onModeSelected(selectedIndex);
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return Layouts.fragment_choose_distribution_mode_layout;
    }


    /**
     * Caps the dp_300 dimension at two thirds of the screen height. For example, a 1800 px screen
     * gives 1800 - 600 = 1200, so a 900 px dimension is used as is, while a 1500 px one is cut to
     * 1200.
     */
    public int getSheetHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int realHeight = getResources().getDimensionPixelSize(Dimens.dp_300);
        int peekHeight = screenHeight - screenHeight / 3;
        if (realHeight > peekHeight) {
            return  peekHeight;
        } else {
            return realHeight;
        }
    }

    public DistributionModeDialog setListener(DistributionModeDialog.OnModeConfirmListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // viewBinding is supplied by the base class, and the cast assumes the layout from
        // getLayoutId yields a TransportFlowBinding.
        binding = (TransportFlowBinding) viewBinding;
        bsd = (BottomSheetDialog) getDialog();
        View bottomSheet = bsd.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clears the default background of the sheet container so that the layout's own background
        // shows through.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final FrameLayout bottomSheetDialog = (FrameLayout) bsd.getDelegate().findViewById(R.id.design_bottom_sheet);

        deliveryMethod = (GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean) getArguments().getSerializable("data");

        if (bottomSheetDialog != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheetDialog.getLayoutParams();
            // The same height is used for the layout and for the peek height, and hiding is
            // disabled, so the sheet opens fully at that height and cannot be swiped away.
            layoutParams.height = getSheetHeight();
            bottomSheetDialog.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheetDialog);
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


            binding.ivClose.setOnClickListener(this::onCloseClicked);

            if (deliveryMethod != null && deliveryMethod.getDefault_list() != null) {
                // Cleared first because onStart runs again each time the fragment is restarted,
                // and without this the list would fill up twice.
                items.clear();
                items.addAll(deliveryMethod.getDefault_list());
                final TagAdapter<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean> adapter = new TagAdapter<GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean>(items) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean.DefaultListBean model) {
                        TextView view = (TextView) getLayoutInflater().inflate(Layouts.item_normal_delivery_mode_layout,
                                binding.flowTransport, false);
                        view.setBackgroundResource(Drawables.delivery_mode_selector);
                        view.setText(model.getLabel());
                        return view;
                    }

                };
                binding.flowTransport.setAdapter(adapter);
                binding.flowTransport.setOnTagClickListener((view, position, parent) -> onTagClicked(adapter, view, position, parent));

                //选中默认的配送方式
                if (items.size() > 0) {
                    // Takes the first match; if nothing matches, selectedIndex keeps its earlier
                    // value.
                    for (int i = 0; i < items.size(); i++) {
                        if (deliveryMethod.getChecked().equals(items.get(i).getValue())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
                adapter.setSelectedList(selectedIndex);
            }
        }

        // Set outside the null checks, so submit still reports the current selectedIndex when no
        // sheet container or delivery list was found.
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }



    public interface OnModeConfirmListener {
        void onModeSelected(int position);
    }
}
