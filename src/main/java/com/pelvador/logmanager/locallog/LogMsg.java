/*
 * Mutable tag, message and priority of one log line, read by LogQueue when it prints.
 */
package com.pelvador.logmanager.locallog;

/** One line of the live SDK's local log. */
public class LogMsg {
    private String tag;
    private String msg;
    /**
     * LogQueue maps 1 to error, 3 to debug and any other value to info.
     */
    private int priority;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
