/*
 * Carries one user_id string in a mutable bean, with a getter and a setter and no check on the
 * value.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class VerifyPhoneWebCodeBean implements Serializable {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
