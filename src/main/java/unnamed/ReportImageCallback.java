/*
 * Receives a photo result for one slot of a report's picture list. It stores the returned key as
 * that slot's URL and adds a new empty slot while the list has fewer than five entries. It then
 * refreshes the picture adapter and writes the list back into the report bean.
 */
package unnamed;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;

import java.util.List;

public class ReportImageCallback implements TakePhotoDialog.PhotoCallback {

    private final CustomAddReportAdapter adapter;
    private final ReportPicAdapter picAdapter;
    private final int position;
    private final CustomAddReportBean bean;

    public ReportImageCallback(CustomAddReportAdapter adapter, ReportPicAdapter picAdapter, int position, CustomAddReportBean bean) {
        this.adapter = adapter;
        this.picAdapter = picAdapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String responseKey) {
        // position is the slot that was tapped when the dialog opened. It must still index the
        // list when the result arrives.
        picAdapter.getData().get(position).setUrl(responseKey);
        // The size is checked after filling, so with 4 entries a fifth empty slot is added. Once
        // there are 5 entries, no further add slot appears.
        if (picAdapter.getData().size() < 5) {
            picAdapter.getData().add(new CustomAddReportBean.ReportImage());
        }
        picAdapter.notifyDataSetChanged();
        // Keeps the bean's images in line with the displayed list, including any trailing empty
        // slot.
        bean.setImages(picAdapter.getData());
    }

    @Override
    public void onPicked(List imagePath) {

    }
}
