package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class RecommendOtherPlatformBean implements Serializable {

    public static class RecommendOtherPlatformGoodsBean implements Serializable {
    }
}
