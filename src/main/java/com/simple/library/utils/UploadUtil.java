/*
 * Uploads a local file to the bucket described by OssInfoBean through the OSS SDK, then reports
 * the object key and a URL, or a failure, on the main thread. Each call builds its own client from
 * the temporary credentials in info. The SDK runs the upload in the background and invokes its
 * callback on its own thread, so both outcomes are posted through the main-looper handler.
 */
package com.simple.library.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;
import com.simple.library.base.BaseInterface.UploadListener;
import com.simple.library.base.OssInfoBean;

import java.io.File;

/**
 * 上传到对象存储，结果在主线程回调
 */
public class UploadUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void uploadVoiceOss(String path, OssInfoBean.DataBean info, UploadListener listener) {
        // A new client per upload, so credentials refreshed between calls take effect.
        OSS oss = new OSSClient(Utils.getApp(), info.getEndpoint(),
                new OSSStsTokenCredentialProvider(info.getAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken()));
        // The key is voice/ plus the current milliseconds and the file's own name, for example
        // voice/<millis>_rec.aac; only the file name part of path is kept.
        String key = "voice/" + System.currentTimeMillis() + "_" + new File(path).getName();
        PutObjectRequest request = new PutObjectRequest(info.getBucketName(), key, path);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Built from the bucket and key alone, after the upload has succeeded.
                String url = oss.presignPublicObjectURL(info.getBucketName(), key);
                handler.post(() -> listener.uploadSuccess(key, url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The SDK's client and service exceptions are dropped, so the listener learns only
                // that the upload failed.
                handler.post(listener::uploadFail);
            }
        });
    }
}
