/*
 * Serves as both a list holder and a list entry, since data holds more objects of this very class
 * next to per-entry values such as money, flow_sn, type, status and created_at. All values are
 * strings except per_page, an int, and notSingleShow, a boolean.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBIllTypeBean implements Serializable {
    private String check_status;
    private String comment;
    private String created_at;
    /**
     * Self-typed, so nesting can go to any depth. Serializing walks the whole tree, and an entry
     * whose data is null ends that branch.
     */
    private List<DepositBIllTypeBean> data;
    private String deposit_apply_id;
    private String flow_sn;
    private String money;
    /**
     * Starts false and changes only through setNotSingleShow.
     */
    private boolean notSingleShow;
    /**
     * The only int field, so an unset value reads as 0, not null.
     */
    private int per_page;
    private String status;
    private String type;
    private String type_desc;
    /**
     * user_deposit_money and money are separate strings; nothing here adds them or checks one
     * against the other.
     */
    private String user_deposit_money;

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<DepositBIllTypeBean> getData() {
        return data;
    }

    public void setData(List<DepositBIllTypeBean> data) {
        this.data = data;
    }

    public String getDeposit_apply_id() {
        return deposit_apply_id;
    }

    public void setDeposit_apply_id(String deposit_apply_id) {
        this.deposit_apply_id = deposit_apply_id;
    }

    public String getFlow_sn() {
        return flow_sn;
    }

    public void setFlow_sn(String flow_sn) {
        this.flow_sn = flow_sn;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isNotSingleShow() {
        return notSingleShow;
    }

    public void setNotSingleShow(boolean notSingleShow) {
        this.notSingleShow = notSingleShow;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getUser_deposit_money() {
        return user_deposit_money;
    }

    public void setUser_deposit_money(String user_deposit_money) {
        this.user_deposit_money = user_deposit_money;
    }
}
