/*
 * Gives the app one shared entry point for its merchant exhibition requests. A single instance is
 * created lazily through a holder class and builds a Retrofit implementation of MerchantApi from
 * the Retrofit that RetrofitHelper supplies. Each public method passes its arguments unchanged to
 * the MerchantApi method of the same name. It then runs the resulting Single through
 * RxUtils.toSimpleSingle before returning it. Beyond the two final fields, no state is kept
 * between calls, so callers may invoke the methods in any order.
 */
package com.jalrifen.exhibition.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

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

import retrofit2.Retrofit;

public final class HttpApiRepository {

  /**
   * Must stay above mMerchantApi: instance fields initialise in textual order, so moving this
   * below would make the create call run on a null reference and throw during construction.
   */
  private final Retrofit mRetrofit = RetrofitHelper.getInstance().getRetrofit();

  /**
   * Retrofit.create returns a proxy that turns each method call into an HTTP request built from
   * MerchantApi's annotations. It is built once here and shared by every method below.
   */
  private final MerchantApi mMerchantApi = mRetrofit.create(MerchantApi.class);

  /**
   * The JVM initialises SingletonHolder only when this line first reads instance. Construction is
   * therefore lazy, and it happens exactly once even if several threads call at the same moment.
   */
  public static HttpApiRepository getInstance() {
    return SingletonHolder.instance;
  }

  private static class SingletonHolder {
    private static final HttpApiRepository instance = new HttpApiRepository();
  }

  /**
   * Private, so the holder's instance is the only one and callers must go through getInstance.
   */
  private HttpApiRepository() {
  }

