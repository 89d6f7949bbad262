/*
 * Fragment with a SmartRefreshLayout around a RecyclerView. initView wires pull-to-refresh, the
 * layout manager, the adapter, an empty view and load-more, each per an overridable switch.
 * getLayoutManager and getAdapter are left to subclasses. Refresh and load-more are off by
 * default, and both callbacks are empty until overridden.
 */
package com.simple.library.base.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseRecyclerViewInterface;

/**
 * RefreshLayout+RecyclerView
 */
public abstract class BaseRefreshFragment<T> extends BaseFragment implements BaseRecyclerViewInterface<T> {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * Paging state for subclasses; nothing here changes it.
     */
    protected int page = 1;
    protected int pageSize = 20;

    @Override
    protected int layoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setEnableRefresh(refreshEnable());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshCallback(layout);
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        // A new adapter is taken on each view creation, so mAdapter changes when the view is
        // recreated.
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
        if (showEmptyView()) {
            // Passing recyclerView lets the adapter inflate the empty layout against it; the
            // adapter is already attached at this point.
            mAdapter.setEmptyView(getEmptyView(), recyclerView);
        }
        if(loadMoreEnable()){
            // Only wired when a subclass turns load-more on.
            mAdapter.setOnLoadMoreListener(this::loadMoreCallBack, recyclerView);
        }
    }

    @Override
    public boolean loadMoreEnable() {
        return false;
    }

    @Override
    public boolean refreshEnable() {
        return false;
    }

    @Override
    public boolean showEmptyView() {
        return true;
    }

    @Override
    public int getEmptyView() {
        return R.layout.empty_default;
    }

    /**
     * Called on each pull when refreshEnable returns true; a subclass ends the refresh on the
     * layout it is given.
     */
    @Override
    public void refreshCallback(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void loadMoreCallBack() {

    }

}
