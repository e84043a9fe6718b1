/*
 * Shows a guide page with a start button that marks the guide as seen and routes onward.
 * jumpToMain loads the stored user and opens one of three screens. Phone login opens when the user
 * is missing, the access token is empty or the user id is under 1. The settling screen opens when
 * the store list is empty. Otherwise the main activity opens, routed with the id of the store at
 * index 0. The hosting activity is finished at the end in all cases.
 */
package com.jalrifen.merchant.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.mitenex.common.base.BaseMvvmFragment;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.SettledIndexActivity;
import com.jalrifen.merchant.databinding.FragmentGuideBinding;
import com.jalrifen.merchant.user.PhoneLoginActivity;

public class GuideFragment extends BaseMvvmFragment {

    private FragmentGuideBinding binding;

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before any screen opens, so leaving the next screen does not
                // bring the guide back.
                SPUtils.setFirstUse(false);
                // 跳转主页
                jumpToMain();
            }
        });
    }

    private void jumpToMain() {
        UserInfo userInfo = UserSpUtils.getFullUser();
        // For example, userId 0 with a non-empty token is treated as logged out.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAccessToken()) || userInfo.getUserId() < 1) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        } else {
            if (userInfo.getStoreList().isEmpty()) {
                startActivity(new Intent(getActivity(), SettledIndexActivity.class));
            } else {
                try {
                    // Any exception from the cast or routing is printed and swallowed, so
                    // execution still reaches finish below.
                    StoreEntity storeEntity = (StoreEntity) userInfo.getStoreList().get(0);
                    ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId",storeEntity.getId()).navigation();

                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        }
        // Executed after every branch, so this guide is removed whether login, settling or the
        // main page opened.
        getActivity().finish();
    }

    @Override
    public void initData() {

    }
}
