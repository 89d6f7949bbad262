/*
 * Pager adapter over a replaceable list of fragments, with an optional title list read by
 * position. It passes BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment on screen is
 * resumed.
 */
package com.simple.library.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;


    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Copies data into the adapter's own list, so later edits to the caller's list show only after
     * another call; null data throws in addAll.
     */
    public void setFragmentList(List<Fragment> data){
        if(fragmentList != null) {
            this.fragmentList.clear();
            this.fragmentList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Kept by reference; getPageTitle reads it unchecked, so it must be set and hold an entry for
     * every page position.
     */
    public void setTitles(List<String> data){
        titleList = data;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is rebuilt on notifyDataSetChanged, so a new fragment list is shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragmentList!=null?fragmentList.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
