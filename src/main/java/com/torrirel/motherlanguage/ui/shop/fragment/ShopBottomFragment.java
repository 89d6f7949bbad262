/*
 * Shows a horizontal strip of shop categories above a two-column grid of goods loaded page by page
 * from the server. requestData fetches the categories and the first goods page. Tapping a category
 * selects it, or clears it on a second tap, and either way reloads page one filtered by
 * categoryId. index and categoryId are shared by the strip's convert, which picks each icon, and
 * by both goods requests, which send the current categoryId. getGoodsList resets the inherited
 * page counter and replaces the grid, while loadMoreCallBack advances it and appends.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.GoodsListBean;
import com.torrirel.motherlanguage.bean.ShopClassifyBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.fragment.BaseRefreshFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.GlideRoundedCornersTransform;
import com.simple.library.utils.ImageUtil;

import java.util.List;

public class ShopBottomFragment extends BaseRefreshFragment<GoodsListBean.DataBean> {
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.v_top)
    View vTop;

    private BaseQuickAdapter<ShopClassifyBean.DataBean, BaseViewHolder> classifyAdapter;
    /**
     * Empty while no category is selected; every goods request sends whatever value this holds.
     */
    private String categoryId = "";
    // selected category position, -1 when no category is selected
    private int index = -1;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_bottom;
    }

    @Override
    protected void processingLogic(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(vTop);
        rvClassify.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        classifyAdapter = new BaseQuickAdapter<ShopClassifyBean.DataBean, BaseViewHolder>(R.layout.item_shop_classify) {
            @Override
            protected void convert(BaseViewHolder holder, ShopClassifyBean.DataBean bean) {
                holder.setText(R.id.tv_classify, bean.getCategoryName());
                // The icon depends on whether this row's position equals index, so every row has
                // to be rebound after the selection moves.
                boolean active = index == holder.getAbsoluteAdapterPosition();
                ImageUtil.loadNormal(context, active ? bean.getActivePic() : bean.getNoActivePic(), holder.getView(R.id.iv_classify));
            }
        };
        rvClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // A new position selects that row and takes its id; tapping the selected row again
            // returns to the unselected state. For example, tapping 2 and then 2 again leaves
            // index -1 and categoryId "".
            if (index != position) {
                index = position;
                categoryId = classifyAdapter.getData().get(position).getId();
            } else {
                index = -1;
                categoryId = "";
            }
            // Rebinds all rows because both the previously selected row and the newly selected one
            // change icon.
            classifyAdapter.notifyDataSetChanged();
            getGoodsList();
        });
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            GoodsListBean.DataBean bean = mAdapter.getData().get(position);
            IntentManager.goGoodsDetailsActivity(context, bean.getId());
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void requestData() {
        // The category request and the first goods request are sent one after another without
        // waiting, so either response may arrive first.
        HttpUtil.doPost(Constants.Url.getAllCategory, new HttpRequestBody.EmptyBody(), new HttpResponse<ShopClassifyBean>(context, ShopClassifyBean.class) {
            @Override
            public void onResult(ShopClassifyBean bean) {
                List<ShopClassifyBean.DataBean> data = bean.getData();
                classifyAdapter.setNewData(data);
            }
        });
        getGoodsList();
    }

    private void getGoodsList() {
        HttpRequestBody.GoodsListBody body = new HttpRequestBody.GoodsListBody();
        // Resetting page here lets loadMoreCallBack continue from the new list. For example, after
        // two load-mores page is 3; a category tap sets it to 1, so the next load-more asks for
        // page 2.
        page = 1;
        body.setPage(page);
        body.setPageSize(pageSize);
        body.setCategoryId(categoryId);
        HttpUtil.doPost(Constants.Url.getProductPage, body, new HttpResponse<GoodsListBean>(context, GoodsListBean.class) {
            @Override
            public void onResult(GoodsListBean bean) {
                List<GoodsListBean.DataBean> data = bean.getData();
                // Replaces the whole grid rather than appending, since this is always page one.
                mAdapter.setNewData(data);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Goods are laid out two per row.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder>(R.layout.item_shop_goods) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsListBean.DataBean bean) {
                // The "¥" and any decimal part are shrunk to 12dp, and the integer part keeps the
                // layout's text size. For example, a price of 19.90 becomes "¥19.90" with "¥" and
                // ".90" small.
                SpannableString price = new SpannableString("¥" + bean.getPrice());
                price.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without a decimal point only the currency sign is shrunk.
                if (price.toString().contains(".")) {
                    price.setSpan(new AbsoluteSizeSpan(12, true), price.toString().indexOf("."), price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ((TextView) holder.getView(R.id.tv_price)).setText(price);
                holder.setText(R.id.tv_productName, bean.getProductName());
                // Rounds only the top corners, with radius 10.
                ImageUtil.loadRound(context, bean.getShowPic(), holder.getView(R.id.iv_goods), 10, GlideRoundedCornersTransform.CornerType.TOP);
            }
        };
    }

    @Override
    public void loadMoreCallBack() {
        super.loadMoreCallBack();
        HttpRequestBody.GoodsListBody body = new HttpRequestBody.GoodsListBody();
        // Pre-increments the shared counter before sending, so after page 1 this asks for page 2.
        body.setPage(++page);
        body.setPageSize(pageSize);
        body.setCategoryId(categoryId);
        // Captures the category this request was made for, so the response can be compared with
        // the category current when it arrives.
        String category = categoryId;
        HttpUtil.doPost(Constants.Url.getProductPage, body, new HttpResponse<GoodsListBean>(context, GoodsListBean.class) {
            @Override
            public void onResult(GoodsListBean bean) {
                // A page of a category left meanwhile is dropped; the new category's list has
                // replaced the grid.
                if (!category.equals(categoryId)) return;
                List<GoodsListBean.DataBean> data = bean.getData();
                mAdapter.addData(data);
                // An empty page ends loading more; any non-empty page lets another load-more
                // happen.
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
        // Load-more is switched on for this grid in every case.
        return true;
    }
}
