/*
 * Shows a guide page whose start button ends the first-use guide and sends the user on. The click
 * clears the first-use flag first. jumpToMain then reads the saved user and opens one of three
 * screens. Phone login opens when there is no user, no access token or a user id below 1. The
 * store-settling screen opens when the user has no stores. Otherwise the main activity is routed
 * with the first store's id. The host activity is finished after whichever branch runs.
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
import com.jalrifen.merchant.databinding.FragmentGuide03Binding;
import com.jalrifen.merchant.user.PhoneLoginActivity;

public class Guide3Fragment extends BaseMvvmFragment {

    private FragmentGuide03Binding binding;

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuide03Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before navigating, so the guide counts as seen whichever screen follows.
                SPUtils.setFirstUse(false);
                // 跳转登陆页
                jumpToMain();
            }
        });
    }

    private void jumpToMain() {
        UserInfo userInfo = UserSpUtils.getFullUser();
        // For example, a saved user with a token but user id 0 still goes to phone login.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAccessToken()) || userInfo.getUserId() < 1) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        } else {
            if (userInfo.getStoreList().isEmpty()) {
                startActivity(new Intent(getActivity(), SettledIndexActivity.class));
            } else {
                try {
                    // Only the first store is used. A failure in the cast or routing only prints a
                    // stack trace, and the activity is still finished below.
                    StoreEntity storeEntity = (StoreEntity) userInfo.getStoreList().get(0);
                    ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId",storeEntity.getId()).navigation();

                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        }
        // Runs on every branch, including a caught routing failure, so the guide activity never
        // stays behind the next screen.
        getActivity().finish();
    }

    @Override
    public void initData() {

    }
}
