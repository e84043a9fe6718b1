/*
 * Lazily builds one process-wide Retrofit with OkHttp timeouts, Gson conversion and RxJava2 call
 * adapters. Its interceptor rewrites every outgoing request: it strips the url_name header and,
 * when a token is stored, adds a Bearer Authorization header. Repositories create their API
 * interfaces from getRetrofit().
 */
package cn.mitenex.common.net;

import android.text.TextUtils;

import cn.mitenex.common.R;
import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.util.UserSpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局唯一的 Retrofit：基础地址取自字符串资源 api_base_url，Gson 解析，返回 RxJava2 的 Single，
 * 已登录时每个请求都带上 Authorization: Bearer token。
 */
public class RetrofitHelper {

    private final Retrofit mRetrofit;

    private RetrofitHelper() {
        // BaseApplication must exist before the first getInstance call. Retrofit rejects a base
        // URL whose path does not end in "/", so the resource value needs one.
        String baseUrl = BaseApplication.getInstance().getString(R.string.api_base_url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // There is one server, so the url_name routing header is not sent on.
                    Request.Builder builder = chain.request().newBuilder().removeHeader("url_name");
                    // Read on every request, so a login or logout applies to the next call.
                    String token = UserSpUtils.getApiToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization header the caller set rather than
                        // adding a second one.
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The holder class is loaded on the first getInstance call, and class initialization builds
     * exactly one instance even if several threads call at once.
     */
    private static class SingletonHolder {
        private static final RetrofitHelper instance = new RetrofitHelper();
    }

    public static RetrofitHelper getInstance() {
        return SingletonHolder.instance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
