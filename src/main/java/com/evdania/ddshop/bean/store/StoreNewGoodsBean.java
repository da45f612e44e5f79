package com.evdania.ddshop.bean.store;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;

/** One of a shop's new goods: the goods card a shop's recommendation has. */
public class StoreNewGoodsBean extends GoodsDetailShopRecommendBean {
}
