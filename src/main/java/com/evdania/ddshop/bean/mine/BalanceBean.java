package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceBean implements Serializable {
    private String total_money_app;
    private String info;

    public String getTotal_money_app() {
        return total_money_app;
    }

    public String getInfo() {
        return info;
    }
}
