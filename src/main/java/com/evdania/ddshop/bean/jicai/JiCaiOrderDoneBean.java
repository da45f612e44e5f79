package com.evdania.ddshop.bean.jicai;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import java.io.Serializable;
import java.util.List;

/** A placed bulk order (order/jicai/done): its id and whether it is paid by WeChat next; on 1002 the goods gone, on 4032 the phone to verify (data). */
public class JiCaiOrderDoneBean implements Serializable {
    private String id;
    private boolean canUseWechatPay;
    private boolean canDone;
    private List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods;
    private List<GoodsOrderDownBean.SoldOutBean> soldOut;
    private String data;

    public String getId() {
        return id;
    }

    public boolean isCanUseWechatPay() {
        return canUseWechatPay;
    }

    public boolean isCanDone() {
        return canDone;
    }

    public List<GoodsOrderDownBean.DeleteGoodsBean> getDeleteGoods() {
        return deleteGoods;
    }

    public List<GoodsOrderDownBean.SoldOutBean> getSoldOut() {
        return soldOut;
    }

    public String getData() {
        return data;
    }
}
