/*
 * Builds a bottom-tab page. A RecyclerView grid acts as the tab bar and a NoScrollViewPager holds
 * one fragment per tab. onCreate depends on BaseStatusActivity having already set the layout and
 * bound views. It then wires the pager and the tab bar, and only after that calls processingLogic
 * and requestData. Clicks on text tabs switch pages and flag repeat clicks. Clicks on other item
 * types go to onImgClickListener. Pager changes send the highlight back to the bar.
 */
package com.simple.library.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.simple.library.R;
import com.simple.library.base.adapter.BaseFragmentPagerAdapter;
import com.simple.library.base.adapter.BottomBarAdapter;
import com.simple.library.base.adapter.BottomBarBean;
import com.simple.library.wight.NoScrollViewPager;

import java.util.List;

/**
 * 布局使用layout_bottom_bar.xml
 */
public abstract class BaseBottomBarActivity extends BaseStatusActivity implements ViewPager.OnPageChangeListener {

    /**
     * The index of the last text tab clicked. It starts at 0, so a first click on tab 0 already
     * counts as a repeat and calls onTabRepeatClickListener(0).
     */
    protected int lastPosition = 0;
    protected NoScrollViewPager pager;
    //适配器  传bean
    protected BottomBarAdapter barAdapter;

    @Override
    public int layoutID() {
        return R.layout.layout_bottom_bar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.rv_bar);
        pager = findViewById(R.id.viewpager);
        List<Fragment> fragmentList = getFragmentList();
        List<BottomBarBean> barList = getBottomBarList();
        // Each tab bean must match one fragment. If the counts differ, a toast is shown and setup
        // stops, which also skips processingLogic and requestData.
        if (fragmentList.size() != barList.size()) {
            ToastUtils.showShort("fragment和bottom数量不匹配");
            return;
        }
        pager.setCanScroll(getCanScroll());
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every fragment is kept alive. For example, 4 tabs
        // give a limit of 4.
        pager.setOffscreenPageLimit(fragmentList.size());
        pagerAdapter.setFragmentList(fragmentList);

        // One grid column per tab lays the bar out as a single row of equal cells. For example, 4
        // beans give 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, barList.size()));
        barAdapter = new BottomBarAdapter();
        recyclerView.setAdapter(barAdapter);
        barAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A subclass that returns false here consumes the click, so neither the page
                // switch nor onImgClickListener runs.
                if (onTabClickListener(position)) {
                    //文字类型(type = 0)切换页面， 其他类型交给onImgClickListener处理
                    if (barAdapter.getData().get(position).getItemType() == BottomBarBean.NORMAL) {
                        barAdapter.setSelectIndex(position);
                        // Passing false switches pages without the scroll animation.
                        pager.setCurrentItem(position, false);
                        // lastPosition is only updated on text-tab clicks, so a repeat is a
                        // second click on the same text tab.
                        if (lastPosition == position) {
                            onTabRepeatClickListener(position);
                        }
                        lastPosition = position;
                    } else {
                        onImgClickListener();
                    }
                }
            }
        });
        // The data is set after the click listener, so the bar becomes clickable as soon as it
        // shows.
        barAdapter.setNewData(barList);
        pager.addOnPageChangeListener(this);
        processingLogic(savedInstanceState);
        requestData();
    }

    @Override
    public void initView() {
    }

    protected int getBottomLayoutId() {
        return R.layout.item_bottom_bar;
    }

    /**
     * 返回true才继续向下执行
     * 点击事件
     */
    protected boolean onTabClickListener(int position) {
        return true;
    }

    /**
     * 重复点击
     */
    protected void onTabRepeatClickListener(int position) {
    }

    /**
     * 点击非文字类型的item
     */
    protected void onImgClickListener() {
    }

    /**
     * 默认不可滑动
     *
     * @return 是否允许滑动
     */
    protected boolean getCanScroll() {
        return false;
    }


    protected abstract List<BottomBarBean> getBottomBarList();

    protected abstract List<Fragment> getFragmentList();


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the bar highlight in step when the page changes without a tab click, for example
        // by swiping when getCanScroll returns true.
        barAdapter.setSelectIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
