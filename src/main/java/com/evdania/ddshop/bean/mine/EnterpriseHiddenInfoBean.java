/*
 * Wraps a single CompanyInfo holding two strings, hidden_blank_account and hidden_reg_tel; callers
 * reach them through getCompany_info(), which returns null until a CompanyInfo is set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EnterpriseHiddenInfoBean implements Serializable {
    private CompanyInfo company_info;

    public CompanyInfo getCompany_info() {
        return company_info;
    }

    public void setCompany_info(CompanyInfo company_info) {
        this.company_info = company_info;
    }

    /**
     * Static nested class that is itself Serializable, so the wrapper serializes together with its
     * contents; both fields are stored exactly as given.
     */
    public static class CompanyInfo implements Serializable {
        private String hidden_blank_account;
        private String hidden_reg_tel;

        public String getHidden_blank_account() {
            return hidden_blank_account;
        }

        public void setHidden_blank_account(String hidden_blank_account) {
            this.hidden_blank_account = hidden_blank_account;
        }

        public String getHidden_reg_tel() {
            return hidden_reg_tel;
        }

        public void setHidden_reg_tel(String hidden_reg_tel) {
            this.hidden_reg_tel = hidden_reg_tel;
        }
    }
}
