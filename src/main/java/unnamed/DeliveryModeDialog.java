/*
 * Shows checkout delivery options in a bottom sheet four fifths of the screen tall, one row per
 * option with a radio button. newInstance puts the options into the arguments; onStart reads them
 * back, builds a row for each option and preselects the one whose value equals the options'
 * checked value, else the first. Row taps change selectedIndex and refreshSelection redraws every
 * row's checked state. Submit passes selectedIndex to the listener only when there are options and
 * then dismisses, while the close icon just dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryModeDialog extends BindingBottomSheetDialogFragment {

  public List<GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean> items =
      new ArrayList<>();
  public DeliveryDialogBinding binding;
  public BottomSheetBehavior behavior;
  public BottomSheetDialog bottomSheetDialog;
  public OnDeliveryChosenListener listener;
  public GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean deliveryOptions;
  /**
   * Index into items and into the child rows of flowDelivery at once, which works because both are
   * filled in the same order.
   */
  public int selectedIndex;

  public static DeliveryModeDialog newInstance(
      GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean deliveryOptions) {
    DeliveryModeDialog dialog = new DeliveryModeDialog();
    Bundle bundle = new Bundle();
    // onStart reads the options back under the same "data" key.
    bundle.putSerializable("data", deliveryOptions);
    dialog.setArguments(bundle);
    return dialog;
  }

  private void onCancelClicked(View v) {
    bottomSheetDialog.dismiss();
  }

  private void onSubmitClicked(View v) {
    // With no options the listener is skipped, so it never gets index 0 for an empty list; the
    // dialog is dismissed either way.
    if (listener != null && !items.isEmpty()) {
      listener.onChosen(selectedIndex);
    }
    dismiss();
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_choose_delivery_mode_layout;
  }

  public final void onOptionClicked(int index, View view) {
    this.selectedIndex = index;
    refreshSelection();
  }

  /** 设置选择监听 */
  public DeliveryModeDialog setListener(OnDeliveryChosenListener listener) {
    this.listener = listener;
    return this;
  }

  public final void refreshSelection() {
    // Rows are matched to selectedIndex by child position, so only that row is checked and all
    // others are cleared.
    for (int i = 0; i < binding.flowDelivery.getChildCount(); i++) {
      View view = binding.flowDelivery.getChildAt(i);
      boolean selected = i == selectedIndex;
      view.setSelected(selected);
      ((RadioButton) view.findViewById(ViewIds.delivery_checked)).setChecked(selected);
    }
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // A BottomSheetDialog is required because onStart casts getDialog() to that type.
    return new BottomSheetDialog(getContext());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Set on each start, before any click listener can read it.
    binding = (DeliveryDialogBinding) viewBinding;
    bottomSheetDialog = (BottomSheetDialog) getDialog();
    bottomSheetDialog
        .getWindow()
        .findViewById(R.id.design_bottom_sheet)
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    FrameLayout viewById =
        (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
    deliveryOptions =
        (GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean) getArguments()
            .getSerializable("data");
    if (viewById != null) {
      ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
      // Multiplying before dividing keeps integer precision; for example, a 2000 px tall screen
      // gives 2000 * 4 / 5 = 1600 px.
      layoutParams.height = getResources().getDisplayMetrics().heightPixels * 4 / 5;
      viewById.setLayoutParams(layoutParams);
      behavior = BottomSheetBehavior.from(viewById);
      // Not hideable, so a downward drag cannot hide the sheet; it opens fully expanded.
      behavior.setHideable(false);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      binding.ivClose.setOnClickListener(this::onCancelClicked);
      // Without an options list no rows are built and only submit is wired, so items stays as it
      // was.
      if (this.deliveryOptions == null || this.deliveryOptions.getDefault_list() == null) {
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
        return;
      }
      // onStart can run more than once, so the list and the rows are cleared before rebuilding, or
      // options would appear twice.
      this.items.clear();
      this.items.addAll(this.deliveryOptions.getDefault_list());
      this.selectedIndex = 0;
      binding.flowDelivery.removeAllViews();
      for (int i = 0; i < this.items.size(); i++) {
        GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean.DefaultListBean item =
            this.items.get(i);
        View itemView =
            getLayoutInflater()
                .inflate(LayoutIds.item_checkout_delivery_option, binding.flowDelivery, false);
        ((TextView) itemView.findViewById(ViewIds.delivery_title)).setText(item.getLabel());
        ((TextView) itemView.findViewById(ViewIds.delivery_description)).setText(item.getMessage());
        // Copied into a local so each row's lambda keeps its own index.
        int index = i;
        itemView.setOnClickListener(v -> onOptionClicked(index, v));
        binding.flowDelivery.addView(itemView);

        // If several options match the checked value the last one wins, and if none matches
        // selectedIndex stays 0; getValue() must not return null here.
        if (item.getValue().equals(this.deliveryOptions.getChecked())) {
          this.selectedIndex = i;
        }
      }
      refreshSelection();
    }
    // Also wired when the sheet container was not found, so submit still responds.
    binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
  }

  public interface OnDeliveryChosenListener {
    /**
     * Receives an index into the options' default list, not the option itself.
     */
    void onChosen(int index);
  }
}
