/*
 * Holds three Strings, mini_code, path and msg, each with a plain getter and setter; values come
 * back as stored and read null until set.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class WxSubscribeBean implements Serializable {
    private String mini_code;
    private String path;
    private String msg;
    public String getMini_code() { return mini_code; }
    public void setMini_code(String mini_code) { this.mini_code = mini_code; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
