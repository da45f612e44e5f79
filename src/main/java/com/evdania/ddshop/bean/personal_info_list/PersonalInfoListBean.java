/*
 * Holds an int icon, a title, a message and an int type for one list entry. The four-argument
 * constructor sets all of them at once. The no-argument constructor leaves the ints at 0 and the
 * strings null until the setters run. No value is checked or converted on the way in or out.
 */
package com.evdania.ddshop.bean.personal_info_list;

public class PersonalInfoListBean {
    private int icon;
    private String title;
    private String msg;
    private int mType;

    public PersonalInfoListBean(int icon, String title, String msg, int mType) {
        this.icon = icon;
        this.title = title;
        this.msg = msg;
        this.mType = mType;
    }

    public int getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public int getmType() {
        return mType;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public PersonalInfoListBean() {
    }
}
