/*
 * Holds a user's profile together with company details: phone fields, names, portrait, position,
 * company and department, industry and product choices, company type and the icp fields. Strings
 * and booleans are stored as given. Choice fields use the nested IdName pair, so each keeps both
 * an id and a name. The position field is typed by RegisterInitBean.defaultPositionData from the
 * login package, so this bean's shape follows that class. Each show flag and its matching value
 * are separate fields, and nothing here keeps them consistent.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import java.util.List;

public class UserInfoBean implements Serializable {
    private String phone;
    /**
     * phone and mobile_phone are two separate fields; nothing here keeps them equal or chooses one
     * over the other.
     */
    private String mobile_phone;
    private String national_code;
    private String national_city;
    private String pay_phone;
    private String user_name;
    private String nickname;
    private String portrait;
    /**
     * Typed by a nested class of RegisterInitBean, so that type must itself be Serializable for a
     * bean with a non-null position to serialize.
     */
    private RegisterInitBean.defaultPositionData position;
    /**
     * A String rather than a boolean; this class does not interpret it, so whatever value marks it
     * is compared as text.
     */
    private String is_modify;
    private String com_name;
    private String contacts;
    private String department_name;
    /**
     * A primitive boolean, so when it is never set it reads false rather than null.
     */
    private boolean com_name_change;
    /**
     * Pairs with industry_chain, but setting one does not change the other, so a value can be
     * present while its flag is false.
     */
    private boolean is_show_industry_chain;
    private IdName industry_chain;
    /**
     * Pairs with interest_product in the same loose way; the flag defaults to false and the list
     * stays null until set.
     */
    private boolean is_show_interest_product;
    private List<IdName> interest_product;
    /**
     * A single IdName, unlike interest_product, which holds a list of them.
     */
    private IdName company_type;
    private String icp_number;
    private String icp_number_url;
    private String app_wechat_nickname;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getNational_code() {
        return national_code;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public String getNational_city() {
        return national_city;
    }

    public void setNational_city(String national_city) {
        this.national_city = national_city;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public RegisterInitBean.defaultPositionData getPosition() {
        return position;
    }

    public void setPosition(RegisterInitBean.defaultPositionData position) {
        this.position = position;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public boolean isCom_name_change() {
        return com_name_change;
    }

    public void setCom_name_change(boolean com_name_change) {
        this.com_name_change = com_name_change;
    }

    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }

    public IdName getIndustry_chain() {
        return industry_chain;
    }

    public void setIndustry_chain(IdName industry_chain) {
        this.industry_chain = industry_chain;
    }

    public boolean isIs_show_interest_product() {
        return is_show_interest_product;
    }

    public void setIs_show_interest_product(boolean is_show_interest_product) {
        this.is_show_interest_product = is_show_interest_product;
    }

    public List<IdName> getInterest_product() {
        return interest_product;
    }

    public void setInterest_product(List<IdName> interest_product) {
        this.interest_product = interest_product;
    }

    public IdName getCompany_type() {
        return company_type;
    }

    public void setCompany_type(IdName company_type) {
        this.company_type = company_type;
    }

    public String getIcp_number() {
        return icp_number;
    }

    public void setIcp_number(String icp_number) {
        this.icp_number = icp_number;
    }

    public String getIcp_number_url() {
        return icp_number_url;
    }

    public void setIcp_number_url(String icp_number_url) {
        this.icp_number_url = icp_number_url;
    }

    public String getApp_wechat_nickname() {
        return app_wechat_nickname;
    }

    public void setApp_wechat_nickname(String app_wechat_nickname) {
        this.app_wechat_nickname = app_wechat_nickname;
    }

    /**
     * An id plus a name for one choice, both stored as given; equals and hashCode are not
     * overridden, so two IdName objects with the same id are unequal under equals and
     * List.contains.
     */
    public static class IdName implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
