package cn.mitenex.common.net.normal;

import cn.mitenex.common.base.entity.BaseEntity;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 公共接口
 */
public interface NormalApi {

    /**
     * 文件上传，data 为文件地址
     */
    @Multipart
    @POST("app-api/infra/file/upload")
    Single<BaseEntity> uploadFile(@Part MultipartBody.Part file);
}
