/*
 * Fragment that pairs a ViewPager of child fragments with a MagicIndicator tab strip. initView
 * asks the subclass for titles and fragments and gives them to a BaseFragmentPagerAdapter on the
 * child fragment manager. It then builds a CommonNavigator whose tabs and underline come from the
 * overridable getIPagerTitleView and getIPagerIndicator. Last, it binds indicator and pager so
 * swiping moves the tab and a tab click moves the pager. The tab count comes from the titles and
 * the page count from the fragments, so the two lists should be the same length.
 */
package com.simple.library.base.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseViewpagerInterface;
import com.simple.library.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.jetbrains.annotations.NotNull;

/**
 * ViewPager 和 MagicIndicator
 *
 */
public abstract class BaseViewpagerFragment extends BaseFragment implements BaseViewpagerInterface {
    protected ViewPager pager;

    @Override
    protected int layoutId() {
        return R.layout.layout_viewpager;
    }

    @Override
    protected void initView(@NonNull @NotNull View view) {
        pager = view.findViewById(R.id.viewpager);
        MagicIndicator indicator = view.findViewById(R.id.magic_indicator);
        // final so the navigator adapter below can read it; a null list gives zero tabs.
        final List<String> titleList = getTitleList();
        List<Fragment> data = getFragmentList();
        // The child manager is used because the pages live inside this fragment.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
        // Attached before the list is set, so notifyDataSetChanged inside setFragmentList updates
        // this pager.
        pager.setAdapter(adapter);
        adapter.setFragmentList(data);
        adapter.setTitles(titleList);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode on, tabs share the strip width evenly instead of scrolling.
        commonNavigator.setAdjustMode(indicatorAdjustMode());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null?0:titleList.size();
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
        indicator.setNavigator(commonNavigator);
        // Without this the indicator would not follow page swipes.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public IPagerIndicator getIPagerIndicator() {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, not at the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_2));
        indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dp_29));
        indicator.setRoundRadius(getResources().getDimensionPixelSize(R.dimen.dp_10));
        indicator.setColors(selectColor());
        return indicator;
    }

    @Override
    public IPagerTitleView getIPagerTitleView(final int index) {
        // Fetched again for each tab, so getTitleList must give the same order on every call as in
        // initView.
        final List<String> titleList = getTitleList();
        SimplePagerTitleView view = new SimplePagerTitleView(context);
        view.setText(titleList.get(index));
        // Size is in pixels, read from a dimension resource.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_17));
        view.setNormalColor(normalColor());
        view.setSelectedColor(selectColor());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the pager to the tapped tab; the bound indicator then follows.
                pager.setCurrentItem(index);
            }
        });
        return view;
    }

    @Override
    public int selectColor() {
        return getResources().getColor(R.color.color_default);
    }

    @Override
    public int normalColor() {
        return getResources().getColor(R.color.color999);
    }

    @Override
    public boolean indicatorAdjustMode() {
        // Tabs spread evenly by default; a subclass returns false for a scrolling strip.
        return true;
    }
}
