/*
 * A read-only record of one contract: ids, order number, company and contact names, phone, two
 * times, status and two links. Each is a String behind a getter, with no setters.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/** One contract of the contract list (contract/index). */
public class ContractListBean implements Serializable {
    private String id;
    private String order_id;
    private String order_sn;
    private String com_name;
    private String principal;
    private String phone;
    private String a_time;
    private String up_time;
    /**
     * status and contract_type are free strings, and nothing here limits them to known values.
     * Callers must handle unexpected text and null.
     */
    private String status;
    private String url;
    private String contract_type;
    private String transaction_url;
    public String getId() { return id; }
    public String getOrder_id() { return order_id; }
    public String getOrder_sn() { return order_sn; }
    public String getCom_name() { return com_name; }
    public String getPrincipal() { return principal; }
    public String getPhone() { return phone; }
    public String getA_time() { return a_time; }
    public String getUp_time() { return up_time; }
    public String getStatus() { return status; }
    public String getUrl() { return url; }
    public String getContract_type() { return contract_type; }
    public String getTransaction_url() { return transaction_url; }
}
