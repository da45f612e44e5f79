package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class TransportInfoHistory implements Serializable {
    private String plate_number;
    private String mobile;
    private String id_card;
    private List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data;
    private List<String> name;
    public String getPlate_number() { return plate_number; }
    public void setPlate_number(String plate_number) { this.plate_number = plate_number; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getId_card() { return id_card; }
    public void setId_card(String id_card) { this.id_card = id_card; }
    public List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> getData() { return data; }
    public void setData(List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data) { this.data = data; }
    public List<String> getName() { return name; }
    public void setName(List<String> name) { this.name = name; }
}
