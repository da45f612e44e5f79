/*
 * Adapter that shows a list of image URL strings, one per row of the certification image layout,
 * loading each URL into the row's image view through GlideEngine.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CertificationImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CertificationImageAdapter(List<String> data){
        super(LayoutIds.rv_order_refund_certification_img,data);
    }

    public void loadImage(BaseViewHolder helper, String item){
        // Uses the application's top activity as the load context, not the adapter's own
        // getContext().
        GlideEngine.loadUrlImage(MyApplication.getTopActivity(),item,(ImageView) helper.getView(ViewIds4.iv_image));
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        loadImage(helper,item);
    }
}
