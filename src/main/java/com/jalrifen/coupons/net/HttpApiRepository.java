/*
 * Gives callers one shared object for the merchant coupon endpoints. The constructor builds a
 * MerchantApi proxy from the Retrofit instance held by RetrofitHelper. Each public method forwards
 * its arguments to the matching proxy method and passes the returned Single through
 * RxUtils.toSimpleSingle with compose.
 */
package com.jalrifen.coupons.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

import com.jalrifen.coupons.entity.CancelAfterVerificationListInfo;
import com.jalrifen.coupons.entity.CardTicketDetailsInfo;
import com.jalrifen.coupons.entity.CouponCardBean;
import com.jalrifen.coupons.entity.CouponCardDetailBean;
import com.jalrifen.coupons.entity.CouponTagBean;
import com.jalrifen.coupons.entity.CreateCouponRequest;
import com.jalrifen.coupons.entity.FetchCouponListRequest;
import com.jalrifen.coupons.entity.ServicePackageInfo;
import com.jalrifen.coupons.entity.StoreMessage;
import com.jalrifen.coupons.entity.WaitCouponCardDetailBean;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Final, with a private constructor, so getInstance is the only way to obtain an instance.
 */
public final class HttpApiRepository {

    private final Retrofit mRetrofit;
    private final MerchantApi mMerchantApi;


    /**
     * The instance is created when SingletonHolder is first loaded, which happens on the first
     * getInstance call; the JVM runs class initialization once, so concurrent first callers get
     * the same object.
     */
    private static class SingletonHolder {
        private static final HttpApiRepository instance = new HttpApiRepository();
    }

    private HttpApiRepository() {
        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        // Retrofit.create returns a dynamic proxy whose methods turn MerchantApi's annotations
        // into HTTP requests; building it once here lets every method share it.
        mMerchantApi = mRetrofit.create(MerchantApi.class);
    }

    public static HttpApiRepository getInstance() {
        return SingletonHolder.instance;
    }

    public Single<DataEntity<Boolean>> createStoreCoupon(CreateCouponRequest request) {
        return mMerchantApi.createStoreCoupon(request)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<ListEntity<CouponCardBean>> couponList(FetchCouponListRequest request) {
        // Only these three fields of the request reach the server, and they are passed by
        // position, so their order must match MerchantApi.couponList (pageNo, statusType,
        // pageSize).
        return mMerchantApi.couponList(request.getPageNo(), request.getStatusType(), request.getPageSize())
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<CouponCardDetailBean>> getStoreCouponDetail(long id) {
        return mMerchantApi.getStoreCouponDetail(id)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<WaitCouponCardDetailBean>> getWaitStoreCouponDetail(long id) {
        return mMerchantApi.getWaitStoreCouponDetail(id)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<ListEntity<CouponTagBean>> getAllTag() {
        return mMerchantApi.getAllTag()
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<StoreMessage>> getLoginStoreMessage() {
        return mMerchantApi.getLoginStoreMessage()
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> offCoupon(long id) {
        return mMerchantApi.offCoupon(id)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> delCoupon(long id) {
        return mMerchantApi.delCoupon(id)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> publishCoupon(long id) {
        return mMerchantApi.publishCoupon(id)
                .compose(RxUtils::toSimpleSingle);
    }

    //核销记录
    public Single<ListEntity<CancelAfterVerificationListInfo>> getVerifyRecords(int pageNo, int pageSize) {
        return mMerchantApi.getVerifyRecords(pageNo, pageSize)
                .compose(RxUtils::toSimpleSingle);
    }
    //获取商品优惠券列表
    public Single<ListEntity<ServicePackageInfo>> getProductCouponList(HashMap map) {
        // The map is sent as the request body as it is; its keys decide what the server receives.
        return mMerchantApi.getProductCouponList(map)
                .compose(RxUtils::toSimpleSingle);
    }
    //优惠券详情
    public Single<DataEntity<CardTicketDetailsInfo>> getCouponDetail(HashMap map) {
        return mMerchantApi.getCouponDetail(map)
                .compose(RxUtils::toSimpleSingle);
    }

}
