/*
 * Retrofit interface for merchant onboarding endpoints. It covers OCR of a business licence or ID
 * card from an image URL, file upload in two forms, and creating a store review record and reading
 * it back.
 */
package com.jalrifen.account.net;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;

import com.jalrifen.account.entity.CreateStoreInfoEntity;
import com.jalrifen.account.entity.OcrBlEntity;
import com.jalrifen.account.entity.OcrIdCardEntity;
import com.jalrifen.account.entity.query.StoreDetail;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MerchantApi {

    /**
     * imageUrl is sent as a query parameter; the method declares no body.
     */
    @Headers("Content-Type:application/json")
    @POST("app-api/system/ocr/businessLicenseOcr")
    Single<DataEntity<OcrBlEntity>> ocrBL(@Query("imageUrl") String url);

    @Headers("Content-Type:application/json")
    @POST("app-api/system/ocr/identityCardOcr")
    Single<DataEntity<OcrIdCardEntity>> ocrIdCard(@Query("imageUrl") String url,
                                                  @Query("side") String side);

    /**
     * Both upload methods hit the same multipart path; this one returns a raw Call and the next
     * one returns a Single.
     */
    @Multipart
    @POST("app-api/infra/file/upload")
    Call<ResponseBody> syncUploadImage(@Part MultipartBody.Part filed);

    @Multipart
    @POST("app-api/infra/file/upload")
    Single<BaseEntity> uploadImage(@Part MultipartBody.Part filed);

    /**
     * The entity becomes the request body, and the response wraps a Boolean.
     */
    @Headers({"Content-Type:application/json"})
    @POST("app-api/business/store-review-record/create")
    Single<DataEntity<Boolean>> createStore(@Body CreateStoreInfoEntity entity);

    @GET("app-api/business/store-review-record/get")
    @Headers({"Content-Type:application/json"})
    Single<DataEntity<StoreDetail>> getMerchantSettledInfo();
}
