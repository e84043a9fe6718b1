/*
 * Wraps the Retrofit MerchantApi in one lazily created instance and exposes its three calls, each
 * passed through RxUtils.toSimpleSingle before it reaches callers.
 */
package com.jalrifen.mine.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

import com.jalrifen.mine.entity.StaffEntity;

import io.reactivex.Single;

/**
 * Entry point over the mine module's MerchantApi, built like the other modules' repositories.
 */
public final class HttpApiRepository {

    private final MerchantApi mMerchantApi;

    private HttpApiRepository() {
        // The Retrofit from RetrofitHelper is used as is, so the base URL and client come from
        // there.
        mMerchantApi = RetrofitHelper.getInstance().getRetrofit().create(MerchantApi.class);
    }

    public static HttpApiRepository getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the constructor runs
     * at most once.
     */
    private static class SingletonHolder {
        private final static HttpApiRepository instance = new HttpApiRepository();
    }

    public Single<DataEntity<Boolean>> updateStaffInfo(StaffEntity staff) {
        return mMerchantApi.updateStaffInfo(staff)
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> logout() {
        return mMerchantApi.logout()
                .compose(RxUtils::toSimpleSingle);
    }

    public Single<DataEntity<Boolean>> cancelAccount() {
        return mMerchantApi.cancelAccount()
                .compose(RxUtils::toSimpleSingle);
    }
}
