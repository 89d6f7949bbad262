/*
 * Gives Glide a cache key that drops everything from the first "?" onward, so URLs that differ
 * only in their query string share one cached image.
 */
package com.simple.library.utils;

import com.bumptech.glide.load.model.GlideUrl;

//Glide 缓存键去掉 url 中的查询参数

public class MyGlideUrl extends GlideUrl {
    private String mUrl;

    MyGlideUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        // For example, "a/b.png?t=1" gives the key "a/b.png"; a URL without "?" is kept whole.
        return mUrl.replace(deleteToken(), "");
    }

    private String deleteToken() {
        String token = "";
        if (mUrl.contains("?")) {
            token = mUrl.substring(mUrl.indexOf("?"));
        }
        return token;
    }
}
