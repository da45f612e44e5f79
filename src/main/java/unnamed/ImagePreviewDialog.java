/*
 * Full-screen dialog that lists image URL strings in a vertical RecyclerView and opens a photo
 * viewer when an item is tapped. Builder collects the image list and the cancelable flag, and
 * build applies dimming, full screen and the list to a new dialog. onInitView later styles the
 * system bars, wires the close button and the adapter, and mirrors each image into a gallery bean
 * list. A tap passes that list through the ImageDate singleton and the tapped position through the
 * Intent. The images must be set before onInitView runs, because the adapter receives the list at
 * that point.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewDialog extends BaseDialogFragment {
    public DialogImagePreviewBinding dialogBinding;
    public CertificationImageAdapter adapter;

    /**
     * setImages replaces this reference, and onInitView hands the same list object to the adapter.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Filled in onInitView with one bean per image, in the same order, so an adapter position is
     * also an index into this list.
     */
    public List<GoodsGalleryBean> galleryItems = new ArrayList<>();

    public static void setImages(ImagePreviewDialog dialog, List<String> images) {
        dialog.images = images;
    }

    @Override
    public void onDialogCreated(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_order_refund_certification;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .navigationBarColor(ColorIds.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        // binding is inflated by the base class from getLayoutId. The cast requires that layout to
        // generate a DialogImagePreviewBinding, or it throws ClassCastException.
        dialogBinding = (DialogImagePreviewBinding) binding;
        dialogBinding.ivCloseDialog.setOnClickListener(this::onCloseClicked);

        dialogBinding.recyclerviewChildData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CertificationImageAdapter(images);
        dialogBinding.recyclerviewChildData.setAdapter(adapter);

        // Entries are appended in list order, so the index the photo viewer receives points at the
        // tapped image.
        for (String image : images) {
            galleryItems.add(new GoodsGalleryBean(false, image));
        }

        adapter.setOnItemClickListener(this::onItemClicked);

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {

        // The whole gallery list goes through the ImageDate singleton under the key "data". Only
        // the start index travels in the Intent as "index".
        ImageDate.getInstance().save("data", galleryItems);
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    public static class Builder {

        public List<String> images = new ArrayList<>();
        /**
         * By default the dialog cannot be dismissed by back press or outside touch, and the image
         * list is empty.
         */
        public boolean cancelable = false;
        public int gravity = Gravity.CENTER;

        public ImagePreviewDialog build() {

            ImagePreviewDialog dialog = new ImagePreviewDialog();

            // Dims the screen behind the dialog to 60 percent and shows the dialog full screen.
            // The builder's list reference is passed on without copying.
            dialog.setDimAmount(0.6f);
            dialog.setFullScreen(true);
            dialog.setCancelable(cancelable);
            ImagePreviewDialog.setImages(dialog, images);

            return dialog;
        }

        public Builder setImages(List<String> images) {
            this.images = images;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

}
