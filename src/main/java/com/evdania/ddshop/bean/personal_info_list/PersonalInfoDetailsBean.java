/*
 * Holds one detail record as nine String fields and one boolean, each with a plain getter and
 * setter that store and return values as given. No field is checked, trimmed or converted here, so
 * empty and null values reach callers unchanged.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

public class PersonalInfoDetailsBean implements Serializable {
    private String code;
    private String title;
    private String desc;
    private String msg;
    /**
     * Primitive boolean, so it reads false until set, and callers cannot tell an unset value from
     * an explicit false.
     */
    private boolean jumpAppPage;
    /**
     * A String rather than a number or enum, so any value passes through as text with no range
     * check.
     */
    private String bigTitleShowLocation;
    private String scene;
    /**
     * bitTitle is a field apart from title; setting one leaves the other untouched.
     */
    private String bitTitle;
    private String objective;
    /**
     * number is text; leading zeros or non-digit characters survive as given, since it is never
     * parsed.
     */
    private String number;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isJumpAppPage() {
        return jumpAppPage;
    }

    public void setJumpAppPage(boolean jumpAppPage) {
        this.jumpAppPage = jumpAppPage;
    }

    public String getBigTitleShowLocation() {
        return bigTitleShowLocation;
    }

    public void setBigTitleShowLocation(String bigTitleShowLocation) {
        this.bigTitleShowLocation = bigTitleShowLocation;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getBitTitle() {
        return bitTitle;
    }

    public void setBitTitle(String bitTitle) {
        this.bitTitle = bitTitle;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
