/*
 * A lazily created singleton wrapping the NormalApi Retrofit interface for calls shared across
 * modules. Each call is composed with RxUtils.toSimpleSingle, so the request runs on the io
 * scheduler and its result arrives on the main thread.
 */
package cn.mitenex.common.net.normal;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.RxUtils;

import io.reactivex.Single;
import okhttp3.MultipartBody;

/**
 * 各模块共用的接口（文件上传）
 */
public final class HttpApiRepository {

    private final NormalApi mNormalApi;

    private HttpApiRepository() {
        // The service comes from RetrofitHelper's Retrofit, so it shares that base URL, the
        // timeouts and the token interceptor.
        mNormalApi = RetrofitHelper.getInstance().getRetrofit().create(NormalApi.class);
    }

    private static class SingletonHolder {
        private static final HttpApiRepository instance = new HttpApiRepository();
    }

    public static HttpApiRepository getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The part must be named "file". BaseEntity.data is the URL of the uploaded file.
     */
    public Single<BaseEntity> uploadFile(MultipartBody.Part file) {
        return mNormalApi.uploadFile(file).compose(RxUtils::toSimpleSingle);
    }
}
