/*
 * Declares the merchant coupon HTTP endpoints as a Retrofit service interface; HttpApiRepository
 * creates its implementation with Retrofit.create and wraps each call. Each method's annotation
 * gives the verb and a relative path, resolved against the base URL of the Retrofit instance it is
 * created from. GET methods send their arguments as query parameters, so couponList(1, 0, 10)
 * requests couponList?pageNo=1&statusType=0&pageSize=10. POST methods send one object as the body
 * through that instance's converter. A single value comes back as a Single of DataEntity, and a
 * list as a Single of ListEntity.
 */
package com.jalrifen.coupons.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;

import com.jalrifen.coupons.entity.CancelAfterVerificationListInfo;
import com.jalrifen.coupons.entity.CardTicketDetailsInfo;
import com.jalrifen.coupons.entity.CouponCardBean;
import com.jalrifen.coupons.entity.CouponCardDetailBean;
import com.jalrifen.coupons.entity.CouponTagBean;
import com.jalrifen.coupons.entity.CreateCouponRequest;
import com.jalrifen.coupons.entity.ServicePackageInfo;
import com.jalrifen.coupons.entity.StoreMessage;
import com.jalrifen.coupons.entity.WaitCouponCardDetailBean;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MerchantApi {

    /**
     * 商家创建优惠券的接口
     *
     * @param createCoupon 创建优惠券bean
     */
    @Headers(value = "Content-Type:application/json")
    @POST("app-api/business/store-coupon/createStoreCoupon")
    Single<DataEntity<Boolean>> createStoreCoupon(@Body CreateCouponRequest createCoupon);


    /**
     * 获取优惠券列表的接口
     *
     * @param pageNo     页码
     * @param statusType 状态类型
     * @param pageSize   每页条目数
     */
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    @GET("app-api/business/store-coupon/couponList")
    Single<ListEntity<CouponCardBean>> couponList(
            @Query("pageNo") int pageNo,
            @Query("statusType") int statusType,
            @Query("pageSize") int pageSize);

    /**
     * 获取优惠券详情的接口
     *
     * @param id 优惠券卡片id
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-coupon/getStoreCouponDetail")
    Single<DataEntity<CouponCardDetailBean>> getStoreCouponDetail(@Query("id") long id);


    /**
     * 获取待发布优惠券详情的接口
     *
     * @param id 优惠券卡片id
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-coupon/getWaitStoreCouponDetail")
    Single<DataEntity<WaitCouponCardDetailBean>> getWaitStoreCouponDetail(@Query("id") long id);


    /**
     * 获取店铺所有标签列表的接口
     */
    @Headers(value = "Content-Type:application/x-www-form-urlencoded")
    @GET("app-api/business/store-coupon-tag/getAllTag")
    Single<ListEntity<CouponTagBean>> getAllTag();

    /**
     * 获取当前登录商家信息的接口
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-message/getLoginStoreMessage")
    Single<DataEntity<StoreMessage>> getLoginStoreMessage();


    /**
     * 下架优惠券的接口
     *
     * @param id 优惠券id
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-coupon/offCoupon")
    Single<DataEntity<Boolean>> offCoupon(@Query("id") long id);


    /**
     * 删除优惠券的接口
     *
     * @param id 优惠券id
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-coupon/delCoupon")
    Single<DataEntity<Boolean>> delCoupon(@Query("id") long id);


    /**
     * 发布优惠券的接口
     *
     * @param id 优惠券id
     */
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-coupon/publishCoupon")
    Single<DataEntity<Boolean>> publishCoupon(@Query("id") long id);

    //核销记录
    @Headers(value = {"Content-Type:application/json"})
    @GET("app-api/business/store-user-coupon/getVerifyRecords")
    Single<ListEntity<CancelAfterVerificationListInfo>> getVerifyRecords(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //获取商品优惠券列表
    @Headers(value = {"Content-Type:application/json"})
    @POST("app-api/business/store-coupon/getProductCouponList")
    Single<ListEntity<ServicePackageInfo>> getProductCouponList(@Body HashMap map);

    //优惠券详情
    @Headers(value = {"Content-Type:application/json"})
    @POST("app-api/business/store-coupon/getCouponDetail")
    Single<DataEntity<CardTicketDetailsInfo>> getCouponDetail(@Body HashMap map);


}
