/*
 * Presenter for merchant onboarding, attached to a SettledContract.View through RxPresenter; it
 * supplies the five upload operations and the final submit that the contract declares.
 */
package com.jalrifen.account.mvp.presenter;

import cn.mitenex.common.base.mvp.RxPresenter;

import com.jalrifen.account.mvp.contact.SettledContract;

/**
 * 商家入驻
 */
public class SettledPresenter extends RxPresenter<SettledContract.View> implements SettledContract.Presenter {

    @Override
    public void uploadIdFront(String filePath) {

    }

    @Override
    public void uploadIdReverse(String filePath) {

    }

    @Override
    public void uploadYyzz(String filePath) {

    }

    @Override
    public void uploadShopHead(String filePath) {

    }

    @Override
    public void uploadShopDetail(String filePath) {

    }

    @Override
    public void submitMerchantDetail() {

    }
}
