// Replaces SmartRefreshLayout 1.x RefreshLayout: what a refresh callback can do with its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    boolean autoRefresh();
}
