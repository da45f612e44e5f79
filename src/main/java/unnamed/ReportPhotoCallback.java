/*
 * Receives the photo dialog's result for one image slot of a ReportPicAdapter: stores the image
 * URL in that slot and adds a new empty slot while the list has fewer than five entries.
 */
package unnamed;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;

import java.util.List;

class ReportPhotoCallback implements TakePhotoDialog.PhotoCallback {
    private final CustomAddReportAdapter2 adapter;
    private final ReportPicAdapter picAdapter;
    private final int position;

    ReportPhotoCallback(CustomAddReportAdapter2 adapter, ReportPicAdapter picAdapter, int position) {
        this.adapter = adapter;
        this.picAdapter = picAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(String imgUrl) {
        picAdapter.getData().get(position).setUrl(imgUrl);
        // Caps the list at five: with four entries a fifth empty slot is added; at five, no
        // placeholder is added.
        if (picAdapter.getData().size() < 5) {
            picAdapter.getData().add(new CustomAddReportBean.ReportImage());
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicked(List list) {

    }
}
