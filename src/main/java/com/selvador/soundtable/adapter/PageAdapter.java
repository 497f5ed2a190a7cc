/*
 * Serves a fixed list of fragments to a ViewPager, holding the list by reference as passed in.
 */
package com.selvador.soundtable.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvador.soundtable.base.BaseFragment;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the ViewPager
     * rebuild all pages instead of keeping current ones.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    public PageAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
        super(fragmentManager);
        this.fragments = list;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // Same result as size(); an empty list gives 0 pages.
        if (this.fragments.isEmpty()) {
            return 0;
        }
        return this.fragments.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
