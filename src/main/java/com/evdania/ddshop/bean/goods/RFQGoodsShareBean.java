package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class RFQGoodsShareBean implements Serializable {
    private String portrait;
    private String time;
    private String url;
    private String inquiry_share_word;
    private TdkBean tdk;
    private com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods;
    private List<String> name;
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getInquiry_share_word() { return inquiry_share_word; }
    public void setInquiry_share_word(String inquiry_share_word) { this.inquiry_share_word = inquiry_share_word; }
    public TdkBean getTdk() { return tdk; }
    public void setTdk(TdkBean tdk) { this.tdk = tdk; }
    public com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData getGoods() { return goods; }
    public void setGoods(com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods) { this.goods = goods; }
    public List<String> getName() { return name; }
    public void setName(List<String> name) { this.name = name; }

    public static class TdkBean implements Serializable {
        private String title;
        private String desc;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }
}
