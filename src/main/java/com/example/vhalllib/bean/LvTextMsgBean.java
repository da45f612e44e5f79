/*
 * Serializable chat list item holding role name, nickname, content, type, url, share url, and
 * background and text color arrays. Every shorter constructor chains to the eight-argument one,
 * which alone assigns the fields. The chain fills the gaps with defaults: url "", type 0,
 * contentColor null and share_url "" unless given.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class LvTextMsgBean implements Serializable {
    /**
     * Becomes url "", type 0 and contentColor null, and keeps the given share_url.
     */
    public LvTextMsgBean(String rolename, String nickname, String content, int[] color, String share_url) {
        this("", 0, rolename, nickname, content, color, null, share_url);
    }

    /**
     * Same as the five-argument form, but also sets contentColor.
     */
    public LvTextMsgBean(String rolename, String nickname, String content, int[] color, int[] contentColor, String share_url) {
        this("", 0, rolename, nickname, content, color, contentColor, share_url);
    }

    /**
     * share_url defaults to "" rather than null on this path, as do url and contentColor null.
     */
    public LvTextMsgBean(int type, String rolename, String nickname, String content, int[] color) {
        this("", type, rolename, nickname, content, color, null, "");
    }

    /**
     * Keeps the given url and type; contentColor is null and share_url is "".
     */
    public LvTextMsgBean(String url, int type, String rolename, String nickname, String content, int[] color) {
        this(url, type, rolename, nickname, content, color, null, "");
    }

    /**
     * Chains through the type constructor with type 0, so the result has url "", share_url "" and
     * contentColor null.
     */
    public LvTextMsgBean(String rolename, String nickname, String content, int[] color) {
        this(0, rolename, nickname, content, color);
    }

    /**
     * Stores both color arrays by reference, so later changes to the caller's arrays show through
     * getColor and getContentColor.
     */
    public LvTextMsgBean(String url, int type, String rolename, String nickname, String content, int[] color, int[] contentColor, String share_url) {
        this.rolename = rolename;
        this.nickname = nickname;
        this.content = content;
        this.color = color;
        this.contentColor = contentColor;
        this.type = type;
        this.url = url;
        this.share_url = share_url;
    }

    private String rolename;
    private String nickname;
    private String content;
    private String share_url;
    private int type;//type=0;聊天消息//type=1;点赞消息//type=2;打赏消息
    private String url;
    /**
     * May be whatever array the caller passed, including null; no length is checked here.
     */
    private int[] color;//消息背景颜色
    /**
     * Null for every constructor that does not take a contentColor argument.
     */
    private int[] contentColor;//消息文字颜色

    public int[] getColor() {
        return color;
    }

    public void setColor(int[] color) {
        this.color = color;
    }

    public int[] getContentColor() {
        return contentColor;
    }

    public void setContentColor(int[] contentColor) {
        this.contentColor = contentColor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
