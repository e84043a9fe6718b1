/*
 * Declares the merchant HTTP endpoints for Retrofit, which turns each annotated method into a
 * request whose path is resolved against the base URL of the Retrofit instance that creates it.
 * Every method returns an RxJava Single, so nothing is sent until something subscribes. POST
 * methods send their @Body argument through the configured converter, GET methods carry arguments
 * only as query parameters, and the upload uses a multipart body.
 */
package com.jalrifen.merchant.net;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.update.VersionUpdateBean;

import com.jalrifen.merchant.entity.CancelAfterVerificationInfo;
import com.jalrifen.merchant.entity.DetectionRecordInfo;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.entity.NotificationsEntity;
import com.jalrifen.merchant.entity.StoreBannerIntroEntity;
import com.jalrifen.merchant.entity.StoreBusinessTimeEntity;
import com.jalrifen.merchant.entity.StoreSettingEntity;
import com.jalrifen.merchant.entity.WithdrawInfo;
import com.jalrifen.merchant.entity.query.GetSms;
import com.jalrifen.merchant.entity.query.PwdLogin;
import com.jalrifen.merchant.entity.query.SmsLogin;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method pairs a relative path with an HTTP verb; the JSON-posting methods also pin a
 * Content-Type header, while checkVersion sends a url_name header instead and declares no
 * Content-Type of its own.
 */
public interface MerchantApi {
    /**
     * loginByPwd posts to a path under prd-api while the other logins use app-api, so the two
     * reach different path prefixes of the same base URL.
     */
    @Headers({"Content-Type:application/json"})
    @POST("prd-api/user/login")
    Single<DataEntity<UserInfo>> loginByPwd(@Body PwdLogin userInfo);

    /**
     * SMS login posts a SmsLogin body and, like loginByPwd, answers with UserInfo inside a
     * DataEntity wrapper.
     */
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-user-info/sms-login")
    Single<DataEntity<UserInfo>> loginBySms(@Body SmsLogin userInfo);

    /**
     * Posts a GetSms body; the reply carries only a Boolean inside DataEntity.
     */
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-user-info/send-sms-code")
    Single<DataEntity<Boolean>> requestLoginSms(@Body GetSms obj);

    //版本更新
    @POST("user/v1/common/version")
    @Headers({"url_name:jalrifen"})
    Single<DataEntity<VersionUpdateBean>> checkVersion(@Body HashMap map);

    @Multipart
    @POST("app-api/infra/file/upload")
    Single<BaseEntity> uploadImage(@Part MultipartBody.Part file);

   //获取店铺信息
    @GET("app-api/business/store-message/getStoreMessage")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<MerchantStoreDetailEntity>> getMerchantStoreDetail(@Query("storeId") long storeId);
   //获取 客户经理
    @GET("app-api/business/customerService/getQrCode")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<String>> getCustomerService();
    //获取 消息通知列表
    @GET("app-api/business/storeNotification/getNotifications")
    @Headers({"Content-Type:application/json"})
    Single<ListEntity<NotificationsEntity> > getNotifications();
    //提交店铺设置
    @POST("app-api/business/store-message/saveStore")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<Boolean>> updateStoreSetting(@Body StoreSettingEntity query);
    //保存 banner 和 介绍
    @POST("app-api/business/store-message/saveStoreIntroduce")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<Boolean>> saveStoreIntroduce(@Body StoreBannerIntroEntity query);
   //保存 营业时间
    @POST("app-api/business/store-message/saveStoreTradeTime")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<Boolean>> saveStoreTradeTime(@Body StoreBusinessTimeEntity query);
   //核销优惠券
    @POST("app-api/business/store-user-coupon/verifyCoupon")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<CancelAfterVerificationInfo>> verifyCoupon(@Body HashMap query);
  //扫码核销优惠券
    @POST("app-api/business/store-user-coupon/scanCouponQrCode")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<CancelAfterVerificationInfo>> scanCouponQrCode(@Body HashMap query);

    //获取提现记录列表
    @GET("app-api/business/store-account-log/page")
    @Headers({"Content-Type:application/json"})
    Single<ListEntity<WithdrawInfo>> accountRecord(@Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("storeId") long storeId,
                                                        @Query("type") int type);


    //检测报告记录
    @GET("app-api/business/bodyTestReport/getStoreTestReportData")
    @Headers({"Content-Type:application/json"})
    Single<ListEntity<DetectionRecordInfo> > getStoreTestReportData(@Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);
}
