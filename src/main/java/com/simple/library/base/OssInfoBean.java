/*
 * Response holding the public bucket's location and temporary credentials, filled by Gson and read
 * by UploadUtil.uploadVoiceOss.
 */
package com.simple.library.base;

public class OssInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 公共存储桶：地址、桶名、临时凭证
     */
    public static class DataBean {
        /**
         * endpoint and bucketName say where the object goes; the last three fields together form
         * the credential handed to OSSStsTokenCredentialProvider.
         */
        private String endpoint;
        private String bucketName;
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getEndpoint() {
            return endpoint;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
