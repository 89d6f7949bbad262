/*
 * A titled base for pages with swipeable tabs. initView builds a ViewPager filled from
 * getFragmentList, and a MagicIndicator whose CommonNavigator asks the subclass for the count,
 * title views and indicator. ViewPagerHelper then links the indicator to the pager. Tapping a
 * title moves the pager to that page, and swiping moves the indicator. The defaults give bold
 * titles, a fixed 3 by 29 dp line in the selected color, no side padding and equal-width tabs.
 */
package com.simple.library.base.activity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseViewpagerInterface;
import com.simple.library.base.adapter.BaseFragmentPagerAdapter;
import com.simple.library.wight.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public abstract class BaseViewpagerActivity extends BaseTitleActivity implements BaseViewpagerInterface {

    protected ViewPager pager;
    protected MagicIndicator magicIndicator;


    @Override
    public void initView() {
        initPager();
    }

    /**
     * init viewpager， 默认左右距离父布局无间距， 如需间距需自行定义
     */
    protected void initPager() {
        pager = findViewById(R.id.viewpager);
        magicIndicator = findViewById(R.id.magic_indicator);

        List<String> titleList = getTitleList();
        List<Fragment> fragmentList = getFragmentList();
        // Without titles, setup stops before any adapter or navigator is attached, so the pager
        // and indicator stay empty.
        if (titleList == null) {
            return;
        }
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Fragments and titles go to the same adapter, and each title is matched to the fragment
        // at the same index.
        pagerAdapter.setFragmentList(fragmentList);
        pagerAdapter.setTitles(titleList);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setLeftPadding(getMagicIndicatorPadding());
        // The same value pads both sides. The default 0 lets the tab strip touch both edges of the
        // parent.
        commonNavigator.setRightPadding(getMagicIndicatorPadding());
        // When true, the tabs split the available width equally. When false, each tab is sized by
        // its text.
        commonNavigator.setAdjustMode(indicatorAdjustMode());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, not the fragment list, so the two lists
                // should be the same length for each tab to have a page.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getIPagerTitleView(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return getIPagerIndicator();
            }


        });
        magicIndicator.setNavigator(commonNavigator);
        // The helper forwards pager scroll and selection events to the indicator, which keeps the
        // underline in step while swiping.
        ViewPagerHelper.bind(magicIndicator, pager);
    }


    @Override
    public int layoutID() {
        return R.layout.layout_viewpager;
    }

    @Override
    public IPagerIndicator getIPagerIndicator() {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line a fixed width, set just below, instead of following the
        // width of the title text.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // SizeUtils converts dp to pixels for the current screen density. For example, 3 dp
        // becomes 9 px at a density of 3.
        linePagerIndicator.setLineHeight(SizeUtils.dp2px(3));
        linePagerIndicator.setLineWidth(SizeUtils.dp2px(29));
        linePagerIndicator.setColors(selectColor());
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getIPagerTitleView(final int index) {
        // The list is fetched again for each index. Subclasses that build a new list on every call
        // pay that cost once per tab.
        final List<String> titleList = getTitleList();
        SimplePagerTitleView titleView = new BoldPagerTitleView(context);
        titleView.setText(titleList.get(index));
        // The dimension resource is already in pixels, so the unit is COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
        titleView.setNormalColor(normalColor());
        titleView.setSelectedColor(selectColor());
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured index ties each title to its own page. This call animates the move
                // because no smooth-scroll flag is passed.
                pager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public int selectColor() {
        return getResources().getColor(R.color.color_default);
    }

    @Override
    public int normalColor() {
        return getResources().getColor(R.color.color333);
    }

    @Override
    public int getMagicIndicatorPadding() {
        return 0;
    }

    @Override
    public boolean indicatorAdjustMode() {
        // This default gives equal-width tabs, which suits a small fixed number of titles.
        return true;
    }
}
