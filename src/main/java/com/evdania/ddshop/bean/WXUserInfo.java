/*
 * Holds a user's unionid, openid, nickname and headimgurl as plain mutable strings. Each field has
 * a getter and a setter with no validation, so any of them may be null or empty, and the caller
 * decides which identifier to key on.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    private String unionid;
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
