/*
 * Posts a request body as JSON through OkHttp and delivers the outcome to an
 * OnHttpResponseListener on the main thread. loadStart runs at once on the calling thread. The
 * network result is then posted to the main looper, where exactly one of onFailure, onError or
 * success runs, followed by responseEnd. The HTTP status decides failure first; after that, the
 * JSON "code" field decides between success and onError.
 */
package com.simple.library.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.simple.library.utils.SP;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST JSON，请求头 token 带上保存的登录凭证；返回 {"code":"0","msg":"","data":...}，code 为 "0" 即成功
 */
public class HttpUtil {

    public static final String SUCCESS_CODE = "0";

    /**
     * Content type of every request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One shared OkHttpClient, so all calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; OkHttp calls the Callback methods on its own worker threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * success receives the raw JSON string; this method never calls onResult or forceAnswer.
     */
    public static void doPost(String url, HttpRequestBody body, OnHttpResponseListener<?> listener) {
        listener.loadStart();
        Request request = new Request.Builder()
                .url(url)
                .header("token", SP.getToken())
                .post(RequestBody.create(JSON, new Gson().toJson(body)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    try {
                        listener.onFailure(e.toString());
                    } finally {
                        listener.responseEnd();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the worker thread and only for 2xx responses; it must be
                // read before close(), because it cannot be read afterwards.
                String json = response.isSuccessful() ? response.body().string() : null;
                int status = response.code();
                response.close();
                handler.post(() -> {
                    try {
                        if (json == null) {
                            // A non-2xx reply becomes a message such as "HTTP 500".
                            listener.onFailure("HTTP " + status);
                            return;
                        }
                        JSONObject object;
                        try {
                            object = new JSONObject(json);
                        } catch (Exception e) {
                            listener.onFailure(e.toString());
                            return;
                        }
                        // optString returns "" when the key is absent, so a reply without code
                        // goes to onError with code "".
                        String code = object.optString("code");
                        if (SUCCESS_CODE.equals(code)) {
                            listener.success(json);
                        } else {
                            listener.onError(code, object.optString("msg"));
                        }
                    } finally {
                        // The finally block makes sure responseEnd follows every branch, including
                        // the early returns above.
                        listener.responseEnd();
                    }
                });
            }
        });
    }
}
