/*
 * Holds one account stored on the device: its identity and display details, the tokens of that
 * login, and an in-memory selection flag for a list. It has no logic of its own; every field is
 * read and written through getters and setters.
 */
package com.evdania.ddshop.greendao.entity;

/**
 * 账号切换: 本机登录过的账号
 */
public class AccountEntity {
    /**
     * Declared as Long rather than long so an object not yet stored can have no id. The DAOs in
     * this package are keyed by Long.
     */
    private Long id;
    private String nickname;
    private String user_name;
    private String portrait;
    private String token;
    private String api_token;
    private String account;
    private String user_id;
    /** 只在内存中 (列表选中状态), 不入库 */
    private boolean selected;

    public AccountEntity() {
    }

    /**
     * Leaves id null, for building an account before it is stored.
     */
    public AccountEntity(String nickname, String user_name, String portrait, String token, String api_token, String account, String user_id) {
        this.nickname = nickname;
        this.user_name = user_name;
        this.portrait = portrait;
        this.token = token;
        this.api_token = api_token;
        this.account = account;
        this.user_id = user_id;
    }

    /**
     * Also takes the id, for rebuilding an object together with its key.
     */
    public AccountEntity(Long id, String nickname, String user_name, String portrait, String token, String api_token, String account, String user_id) {
        this.id = id;
        this.nickname = nickname;
        this.user_name = user_name;
        this.portrait = portrait;
        this.token = token;
        this.api_token = api_token;
        this.account = account;
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * false on every new object, whichever constructor built it, since no constructor sets it.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
