/*
 * Bottom sheet offering two tag options, where position 1 means an invoice is required. show skips
 * a duplicate or late display and builds the fragment through newInstance, which stores the
 * initial choice in the arguments. onCreate restores invoiceRequired from saved state or those
 * arguments, and onViewCreated renders the options and wires the clicks. onSubmitClick posts the
 * choice as a fragment result under REQUEST_KEY before dismissing. onStart sizes the sheet to 80%
 * of the window height and holds it fully expanded.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;

import java.util.Arrays;

/**
 * Let the user decide whether to issue an invoice for an order.
 */
public class InvoiceChooseDialog extends BindingBottomSheetDialogFragment {

    /**
     * Result listeners on the parent FragmentManager use this key; the result bundle carries the
     * choice under KEY_INVOICE_REQUIRED.
     */
    private static final String REQUEST_KEY = "choose_order_invoice";
    /**
     * The same key is used in the arguments, the saved state and the result bundle, so all three
     * are read the same way.
     */
    private static final String KEY_INVOICE_REQUIRED = "invoice_required";
    private static final String TAG = "choose_order_invoice";

    /**
     * Current choice, true only while option index 1 is selected; this is the value that submit
     * reports.
     */
    public boolean invoiceRequired;

    /**
     * Display options type invoice selection dialog box
     *
     * @param fragmentManager {@link FragmentManager}
     * @param invoiceRequired Is an invoice required?
     */
    public static void show(FragmentManager fragmentManager, boolean invoiceRequired) {
        // Showing after state is saved would throw, and a fragment already under TAG means one is
        // open, so both cases return without showing.
        boolean valid = !fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(TAG) == null;
        if (!valid) {
            return;
        }
        InvoiceChooseDialog dialog = InvoiceChooseDialog.newInstance(invoiceRequired);
        // showNow commits synchronously, so a second show call right after this one finds the tag
        // and is skipped.
        dialog.showNow(fragmentManager, TAG);
    }

    public static InvoiceChooseDialog newInstance(boolean invoiceRequired) {
        InvoiceChooseDialog dialog = new InvoiceChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_INVOICE_REQUIRED, invoiceRequired);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_invoice_layout;
    }

    /**
     * clicked listener of the options
     *
     * @param adapter options adapter
     * @param view    clicked option view
     * @param pos     clicked option position
     * @param parent  {@link FlowLayout} options parent view
     * @return always true
     */
    public final boolean onTagSelected(TagAdapter<String> adapter, View view, int pos, FlowLayout parent) {
        // Position 0 means no invoice and 1 means invoice; any other index also counts as no
        // invoice.
        invoiceRequired = pos == 1;
        // Moves the highlight to the tapped option in the flow layout.
        adapter.setSelectedList(pos);
        return true;
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onSubmitClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean(KEY_INVOICE_REQUIRED, invoiceRequired);
        // Only submit posts a result; closing through onCloseClick or any other dismissal leaves
        // listeners without one.
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved bundle takes precedence over the arguments, so a pick made
        // before a configuration change survives; with neither bundle the choice is false.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        invoiceRequired = savedInstanceState != null && savedInstanceState.getBoolean(KEY_INVOICE_REQUIRED, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate restores the user's current pick rather than the initial
        // argument.
        outState.putBoolean(KEY_INVOICE_REQUIRED, invoiceRequired);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        // The sizing below needs the Material sheet container; if it is missing, the sheet keeps
        // its default size.
        FrameLayout container = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (container == null) {
            return;
        }
        container.setBackground(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Decor view height is 0 before layout, so the display height is used instead; for
        // example, a height of 2000 px gives a 1600 px sheet.
        int rootHeight = requireActivity().getWindow().getDecorView().getHeight();
        if (rootHeight == 0) {
            rootHeight = getResources().getDisplayMetrics().heightPixels;
        }
        layoutParams.height = Math.round(rootHeight * 0.8f);
        container.setLayoutParams(layoutParams);
        // Not hideable and skipping the collapsed state, the sheet stays fully expanded and cannot
        // be swiped away.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(container);
        behavior.setHideable(false);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the layout's binding to be InvoiceBindingBase.
        InvoiceBindingBase binding = (InvoiceBindingBase) this.binding;
        TagAdapter<String> adapter = new TagAdapter<String>(Arrays.asList("不开发票", "开具发票")) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                LayoutInflater inflater = InvoiceChooseDialog.this.getLayoutInflater();
                View view = inflater.inflate(R.layout.item_checkout_invoice_option, parent, false);
                TextView tvName = view.findViewById(R.id.invoice_option_name);
                tvName.setText(data);
                // 开具发票选项更高并显示说明
                boolean selected = position == 1;
                // Here, selected means only position 1, not the user's choice: option 1 is always
                // the taller 74dp row with its description visible, and option 0 is the 54dp row
                // with it gone.
                view.getLayoutParams().height = InvoiceChooseDialog.this.getResources().getDimensionPixelSize(
                        selected ? Dimens.dp_74 : Dimens.dp_54);
                View tvDescription = view.findViewById(R.id.invoice_option_description);
                tvDescription.setVisibility(selected ? View.VISIBLE : View.GONE);
                return view;
            }
        };
        binding.flowInvoice.setAdapter(adapter);
        // Preselects the restored choice so the highlight matches invoiceRequired before any tap.
        adapter.setSelectedList(invoiceRequired ? 1 : 0);
        // Taps go through onTagSelected, which updates both the field and the highlight.
        binding.flowInvoice.setOnTagClickListener(
                (tagView, position, parent) -> onTagSelected(adapter, tagView, position, parent));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }
}
