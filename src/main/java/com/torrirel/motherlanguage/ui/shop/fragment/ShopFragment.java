/*
 * Builds the shop screen as a ViewPager2 with two pages: ShopTopFragment at position 0 and
 * ShopBottomFragment at position 1. Both instances are created once in processingLogic and served
 * by MyPagerAdapter. requestData does nothing here because each page loads its own data.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.torrirel.motherlanguage.R;
import com.simple.library.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.vp_shop)
    ViewPager2 vpShop;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void processingLogic(View view) {
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new ShopTopFragment());
        fragments.add(new ShopBottomFragment());
        vpShop.setAdapter(new MyPagerAdapter(this, fragments));
    }

    @Override
    protected void requestData() {

    }

    /**
     * Returns the fragment instance stored in the list at the requested position, and reports the
     * list's size as the page count.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public MyPagerAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
