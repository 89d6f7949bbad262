// Replaces MagicIndicator's IPagerIndicator: the mark under the tab titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library's indicator gets position data, not views, plus selection calls.
 */
public interface IPagerIndicator {
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
