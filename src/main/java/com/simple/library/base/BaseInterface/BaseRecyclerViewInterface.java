/*
 * Declares the hooks a list page gives its base activity: the adapter and layout manager for the
 * RecyclerView, an empty-view layout, and switches with callbacks for pull-to-refresh and
 * load-more.
 */
package com.simple.library.base.BaseInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface BaseRecyclerViewInterface<T> {

    /**
     * 返回自定义的抽象BaseQuickAdapter
     */
    BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    //获取空页面
    int getEmptyView();

    //显示空页面
    boolean showEmptyView();

    //是否启用加载更多
    boolean loadMoreEnable();

    /**
     * 是否启用下拉刷新
     */
    boolean refreshEnable();

    /**
     * 下拉刷新回调
     */
    void refreshCallback(RefreshLayout refreshLayout);


    /**
     * 加载更多回调
     */
    void loadMoreCallBack();

    //返回LayoutManager类型， 如：LinearLayoutManager
    RecyclerView.LayoutManager getLayoutManager();
}
