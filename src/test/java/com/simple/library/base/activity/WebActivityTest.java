/*
 * Checks both ways WebActivity fills its page. A "url" extra is loaded as a URL and a "title"
 * extra is shown in the title bar, while a "content" extra is handed to the WebView as HTML data.
 * findWebView locates the WebView inside the fl_web container, and the Robolectric WebView shadow
 * reports what was last loaded into it.
 */
package com.simple.library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.simple.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebActivityTest {

    /**
     * Depth-first search: returns the view itself if it is a WebView, else the first WebView found
     * among its descendants in child order, or null when there is none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensTheGivenUrl() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:9/privacy.html").putExtra("title", "隐私政策");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = findWebView(activity.findViewById(R.id.fl_web));
        assertEquals("http://127.0.0.1:9/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策", TitleBars.title(activity));
    }

    @Test
    public void contentIsLoadedAsHtml() {
        Intent intent = new Intent().putExtra("content", "<p>说明 #1 100%</p>");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = findWebView(activity.findViewById(R.id.fl_web));
        // The shadow keeps the data, MIME type and encoding passed to the last loadData call.
        ShadowWebView.LoadData data = shadowOf(webView).getLastLoadData();
        // Only base64 data keeps non-ASCII text, '#' and '%' as they are.
        assertEquals("base64", data.encoding);
        // Decoding as UTF-8 must give back the extra exactly, so no escaping or charset change
        // happened between the extra and the WebView.
        assertEquals("<p>说明 #1 100%</p>", new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
