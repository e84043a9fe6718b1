/*
 * Shows a static guide page: it inflates its layout through view binding and sets up no listeners
 * or data.
 */
package com.jalrifen.merchant.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mitenex.common.base.BaseMvvmFragment;

import com.jalrifen.merchant.databinding.FragmentGuide02Binding;

public class Guide2Fragment extends BaseMvvmFragment {
    private FragmentGuide02Binding binding;

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the base fragment rather than
        // added to container here.
        binding = FragmentGuide02Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
