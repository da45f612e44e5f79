package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShareWechatMiniBean implements Serializable {
    private String web_path_url;
    private int mini_program_type;
    private String user_name;
    private String path;
    private String hd_image_data;
    private boolean with_share_ticket;

    public String getWeb_path_url() {
        return web_path_url;
    }

    public void setWeb_path_url(String web_path_url) {
        this.web_path_url = web_path_url;
    }

    public int getMini_program_type() {
        return mini_program_type;
    }

    public void setMini_program_type(int mini_program_type) {
        this.mini_program_type = mini_program_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHd_image_data() {
        return hd_image_data;
    }

    public void setHd_image_data(String hd_image_data) {
        this.hd_image_data = hd_image_data;
    }

    public boolean isWith_share_ticket() {
        return with_share_ticket;
    }

    public void setWith_share_ticket(boolean with_share_ticket) {
        this.with_share_ticket = with_share_ticket;
    }
}
