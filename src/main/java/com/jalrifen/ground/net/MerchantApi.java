/*
 * Declares the ground-push HTTP endpoints as a Retrofit interface. Four GET calls read, through
 * query parameters, a paged push list, one push's details, its member list and its invite
 * statistics. Three POST calls send a request body to create a push and to add or remove members.
 * Each call returns an RxJava Single wrapping either a ListEntity or a DataEntity.
 */
package com.jalrifen.ground.net;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;

import com.jalrifen.ground.entity.CreateGroundThrustInfo;
import com.jalrifen.ground.entity.GroundDetailsInfo;
import com.jalrifen.ground.entity.GroundGroupManageInfo;
import com.jalrifen.ground.entity.GroundThrustInfo;
import com.jalrifen.ground.entity.PerformanceStatisticsInfo;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation. The relative paths are resolved against the base URL of
 * the Retrofit instance that creates it.
 */
public interface MerchantApi {

    //Groundgroup group main interface
    @GET("app-api/business/groupPush/groupPushList")
    @Headers({
            "Content-Type:application/json"
    })
    Single<ListEntity<GroundThrustInfo>> groupPushList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("countryCode") String countryCode, @Query("status") String status);

    /**
     * Fetches one push's details by id. A null groupPushId is left out of the query string,
     * because Retrofit skips null query values.
     */
    @GET("app-api/business/groupPush/groupPushDetail")
    @Headers({
            "Content-Type:application/json"
    })
    Single<DataEntity<GroundDetailsInfo>> groupPushDetail(@Query("groupPushId") Long groupPushId);

    //Ground push group members
    @GET("app-api/business/groupPush/groupPushUserList")
    @Headers({
            "Content-Type:application/json"
    })
    Single<ListEntity<GroundGroupManageInfo>> groupPushUserList(@Query("groupPushId") Long groupPushId);

    //Ground push registration and canceling the code data interface
    @GET("app-api/business/groupPush/groupPushInviteStatistics")
    @Headers({
            "Content-Type:application/json"
    })
    Single<DataEntity<PerformanceStatisticsInfo>> groupPushInviteStatistics(@Query("groupPushId") Long groupPushId);

    //Create Ground push group interface
    @POST("app-api/business/groupPush/createGroupPush")
    @Headers({
            "Content-Type:application/json"
    })
    Single<DataEntity<Boolean>> createGroupPush(@Body CreateGroundThrustInfo data);

    //Add ground push group members
    @POST("app-api/business/groupPushUser/addGroupUser")
    @Headers({
            "Content-Type:application/json"
    })
    Single<DataEntity<Boolean>> addGroupUser(@Body HashMap params);

    //Remove Ground push group members
    @POST("app-api/business/groupPushUser/removeGroupUser")
    @Headers({
            "Content-Type:application/json"
    })
    Single<DataEntity<Boolean>> removeGroupUser(@Body HashMap params);
}
