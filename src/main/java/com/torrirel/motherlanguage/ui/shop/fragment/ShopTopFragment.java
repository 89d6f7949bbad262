/*
 * Shows a banner carousel with a horizontal album strip of the same images beneath it and keeps
 * the two in step. requestData fetches the banner list once and gives the same list to the
 * banner's ImageAdapter and to the album adapter. When a banner page is selected, its position is
 * stored in index and the strip is rebound so that the matching item drops its blur overlay.
 * Tapping an album item moves the banner to that position plus one.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.BannerListBean;
import com.torrirel.motherlanguage.ui.shop.adapter.ImageAdapter;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.ImageUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class ShopTopFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;

    private BaseQuickAdapter<BannerListBean.DataBean, BaseViewHolder> albumAdapter;
    /**
     * Starts at 0, so the first album item is shown without blur before any page event arrives.
     */
    private int index = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_top;
    }

    @Override
    protected void processingLogic(View view) {
        rvAlbum.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        albumAdapter = new BaseQuickAdapter<BannerListBean.DataBean, BaseViewHolder>(R.layout.item_shop_ablum) {
            @Override
            protected void convert(BaseViewHolder holder, BannerListBean.DataBean bean) {
                // The blur overlay is hidden only on the item whose position equals index, and
                // every other item shows it.
                holder.setGone(R.id.iv_blur, index != holder.getAbsoluteAdapterPosition());
                ImageUtil.loadRound(context, bean.getPicUrl(), holder.getView(R.id.iv_album), 10);
            }
        };
        albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // banner pages are offset by one from the album list
                banner.setCurrentItem(position + 1);
            }
        });
        rvAlbum.setAdapter(albumAdapter);
    }

    @Override
    protected void requestData() {
        HttpUtil.doPost(Constants.Url.getBannerVoList, new HttpRequestBody.EmptyBody(), new HttpResponse<BannerListBean>(context, BannerListBean.class) {
            @Override
            public void onResult(BannerListBean bean) {
                List<BannerListBean.DataBean> data = bean.getData();
                ImageAdapter adapter = new ImageAdapter(data);
                albumAdapter.setNewData(data);
                // The banner is tied to this fragment's lifecycle, and the page listener is
                // attached only once the banner data has arrived.
                banner.setAdapter(adapter).addBannerLifecycleObserver(ShopTopFragment.this).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The banner's position is stored as is and compared with album positions
                        // when each row is bound in convert.
                        index = position;
                        // Rebinds every item because both the previously unblurred item and the
                        // new one change.
                        albumAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }


}
