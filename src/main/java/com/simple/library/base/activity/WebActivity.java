/*
 * Opens a web page in an AgentWeb view inside fl_web, starting from the "url" extra, with the
 * title taken from the "title" extra. Links whose scheme is not http or https are handed to the
 * system through ACTION_VIEW instead of the web view. If a "content" extra holds HTML, it is
 * loaded into the same view after the url load has started.
 */
package com.simple.library.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.simple.library.R;

import java.nio.charset.StandardCharsets;

/**
 * 加载H5页面
 */
public class WebActivity extends BaseTitleActivity {
    @Override
    public int layoutID() {
        return R.layout.activity_web;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        if(TextUtils.isEmpty(url)){
            // A missing url becomes the empty string, so go() is never given null.
            url = "";
        }
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.fl_web), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.color_default))
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true below keeps the web view from loading schemes such as
                        // tel: or app links itself.
                        if (!url.startsWith("http:") && !url.startsWith("https:")) { // 如果不是http或https协议开头的url，调用系统的activity处理
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                // When no app handles the link, the failure is printed and the
                                // current page stays.
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // false lets the web view load http and https links itself.
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        //判断有没有内容，有内容加载内容，无内容加载url
        String content = getIntent().getStringExtra("content");
        // When present, its HTML is loaded over the page started from the url extra.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Sent as base64: other encodings make WebView read the data as percent-encoded ASCII.
        agentWeb.getUrlLoader().loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");
    }

    @Override
    public String title() {
       // Null when the extra is absent.
       return getIntent().getStringExtra("title");
    }

    @Override
    public void requestData() {}
}
