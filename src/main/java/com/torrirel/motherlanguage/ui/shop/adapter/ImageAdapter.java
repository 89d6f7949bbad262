/*
 * Feeds the banner one full-size, center-cropped ImageView per item and loads each item's picture
 * URL into it with rounded corners of radius 10.
 */
package com.torrirel.motherlanguage.ui.shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.motherlanguage.bean.BannerListBean;
import com.simple.library.utils.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 商城轮播图
 */
public class ImageAdapter extends BannerAdapter<BannerListBean.DataBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerListBean.DataBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout file. MATCH_PARENT in both directions fills the
        // banner page, and CENTER_CROP scales the picture to cover it, cutting off any overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerListBean.DataBean data, int position, int size) {
        // The image view's own context is used, so the adapter stores no context.
        ImageUtil.loadRound(holder.imageView.getContext(), data.getPicUrl(), holder.imageView, 10);
    }

    /**
     * Holds the ImageView so binding reaches it without a lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
