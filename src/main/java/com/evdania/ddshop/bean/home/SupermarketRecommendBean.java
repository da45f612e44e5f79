package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class SupermarketRecommendBean implements Serializable {
}
