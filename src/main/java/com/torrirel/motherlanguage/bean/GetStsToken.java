/*
 * Reply whose data carries a secretId, secretKey and token, the same three credential strings that
 * TtsController's setters store in UserConfig.
 */
package com.torrirel.motherlanguage.bean;

public class GetStsToken {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String secretId;
        private String secretKey;
        private String token;

        public String getSecretId() {
            return secretId;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getToken() {
            return token;
        }
    }
}
