/*
 * Retrofit declarations for three POST calls, each sending a JSON content type and returning a
 * Single of DataEntity<Boolean>.
 */
package com.jalrifen.mine.net;

import cn.mitenex.common.base.entity.DataEntity;

import com.jalrifen.mine.entity.StaffEntity;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths are relative, resolved against the Retrofit base URL; only updateStaffInfo sends a body.
 */
public interface MerchantApi {
    //修改用户资料
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-user-info/update")
    Single<DataEntity<Boolean>> updateStaffInfo(@Body StaffEntity staff);

    //退出登录
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-user-info/logout")
    Single<DataEntity<Boolean>> logout();

    //注销账号
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-user-info/cancel-account")
    Single<DataEntity<Boolean>> cancelAccount();
}
