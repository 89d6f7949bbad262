/*
 * Callback contract for HttpUtil.doPost: loadStart first, then one result method, then
 * responseEnd.
 */
package com.simple.library.http;

/**
 * 请求回调，都在主线程：先 loadStart，最后 responseEnd
 */
public interface OnHttpResponseListener<T> {

    void onResult(T bean);

    void success(String response);

    void onError(String code, String error);

    void onFailure(String e);

    void forceAnswer(String response);

    void loadStart();

    void responseEnd();
}
