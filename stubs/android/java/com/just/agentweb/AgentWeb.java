// Replaces AgentWeb: puts an android.webkit.WebView with a thin progress line of the given colour into
// a parent view, and loads a URL or HTML into it.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * This returns the same AgentWeb, while the library returns an intermediate object whose go()
     * gives the AgentWeb, so the with(...).createAgentWeb().ready().go(url) chain works with both.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public class UrlLoader {
        public void loadData(String data, String mimeType, String encoding) {
            webView.loadData(data, mimeType, encoding);
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor;
        private WebViewClient client;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(client);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            frame.addView(progress, new FrameLayout.LayoutParams(-1, (int) (2 * activity.getResources().getDisplayMetrics().density)));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
                }
            });
            parent.addView(frame, params);
            return new AgentWeb(webView);
        }
    }
}
