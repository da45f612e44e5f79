/*
 * Carries a user's certification state: a jump_type string, a personal_status string and a nested
 * PersonalInfo holding a name and a hidden_identity_number. All values are stored as given, and
 * this class neither interprets a status nor alters the number, so hidden_identity_number is
 * returned in whatever form it was set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class UserCertificationBean implements Serializable {
    private String jump_type;
    private PersonalInfo personal_info;
    private String personal_status;

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public PersonalInfo getPersonal_info() {
        return personal_info;
    }

    public void setPersonal_info(PersonalInfo personal_info) {
        this.personal_info = personal_info;
    }

    public String getPersonal_status() {
        return personal_status;
    }

    public void setPersonal_status(String personal_status) {
        this.personal_status = personal_status;
    }

    /**
     * Serializable so that the outer bean can still be serialized when this field is non-null.
     */
    public static class PersonalInfo implements Serializable {
        private String name;
        private String hidden_identity_number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHidden_identity_number() {
            return hidden_identity_number;
        }

        public void setHidden_identity_number(String hidden_identity_number) {
            this.hidden_identity_number = hidden_identity_number;
        }
    }
}
