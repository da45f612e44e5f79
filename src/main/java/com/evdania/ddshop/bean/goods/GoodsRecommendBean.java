/*
 * Declares a serializable type that adds no fields or methods.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsRecommendBean implements Serializable {
}
