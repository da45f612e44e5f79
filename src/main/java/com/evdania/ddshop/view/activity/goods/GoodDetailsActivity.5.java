package com.evdania.ddshop.view.activity.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.util.ArrayList;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.GoodDetailsTopBinding;

/**
 * Goods detail screen. The part here fills the price area of binding2 from goodsDetail, choosing
 * the layout by is_group and act_type.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    /**
     * May be null, in which case updatePriceLayout does nothing.
     */
    public GoodDetailsTopBinding binding2;

    public GoodsDetailV4Bean goodsDetail; // 当前商品信息

    /**
     * This is subtracted from a goods' end_time to get the value passed to resetFlashSale. Because
     * it is static, one value is shared by every instance of this activity.
     */
    public static long serverTime;

    /**
     * Returns without change when binding2, goodsDetail or its goods is null. It first hides the
     * shared price views and clears the card look, then each is_group / act_type branch turns on
     * only what it uses.
     */
    public final void updatePriceLayout() {
        if (binding2 == null) {
            return;
        }
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // The plain layouts (non-group case 9 and default) rely on this cleared background and
        // zero padding. The other cases replace them with the rounded card and dp_15 padding.
        // getDimension returns a float, which the int cast truncates.
        binding2.llPriceParent.setBackground(null);
        binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
        binding2.tvNoPrice.setVisibility(View.GONE);

        // These are hidden first so a repeated call leaves no labels from an earlier act_type. A
        // branch that does not show one keeps it hidden.
        binding2.tvGroupActPriceName.setVisibility(View.GONE);
        binding2.tvGroupPriceTitleRight.setVisibility(View.GONE);
        binding2.tvGroupPriceTitleBottom.setVisibility(View.GONE);
        binding2.tvMinAmountRight.setVisibility(View.GONE);
        binding2.tvMinAmountBottom.setVisibility(View.GONE);

        // The price containers are reset here as well. rlTopRoundUi, rlCountdown and the subsidy
        // discount views are not in this list, so a branch that needs them hidden sets that
        // itself.
        binding2.rlGroupPriceSingle.setVisibility(View.GONE);
        binding2.llGroupPriceRight.setVisibility(View.GONE);
        binding2.llGroupPriceBottom.setVisibility(View.GONE);
        binding2.llGroupGeneral.setVisibility(View.GONE);
        binding2.llVip.setVisibility(View.GONE);
        binding2.llGroupStatus.setVisibility(View.GONE);
        binding2.llStateSubsidiesPrice.setVisibility(View.GONE);
        // The group status row appears only when the portrait list has entries, whatever is_group
        // is.
        if (goodsDetail.getGoods().getGroup_desc() != null && CommonUtils.isNotEmpty(goodsDetail.getGoods().getGroup_desc().getPortrait_list()) && goodsDetail.getGoods().getGroup_desc().getPortrait_list().size() > 0) {
            binding2.llGroupStatus.setVisibility(View.VISIBLE);
            CommonUtils.showHighLightText(binding2.tvGroupStatus, goodsDetail.getGoods().getGroup_desc().getDesc(), "#f71111", "#999999");
            ArrayList<String> list = new ArrayList<>();
            // Each entry is cast to String, so a list holding anything else throws
            // ClassCastException here.
            for (int i = 0; i < goodsDetail.getGoods().getGroup_desc().getPortrait_list().size(); i++) {
                list.add((String) goodsDetail.getGoods().getGroup_desc().getPortrait_list().get(i));
            }
            binding2.ivGroupAvatar.setImageUrls(list, false);
            binding2.ivGroupAvatar.setMaxCount(10);
        }
        // When is_group is 1, the reference title and price are red; any other value makes them
        // grey. The colours are set before the switch so every case inherits them.
        if (goodsDetail.getGoods().getIs_group() == 1) {
            binding2.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#f71111"));
            binding2.tvGroupPriceRight.setTextColor(Color.parseColor("#f71111"));
            binding2.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#f71111"));
            binding2.tvGroupPriceBottom.setTextColor(Color.parseColor("#f71111"));
            binding2.tvGroupActPriceName.setVisibility(View.VISIBLE);
            // Every group case uses this fixed label, while non-group cases 1, 2 and 6 take theirs
            // from act_price_name.
            binding2.tvGroupActPriceName.setText("拼团价");
            // Cases 1, 2 and 6 share one layout with a countdown, and 9 is the SKU or ladder
            // layout. 11 shows the VIP price and 21 the subsidy layout. Any other value falls to
            // default.
            switch (goodsDetail.getGoods().getAct_type()) {
                case 1:
                case 2:
                case 6: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.rlCountdown.setVisibility(View.VISIBLE);
                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    // The main figure is group_price, and the right column compares it with
                    // shop_price.
                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                        binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        binding2.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_price_name());
                    }
                    binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                    // end_time must be an integer string, since parseInt throws
                    // NumberFormatException on null, blank, decimal or out-of-int input. The long
                    // difference is cast to int. For example, end_time 5000 with serverTime 1400
                    // gives 3600, and an end_time already passed gives a negative value.
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                }
                break;
                case 9: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.rlCountdown.setVisibility(View.VISIBLE);
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                    // When is_set_sku is 1, price_type is ignored and group_price is shown against
                    // shop_price under the fixed title "价格".
                    if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                        binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                        binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                        binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        binding2.tvGroupPriceTitleRight.setText("价格");
                        binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                    } else {
                        // An empty price_type shows only group_price, with no reference column.
                        if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                            if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                                // The group ladder is bound here, while the non-group branch
                                // passes price_ladder instead.
                                bindPriceLadder(binding2, goodsDetail.getGoods().getGroup_price_ladder(), goodsDetail.getGoods().getUnit());
                            } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                                binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                // With more than one ladder entry a price range replaces the
                                // single group_price.
                                if (goodsDetail.getGoods().getGroup_price_ladder().size() > 1) {
                                    // The last ladder entry is passed before the first, matching
                                    // the order of the range text further down.
                                    AmountUtils.formatAmount("", "", binding2.tvSkuGoodsGroupPrice,
                                            ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(goodsDetail.getGoods().getGroup_price_ladder().size() - 1)).getPrice(),
                                            ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(0)).getPrice(), 12, 25, 14, 12, 12, 12);
                                    binding2.llGroupPriceBottom.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                        binding2.tvGroupPriceTitleBottom.setVisibility(View.VISIBLE);
                                        binding2.tvGroupPriceTitleBottom.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                    }
                                    // The range text reads price_ladder, not the
                                    // group_price_ladder checked above, and puts its last entry
                                    // first. Ladder prices 10, 8, 6 give "¥6~¥10".
                                    binding2.tvGroupPriceBottom.setText(String.format("¥%s~¥%s", ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1)).getPrice(), ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(0)).getPrice()));
                                } else {
                                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                                    binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                        binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                        binding2.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                    }
                                    // Here the reference is market_price, not shop_price as in the
                                    // is_set_sku branch.
                                    binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                                }
                            } else {
                                // Any price_type other than "1" or "2" shows shop_price against
                                // market_price.
                                binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                                binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                    binding2.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                            }
                        } else {
                            binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                        }
                    }
                }
                break;
                case 11: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.llVip.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(binding2.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    // The rank name is wrapped in curly quotes, so rank_name Gold gives “Gold”.
                    binding2.tvVipRankName.setText(String.format("“%s”", goodsDetail.getGoods().getRank_name()));
                }
                break;
                case 21: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    // The "再减" line shows only when guobu_discount is non-empty. Otherwise it is
                    // hidden here, since the initial reset leaves it untouched.
                    if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                        binding2.tvStateSubsidiesDiscount.setText("再减" + goodsDetail.getGuobu_discount());
                        binding2.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding2.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                    }
                    // A null or empty type_desc becomes "".
                    binding2.tvDescSubsidies.setText(!TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? goodsDetail.getGoods().getType_desc() : "");
                    // rlCountdown is not part of the initial reset, so this case hides it
                    // explicitly. The subsidy layout has no countdown.
                    binding2.rlCountdown.setVisibility(View.GONE);
                    binding2.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                    binding2.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    binding2.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    AmountUtils.formatAmount(binding2.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    binding2.tvStateSubsidiesPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                }
                break;
                // An unlisted act_type in the group branch still shows the card and a countdown
                // from end_time.
                default:
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.rlCountdown.setVisibility(View.VISIBLE);
                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                    binding2.tvGroupPriceTitleRight.setText("价格");
                    binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                    break;
            }
        } else {
            // The non-group layouts use grey reference colours.
            binding2.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#999999"));
            binding2.tvGroupPriceRight.setTextColor(Color.parseColor("#999999"));
            binding2.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#999999"));
            binding2.tvGroupPriceBottom.setTextColor(Color.parseColor("#999999"));
            switch (goodsDetail.getGoods().getAct_type()) {
                case 1:
                case 2:
                case 6: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.rlCountdown.setVisibility(View.VISIBLE);
                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    // Without a group price, shop_price is the main figure and market_price the
                    // reference.
                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    binding2.llGroupPriceRight.setVisibility(View.VISIBLE);
                    // act_price_name replaces the label only when non-empty. Otherwise the label
                    // stays hidden from the reset.
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                        binding2.tvGroupActPriceName.setVisibility(View.VISIBLE);
                        binding2.tvGroupActPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    }
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                        binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        binding2.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    }
                    binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));

                    resetFlashSale((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                    startClock();
                }
                break;
                case 9: {
                    // This repeats the initial reset, because this case draws no card.
                    binding2.llPriceParent.setBackground(null);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
                    if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                        binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        binding2.tvMinAmountRight.setVisibility(View.VISIBLE);
                        // Minimum order text: min_number 5 with unit "件" gives "起订量5件".
                        binding2.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                    } else {
                        if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                            if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                                bindPriceLadder(binding2, goodsDetail.getGoods().getPrice_ladder(), goodsDetail.getGoods().getUnit());
                            } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                                binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                if (goodsDetail.getGoods().getPrice_ladder().size() > 1) {
                                    // With a range the minimum order goes under the price, and
                                    // with a single price it goes to the right.
                                    binding2.tvMinAmountBottom.setVisibility(View.VISIBLE);
                                    binding2.tvMinAmountBottom.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                    AmountUtils.formatAmount("", "", binding2.tvSkuGoodsGroupPrice,
                                            ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1)).getPrice(),
                                            ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(0)).getPrice(), 12, 25, 14, 12, 12, 12);
                                } else {
                                    binding2.tvMinAmountRight.setVisibility(View.VISIBLE);
                                    binding2.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                                }
                            } else {
                                binding2.tvMinAmountRight.setVisibility(View.VISIBLE);
                                binding2.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            }
                        } else {
                            binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        }
                    }
                }
                break;
                case 11: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.llVip.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(binding2.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    binding2.tvVipRankName.setText(String.format("“%s”", goodsDetail.getGoods().getRank_name()));
                }
                break;
                case 21: {
                    binding2.llPriceParent.setBackgroundResource(DrawableIds2.shape_corner_faf3f4_10);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)), (int) (getResources().getDimension(Dimens.dp_15)));
                    binding2.rlTopRoundUi.setVisibility(View.VISIBLE);
                    binding2.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                        binding2.tvStateSubsidiesDiscount.setText("再减" + goodsDetail.getGuobu_discount());
                        binding2.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding2.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                    }
                    binding2.tvDescSubsidies.setText(!TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? goodsDetail.getGoods().getType_desc() : "");
                    binding2.rlCountdown.setVisibility(View.GONE);
                    binding2.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                    binding2.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                    binding2.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    AmountUtils.formatAmount(binding2.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    binding2.tvStateSubsidiesPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                }
                break;
                // An unlisted act_type without a group shows plain shop_price with the minimum
                // order, and market_price as the reference.
                default:
                    binding2.llPriceParent.setBackground(null);
                    binding2.llPriceParent.setPadding((int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)), (int) (getResources().getDimension(Dimens.dp_0)));
                    binding2.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(binding2.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    binding2.tvMinAmountRight.setVisibility(View.VISIBLE);
                    binding2.tvMinAmountRight.setText(String.format("起订量%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                        binding2.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                        binding2.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                    }
                    binding2.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                    break;
            }
        }
    }

}
