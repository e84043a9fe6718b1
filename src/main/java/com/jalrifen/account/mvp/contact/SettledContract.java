/*
 * Declares the merchant onboarding MVP pair. The Presenter takes local file paths for both ID card
 * sides, the business licence and the shop images, plus a final submit. The View receives one
 * callback per upload kind and one for the submit result.
 */
package com.jalrifen.account.mvp.contact;

import cn.mitenex.common.base.mvp.BaseContract;

import com.jalrifen.account.entity.BlEntity;
import com.jalrifen.account.entity.SingImageEntity;
import com.jalrifen.account.entity.UserIdFrontEntity;
import com.jalrifen.account.entity.UserIdReverseEntity;

import java.util.List;

/**
 * 商家入驻
 */
public interface SettledContract extends BaseContract {

    /**
     * Callbacks match the Presenter methods one to one. Shop detail images arrive as a list, while
     * every other upload yields a single entity.
     */
    interface  View extends BaseView{

        //身份证正面信息
        void showIdFront(UserIdFrontEntity entity);

        //身份证反面信息
        void showIdReverse(UserIdReverseEntity entity);

        //营业执照信息
        void showYyzz(BlEntity entity);

        //店铺头部图片
        void showShopHeadImg(SingImageEntity entity);

        //店铺详情图片
        void showShopDetailImg (List<SingImageEntity> entity);

        //提交认证结果
        void showSubmitResult();

    }

    /**
     * Each upload takes one path string; submitMerchantDetail takes no arguments.
     */
    interface Presenter extends BasePresenter<View>{

        /**
         * 上传身份证正面
         * @param filePath
         */
        void uploadIdFront(String filePath);

        /**
         * 上传身份证反面
         * @param filePath
         */
        void uploadIdReverse(String filePath);


        /**
         * 上传营业执照
         * @param filePath
         */
        void uploadYyzz(String filePath);

        /**
         * 上传店铺头部图片
         * @param filePath
         */
        void uploadShopHead(String filePath);

        /**
         *  上传店铺详情图片
         * @param filePath
         */
         void uploadShopDetail(String filePath);

        /**
         * 提交认证信息
         */
        void submitMerchantDetail();
    }
}
