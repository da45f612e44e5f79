package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceCompanyBean implements Serializable {
    private String company_id;
    private String company;
    private String pay_types;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany() {
        return company;
    }

    public String getPay_types() {
        return pay_types;
    }
}
