/*
 * Shows the user's orders in a paged list. requestData resets the shared page counter to 1 and
 * replaces the adapter's data. loadMoreCallBack raises the counter before posting, appends the
 * results, and ends paging when a page comes back empty. Each row shows the product picture, name,
 * unit price, quantity, status and total, and tapping a row opens order details for that item's
 * id.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.OrderDetailsBean;
import com.torrirel.motherlanguage.bean.OrderListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseRecyclerViewActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.ImageUtil;

import java.util.List;

/**
 * 我的订单
 */
public class OrderListActivity extends BaseRecyclerViewActivity<OrderDetailsBean.DataBean> {

    @Override
    public String title() {
        return getString(R.string.my_order);
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The id is read from the adapter's data at click time, so rows appended by load-more
        // resolve correctly.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentManager.goOrderDetailsActivity(context, mAdapter.getData().get(position).getId()));
    }

    @Override
    public void requestData() {
        // Resetting page makes a refresh start over, so the next load-more asks for page 2.
        page = 1;
        HttpUtil.doPost(Constants.Url.getOrderList, new HttpRequestBody.PageBody(page, pageSize), new HttpResponse<OrderListBean>(context, OrderListBean.class) {
            @Override
            public void onResult(OrderListBean bean) {
                mAdapter.setNewData(bean.getData());
            }
        });
    }

    @Override
    public void loadMoreCallBack() {
        // ++page raises the counter before the request body is built, so the first load-more after
        // a refresh moves it from 1 to 2 and sends 2.
        HttpUtil.doPost(Constants.Url.getOrderList, new HttpRequestBody.PageBody(++page, pageSize), new HttpResponse<OrderListBean>(context, OrderListBean.class) {
            @Override
            public void onResult(OrderListBean bean) {
                List<OrderDetailsBean.DataBean> data = bean.getData();
                mAdapter.addData(data);
                // Only an empty page ends paging. A non-empty page, even one shorter than
                // pageSize, keeps load-more on, so the end is detected one request later.
                if (data.size() > 0) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public boolean loadMoreEnable() {
        return true;
    }

    @Override
    public BaseQuickAdapter<OrderDetailsBean.DataBean, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<OrderDetailsBean.DataBean, BaseViewHolder>(R.layout.item_order) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailsBean.DataBean item) {
                // Each order row needs a product object, because its fields are read with no null
                // check.
                OrderDetailsBean.DataBean.ProductVoBean product = item.getProductVo();
                ImageUtil.loadRound(context, product.getShowPic(), helper.getView(R.id.iv_goods), 10);
                // Money values get a ¥ prefix and the quantity an x, so price 25 and num 2 show as
                // ¥25 and x2. The total is the server's totalPrice, not computed here.
                helper.setText(R.id.tv_goods_name, product.getProductName())
                        .setText(R.id.tv_price, "¥" + product.getPrice())
                        .setText(R.id.tv_num, "x" + item.getNum())
                        .setText(R.id.tv_statusStr, item.getStatusStr())
                        .setText(R.id.tv_total_price, "¥" + item.getTotalPrice());
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }
}
