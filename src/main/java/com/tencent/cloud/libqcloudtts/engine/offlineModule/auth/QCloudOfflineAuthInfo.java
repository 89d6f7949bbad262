package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

/**
 * The outcome of an offline licence check.
 */
public class QCloudOfflineAuthInfo {
    private final AuthErrorCode mError;

    public QCloudOfflineAuthInfo(AuthErrorCode error) {
        mError = error;
    }

    public AuthErrorCode getError() {
        return mError;
    }
}
