/*
 * Feeds a list of fragments and their tab titles to a pager through FragmentStatePagerAdapter. One
 * constructor copies a title list, the other keeps a title array. getPageTitle prefers the array
 * when it is set.
 */
package cn.mitenex.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClanFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference, so getItem and getCount see later changes to the caller's list.
     */
    private final List<Fragment> fragments;
    private String[] mTitlesArray = null;
    private final List<String> mTitleList = new ArrayList<>();

    public ClanFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        super(fm);
        this.fragments = fragments;
        mTitleList.clear();
        mTitleList.addAll(titleList);
    }

    public ClanFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titleArrays) {
        super(fm);
        this.fragments = fragments;
        mTitlesArray = titleArrays;
    }


    @Override
    public Fragment getItem(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles must have at least as many entries as there are fragments, or a position past
        // them throws.
        if (mTitlesArray == null) {
            return mTitleList.get(position);
        }

        return mTitlesArray[position];
    }

}
