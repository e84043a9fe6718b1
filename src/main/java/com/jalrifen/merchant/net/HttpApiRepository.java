/*
 * Wraps the Retrofit-generated MerchantApi in one shared repository, so callers get each merchant
 * endpoint as an RxJava Single. Each public method passes its arguments unchanged to the matching
 * MerchantApi method. It then runs the result through RxUtils.toSimpleSingle, so every request
 * gets the same stream handling before a caller subscribes. The Retrofit instance comes from
 * RetrofitHelper and is read once, when the repository is first built.
 */
package com.jalrifen.merchant.net;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.update.VersionUpdateBean;
import cn.mitenex.common.util.RxUtils;

import com.jalrifen.merchant.entity.CancelAfterVerificationInfo;
import com.jalrifen.merchant.entity.DetectionRecordInfo;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.entity.NotificationsEntity;
import com.jalrifen.merchant.entity.StoreBannerIntroEntity;
import com.jalrifen.merchant.entity.StoreBusinessTimeEntity;
import com.jalrifen.merchant.entity.StoreSettingEntity;
import com.jalrifen.merchant.entity.WithdrawInfo;
import com.jalrifen.merchant.entity.query.GetSms;
import com.jalrifen.merchant.entity.query.SmsLogin;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.http.Body;

public final class HttpApiRepository {

    /**
     * Used only to build mMerchantApi; the repository keeps the shared instance from
     * RetrofitHelper rather than configuring its own.
     */
    private final Retrofit mRetrofit;

    /**
     * Proxy that Retrofit generates from the MerchantApi annotations; every request in this class
     * goes through it.
     */
    private final MerchantApi mMerchantApi;

    /**
     * Private so that the holder class below is the one place an instance is created.
     */
    private HttpApiRepository() {
        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        mMerchantApi = mRetrofit.create(MerchantApi.class);
    }

    /**
     * The first call loads SingletonHolder, and the JVM runs its static initializer only once, so
     * callers arriving together still share one repository.
     */
    public static HttpApiRepository getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private final static HttpApiRepository instance = new HttpApiRepository();
    }

    // auth
    public Single<DataEntity<UserInfo>> loginBySms(SmsLogin obj) {
        // Sends the SmsLogin object as the request body; the reply wraps the logged-in UserInfo.
        return mMerchantApi.loginBySms(obj)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> requestLoginSms(GetSms obj) {
        return mMerchantApi.requestLoginSms(obj)
                .compose(RxUtils::toSimpleSingle);
    }

    // 版本更新接口
    public Single<DataEntity<VersionUpdateBean>> checkVersion(@Body HashMap query) {
        // The map is sent whole as the request body, so its keys become the field names the server
        // reads.
        return mMerchantApi.checkVersion(query)
                .compose(RxUtils::toSimpleSingle);
    }
    //上传图片
    public Single<BaseEntity> uploadFile(MultipartBody.Part part) {
        // Returns the bare BaseEntity from the upload call; the Part must already carry the form
        // field name and the file data.
        return mMerchantApi.uploadImage(part)
                .compose(RxUtils::toSimpleSingle);
    }
    // 获取店铺信息
    public Single<DataEntity<MerchantStoreDetailEntity>> getMerchantStoreDetail(long storeId) {
        return mMerchantApi.getMerchantStoreDetail(storeId)
                .compose(RxUtils::toSimpleSingle);
    }
    // 获取 客户经理
    public Single<DataEntity<String>> getCustomerService() {
        return mMerchantApi.getCustomerService()
                .compose(RxUtils::toSimpleSingle);
    }
    // 获取通知消息列表
    public Single<ListEntity<NotificationsEntity>> getNotifications() {
        return mMerchantApi.getNotifications()
                .compose(RxUtils::toSimpleSingle);
    }
    // 提交店铺设置
    public Single<DataEntity<Boolean>> updateStoreSetting(StoreSettingEntity query) {
        return mMerchantApi.updateStoreSetting(query)
                .compose(RxUtils::toSimpleSingle);
    }
    // 保存 banner 图 和 介绍
    public Single<DataEntity<Boolean>> saveStoreIntroduce(StoreBannerIntroEntity query) {
        return mMerchantApi.saveStoreIntroduce(query)
                .compose(RxUtils::toSimpleSingle);
    }
    // 保存营业时间
    public Single<DataEntity<Boolean>> saveStoreTradeTime(StoreBusinessTimeEntity query) {
        return mMerchantApi.saveStoreTradeTime(query)
                .compose(RxUtils::toSimpleSingle);
    }
    // 核销优惠券
    public Single<DataEntity<CancelAfterVerificationInfo>> verifyCoupon(HashMap query) {
        // verifyCoupon and scanCouponQrCode share the reply type and both take a free-form map
        // body; they differ only in the endpoint they reach.
        return mMerchantApi.verifyCoupon(query)
                .compose(RxUtils::toSimpleSingle);
    }
    //扫码核销优惠券
    public Single<DataEntity<CancelAfterVerificationInfo>> scanCouponQrCode(HashMap query) {
        return mMerchantApi.scanCouponQrCode(query)
                .compose(RxUtils::toSimpleSingle);
    }
    //获取提现记录列表
    public Single<ListEntity<WithdrawInfo>> accountRecord(int pageNo,int pageSize ,long storeId,int type) {
        // Arguments go straight to query parameters in the same order; the paging values are
        // passed as given, with no range check here.
        return mMerchantApi.accountRecord( pageNo, pageSize ,storeId, type)
                .compose(RxUtils::toSimpleSingle);
    }

    /**
     * Unlike accountRecord, takes no storeId, so only the two paging values reach the server.
     */
    public Single<ListEntity<DetectionRecordInfo>> getStoreTestReportData( int pageNo,int pageSize ) {
        return mMerchantApi.getStoreTestReportData(pageNo,pageSize)
                .compose(RxUtils::toSimpleSingle);
    }


}
