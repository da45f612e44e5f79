/*
 * Builds a bottom sheet that lists the promises in a goods service bean. create stores the bean as
 * a serializable argument under "service". When the sheet creates its view, it reads the bean back
 * and builds a vertical LinearLayout in code: one title line, then one text row per item. Because
 * the data travels in the arguments, the framework can recreate the fragment with the same bean.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Builds the goods' service sheet (GoodsServiceDialogFragment): its title and one row per service promise. */
public final class ServiceDialogFactory {
    /**
     * The private constructor leaves the static create method as the only entry point.
     */
    private ServiceDialogFactory() {
    }

    public static DialogFragment create(GoodsDetailV4Bean.ServiceBean service) {
        GoodsServiceDialogFragment dialog = new GoodsServiceDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one that onCreateView reads.
        args.putSerializable("service", service);
        dialog.setArguments(args);
        return dialog;
    }

    public static class GoodsServiceDialogFragment extends BottomSheetDialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The result can be null, for example when the stored bean was null; the code below
            // handles that case.
            GoodsDetailV4Bean.ServiceBean service = (GoodsDetailV4Bean.ServiceBean) requireArguments().getSerializable("service");
            LinearLayout list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            // setPadding takes pixels, so the spacing here and below varies with screen density.
            list.setPadding(40, 40, 40, 40);
            TextView title = new TextView(requireContext());
            // Without a bean, the title falls back to the fixed text 服务说明.
            title.setText(service == null ? "服务说明" : service.getTitle());
            list.addView(title);
            // A missing bean or a null item list leaves only the title in the sheet.
            if (service != null && service.getItems() != null) {
                for (GoodsDetailV4Bean.ServiceBean.ItemsBean item : service.getItems()) {
                    TextView row = new TextView(requireContext());
                    row.setText(item.getTitle() + "\n" + item.getContent());
                    // A 24 px top padding separates each row from the one above it.
                    row.setPadding(0, 24, 0, 0);
                    list.addView(row);
                }
            }
            return list;
        }
    }
}
