/*
 * Holds a balance summary: the deposit and frozen amounts as text and a list of
 * DepositBIllTypeBean entries, with no arithmetic between them.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBalanceBean implements Serializable {
    private List<DepositBIllTypeBean> data;
    private String deposit_money;
    /**
     * Independent of deposit_money, so any difference between the two must be computed outside
     * this class after parsing both.
     */
    private String frozen_money;

    public List<DepositBIllTypeBean> getData() {
        return data;
    }

    public void setData(List<DepositBIllTypeBean> data) {
        this.data = data;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }
}
