/*
 * Backs a ViewPager2 with a list of fragments supplied by the caller. The list is held as given,
 * each page returns the fragment at its index, and the page count is the list's size.
 */
package cn.mitenex.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，页面为给定的 Fragment 列表
 */
public class NormalFragmentManagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public NormalFragmentManagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance, not a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
