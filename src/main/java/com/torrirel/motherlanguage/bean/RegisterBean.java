/*
 * Wraps a single data object whose only value is a token string, read through
 * getData().getToken().
 */
package com.torrirel.motherlanguage.bean;

public class RegisterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
