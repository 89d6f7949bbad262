// Replaces OkHttpUtils (hongyangAndroid) on okhttp3: GET requests whose callbacks come on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** Runs r on the main thread. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * A null callback is not swapped for a default one as in OkHttpUtils, so it fails here.
         */
        public <T> void execute(Callback<T> callback) {
            // The id is always 0, because this builder takes no id.
            int id = 0;
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    post(() -> {
                        callback.onError(call, e, id);
                        callback.onAfter(id);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            throw new IOException("request failed, response code " + r.code());
                        }
                        T result = callback.parseNetworkResponse(r, id);
                        post(() -> {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        });
                    } catch (Exception e) {
                        onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    }
                }
            });
        }
    }
}
