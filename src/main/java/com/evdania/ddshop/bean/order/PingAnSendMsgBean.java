/*
 * Carries one message_no String through a plain getter and setter; the value is stored and
 * returned unchanged and reads null until set.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class PingAnSendMsgBean implements Serializable {
    private String message_no;
    public String getMessage_no() { return message_no; }
    public void setMessage_no(String message_no) { this.message_no = message_no; }
}
