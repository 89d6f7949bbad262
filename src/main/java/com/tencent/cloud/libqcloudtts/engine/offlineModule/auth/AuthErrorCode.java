/*
 * Offline licence outcome held by QCloudOfflineAuthInfo: code 0 on success and -1 on failure.
 */
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public enum AuthErrorCode {
    OFFLINE_AUTH_SUCCESS(0),
    OFFLINE_AUTH_FAILED(-1);

    private final int mCode;

    AuthErrorCode(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
