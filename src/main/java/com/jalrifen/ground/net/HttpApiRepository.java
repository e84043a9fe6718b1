/*
 * Gives callers one shared entry point to the ground-push endpoints. A lazily created singleton
 * builds a MerchantApi from the shared Retrofit instance once. Each public method forwards its
 * arguments to the matching MerchantApi call and passes the resulting Single through
 * RxUtils.toSimpleSingle. The returned Single must be subscribed to before the request is sent.
 */
package com.jalrifen.ground.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

import com.jalrifen.ground.entity.CreateGroundThrustInfo;
import com.jalrifen.ground.entity.GroundDetailsInfo;
import com.jalrifen.ground.entity.GroundGroupManageInfo;
import com.jalrifen.ground.entity.GroundThrustInfo;
import com.jalrifen.ground.entity.PerformanceStatisticsInfo;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Retrofit;

public final class HttpApiRepository {

    private final Retrofit mRetrofit;
    private final MerchantApi mMerchantApi;

    /**
     * Private, so the only instance is the one SingletonHolder creates. The Retrofit proxy for
     * MerchantApi is built once here and reused by every call.
     */
    private HttpApiRepository() {
        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        mMerchantApi = mRetrofit.create(MerchantApi.class);
    }

    /**
     * The holder class is initialized on the first getInstance call. Construction is therefore
     * lazy, and JVM class initialization guarantees it runs once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final HttpApiRepository instance = new HttpApiRepository();
    }

    public static HttpApiRepository getInstance() {
        return HttpApiRepository.SingletonHolder.instance;
    }

    /**
     * pageNo and pageSize go out as query parameters, as do countryCode and status. The same
     * composition step is applied to every method in this class.
     */
    public Single<ListEntity<GroundThrustInfo>> groupPushList(int pageNo, int pageSize, String countryCode, String status) {
        return mMerchantApi.groupPushList(pageNo, pageSize, countryCode, status).compose(single -> RxUtils.toSimpleSingle(single));
    }

    public Single<DataEntity<GroundDetailsInfo>> groupPushDetail(Long groupPushId) {
        return mMerchantApi.groupPushDetail(groupPushId).compose(single -> RxUtils.toSimpleSingle(single));
    }

    public Single<ListEntity<GroundGroupManageInfo>> groupPushUserList(Long groupPushId) {
        return mMerchantApi.groupPushUserList(groupPushId).compose(single -> RxUtils.toSimpleSingle(single));
    }

    public Single<DataEntity<PerformanceStatisticsInfo>> groupPushInviteStatistics(Long groupPushId) {
        return mMerchantApi.groupPushInviteStatistics(groupPushId).compose(single -> RxUtils.toSimpleSingle(single));
    }

    public Single<DataEntity<Boolean>> createGroupPush(CreateGroundThrustInfo param) {
        return mMerchantApi.createGroupPush(param).compose(single -> RxUtils.toSimpleSingle(single));
    }

    /**
     * The raw map is sent as the request body without any check on its keys or values here.
     * removeGroupUser below follows the same pattern.
     */
    public Single<DataEntity<Boolean>> addGroupUser(HashMap map) {
        return mMerchantApi.addGroupUser(map).compose(single -> RxUtils.toSimpleSingle(single));
    }

    public Single<DataEntity<Boolean>> removeGroupUser(HashMap map) {
        return mMerchantApi.removeGroupUser(map).compose(single -> RxUtils.toSimpleSingle(single));
    }
}
