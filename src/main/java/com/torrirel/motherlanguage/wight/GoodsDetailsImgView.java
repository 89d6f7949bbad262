/*
 * Stacks product detail images vertically, one inflated item_img row per entry in the list.
 * setList stores the list and rebuilds at once. notifyDataSetChanged clears every child and
 * re-inflates them all, so it must be called again after the list returned by getmDatas is changed
 * in place. Each row is as wide as the screen in pixels and as tall as its content.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.GoodsDetailsBean;
import com.simple.library.utils.ImageUtil;

import java.util.List;

/**
 * 商品详情 大图
 */
public class GoodsDetailsImgView extends LinearLayout {
    private Context mContext;

    private List<GoodsDetailsBean.DataBean.DetailPicListBean> mDatas;

    public GoodsDetailsImgView(Context context) {
        this(context, null);
    }

    public GoodsDetailsImgView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GoodsDetailsImgView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        mContext = context;
    }

    public List<GoodsDetailsBean.DataBean.DetailPicListBean> getmDatas() {
        return mDatas;
    }

    public void setList(List<GoodsDetailsBean.DataBean.DetailPicListBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        // A null or empty list leaves the view with no children.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        // One params object serves every row, and its width is the full screen width, not this
        // view's own width.
        LayoutParams layoutParams = new LayoutParams(
                ScreenUtils.getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view;

        for (int i = 0; i < mDatas.size(); i++) {
            view = getView(i);
            if (view == null) {
                return;
            }
            // Index i keeps the rows in list order.
            addView(view, i, layoutParams);
        }
    }

    private View getView(final int position) {
        // Inflated against this view (not attached), so the row has layout params before ImageUtil.load,
        // which may answer at once from Glide's cache; addView then puts the shared screen-width params on.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_img, this, false);
        String pic = mDatas.get(position).getPic();
        LogUtils.e(pic);
        // item_img must contain iv_details; the picture URL is passed straight to ImageUtil.
        ImageUtil.load(mContext, pic, view.findViewById(R.id.iv_details));

        return view;
    }

}
