/*
 * Builds a vertical stack of inflated item_open_close rows, one per list entry. Row backgrounds
 * alternate between two solid colors, and each row after the first is pulled up to overlap the row
 * above. setList stores the list and rebuilds at once. notifyDataSetChanged throws away every
 * child and inflates fresh rows through getView, so the view always matches the current list. Only
 * the list's size decides how many rows appear; the entries' contents are not read here.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.GoodsDetailsBean;

import java.util.List;

public class OpenCloseView extends LinearLayout {

    /**
     * 数据
     */
    private List<GoodsDetailsBean.DataBean.DetailPicListBean> mDatas;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 构造方法
     */
    public OpenCloseView(Context context) {
        // Passes down the constructor chain so that the orientation and context setup in the
        // three-argument form runs however the view is created.
        this(context, null);
    }

    /**
     * 构造方法
     */
    public OpenCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     */
    public OpenCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //设置方向
        setOrientation(LinearLayout.VERTICAL);
        //关联上下文
        mContext = context;
    }

    /**
     * 获取数据
     */
    public List<GoodsDetailsBean.DataBean.DetailPicListBean> getmDatas() {
        return mDatas;
    }

    /**
     * 设置数据
     */
    public void setList(List<GoodsDetailsBean.DataBean.DetailPicListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void notifyDataSetChanged() {
        // Clears the old rows first so repeated calls don't add duplicates; a null or empty list
        // leaves the view empty.
        removeAllViews();

        if (mDatas != null && mDatas.size() > 0) {
            View view;
            for (int i = 0; i < mDatas.size(); i++) {
                //每个视图使用独立的布局参数
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //获取视图
                view = getView(i);

                if (view == null) {
                    return;
                }

                // Each row after the first gets a top margin of -100 pixels. With three items,
                // rows 1 and 2 each slide 100 pixels up over the row above, while row 0 keeps a
                // zero margin.
                if (i != 0) {
                    layoutParams.topMargin = -100;
                } else {
                    layoutParams.topMargin = 0;
                }

                //把视图添加到当前View中
                addView(view, i, layoutParams);
            }
        }
    }

    /**
     * 获取视图
     */
    private View getView(int position) {
        // Inflated with no parent, so the item's own root layout params are dropped and the params
        // built in notifyDataSetChanged set its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_open_close, null);
        ShapeTextView tv_bg = view.findViewById(R.id.tv_bg);
        // Even positions (0, 2, …) take the first fill color and odd positions take the second,
        // which gives alternating stripes.
        if (position % 2 == 0) {
            tv_bg.getShapeBuilder().setShapeSolidColor(Color.parseColor("#A570B9")).into(tv_bg);
        } else {
            tv_bg.getShapeBuilder().setShapeSolidColor(Color.parseColor("#38C6D6")).into(tv_bg);
        }

        return view;
    }
}
