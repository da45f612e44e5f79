/*
 * Describes one file by url, fileName and an int status. The two-argument constructor sets the
 * first two and leaves status at 0.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    /**
     * The fields are public and also have getters and setters, so direct writes and setter calls
     * change the same value.
     */
    public String url;
    public String fileName;
    public int status;

    public ItemInfo() {
    }

    public ItemInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
