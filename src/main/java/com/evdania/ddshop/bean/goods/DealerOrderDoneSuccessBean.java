/*
 * Models an order-completion result: content carries a title and a message block of shop name,
 * contact and message lines, and recommend carries a list of recommended items. Every field has a
 * getter and a setter that stores the given reference as is, so a list passed to setRecommend is
 * shared with the caller, not copied.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class DealerOrderDoneSuccessBean implements Serializable {
    private ContentBean content;
    /**
     * Reuses the RecommendBean nested in GoodsOrderDoneSuccessBean, so a change to that type
     * changes what this result can hold; serializing an instance with a non-empty list also needs
     * that type to be Serializable.
     */
    private List<GoodsOrderDoneSuccessBean.RecommendBean> recommend;
    public ContentBean getContent() { return content; }
    public void setContent(ContentBean content) { this.content = content; }
    public List<GoodsOrderDoneSuccessBean.RecommendBean> getRecommend() { return recommend; }
    public void setRecommend(List<GoodsOrderDoneSuccessBean.RecommendBean> recommend) { this.recommend = recommend; }

    public static class ContentBean implements Serializable {
        private String title;
        private MessageBean message;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public MessageBean getMessage() { return message; }
        public void setMessage(MessageBean message) { this.message = message; }
    }

    /**
     * message_first, message_sec and message_last are separate strings with no ordering or joining
     * done here; the caller decides how to combine them with shop_name and contact.
     */
    public static class MessageBean implements Serializable {
        private String shop_name;
        private String message_sec;
        private String contact;
        private String message_last;
        private String message_first;
        public String getShop_name() { return shop_name; }
        public void setShop_name(String shop_name) { this.shop_name = shop_name; }
        public String getMessage_sec() { return message_sec; }
        public void setMessage_sec(String message_sec) { this.message_sec = message_sec; }
        public String getContact() { return contact; }
        public void setContact(String contact) { this.contact = contact; }
        public String getMessage_last() { return message_last; }
        public void setMessage_last(String message_last) { this.message_last = message_last; }
        public String getMessage_first() { return message_first; }
        public void setMessage_first(String message_first) { this.message_first = message_first; }
    }
}
