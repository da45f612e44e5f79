/*
 * Pairs a security_id with an answer string, set together by the two-argument constructor or
 * separately through the setters.
 */
package com.evdania.ddshop.bean;

public class securityBean {

       private String security_id;
       private String answer;

        public securityBean(String security_id, String answer) {
            this.security_id = security_id;
            this.answer = answer;
        }

    public String getAnswer() {
        return answer;
    }

    public String getSecurity_id() {
        return security_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSecurity_id(String security_id) {
        this.security_id = security_id;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public securityBean(){};
}
