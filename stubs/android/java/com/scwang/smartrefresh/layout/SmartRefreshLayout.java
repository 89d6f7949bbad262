// Replaces SmartRefreshLayout 1.x SmartRefreshLayout: pull-to-refresh handed on to androidx
// SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // SwipeRefreshLayout's own nested OnRefreshListener would hide an imported one.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Refuses while refresh is disabled or already running. Otherwise the listener is called
        // at once, on the calling thread, with no pull-down animation first.
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }
}
