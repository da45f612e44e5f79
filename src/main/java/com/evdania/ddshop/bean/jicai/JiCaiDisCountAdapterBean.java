/*
 * Mutable holder for one discount section, built through the default constructor and setters.
 * Nothing links the fields: setting showList neither clears list nor clears the totals. Readers
 * therefore check isShowList to choose which group to use.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

/** A section of the bulk goods discounts: a ladder (showList) or a quantity to reach. */
public class JiCaiDisCountAdapterBean implements Serializable {
    private String title;
    private boolean showList;
    /**
     * Both totals are strings, so callers parse them before comparing or subtracting.
     */
    private String total_jicai_number;
    private String total_number;
    private String unit;
    /**
     * setList keeps the given list itself, not a copy. Edits made through either reference are
     * seen by both.
     */
    private List<JiCaiGoodsDetailsBean.DiscountLadder> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public String getTotal_jicai_number() {
        return total_jicai_number;
    }

    public void setTotal_jicai_number(String total_jicai_number) {
        this.total_jicai_number = total_jicai_number;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<JiCaiGoodsDetailsBean.DiscountLadder> getList() {
        return list;
    }

    public void setList(List<JiCaiGoodsDetailsBean.DiscountLadder> list) {
        this.list = list;
    }
}
