/*
 * Reply whose data is one bare string rather than an object.
 */
package com.torrirel.motherlanguage.bean;

/**
 * 原手机号验证通过后返回的 sessionId
 */
public class CheckPhoneBean {
    private String data;

    public String getData() {
        return data;
    }
}
