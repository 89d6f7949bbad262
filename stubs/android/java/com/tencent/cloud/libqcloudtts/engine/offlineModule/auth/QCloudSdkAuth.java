// Plain stand-in for the offline TTS licence check of the cloud TTS SDK: there is no licence here,
// so every check refuses and the offline engine stays locked.
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

import android.content.Context;

public class QCloudSdkAuth {
    public QCloudOfflineAuthInfo doAnthString(Context context, String lic, String sign, String licPkPath) {
        return new QCloudOfflineAuthInfo(AuthErrorCode.OFFLINE_AUTH_FAILED);
    }

    public QCloudOfflineAuthInfo doAnthOnline(Context context, boolean refreshAuth, String secretId, String secretKey,
                                              String token, String licKeyPath, String licPkPath) {
        return new QCloudOfflineAuthInfo(AuthErrorCode.OFFLINE_AUTH_FAILED);
    }
}
