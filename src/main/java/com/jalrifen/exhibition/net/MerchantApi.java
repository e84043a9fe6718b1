/*
 * Declares the merchant exhibition HTTP endpoints for Retrofit to implement: enrollment, exhibitor
 * lists and statistics, product listing, linking and publishing, and order verification.
 * HttpApiRepository obtains an implementation with Retrofit.create and wraps every call. GET
 * methods take their inputs as query parameters. POST methods send a HashMap or ProductPublishInfo
 * as the request body, serialised by the converter on the Retrofit instance. Each method returns a
 * Single typed as a DataEntity for one object or a ListEntity for a list.
 */
package com.jalrifen.exhibition.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;

import com.jalrifen.exhibition.entity.ConfigurationDetailsInfo;
import com.jalrifen.exhibition.entity.ExhibitionDetailsInfo;
import com.jalrifen.exhibition.entity.ExhibitionInfo;
import com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo;
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsInfo;
import com.jalrifen.exhibition.entity.ExhibitionRecordInfo;
import com.jalrifen.exhibition.entity.ExhibitorInfo;
import com.jalrifen.exhibition.entity.MainBusinessInfo;
import com.jalrifen.exhibition.entity.MyExhibitionInfo;
import com.jalrifen.exhibition.entity.ProductInfo;
import com.jalrifen.exhibition.entity.ProductPublishInfo;
import com.jalrifen.exhibition.entity.RelevanceProductInfo;
import com.jalrifen.exhibition.entity.SalesDetailsInfo;
import com.jalrifen.exhibition.entity.ScreenExhibitorInfo;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps any
 * path already in it; a leading slash would resolve them from the host root instead. Every method
 * carries a Content-Type:application/json header, including GETs that send no body. A query
 * argument set to null is left out of the URL; that can only happen with the String verifyCode,
 * since every other query value is a primitive. Returning Single requires an RxJava call adapter
 * on the Retrofit instance.
 */
public interface MerchantApi {
  /**
   * 可关联商品列表
   */
  @GET("app-api/business/marketStoreProduct/connectProductList")
  @Headers("Content-Type:application/json")
  Single<DataEntity<RelevanceProductInfo>> connectProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId);

  /**
   * 已关联商品列表
   */
  @GET("app-api/business/marketStoreProduct/connectedProductList")
  @Headers("Content-Type:application/json")
  Single<DataEntity<RelevanceProductInfo>> connectedProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId);

  /**
   * 商品发布
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/storeProduct/createStoreProduct")
  Single<DataEntity<String>> createStoreProduct(@Body ProductPublishInfo body);

  /**
   * 关联商品到展会
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/marketStoreProduct/connectProduct")
  Single<DataEntity<String>> connectProduct(@Body HashMap bodyMap);

  /**
   * 展会订单详情
   */
  @GET("app-api/business/marketOrder/marketOrderDetail")
  @Headers("Content-Type:application/json")
  Single<DataEntity<ExhibitionRecordDetailsInfo>> marketOrderDetail(@Query("orderId") long orderId, @Query("verifyCode") String verifyCode);

  /**
   * 展会订单核销
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/marketOrder/marketOrderVerify")
  Single<DataEntity<String>> marketOrderVerify(@Body HashMap bodyMap);

  /**
   * 展会核销记录
   */
  @GET("app-api/business/marketOrder/marketOrderVerifyRecord")
  @Headers("Content-Type:application/json")
  Single<ListEntity<ExhibitionRecordInfo>> marketOrderVerifyRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("status") int status);

  /**
   * 展会入驻-发送短信验证码
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/marketJoinStore/enrollJoinSendCode")
  Single<DataEntity<String>> enrollJoinSendCode(@Body HashMap bodyMap);

  /**
   * 展会入驻-提交申请
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/marketJoinStore/enrollJoinMarket")
  Single<DataEntity<Boolean>> enrollJoinMarket(@Body HashMap bodyMap);

  /**
   * 可报名展会列表
   */
  @GET("app-api/business/marketMessage/enrollStartMarketList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<ExhibitionInfo>> enrollStartMarketList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

  /**
   * 商家我的展会列表
   */
  @GET("app-api/business/marketJoinStore/enrollMarketList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<MyExhibitionInfo>> enrollMarketList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("verifyStatus") int verifyStatus);

  /**
   * 展会入驻配置详情
   */
  @GET("app-api/business/marketJoinStore/joinMarketDetail")
  @Headers("Content-Type:application/json")
  Single<DataEntity<ConfigurationDetailsInfo>> joinMarketDetail(@Query("marketId") long marketId);

  /**
   * 展会详情
   */
  @GET("app-api/business/marketMessage/marketDetail")
  @Headers("Content-Type:application/json")
  Single<DataEntity<ExhibitionDetailsInfo>> marketDetail(@Query("marketId") long marketId);

  /**
   * 展会申请主营业务列表
   */
  @GET("app-api/business/marketJoinStore/storeMainBusinessList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<MainBusinessInfo>> storeMainBusinessList();

  /**
   * 展会商户列表
   */
  @GET("app-api/business/marketJoinStore/marketJoinStoreList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<ExhibitorInfo>> marketJoinStoreList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId);

  /**
   * 选择展会列表
   */
  @GET("app-api/business/marketJoinStore/storeJoinMarketList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<ScreenExhibitorInfo>> storeJoinMarketList();

  /**
   * 展会业绩详情
   */
  @GET("app-api/business/marketJoinStore/marketStatisticsDetail")
  @Headers("Content-Type:application/json")
  Single<ListEntity<SalesDetailsInfo>> marketStatisticsDetail(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("marketId") long marketId);

  /**
   * 展会业绩管理
   */
  @GET("app-api/business/marketJoinStore/marketStatistics")
  @Headers("Content-Type:application/json")
  Single<DataEntity<ExhibitionPerformanceInfo>> marketStatistics(@Query("marketId") long marketId);

  /**
   * 指定展会主图
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/marketJoinStore/setMarketMainBanner")
  Single<DataEntity<String>> setMarketMainBanner(@Body HashMap bodyMap);

  /**
   * 展会商户商品列表
   */
  @GET("app-api/business/storeProduct/storeProductList")
  @Headers("Content-Type:application/json")
  Single<ListEntity<ProductInfo>> storeProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                   @Query("showStatus") int showStatus);

  /**
   * 商品上下架
   */
  @Headers("Content-Type:application/json")
  @POST("app-api/business/storeProduct/storeProductUp")
  Single<DataEntity<String>> storeProductUp(@Body HashMap bodyMap);

  /**
   * 商品详情
   */
  @GET("app-api/business/storeProduct/storeProductDetail")
  @Headers("Content-Type:application/json")
  Single<DataEntity<ProductPublishInfo>> storeProductDetail(@Query("productId") long productId);
}
