/*
 * Binds home-page menu entries into one row layout, each shown as either an image pair or an
 * auto-flipping ViewFlipper. convert casts each item and hands it to bindMenuItem, which picks the
 * branch from the entry's type. It then fills the flipper through fillUpDownFlipper or
 * fillPriceFlipper. Clicks are passed to the listener set by setListener, which is read only when
 * a click happens. Rows whose data list is null or empty are handed to
 * PublicPageUtils.setLayoutParamsZero instead of being filled.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ChannelSquareAdapter extends BaseQuickAdapter {
    /**
     * May stay null. Every click handler checks it at click time rather than at bind time, so it
     * can be set or replaced after rows are bound, and clicks do nothing while it is null.
     */
    public HomePageCallbacks.OnPageClickListener listener;

    /**
     * Each branch sets visibility both ways (shown and gone) because a view holder can be reused
     * for an entry of a different type. The title is applied after the branches for every entry,
     * collapsed ones included.
     */
    public void bindMenuItem(BaseViewHolder baseViewHolder, final HomePageBean.MenuBean menuBean) {
        // The row at adapter position 0 or 1 hides its top divider and every later row shows it.
        // Both branches must set it, or a reused holder would keep the previous row's state.
        if (getItemPosition(menuBean) == 0 || 1 == getItemPosition(menuBean)) {
            baseViewHolder.setGone(R.id.top_divider_line, true);
        } else {
            baseViewHolder.setVisible(R.id.top_divider_line, true);
        }

        // The type string selects the layout. "3" gives the two-image square, "1" gives the
        // up/down flipper, and any other value, null included, falls through to the price flipper.
        if ("3".equals(menuBean.getType())) {
            baseViewHolder.setGone(R.id.viewfilpper, true);
            baseViewHolder.setVisible(R.id.custom_channel_square_image, true);
            if (!TextUtils.isEmpty(menuBean.getSubtitle())) {
                baseViewHolder.setVisible(R.id.tv_subtitle, true);
                baseViewHolder.setText(R.id.tv_subtitle, menuBean.getSubtitle());

                try {
                    // Color.parseColor throws on an unparseable string, and the catch below then
                    // applies a fixed fallback colour. An empty colour string skips the call,
                    // leaving whatever text colour the view already had.
                    if (!TextUtils.isEmpty(menuBean.getSubtitle_font_color())) {
                        baseViewHolder.setTextColor(R.id.tv_subtitle, Color.parseColor(menuBean.getSubtitle_font_color()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    baseViewHolder.setTextColor(R.id.tv_subtitle, Color.parseColor("#F71111"));
                }
            } else {
                baseViewHolder.setVisible(R.id.tv_subtitle, false);
            }
            if (menuBean.getCustom_data() == null || menuBean.getCustom_data().size() <= 0) {
                PublicPageUtils.setLayoutParamsZero(baseViewHolder);
            } else {
                if (menuBean.getCustom_data().get(0) != null) {
                    GlideEngine.loadImage(
                            getContext(),
                            menuBean.getCustom_data().get(0).getImage(),
                            baseViewHolder.getView(R.id.iv_square_image1),
                            10F
                    );
                    // The URL is read from getCustom_data() when the click happens, not when the
                    // row is bound, so it follows whatever list the bean holds at that moment.
                    baseViewHolder.getView(R.id.iv_square_image1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != ChannelSquareAdapter.this.listener) {
                                ChannelSquareAdapter.this.listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, menuBean.getCustom_data().get(0).getUrl());
                            }
                        }
                    });

                    // With custom_data of size 1, get(1) throws IndexOutOfBoundsException. The
                    // catch hides iv_square_image2, so a one-entry list shows only the first
                    // image.
                    try {
                        if (menuBean.getCustom_data().get(1) != null) {
                            GlideEngine.loadImage(
                                    getContext(),
                                    menuBean.getCustom_data().get(1).getImage(),
                                    baseViewHolder.getView(R.id.iv_square_image2),
                                    10F
                            );
                            baseViewHolder.setVisible(R.id.iv_square_image2, true);
                            baseViewHolder.getView(R.id.iv_square_image2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (null != ChannelSquareAdapter.this.listener) {
                                        ChannelSquareAdapter.this.listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, menuBean.getCustom_data().get(1).getUrl());
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        baseViewHolder.setGone(R.id.iv_square_image2, true);
                    }
                }
            }
        } else if ("1".equals(menuBean.getType())) {
            // A null or empty up_down_data list collapses the row. Otherwise the flipper is filled
            // and shown, and the image square is hidden.
            if (menuBean.getUp_down_data() == null || menuBean.getUp_down_data().size() <= 0) {
                PublicPageUtils.setLayoutParamsZero(baseViewHolder);
            } else {
                fillUpDownFlipper(baseViewHolder, menuBean);
                baseViewHolder.setVisible(R.id.viewfilpper, true);
                baseViewHolder.setGone(R.id.custom_channel_square_image, true);
            }
        } else {
            // This is the default branch for any type other than "1" or "3". It reads price_data
            // with the same collapse-or-fill rule.
            if (menuBean.getPrice_data() == null || menuBean.getPrice_data().size() <= 0) {
                PublicPageUtils.setLayoutParamsZero(baseViewHolder);
            } else {
                fillPriceFlipper(baseViewHolder, menuBean);
                baseViewHolder.setVisible(R.id.viewfilpper, true);
                baseViewHolder.setGone(R.id.custom_channel_square_image, true);
            }
        }

        PublicPageUtils.setChannelSquareTitle(getContext(), baseViewHolder, menuBean);
    }

    public void setListener(HomePageCallbacks.OnPageClickListener onPageClickListener) {
        this.listener = onPageClickListener;
    }

    /**
     * Adds one flipper page per price_data entry. Existing children are removed first, so only
     * this row's pages are shown.
     */
    public final void fillPriceFlipper(BaseViewHolder baseViewHolder, final HomePageBean.MenuBean data) {
        // The cast assumes R.id.viewfilpper is a ViewFlipper in every row layout.
        ViewFlipper viewFlipper = (ViewFlipper) baseViewHolder.findView(R.id.viewfilpper);
        viewFlipper.removeAllViews();
        for (ComponentItemBaseData.ChannelItemDataBean channelItemDataBean : data.getPrice_data()) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_price_indexl_layout, null);
            TextView nameText = (TextView) inflate.findViewById(R.id.tv_right_number1);
            TextView priceText = (TextView) inflate.findViewById(R.id.tv_right_number2);
            nameText.setText(channelItemDataBean.getProduce_name());
            priceText.setText(channelItemDataBean.getIndex_price());
            ImageView blackIcon = (ImageView) inflate.findViewById(R.id.iv_square_image_black);
            ImageView redIcon = (ImageView) inflate.findViewById(R.id.iv_square_image_red);
            ImageView greenIcon = (ImageView) inflate.findViewById(R.id.iv_square_image_green);
            // Sets the default price colour before the change is classified, so the neutral case
            // and the failure case both keep it.
            priceText.setTextColor(Color.parseColor("#333333"));

            try {
                // An empty change string is parsed as "0", and a non-numeric one throws
                // NumberFormatException, which the catch handles. compareDouble receives 0.0 and
                // the parsed change. A result of 2.0 shows the red icon and red price text, 1.0
                // shows the green ones, and any other value shows the black icon.
                double compareDouble = CommonUtils.compareDouble(0.0d, Double.parseDouble(TextUtils.isEmpty(channelItemDataBean.getChange()) ? "0" : channelItemDataBean.getChange()));
                if (2.0d == compareDouble) {
                    redIcon.setVisibility(View.VISIBLE);
                    greenIcon.setVisibility(View.GONE);
                    blackIcon.setVisibility(View.GONE);
                    priceText.setTextColor(Color.parseColor("#f71111"));
                } else if (1.0d == compareDouble) {
                    greenIcon.setVisibility(View.VISIBLE);
                    redIcon.setVisibility(View.GONE);
                    blackIcon.setVisibility(View.GONE);
                    priceText.setTextColor(Color.parseColor("#00B578"));
                } else {
                    redIcon.setVisibility(View.GONE);
                    greenIcon.setVisibility(View.GONE);
                    blackIcon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                redIcon.setVisibility(View.GONE);
                greenIcon.setVisibility(View.GONE);
                blackIcon.setVisibility(View.VISIBLE);
            }
            viewFlipper.addView(inflate);
        }

        // One listener covers the whole flipper, so every page opens the entry's own URL rather
        // than a URL per item.
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != ChannelSquareAdapter.this.listener) {
                    ChannelSquareAdapter.this.listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, data.getUrl());
                }
            }
        });

        // A single page is added but left static; flipping starts only when there are two or more
        // entries.
        if (data.getPrice_data().size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    /**
     * Builds one flipper page for each inner list, with the first item on the left and the second,
     * if present and non-null, on the right. Null or empty inner lists add no page.
     */
    public final void fillUpDownFlipper(BaseViewHolder baseViewHolder, final HomePageBean.MenuBean menuBean) {
        ViewFlipper viewFlipper = (ViewFlipper) baseViewHolder.findView(R.id.viewfilpper);
        viewFlipper.removeAllViews();
        for (List<ComponentItemBaseData.ChannelItemDataBean> list : menuBean.getUp_down_data()) {
            if (list != null && list.size() > 0) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_rise_and_fall_layout, null);
                inflate.findViewById(R.id.rl_good_left);
                TextView leftNameText = (TextView) inflate.findViewById(R.id.tv_left_good_name);
                TextView leftNumber1Text = (TextView) inflate.findViewById(R.id.tv_left_number1);
                TextView leftNumber2Text = (TextView) inflate.findViewById(R.id.tv_left_number2);
                ImageView leftStatusIcon = (ImageView) inflate.findViewById(R.id.iv_left_status_icon);
                View rightLayout = inflate.findViewById(R.id.rl_good_right);
                TextView rightNameText = (TextView) inflate.findViewById(R.id.tv_right_good_name);
                TextView rightNumber1Text = (TextView) inflate.findViewById(R.id.tv_right_number1);
                TextView rightNumber2Text = (TextView) inflate.findViewById(R.id.tv_right_number2);
                ImageView rightStatusIcon = (ImageView) inflate.findViewById(R.id.iv_right_status_icon);
                ComponentItemBaseData.ChannelItemDataBean channelItemDataBean = list.get(0);
                boolean is_login = menuBean.isIs_login();
                boolean is_need_vip = menuBean.isIs_need_vip();
                PublicPageUtils.setProductItemData(channelItemDataBean, is_login, is_need_vip, leftNameText, leftNumber1Text, leftNumber2Text, leftStatusIcon);
                // INVISIBLE, unlike GONE, keeps the right half's space, so a page with one item
                // still leaves its left half at the same width.
                if (list.size() > 1 && list.get(1) != null) {
                    PublicPageUtils.setProductItemData(list.get(1), menuBean.isIs_login(), menuBean.isIs_need_vip(), rightNameText, rightNumber1Text, rightNumber2Text, rightStatusIcon);
                    rightLayout.setVisibility(View.VISIBLE);
                } else {
                    rightLayout.setVisibility(View.INVISIBLE);
                }
                viewFlipper.addView(inflate);
            }
            // The listener is set again on each loop pass, always with the same behaviour. A
            // logged-out entry posts an empty "outLogin" event instead of dispatching the URL.
            viewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!menuBean.isIs_login()) {
                        LiveEventBus.get("outLogin").post("");
                    } else if (null != ChannelSquareAdapter.this.listener) {
                        ChannelSquareAdapter.this.listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, menuBean.getUrl());
                    }
                }
            });
        }
        // The count uses the outer list, skipped entries included. For example, [[a, b], null]
        // adds one page and still starts flipping.
        if (menuBean.getUp_down_data().size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    /**
     * The row layout id is fixed here; the list becomes the adapter's data.
     */
    public ChannelSquareAdapter(List<HomePageBean.MenuBean> list) {
        super(R.layout.public_ad_channel_square_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        bindMenuItem(baseViewHolder, (HomePageBean.MenuBean) item);
    }
}
