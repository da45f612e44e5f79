/*
 * Shows a bottom sheet listing goods parameters. newInstance stores two lists in the arguments
 * bundle. onStart reads them back, finds the longest parameter name across both, and hands the
 * merged list and that length to a GoodsDetailParamsAdapter. onCreateDialog returns a
 * BottomSheetDialog, which onStart depends on when it casts getDialog(). The list setup repeats on
 * every onStart, and allParams is cleared first so repeated starts do not duplicate rows.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomParamsDialogFragment extends BindingBottomSheetDialogFragment {
    public ParamsDialogBinding paramsBinding;
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> standardParams;
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> customParams;
    public List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> allParams = new ArrayList<>();

    public static CustomParamsDialogFragment newInstance(
            List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> standardParams,
            List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> customParams) {
        CustomParamsDialogFragment fragment = new CustomParamsDialogFragment();
        Bundle args = new Bundle();
        // Both lists must be non-null and Serializable, since onStart reads them back by these
        // keys and calls size() on each without a check.
        args.putSerializable("standardParams", (Serializable) standardParams);
        args.putSerializable("customParams", (Serializable) customParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_goods_detail_custom_params_layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }


    @Override
    public void onStart() {
        super.onStart();
        // binding is set by the base class; the cast requires it to be a ParamsDialogBinding for
        // the layout returned by getLayoutId.
        paramsBinding = (ParamsDialogBinding) binding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View bottomSheetView = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Makes the material design_bottom_sheet container transparent so that only the layout's
        // own background is drawn.
        bottomSheetView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // The close button and the list are set up only when the dialog's delegate finds the
        // bottom-sheet container.
        if (bottomSheet != null) {
            paramsBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
            standardParams = (List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean>) getArguments().getSerializable("standardParams");
            customParams = (List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean>) getArguments().getSerializable("customParams");


            paramsBinding.rvParams.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Find longest parameter name to determine indent
            int indentLength = 0;
            // Example: names of length 2 and 4 among the standard params and 3 among the custom
            // ones give indentLength 4; with both lists empty it stays 0.
            for (int i = 0; i < standardParams.size(); i++) {
                if (standardParams.get(i).getAttr_name().length()>indentLength) {
                    indentLength = standardParams.get(i).getAttr_name().length();
                }
            }
            for (int i = 0; i < customParams.size(); i++) {
                if (customParams.get(i).getAttr_name().length()>indentLength) {
                    indentLength = customParams.get(i).getAttr_name().length();
                }
            }


            // Merge standard and custom params into one list
            allParams.clear();
            // Standard params come first, then custom ones, each in their given order; duplicates
            // are kept.
            allParams.addAll(standardParams);
            allParams.addAll(customParams);
            // The adapter receives allParams itself, which this fragment clears and refills on the
            // next onStart.
            GoodsDetailParamsAdapter adapter = new GoodsDetailParamsAdapter(allParams,indentLength);
            paramsBinding.rvParams.setAdapter(adapter);

        }
    }

}
