/*
 * Binds refund history records to rows of a list. For each record it shows the avatar, name and
 * time, builds a comma-joined summary line, fills an optional shipping block and an optional grid
 * of certificate images, and shows the refund description. Each image grid gets its own small
 * adapter plus a list of media built in the same order. Tapping an image hands that list and the
 * tapped position to PictureSelector, which opens its screens from the held Activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款记录
 */
public class RefundHistoryAdapter extends BaseQuickAdapter<RefundHistoryListBean, BaseViewHolder> {

    public Activity activity;

    /**
     * Rows are inflated from item_refund_history_item_layout and backed by the given list; the
     * activity is kept for launching previews.
     */
    public RefundHistoryAdapter(List<RefundHistoryListBean> list, Activity activity) {
        super(LayoutIds.item_refund_history_item_layout, list);
        this.activity = activity;
    }

    /**
     * Decides how to open a tapped shipping certificate. The media's mime type is mapped to a
     * number: 2 plays the path as video, 3 plays it as audio, and any other value opens the image
     * preview over the whole list, starting at position, so the user can swipe through the row's
     * images.
     */
    private void onImageClick(List<LocalMedia> selectList, BaseQuickAdapter adapter, View v, int position) {
        LocalMedia media = selectList.get(position);
        String pictureType = media.getMimeType();
        int mediaType = PictureMimeType.getMimeType(pictureType);
        switch (mediaType) {
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(StyleIds.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .openExternalPreview(position, selectList);
                break;
            case 2:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
        }
    }


    /**
     * Runs for every row that BaseQuickAdapter binds. Rows are recycled, so every optional view is
     * explicitly shown or hidden in both branches; a branch that only showed a view would leave an
     * earlier record's view visible here.
     */
    @Override
    public void convert(BaseViewHolder helper, RefundHistoryListBean item) {
        RefundHistoryListBean bean = item;
        GlideEngine.loadImageWithPlaceHolder(getContext(), bean.getImg(), helper.getView(ViewIds4.iv_portrait), DrawableIds.icon_head_default);
        // A null or empty name is written as "" so that the previous record's name is not kept.
        if (TextUtils.isEmpty(bean.getName())) {
            helper.setText(ViewIds4.tv_nickname, "");
        } else {
            helper.setText(ViewIds4.tv_nickname, bean.getName());
        }
        helper.setText(ViewIds4.tv_add_time, bean.getCreated_at());

        // The summary line is shown when money or action is present, and hidden only when both are
        // empty.
        if (TextUtils.isEmpty(bean.getMoney()) && TextUtils.isEmpty(bean.getAction())) {
            helper.setGone(ViewIds4.tv_content, true);
        } else {
            helper.setGone(ViewIds4.tv_content, false);
        }

        // Parts are appended in a fixed order (action, reason, money, quantity), and each part
        // except the last ends with a full-width comma; an empty part adds nothing.
        StringBuffer content = new StringBuffer();
        content.append(TextUtils.isEmpty(bean.getAction()) ? "" : bean.getAction() + "，");
        // Type "1" labels the reason as a rejection reason (拒绝原因), and any other type labels it as
        // a refund reason (退款原因).
        content.append(TextUtils.isEmpty(bean.getReason()) ? "" : (("1".equals(bean.getType()) ? "拒绝原因：" : "退款原因：") + bean.getReason() + "，"));
        content.append(TextUtils.isEmpty(bean.getMoney()) ? "" : ("退款金额：" + AmountUtils.formatAmount(bean.getMoney()) + "，"));
        // Quantity is left out when it is empty or "0"; otherwise the unit follows it directly,
        // with no comma.
        content.append(TextUtils.isEmpty(bean.getRefund_number()) || "0".equals(bean.getRefund_number()) ? "" : ("退款数量：" + bean.getRefund_number() + bean.getUnit()));

        // Drops one trailing comma left by the last non-empty part. For example, action "A", no
        // reason, money "10" and quantity "0" give "A，退款金额：<formatted 10>，", which is trimmed to
        // "A，退款金额：<formatted 10>". When every part is empty the result is "" and nothing is
        // trimmed.
        String finalContent = content.toString().endsWith("，") ? content.substring(0, content.length() - 1) : content.toString();
        helper.setText(ViewIds4.tv_content, finalContent);

        // A non-null shipping object shows the logistics block; its company, number, phone, images
        // and note are each hidden when empty.
        if (bean.getApply_refund_shipping() != null) {
            // 有物流信息
            helper.setGone(ViewIds4.ll_logistics, false);
            if (TextUtils.isEmpty(bean.getApply_refund_shipping().getCompany())) {
                helper.setGone(ViewIds4.tv_logistics_company, true);
            } else {
                helper.setGone(ViewIds4.tv_logistics_company, false);
                // The label and the value are two spans, the label colored #777777 and the value
                // #333333, with 13 and false passed to SpanBuilder for both.
                helper.setText(ViewIds4.tv_logistics_company, new SpanBuilder()
                        .appendStyled("物流公司：", Color.parseColor("#777777"), 13, false)
                        .appendStyled(bean.getApply_refund_shipping().getCompany(), Color.parseColor("#333333"), 13, false).build());

            }
            if (TextUtils.isEmpty(bean.getApply_refund_shipping().getSn())) {
                helper.setGone(ViewIds4.tv_logistics_num, true);
            } else {
                helper.setGone(ViewIds4.tv_logistics_num, false);
                helper.setText(ViewIds4.tv_logistics_num, new SpanBuilder()
                        .appendStyled("物流单号：", Color.parseColor("#777777"), 13, false)
                        .appendStyled(bean.getApply_refund_shipping().getSn(), Color.parseColor("#333333"), 13, false).build());

            }

            if (TextUtils.isEmpty(bean.getApply_refund_shipping().getPhone())) {
                helper.setGone(ViewIds4.tv_logistics_mobile, true);
            } else {
                helper.setGone(ViewIds4.tv_logistics_mobile, false);
                helper.setText(ViewIds4.tv_logistics_mobile, new SpanBuilder()
                        .appendStyled("联系电话：", Color.parseColor("#777777"), 13, false)
                        .appendStyled(bean.getApply_refund_shipping().getPhone(), Color.parseColor("#333333"), 13, false).build());

            }

            // 退款凭证
            helper.setGone(ViewIds4.recyclerView, bean.getApply_refund_shipping().getCertificate().size() == 0);
            // The grid is set up only when images exist; when the list is empty, the RecyclerView
            // is simply hidden.
            RecyclerView recyclerView = helper.getView(ViewIds4.recyclerView);
            if (bean.getApply_refund_shipping().getCertificate().size() > 0) {
                // GridLayoutManager extends LinearLayoutManager, so this is a four-column grid
                // that flows vertically.
                LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // recycled item views already carry the decoration
                if (recyclerView.getItemDecorationCount() == 0) {
                    // A spacing of 8 dp is converted to pixels, and the span count 4 matches the
                    // layout manager's column count.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(getContext(), 8.0F), false));
                }
                // A fresh adapter replaces whatever the recycled row's grid showed before.
                RefundImageAdapter imageAdapter = new RefundImageAdapter(bean.getApply_refund_shipping().getCertificate());
                recyclerView.setAdapter(imageAdapter);

                // The list is built in the same order as the certificate list, so a click position
                // in the grid indexes the matching media.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < bean.getApply_refund_shipping().getCertificate().size(); i++) {
                    selectList.add(GlideEngine.getImageMedia(bean.getApply_refund_shipping().getCertificate().get(i)));
                }

                // The listener captures this record's list, so each rebind points clicks at the
                // current record's images.
                imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onImageClick(selectList, adapter, view, position);
                });
            }
            // The supplementary note (补充描述) is hidden when empty, so a recycled row does not keep
            // an earlier note.
            if (TextUtils.isEmpty(bean.getApply_refund_shipping().getCommit())) {
                helper.setGone(ViewIds4.tv_logistics_desc, true);
            } else {
                helper.setGone(ViewIds4.tv_logistics_desc, false);
                helper.setText(ViewIds4.tv_logistics_desc, new SpanBuilder().appendStyled("补充描述：" + bean.getApply_refund_shipping().getCommit(), Color.parseColor("#333333"), 13, false).build());
            }

        } else {
            //无物流信息
            helper.setGone(ViewIds4.ll_logistics, true);
        }

        // 退款凭证图片
        if (bean.getCertificate() != null && bean.getCertificate().size() > 0) {
            // These are the record's own certificates, not the shipping ones; a null or empty list
            // hides the whole ll_refund block.
            helper.setGone(ViewIds4.ll_refund, false);
            helper.setGone(ViewIds4.refund_recyclerView, bean.getCertificate().size() == 0);
            RecyclerView recyclerView = helper.getView(ViewIds4.refund_recyclerView);
            if (bean.getCertificate().size() > 0) {
                LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // recycled item views already carry the decoration
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(getContext(), 8.0F), false));
                }
                // Same grid setup as for the shipping images, but clicks go to
                // onCertificateImageClick.
                RefundImageAdapter imageAdapter = new RefundImageAdapter(bean.getCertificate());
                recyclerView.setAdapter(imageAdapter);

                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < bean.getCertificate().size(); i++) {
                    selectList.add(GlideEngine.getImageMedia(bean.getCertificate().get(i)));
                }
                imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onCertificateImageClick(selectList, adapter, view, position);
                });
            }
        } else {
            helper.setGone(ViewIds4.ll_refund, true);
        }
        // 退款描述
        if (TextUtils.isEmpty(bean.getApply_comment())) {
            // A missing refund description hides its view, so a recycled row does not show a
            // previous one.
            helper.setGone(ViewIds4.tv_refund_desc, true);
        } else {
            helper.setGone(ViewIds4.tv_refund_desc, false);
            helper.setText(ViewIds4.tv_refund_desc, new SpanBuilder().appendStyled("退款描述：" + bean.getApply_comment(), Color.parseColor("#333333"), 13, false).build());

        }
    }

    /**
     * Same dispatch as onImageClick, used for the record's own certificate grid: 2 plays video, 3
     * plays audio, and anything else opens the swipeable image preview at position.
     */
    public final void onCertificateImageClick(List<LocalMedia> selectList, BaseQuickAdapter adapter, View v, int position) {
        LocalMedia media = selectList.get(position);
        String pictureType = media.getMimeType();
        int mediaType = PictureMimeType.getMimeType(pictureType);
        switch (mediaType) {
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(StyleIds.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .openExternalPreview(position, selectList);
                break;
            case 2:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
        }
    }
}
