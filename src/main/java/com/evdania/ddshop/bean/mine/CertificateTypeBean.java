/*
 * Describes one certificate type by id and content text, with an optional list of ImageBean
 * entries that each hold a single url.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class CertificateTypeBean implements Serializable {
    private String id;
    private String content;
    private List<ImageBean> images;

    /**
     * The no-argument constructor leaves id, content and images null; the two-argument one sets id
     * and content but still leaves images null, so callers must check it before iterating.
     */
    public CertificateTypeBean() {
    }

    public CertificateTypeBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * CertificateTypeBean.
     */
    public static class ImageBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