  /**
   * 可报名展会列表
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   */
  public Single<ListEntity<ExhibitionInfo>> enrollStartMarketList(int pageNo, int pageSize) {
    // Every method in this class follows this shape: the Single from MerchantApi is handed to
    // RxUtils.toSimpleSingle through compose, so whatever that transformer does applies alike to
    // all requests. pageNo and pageSize are sent as query parameters exactly as given, with no
    // range check here.
    return mMerchantApi.enrollStartMarketList(pageNo, pageSize).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 我的展会列表
   *
   * @param pageNo       当前页码
   * @param pageSize     每页大小
   * @param verifyStatus 审核状态
   */
  public Single<ListEntity<MyExhibitionInfo>> enrollMarketList(int pageNo, int pageSize, int verifyStatus) {
    // verifyStatus is an int passed straight through as a query filter; the server decides which
    // values it accepts.
    return mMerchantApi.enrollMarketList(pageNo, pageSize, verifyStatus).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会详情
   *
   * @param marketId 展会 id
   */
  public Single<DataEntity<ExhibitionDetailsInfo>> marketDetail(long marketId) {
    return mMerchantApi.marketDetail(marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会申请主营业务列表
   */
  public Single<ListEntity<MainBusinessInfo>> storeMainBusinessList() {
    return mMerchantApi.storeMainBusinessList().compose(RxUtils::toSimpleSingle);
  }

  /**
   * 入驻提交申请
   */
  public Single<DataEntity<Boolean>> enrollJoinMarket(HashMap body) {
    // The raw HashMap becomes the request body, so its keys must match the server's field names;
    // nothing here checks them. This call yields a Boolean payload, while the other submit calls
    // yield a String.
    return mMerchantApi.enrollJoinMarket(body).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 发送验证码
   *
   * @param body 手机号
   */
  public Single<DataEntity<String>> enrollJoinSendCode(HashMap body) {
    // Going by the parameter note, the map carries the phone number as the body of the SMS code
    // request.
    return mMerchantApi.enrollJoinSendCode(body).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会入驻配置详情
   *
   * @param marketId 展会 id
   */
  public Single<DataEntity<ConfigurationDetailsInfo>> joinMarketDetail(long marketId) {
    return mMerchantApi.joinMarketDetail(marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 指定主图
   */
  public Single<DataEntity<String>> setMarketMainBanner(HashMap bodyMap) {
    return mMerchantApi.setMarketMainBanner(bodyMap).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会商户列表
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   * @param marketId 展会 id
   */
  public Single<ListEntity<ExhibitorInfo>> marketJoinStoreList(int pageNo, int pageSize, long marketId) {
    return mMerchantApi.marketJoinStoreList(pageNo, pageSize, marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 选择展会列表
   */
  public Single<ListEntity<ScreenExhibitorInfo>> storeJoinMarketList() {
    return mMerchantApi.storeJoinMarketList().compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会业绩详情
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   * @param marketId 展会 id
   */
  public Single<ListEntity<SalesDetailsInfo>> marketStatisticsDetail(int pageNo, int pageSize, long marketId) {
    return mMerchantApi.marketStatisticsDetail(pageNo, pageSize, marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会业绩管理
   *
   * @param marketId 展会 id
   */
  public Single<DataEntity<ExhibitionPerformanceInfo>> marketStatistics(long marketId) {
    return mMerchantApi.marketStatistics(marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会商户商品列表
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   */
  public Single<ListEntity<ProductInfo>> storeProductList(int pageNo, int pageSize, int showStatus) {
    // showStatus is forwarded as a query filter even though the doc comment lists only the paging
    // parameters.
    return mMerchantApi.storeProductList(pageNo, pageSize, showStatus).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 商品上下架
   */
  public Single<DataEntity<String>> storeProductUp(HashMap bodyMap) {
    return mMerchantApi.storeProductUp(bodyMap).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 商品详情
   *
   * @param productId 商品 id
   */
  public Single<DataEntity<ProductPublishInfo>> storeProductDetail(long productId) {
    // Returns the same ProductPublishInfo type that createStoreProduct takes as its body.
    return mMerchantApi.storeProductDetail(productId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 商品发布
   *
   * @param body 提交
   */
  public Single<DataEntity<String>> createStoreProduct(ProductPublishInfo body) {
    return mMerchantApi.createStoreProduct(body).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 已关联商品列表
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   * @param marketId 展会 id
   */
  public Single<DataEntity<RelevanceProductInfo>> connectedProductList(int pageNo, int pageSize, long marketId) {
    // Although paged, this call and connectProductList come back in DataEntity rather than
    // ListEntity, so each page arrives as a single RelevanceProductInfo object.
    return mMerchantApi.connectedProductList(pageNo, pageSize, marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 可关联商品列表
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   * @param marketId 展会 id
   */
  public Single<DataEntity<RelevanceProductInfo>> connectProductList(int pageNo, int pageSize, long marketId) {
    return mMerchantApi.connectProductList(pageNo, pageSize, marketId).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会商品管理
   */
  public Single<DataEntity<String>> connectProduct(HashMap bodyMap) {
    return mMerchantApi.connectProduct(bodyMap).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会核销记录
   *
   * @param pageNo   当前页码
   * @param pageSize 每页大小
   * @param status   核销状态
   */
  public Single<ListEntity<ExhibitionRecordInfo>> marketOrderVerifyRecord(int pageNo, int pageSize, int status) {
    return mMerchantApi.marketOrderVerifyRecord(pageNo, pageSize, status).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 展会订单详情
   *
   * @param orderId    订单 id
   * @param verifyCode 核销码
   */
  public Single<DataEntity<ExhibitionRecordDetailsInfo>> marketOrderDetail(long orderId, String verifyCode) {
    // verifyCode goes out as a query parameter. Retrofit leaves out any query parameter whose
    // value is null, so a null code sends only orderId.
    return mMerchantApi.marketOrderDetail(orderId, verifyCode).compose(RxUtils::toSimpleSingle);
  }

  /**
   * 创建展会订单核销
   *
   * @param bodyMap 提交信息
   */
  public Single<DataEntity<String>> marketOrderVerify(HashMap bodyMap) {
    // The body map is posted to the verify endpoint, and the Single carries the server's String
    // payload.
    return mMerchantApi.marketOrderVerify(bodyMap).compose(RxUtils::toSimpleSingle);
  }
}
