/*
 * A base for a titled list page. BaseTitleActivity calls initView once the layout is inflated, and
 * initView connects a SmartRefreshLayout and a RecyclerView to the subclass hooks. getAdapter and
 * getLayoutManager are each called once and the adapter is kept in mAdapter. Refresh and load-more
 * are off by default. An empty view is on by default.
 */
package com.simple.library.base.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseRecyclerViewInterface;

public abstract class BaseRecyclerViewActivity<T> extends BaseTitleActivity implements BaseRecyclerViewInterface<T> {

    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected SmartRefreshLayout refreshLayout;

    /**
     * Paging state left for subclasses. page starts at 1 and pageSize at 20. Nothing in this class
     * changes them.
     */
    protected int page = 1;
    protected int pageSize = 20;

    @Override
    public int layoutID() {
        return R.layout.layout_recyclerview;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setEnableRefresh(refreshEnable());
        // Pull-to-refresh events are forwarded to refreshCallback. The subclass must finish the
        // refresh on the layout it receives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCallback(refreshLayout);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);

        // The empty layout is attached to the adapter, which shows it while the data is empty.
        if (showEmptyView()) { //显示空页面
            mAdapter.setEmptyView(getEmptyView(), recyclerView);
        }
        if (loadMoreEnable()) { //加载更多
            // The load-more listener is only attached when enabled, so the default override of
            // loadMoreCallBack is never reached while loadMoreEnable is false.
            mAdapter.setOnLoadMoreListener(this::loadMoreCallBack, recyclerView);
        }
    }

    @Override
    public int getEmptyView() {
        return R.layout.empty_default;
    }

    @Override
    public boolean showEmptyView() {
        return true;
    }

    @Override
    public boolean refreshEnable() {
        return false;
    }

    @Override
    public boolean loadMoreEnable() {
        return false;
    }

    @Override
    public void refreshCallback(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadMoreCallBack() {

    }


}
