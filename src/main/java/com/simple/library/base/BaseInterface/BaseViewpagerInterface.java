/*
 * Declares the hooks for a tabbed pager page. The fragment and title lists fill the ViewPager.
 * Padding, adjust mode, the indicator, title views built per index and the two text colors set up
 * the MagicIndicator tab strip. Titles and fragments are paired by index.
 */
package com.simple.library.base.BaseInterface;

import androidx.fragment.app.Fragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface BaseViewpagerInterface {

    /**
     * MagicIndicator 距离所有title之间的左右空白
     */
    int getMagicIndicatorPadding();


    /**
     * IPagerIndicator 是否等分  true--等分， false--根据文本大小平分
     */
    boolean indicatorAdjustMode();


    /**
     * viewpager添加fragment
     */
    List<Fragment> getFragmentList();

    /**
     * viewpager标题
     */
    List<String> getTitleList();

    /**
     * 指示线
     */
    IPagerIndicator getIPagerIndicator();


    /**
     * 标题title
     */
    IPagerTitleView getIPagerTitleView(int index);

    /**
     * 选中时字体颜色
     */
    int selectColor();

    /**
     * 正常时字体颜色
     */
    int normalColor();
}
