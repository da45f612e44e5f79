/*
 * Shows each certificate picture slot in one of two states chosen by its URL: an empty slot, or
 * the picture with its delete button.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CertificateTypeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The certificate pictures of a certification step (item_custom_add_certification_pic): an
 * uploaded picture with its delete button, or the empty slot that uploads one.
 */
public class CertificationPicAdapter extends BaseQuickAdapter<CertificateTypeBean.ImageBean, BaseViewHolder> {

    public CertificationPicAdapter(List<CertificateTypeBean.ImageBean> data) {
        super(LayoutIds.item_custom_add_certification_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CertificateTypeBean.ImageBean item) {
        // TextUtils.isEmpty treats both null and "" as empty.
        boolean empty = TextUtils.isEmpty(item.getUrl());
        // All three visibilities are set on every bind, so a recycled row never keeps the other
        // state; setGone(id, true) hides a view.
        holder.setGone(R.id.ll_empty_pic_layout, !empty)
                .setGone(R.id.iv_item_pic, empty)
                .setGone(R.id.iv_delete_pic, empty);
        if (!empty) {
            // Loaded only when there is a URL; an empty slot leaves the hidden image as it was.
            GlideEngine.loadUrlImage(getContext(), item.getUrl(), (ImageView) holder.getView(R.id.iv_item_pic));
        }
    }
}
