package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailRecommendBean implements Serializable {
    private boolean on_last_page;
    public boolean isOn_last_page() { return on_last_page; }
    public void setOn_last_page(boolean on_last_page) { this.on_last_page = on_last_page; }
}
