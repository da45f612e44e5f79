package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * 火山 (分析) 用户: id 与 uuid
 */
public class VolcanoBean implements Serializable {
    private String id;
    private String uuid;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }
}
