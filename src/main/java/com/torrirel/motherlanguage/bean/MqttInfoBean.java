/*
 * Reply whose data carries connection settings as nine Strings: host, port, clientId, userName,
 * password, and the prefix and suffix of a consumer topic and a send topic.
 */
package com.torrirel.motherlanguage.bean;

public class MqttInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String host;
        /**
         * A String, so it must be parsed to an int before use as a port number; a non-numeric
         * value fails at that point.
         */
        private String port;
        private String clientId;
        private String userName;
        private String password;
        /**
         * Prefix and suffix arrive separately; nothing here joins them into one topic name.
         */
        private String consumerTopicPrefix;
        private String consumerTopicSuffix;
        private String sendTopicPrefix;
        private String sendTopicSuffix;

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }

        public String getClientId() {
            return clientId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }

        public String getConsumerTopicPrefix() {
            return consumerTopicPrefix;
        }

        public String getConsumerTopicSuffix() {
            return consumerTopicSuffix;
        }

        public String getSendTopicPrefix() {
            return sendTopicPrefix;
        }

        public String getSendTopicSuffix() {
            return sendTopicSuffix;
        }
    }
}
