/*
 * Lazily created singleton that builds a MerchantApi proxy from the shared Retrofit instance and
 * exposes its calls. Every Single-returning call passes through RxUtils.toSimpleSingle, while the
 * synchronous upload returns the raw Call untouched.
 */
package com.jalrifen.account.net;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

import com.jalrifen.account.entity.CreateStoreInfoEntity;
import com.jalrifen.account.entity.OcrBlEntity;
import com.jalrifen.account.entity.OcrIdCardEntity;
import com.jalrifen.account.entity.query.StoreDetail;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class HttpApiRepository {
    private final Retrofit mRetrofit;
    private final MerchantApi mMerchantApi;

    /**
     * Runs once, when SingletonHolder is first initialised; both fields come from the Retrofit
     * that RetrofitHelper returns at that moment.
     */
    private HttpApiRepository() {
        mRetrofit = RetrofitHelper.getInstance().getRetrofit();
        mMerchantApi = mRetrofit.create(MerchantApi.class);
    }


    /**
     * Holder idiom: the JVM initialises this class on the first getInstance call, giving one
     * instance across threads without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpApiRepository instance = new HttpApiRepository();
    }

    public static HttpApiRepository getInstance() {
        return HttpApiRepository.SingletonHolder.instance;
    }

    /**
     * 识别营业执照
     */
    public Single<DataEntity<OcrBlEntity>> ocrBl(String imgUrl) {
        return mMerchantApi.ocrBL(imgUrl)
                .compose(upstream -> RxUtils.toSimpleSingle(upstream));
    }

    /**
     * 识别身份证
     */
    public Single<DataEntity<OcrIdCardEntity>> ocrIdCard(String imgUrl, String side) {
        // side is sent unchanged as a query parameter next to the image URL.
        return mMerchantApi.ocrIdCard(imgUrl, side)
                .compose(upstream -> RxUtils.toSimpleSingle(upstream));
    }

    /**
     * 上传文件
     */
    public Call<ResponseBody> syncUploadImage(MultipartBody.Part body) {
        // Returns a Call that the caller must execute or enqueue itself; no Rx transformation is
        // applied.
        return mMerchantApi.syncUploadImage(body);
    }

    /**
     * Same upload endpoint as syncUploadImage, but delivered as a Single of BaseEntity.
     */
    public Single<BaseEntity> uploadFile(MultipartBody.Part body) {
        return mMerchantApi.uploadImage(body).compose(upstream -> RxUtils.toSimpleSingle(upstream));
    }

    /**
     * 完成商家认证
     */
    public Single<DataEntity<Boolean>> createStore(CreateStoreInfoEntity entity) {
        return mMerchantApi.createStore(entity)
                .compose(upstream -> RxUtils.toSimpleSingle(upstream));
    }

    /**
     * 获取入驻信息
     */
    public Single<DataEntity<StoreDetail>> getMerchantSettledInfo() {
        return mMerchantApi.getMerchantSettledInfo()
                .compose(upstream -> RxUtils.toSimpleSingle(upstream));
    }
}
