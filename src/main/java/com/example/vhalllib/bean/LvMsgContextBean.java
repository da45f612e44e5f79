/*
 * A message's context as eight plain string fields with one getter and setter each, Serializable
 * so it can travel whole. Every field, the type codes included, is text, so each check on type,
 * at_type or data_type compares strings.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvMsgContextBean implements Serializable {
    /**
     * type, at_type and data_type are separate codes; nothing here ties one to another.
     */
    private String type;
    private String at_type;
    private String data_type;
    private String nick_name;
    private String avatar;
    /**
     * effect, effect_img and effect_url are three separate strings returned unchanged; any of them
     * stays null when never set.
     */
    private String effect;
    private String effect_img;
    private String effect_url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAt_type() {
        return at_type;
    }

    public void setAt_type(String at_type) {
        this.at_type = at_type;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getEffect_img() {
        return effect_img;
    }

    public void setEffect_img(String effect_img) {
        this.effect_img = effect_img;
    }

    public String getEffect_url() {
        return effect_url;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }
}
