/*
 * Drives a merchant onboarding form: it picks images through PictureSelector once runtime
 * permissions are granted, uploads them, and passes the returned URLs to OCR endpoints whose
 * results fill the text fields and a CreateStoreInfoEntity. The callbacks share state through that
 * entity, the interior-photo path list and the two OCR result objects. canNextStep validates the
 * first-step fields and copies them into the entity. submitStoreDetail validates the store fields,
 * uploads the interior photos on a worker thread, then posts the entity through createStore. When
 * a StoreDetail is passed in, its values prefill the form, either editable or read-only depending
 * on its review status.
 */
package com.jalrifen.account.mvp;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.CurrentLiveAddressInfo;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.entity.LocationInfo;
import cn.mitenex.common.entity.address.CityBean;
import cn.mitenex.common.entity.address.DistrictBean;
import cn.mitenex.common.entity.address.ProvinceBean;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;
import cn.mitenex.common.picture.engine.GlideEngine;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.ThreadPoolUtil;
import cn.mitenex.common.util.UserSpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalrifen.account.MerchantSettledActivity;
import com.jalrifen.account.R;
import com.jalrifen.account.adapter.SelectPhotoAdapter;
import com.jalrifen.account.databinding.ActivityMerchantSettledBinding;
import com.jalrifen.account.databinding.DialogUploadImgBinding;
import com.jalrifen.account.entity.CreateStoreInfoEntity;
import com.jalrifen.account.entity.IdEntity;
import com.jalrifen.account.entity.OcrBlEntity;
import com.jalrifen.account.entity.OcrIdCardEntity;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Serves as the click handler for the upload and delete buttons wired in the constructor; onClick
 * routes each view id to an image type code or to a reset of that image slot.
 */
public class MerchantSettledManager implements View.OnClickListener {

    private final String TAG = MerchantSettledManager.class.getSimpleName();

    /**
     * Request body built up step by step by OCR callbacks, location updates and the validation
     * methods; doSubmitAction sends it as is.
     */
    private final CreateStoreInfoEntity mCreateStoreInfoEntity;
    private final StoreDetail storeDetail;
    private final MerchantSettledActivity merchantSettledActivity;
    private final ActivityMerchantSettledBinding mBinding;
    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Interior-photo paths, shared between the adapter and uploadIndoorImage. Entries starting
     * with "http" are kept as they are at submit time; any other entry is treated as a local file
     * and uploaded.
     */
    private final List<String> mSelectedObtainPathResult = new ArrayList<>();
    private final ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<DistrictBean>>> options3Items = new ArrayList<>();
    private final int merchantType;
    private final RequestOptions options;
    private final UserInfo userInfo;
    private CurrentLiveAddressInfo mCurrentLiveAddressInfo;

    /**
     * Stays null until a business-licence OCR call succeeds; canNextStep checks for null before
     * reading it.
     */
    private OcrBlEntity mOcrBlEntity;
    /**
     * Created up front so that a back-side ID result, which only sets fields on this object, has
     * something to write into even if no face-side result has arrived yet.
     */
    private OcrIdCardEntity mOcrIdCardEntity = new OcrIdCardEntity();

    public MerchantSettledManager(int merchantType, MerchantSettledActivity merchantSettledActivity,
                                  ActivityMerchantSettledBinding binding, StoreDetail storeDetail) {
        this.merchantType = merchantType;
        this.merchantSettledActivity = merchantSettledActivity;
        mBinding = binding;
        userInfo = UserSpUtils.getFullUser();
        this.options = GlideUtils.getDefaultOptions(merchantSettledActivity, 6);
        // The subject type and the user id are set at once; setUpdateModel may overwrite the
        // subject type with the stored detail's value.
        this.mCreateStoreInfoEntity = new CreateStoreInfoEntity();
        mCreateStoreInfoEntity.setStoreSubjectType(merchantType);
        mCreateStoreInfoEntity.setStoreUserId(userInfo.getUserId());
        mBinding.btnYingyezhizhao.setOnClickListener(this);
        mBinding.btnUserZ.setOnClickListener(this);
        mBinding.btnUserF.setOnClickListener(this);
        mBinding.btnUploadHead.setOnClickListener(this);
        mBinding.btnYyzzDelete.setOnClickListener(this);
        mBinding.btnIdFDelete.setOnClickListener(this);
        mBinding.btnIdRDelete.setOnClickListener(this);
        mBinding.btnShopHeadDelete.setOnClickListener(this);
        mBinding.stepOne.setOnClickListener(v -> {

        });

        this.storeDetail = storeDetail;
        // Review status 2 prefills an editable form and status 0 prefills a read-only one. Any
        // other status, or no detail at all, only builds an empty photo grid; in that case only
        // the address detail is copied from an existing record.
        if (storeDetail != null) {
            mCreateStoreInfoEntity.setStoreAddressDetail(storeDetail.getStoreAddressDetail());
            if (storeDetail.getReviewStatus() == 2) {
                setUpdateModel(false);
            } else if (storeDetail.getReviewStatus() == 0) {
                setUpdateModel(true);
            } else {
                mBinding.rvShopImgList.setLayoutManager(new GridLayoutManager(merchantSettledActivity, 2));
                mSelectPhotoAdapter = new SelectPhotoAdapter(merchantSettledActivity, mSelectedObtainPathResult, false);
                mBinding.rvShopImgList.setNestedScrollingEnabled(true);
                mBinding.rvShopImgList.setAdapter(mSelectPhotoAdapter);
            }
        } else {
            mBinding.rvShopImgList.setLayoutManager(new GridLayoutManager(merchantSettledActivity, 2));
            mSelectPhotoAdapter = new SelectPhotoAdapter(merchantSettledActivity, mSelectedObtainPathResult, false);
            mBinding.rvShopImgList.setNestedScrollingEnabled(true);
            mBinding.rvShopImgList.setAdapter(mSelectPhotoAdapter);
        }
        // Must run after the branch above, because each branch creates mSelectPhotoAdapter
        // (setUpdateModel builds its own), and the listeners must sit on the adapter that is
        // finally attached.
        mSelectPhotoAdapter.setOnItemAddClickListener(pos -> checkPermission());
        mSelectPhotoAdapter.setOnItemDelClickListener(pos -> {
            // The path is removed from the list that is uploaded later and, separately, from the
            // adapter's own data, so the grid and the submitted photos stay in step.
            mSelectedObtainPathResult.remove(pos);
            mSelectPhotoAdapter.remove(pos);
            mSelectPhotoAdapter.notifyDataSetChanged();
        });
        mSelectPhotoAdapter.setOnItemPicClickListener(pos -> {

        });
    }

    /**
     * Copies the stored detail into the entity and the views, shows the stored images in place of
     * the upload buttons, and rebuilds the interior-photo grid. With readOnly set it also hides
     * every delete or clear control and disables the text fields and step containers.
     */
    private void setUpdateModel(boolean readOnly){
        Glide.with(merchantSettledActivity).load(storeDetail.getBusinessCert()).apply(options).into(mBinding.imgYingyezhizhao);
        mBinding.btnYingyezhizhao.setVisibility(View.GONE);
        mBinding.btnYyzzDelete.setVisibility(View.VISIBLE);
        mBinding.imgYingyezhizhao.setVisibility(View.VISIBLE);
        mBinding.llShowYyzz.setVisibility(View.VISIBLE);
        this.mCreateStoreInfoEntity.setStoreSubjectType(storeDetail.getStoreSubjectType());
        this.mCreateStoreInfoEntity.setCompanyName(storeDetail.getCompanyName());
        this.mCreateStoreInfoEntity.setCompanyAddress(storeDetail.getCompanyAddress());
        // Writes back the address detail the constructor already copied from storeDetail, so the
        // value shown below comes from that earlier assignment.
        this.mCreateStoreInfoEntity.setStoreAddressDetail(mCreateStoreInfoEntity.getStoreAddressDetail());
        this.mCreateStoreInfoEntity.setCompanyCode(storeDetail.getCompanyCode());
        this.mCreateStoreInfoEntity.setBusinessCert(storeDetail.getBusinessCert());
        mBinding.etMerchantName.setText(mCreateStoreInfoEntity.getCompanyName());
        mBinding.etMerchantId.setText(mCreateStoreInfoEntity.getCompanyCode());
        mBinding.etMerchantAddress.setText(mCreateStoreInfoEntity.getCompanyAddress());
        mBinding.btnUserZ.setVisibility(View.GONE);
        mBinding.btnIdFDelete.setVisibility(View.VISIBLE);
        mBinding.imgUserZ.setVisibility(View.VISIBLE);
        mBinding.btnUserF.setVisibility(View.GONE);
        mBinding.btnIdRDelete.setVisibility(View.VISIBLE);
        mBinding.imgUserF.setVisibility(View.VISIBLE);
        this.mCreateStoreInfoEntity.setIdNo(storeDetail.getIdNo());
        this.mCreateStoreInfoEntity.setIdName(storeDetail.getIdName());
        this.mCreateStoreInfoEntity.setIdPhotoFront(storeDetail.getIdPhotoFront());
        this.mCreateStoreInfoEntity.setIdPhotoBack(storeDetail.getIdPhotoBack());
        Glide.with(merchantSettledActivity).load(mCreateStoreInfoEntity.getIdPhotoFront()).apply(options).into(mBinding.imgUserZ);
        Glide.with(merchantSettledActivity).load(mCreateStoreInfoEntity.getIdPhotoBack()).apply(options).into(mBinding.imgUserF);
        mBinding.llShowAdmin.setVisibility(View.VISIBLE);
        mBinding.etAdminName.setText(mCreateStoreInfoEntity.getIdName());
        mBinding.etAdminId.setText(mCreateStoreInfoEntity.getIdNo());
        this.mCreateStoreInfoEntity.setStoreDoorPhoto(storeDetail.getStoreDoorPhoto());
        Glide.with(merchantSettledActivity).load(mCreateStoreInfoEntity.getStoreDoorPhoto()).apply(options).into(mBinding.imgShopHead);
        mBinding.btnUploadHead.setVisibility(View.GONE);
        mBinding.btnShopHeadDelete.setVisibility(View.VISIBLE);
        mBinding.imgShopHead.setVisibility(View.VISIBLE);
        this.mCreateStoreInfoEntity.setStoreName(storeDetail.getStoreName());
        mBinding.etDpName.setText(mCreateStoreInfoEntity.getStoreName());
        mBinding.viewShopLocationDetailTv.setText(mCreateStoreInfoEntity.getStoreAddressDetail());
        this.mCreateStoreInfoEntity.setStoreCityCode(storeDetail.getStoreCityCode());
        this.mCreateStoreInfoEntity.setStoreProvinceCode(storeDetail.getStoreProvinceCode());
        this.mCreateStoreInfoEntity.setStoreCountryCode(storeDetail.getStoreCountryCode());
        this.mCreateStoreInfoEntity.setLatitude(storeDetail.getLatitude());
        this.mCreateStoreInfoEntity.setLongitude(storeDetail.getLongitude());

        // Hiding the delete buttons is enough to stop any stored image from being replaced,
        // because the upload buttons were already set to GONE above.
        if (readOnly) {
            mBinding.btnYyzzDelete.setVisibility(View.GONE);
            mBinding.btnIdFDelete.setVisibility(View.GONE);
            mBinding.btnIdRDelete.setVisibility(View.GONE);
            mBinding.btnShopHeadDelete.setVisibility(View.GONE);
            mBinding.viewAddressCloseIv.setVisibility(View.GONE);
            mBinding.viewAdminIdCloseIv.setVisibility(View.GONE);
            mBinding.viewAdminNameCloseIv.setVisibility(View.GONE);
            mBinding.viewDpNameCloseIv.setVisibility(View.GONE);
            mBinding.viewPhoneCloseIv.setVisibility(View.GONE);
            mBinding.viewIdCloseIv.setVisibility(View.GONE);
            mBinding.etMerchantName.setEnabled(false);
            mBinding.etMerchantId.setEnabled(false);
            mBinding.etMerchantAddress.setEnabled(false);
            mBinding.etAdminId.setEnabled(false);
            mBinding.etAdminName.setEnabled(false);
            mBinding.etDpName.setEnabled(false);
            mBinding.llStepOne.setClickable(false);
            mBinding.llStepTwo.setClickable(false);
            mBinding.llStepOne.setEnabled(false);
            mBinding.llStepTwo.setEnabled(false);
        }

        // The list is refilled from the comma-separated stored value. For example, "a,b" gives two
        // entries. An empty or null value leaves the list empty.
        if (!mSelectedObtainPathResult.isEmpty()){
            mSelectedObtainPathResult.clear();
        }
        String[] split=null;
        if (!TextUtils.isEmpty(storeDetail.getStoreInnerPhoto())){
            this.mCreateStoreInfoEntity.setStoreInnerPhoto(storeDetail.getStoreInnerPhoto());
            split = mCreateStoreInfoEntity.getStoreInnerPhoto().split(",");
        }
        if (split != null){
            Collections.addAll(mSelectedObtainPathResult,split);
        }
        mBinding.rvShopImgList.setLayoutManager(new GridLayoutManager(merchantSettledActivity, 2));
        // A new adapter is created over the refilled list; readOnly is passed through so the grid
        // can match the form's mode.
        mSelectPhotoAdapter = new SelectPhotoAdapter(merchantSettledActivity, mSelectedObtainPathResult,readOnly);
        mBinding.rvShopImgList.setNestedScrollingEnabled(false);
        mBinding.rvShopImgList.setAdapter(mSelectPhotoAdapter);

    }

    /**
     * Copies a picked location into the entity. The location's area code and name go into the
     * country fields.
     */
    public void updateDpLocation(LocationInfo info) {
        mCreateStoreInfoEntity.setStoreCityCode(info.getCityCode());
        mCreateStoreInfoEntity.setStoreCityName(info.getCityName());
        mCreateStoreInfoEntity.setStoreProvinceCode(info.getProvinceCode());
        mCreateStoreInfoEntity.setStoreProvinceName(info.getProvinceName());
        mCreateStoreInfoEntity.setStoreCountryCode(info.getAreaCode());
        mCreateStoreInfoEntity.setStoreCountryName(info.getAreaName());
        // Coordinates are stored as strings by concatenation; for example, a latitude of 30.5
        // becomes "30.5".
        mCreateStoreInfoEntity.setLatitude(info.getDlat() + "");
        mCreateStoreInfoEntity.setLongitude(info.getDlon() + "");
        mCreateStoreInfoEntity.setdName(info.getDname());
        mCreateStoreInfoEntity.setDistrict(info.getDistrict());
        // District and name are joined with no separator: district "X" and name "Y" give the
        // detail "XY".
        mCreateStoreInfoEntity.setStoreAddressDetail(info.getDistrict() + info.getDname());
    }

    /**
     * Used only by the grid's add item. It requests camera and media permissions, then opens a
     * multi-select gallery limited to the remaining interior-photo slots.
     */
    private void checkPermission() {
        XXPermissions.with(merchantSettledActivity)
                .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionInterceptor(4))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // If only some of the permissions are granted, the request ends quietly
                        // with no picker; a full refusal goes to onDenied instead.
                        if (!allGranted) {
                            return;
                        }
                        PictureSelector.create(merchantSettledActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(5 - mSelectedObtainPathResult.size())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isMaxSelectEnabledMask(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        for (LocalMedia media : result) {
                                            // Real filesystem paths are appended, so
                                            // uploadIndoorImage later treats these entries as
                                            // local files, because they do not start with "http".
                                            mSelectedObtainPathResult.add(media.getRealPath());
                                        }
                                        mSelectPhotoAdapter.updateData(mSelectedObtainPathResult);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Shows the shared refusal dialog with the same code 4 that was given to
                        // the interceptor.
                        PermissionRefuseDialogFragment.newInstance(4, permissions)
                                .show(merchantSettledActivity.getSupportFragmentManager(), "permission");
                    }
                });
    }

    /**
     * 获取指定权限
     */
    private void requestPhotoPermission(int type) {
        // Type 104 selects mode 2 and every other type selects mode 1. The shown callers only pass
        // 100 to 103, so they all get mode 1.
        int model = 2;
        if (type == 104) {
            model = 2;
        } else {
            model = 1;
        }
        int finalModel = model;
        XXPermissions.with(merchantSettledActivity)
                .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionInterceptor(4))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        PictureSelector.create(merchantSettledActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectionMode(finalModel)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Codes 100 to 103 all go through uploadSingleImage and
                                        // then to ocrImage, which decides per code which view and
                                        // entity field the URL belongs to.
                                        if (type == 104) {
                                            uploadShopDetailImg(result);
                                        } else if (type == 103) {
                                            uploadSingleImage(type, result);
                                        } else if (type == 102) {
                                            uploadSingleImage(type, result);
                                        } else if (type == 100) {
                                            uploadSingleImage(type, result);
                                        } else if (type == 101) {
                                            uploadSingleImage(type, result);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        PermissionRefuseDialogFragment.newInstance(4, permissions)
                                .show(merchantSettledActivity.getSupportFragmentManager(), "permission");
                    }
                });
    }

    /**
     * Uploads each picked file on its own and passes every returned URL to ocrImage with the same
     * type. Entries with an empty real path are skipped, and an empty list does nothing.
     */
    private void uploadSingleImage(int type, ArrayList<LocalMedia> list) {
        for (LocalMedia media : list) {
            String path = media.getRealPath();
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                // Runs asynchronously through ApiSubscriber; on success, BaseEntity.getData
                // carries the uploaded file's URL.
                HttpApiRepository.getInstance().uploadFile(part).subscribeWith(new ApiSubscriber<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseEntity value) {
                        if (value != null) {
                            ocrImage(type, value.getData());
                        }
                    }

                    @Override
                    protected void onFail(NetErrorException error) {
                        merchantSettledActivity.showToast(error.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Shows the uploaded image in its slot and swaps the upload button for the delete button.
     * Types 100 to 102 then call OCR, and type 103, the door photo, stores the URL right away. Any
     * other code is ignored.
     */
    private void ocrImage(int authType, String url) {
        switch (authType) {
            case 103:
                // 门店头图
                Glide.with(merchantSettledActivity).load(url).apply(options).into(mBinding.imgShopHead);
                mBinding.btnUploadHead.setVisibility(View.GONE);
                mBinding.btnShopHeadDelete.setVisibility(View.VISIBLE);
                mBinding.imgShopHead.setVisibility(View.VISIBLE);
                mCreateStoreInfoEntity.setStoreDoorPhoto(url);
                break;
            case 102:
                // 证件国徽面
                Glide.with(merchantSettledActivity).load(url).apply(options).into(mBinding.imgUserF);
                mBinding.btnUserF.setVisibility(View.GONE);
                mBinding.btnIdRDelete.setVisibility(View.VISIBLE);
                mBinding.imgUserF.setVisibility(View.VISIBLE);
                IdEntity backIdentity = new IdEntity();
                backIdentity.setImageUrl(url);
                // The side string "back" sends ocrIdCard's result down its back-side branch.
                backIdentity.setSide("back");
                ocrIdCard(backIdentity);
                break;
            case 100:
                // 营业执照
                Glide.with(merchantSettledActivity).load(url).apply(options).into(mBinding.imgYingyezhizhao);
                mBinding.btnYingyezhizhao.setVisibility(View.GONE);
                mBinding.btnYyzzDelete.setVisibility(View.VISIBLE);
                mBinding.imgYingyezhizhao.setVisibility(View.VISIBLE);
                // The licence URL is stored in the entity only after OCR succeeds, inside ocrBl.
                ocrBl(url);
                break;
            case 101:
                // 证件人像面
                Glide.with(merchantSettledActivity).load(url).apply(options).into(mBinding.imgUserZ);
                mBinding.btnUserZ.setVisibility(View.GONE);
                mBinding.btnIdFDelete.setVisibility(View.VISIBLE);
                mBinding.imgUserZ.setVisibility(View.VISIBLE);
                IdEntity frontIdentity = new IdEntity();
                frontIdentity.setImageUrl(url);
                // The side string "face" is the value ocrIdCard compares against to fill the name
                // and number fields.
                frontIdentity.setSide("face");
                ocrIdCard(frontIdentity);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom-anchored, full-width dialog with a sample image and a description for codes
     * 100 to 102. Other codes keep the layout's defaults. Any exception while building it is only
     * printed, so no dialog appears.
     */
    private void showUploadImage(int type) {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(merchantSettledActivity).create();
            final Window w = dialog.getWindow();
            w.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            dialog.show();
            DialogUploadImgBinding dialogBinding = DialogUploadImgBinding.inflate(merchantSettledActivity.getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            WindowManager.LayoutParams params = w.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            merchantSettledActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window width is set to the screen width after show(), so the sheet spans the
            // whole bottom edge.
            params.width = dm.widthPixels;
            w.setAttributes(params);

            if (type == 100) {
                dialogBinding.title.setText("上传营业执照");
                Glide.with(merchantSettledActivity).load(R.mipmap.yingyezhizhao_demo).into(dialogBinding.imgDemo);
                dialogBinding.demoDes.setText(R.string.yyzz_des);
            } else if (type == 101) {
                dialogBinding.title.setText("身份证人像面");
                Glide.with(merchantSettledActivity).load(R.mipmap.id_demo_z).into(dialogBinding.imgDemo);
                dialogBinding.demoDes.setText(R.string.id_des);
            } else if (type == 102) {
                dialogBinding.title.setText("身份证国徽面");
                Glide.with(merchantSettledActivity).load(R.mipmap.id_demo_f).into(dialogBinding.imgDemo);
                dialogBinding.demoDes.setText(R.string.id_des);
            }
            dialogBinding.btnAlbum.setOnClickListener(v -> {
                dialog.dismiss();
                // The dialog is dismissed before the permission request, so the permission and
                // picker screens do not open on top of it.
                requestPhotoPermission(type);
            });
            dialogBinding.btnClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传执照信息识别是否正确
     */
    private void ocrBl(String imgUrl) {
        // Sends the uploaded licence URL to OCR. On success it fills the three company fields and
        // the entity, including the certificate URL. On failure it puts the slot back to its
        // upload-button state.
        HttpApiRepository.getInstance().ocrBl(imgUrl).subscribeWith(new ApiSubscriber<DataEntity<OcrBlEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataEntity<OcrBlEntity> value) {
                if (value != null) {
                    // The returned data is dereferenced without a check, so a successful response
                    // is expected to carry a licence body.
                    mOcrBlEntity = value.getData();
                    mBinding.llShowYyzz.setVisibility(View.VISIBLE);
                    mBinding.etMerchantName.setText(mOcrBlEntity.getName());
                    mBinding.etMerchantId.setText(mOcrBlEntity.getRegisterNumber());
                    mBinding.etMerchantAddress.setText(mOcrBlEntity.getAddress());
                    mCreateStoreInfoEntity.setCompanyName(mOcrBlEntity.getName());
                    mCreateStoreInfoEntity.setCompanyAddress(mOcrBlEntity.getAddress());
                    mCreateStoreInfoEntity.setCompanyCode(mOcrBlEntity.getRegisterNumber());
                    mCreateStoreInfoEntity.setBusinessCert(imgUrl);
                }
            }

            @Override
            protected void onFail(NetErrorException error) {
                merchantSettledActivity.showToast(error.getMessage());
                // Resets only the views; the entity's certificate is untouched because it is only
                // set on success.
                mBinding.btnYingyezhizhao.setVisibility(View.VISIBLE);
                mBinding.btnYyzzDelete.setVisibility(View.GONE);
                mBinding.imgYingyezhizhao.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 上传证件信息识别是否正确
     */
    private void ocrIdCard(IdEntity idEntity) {
        // Sends one ID side for OCR, and the outcome depends on the side string. A face result
        // replaces mOcrIdCardEntity and fills the name, number and front photo. A back result adds
        // validity dates and the back URL to the existing object, and sets the entity's back
        // photo.
        HttpApiRepository.getInstance().ocrIdCard(idEntity.getImageUrl(), idEntity.getSide())
                .subscribeWith(new ApiSubscriber<DataEntity<OcrIdCardEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<OcrIdCardEntity> value) {
                        if (value != null) {
                            OcrIdCardEntity entity = null;
                            if (idEntity.getSide().equals("face")) {
                                // Replacing the object means that back-side dates stored before a
                                // later face result are no longer held in mOcrIdCardEntity. The
                                // entity's back photo URL is not affected.
                                mOcrIdCardEntity = value.getData();
                                mCreateStoreInfoEntity.setIdNo(mOcrIdCardEntity.getIdNumber());
                                mCreateStoreInfoEntity.setIdName(mOcrIdCardEntity.getName());
                                mCreateStoreInfoEntity.setIdPhotoFront(idEntity.getImageUrl());
                                // Only a front-side result fills the name and idNumber fields.
                                mBinding.etAdminName.setText(mOcrIdCardEntity.getName());
                                mBinding.etAdminId.setText(mOcrIdCardEntity.getIdNumber());
                            } else {
                                entity = value.getData();
                                // Only the validity dates are taken from the back-side response,
                                // since the name and number come from the face side.
                                mOcrIdCardEntity.setStartDate(entity.getStartDate());
                                mOcrIdCardEntity.setEndDate(entity.getEndDate());
                                mOcrIdCardEntity.setReversUrl(idEntity.getImageUrl());
                                mCreateStoreInfoEntity.setIdPhotoBack(idEntity.getImageUrl());
                            }
                            // The admin section is shown after either side succeeds, so it can
                            // appear with empty fields if only the back was read.
                            mBinding.llShowAdmin.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(NetErrorException error) {
                        merchantSettledActivity.showToast(error.getMessage());
                        // On failure, the matching slot goes back to its upload button; the
                        // entity's photo URL for that side stays as it was.
                        if (idEntity.getSide().equals("face")) {
                            mBinding.btnUserZ.setVisibility(View.VISIBLE);
                            mBinding.btnIdFDelete.setVisibility(View.GONE);
                            mBinding.imgUserZ.setVisibility(View.GONE);
                        } else {
                            mBinding.btnUserF.setVisibility(View.VISIBLE);
                            mBinding.btnIdRDelete.setVisibility(View.GONE);
                            mBinding.imgUserF.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Checks the first step in a fixed order: company fields, then admin fields, then the back
     * photo URL. It shows a toast for the first gap it finds. The text fields are read rather than
     * the OCR objects, so manual edits are what reach the entity.
     */
    public boolean canNextStep() {
        String comName = mBinding.etMerchantName.getText().toString();
        String comCode = mBinding.etMerchantId.getText().toString();
        String comAddress = mBinding.etMerchantAddress.getText().toString();
        if (TextUtils.isEmpty(comName) || TextUtils.isEmpty(comCode) || TextUtils.isEmpty(comAddress)) {
            merchantSettledActivity.showToast("请先上传营业执照或填写完成营业执照信息");
            return false;
        }
        // These values overwrite whatever ocrBl or setUpdateModel stored, so the edited text is
        // what gets submitted.
        mCreateStoreInfoEntity.setCompanyCode(comCode);
        mCreateStoreInfoEntity.setCompanyName(comName);
        mCreateStoreInfoEntity.setCompanyAddress(comAddress);

        String adminName = mBinding.etAdminName.getText().toString();
        String adminId = mBinding.etAdminId.getText().toString();
        if (TextUtils.isEmpty(adminName) || TextUtils.isEmpty(adminId)) {
            merchantSettledActivity.showToast("请先上传身份证人像面");
            return false;
        }

        mCreateStoreInfoEntity.setIdName(adminName);
        mCreateStoreInfoEntity.setIdNo(adminId);

        // The back side has no text field, so the check uses the URL stored by ocrIdCard,
        // setUpdateModel or the delete button, which sets it to null.
        if (TextUtils.isEmpty(mCreateStoreInfoEntity.getIdPhotoBack())) {
            merchantSettledActivity.showToast("请先上传身份证国徽面");
            return false;

        }

        if (mOcrBlEntity != null && !TextUtils.isEmpty(mOcrBlEntity.getLegalPerson())) {
            // 系统识别法人姓名
            String lp = mOcrBlEntity.getLegalPerson();

            if (mOcrIdCardEntity != null && lp.equals(mOcrIdCardEntity.getName())) {
                return true;
            }
        }
        return true;
    }


    private void uploadShopDetailImg(ArrayList<LocalMedia> list) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yingyezhizhao) {
            showUploadImage(100);
        } else if (v.getId() == R.id.btn_user_z) {
            showUploadImage(101);
        } else if (v.getId() == R.id.btn_user_f) {
            showUploadImage(102);
        } else if (v.getId() == R.id.btn_upload_head) {
            requestPhotoPermission(103);
        } else if (v.getId() == R.id.btn_yyzz_delete) {
            mBinding.btnYingyezhizhao.setVisibility(View.VISIBLE);
            mBinding.btnYyzzDelete.setVisibility(View.GONE);
            mBinding.imgYingyezhizhao.setVisibility(View.GONE);
            mCreateStoreInfoEntity.setBusinessCert(null);
        } else if (v.getId() == R.id.btn_id_f_delete) {
            mBinding.btnUserZ.setVisibility(View.VISIBLE);
            mBinding.btnIdFDelete.setVisibility(View.GONE);
            mBinding.imgUserZ.setVisibility(View.GONE);
            mCreateStoreInfoEntity.setIdPhotoFront(null);
        } else if (v.getId() == R.id.btn_id_r_delete) {
            mBinding.btnUserF.setVisibility(View.VISIBLE);
            mBinding.btnIdRDelete.setVisibility(View.GONE);
            mBinding.imgUserF.setVisibility(View.GONE);
            mCreateStoreInfoEntity.setIdPhotoBack(null);
        } else if (v.getId() == R.id.btn_shop_head_delete) {
            mBinding.btnUploadHead.setVisibility(View.VISIBLE);
            mBinding.btnShopHeadDelete.setVisibility(View.GONE);
            mBinding.imgShopHead.setVisibility(View.GONE);
            mCreateStoreInfoEntity.setStoreDoorPhoto(null);
        }
    }

    /**
     * Validates the store name, the door photo and at least two interior photos, then runs the
     * upload and the submit off the main thread. The loading dialog stays up until one of the
     * later paths dismisses it.
     */
    public void submitStoreDetail() {
        String storeName = mBinding.etDpName.getText().toString();
        if (storeName.isEmpty()) {
            merchantSettledActivity.showToast("请设置店铺名字");
            return;
        }
        mCreateStoreInfoEntity.setStoreName(storeName);
        // The door photo URL is set by ocrImage for type 103 or by setUpdateModel, and cleared by
        // its delete button.
        if (TextUtils.isEmpty(mCreateStoreInfoEntity.getStoreDoorPhoto())) {
            merchantSettledActivity.showToast("请先上传门店门头照");
            return;
        }

        // For example, a single photo is rejected here, while two or more move on to the upload.
        if (mSelectedObtainPathResult.isEmpty() || mSelectedObtainPathResult.size() < 2) {
            merchantSettledActivity.showToast("请上传门店内景照,最少两张");
            return;
        }

        merchantSettledActivity.showLoadingDialog();
        // 上传门店内景照
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                String path = uploadIndoorImage();
                if (!TextUtils.isEmpty(path)) {
                    mCreateStoreInfoEntity.setStoreInnerPhoto(path);
                    // Called from the worker thread, so doSubmitAction sends every UI update back
                    // through runOnUiThread.
                    doSubmitAction();
                } else {
                    // A null or empty result means an upload failed or the list was empty; the
                    // dialog is dismissed here because doSubmitAction will not run.
                    merchantSettledActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            merchantSettledActivity.showToast("请上传门店内景照");
                            merchantSettledActivity.dismissLoadingDialog();
                        }
                    });

                }
            }
        });

    }

    /**
     * Posts the finished entity. Both outcomes dismiss the loading dialog on the UI thread; the
     * success toast and the activity's submit only follow when the returned data is true.
     */
    private void doSubmitAction() {
        HttpApiRepository.getInstance().createStore(mCreateStoreInfoEntity).subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataEntity<Boolean> value) {
                merchantSettledActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        merchantSettledActivity.dismissLoadingDialog();
                        if (value != null) {
                            // getData returns a Boolean that is unboxed here; a false value only
                            // closes the dialog.
                            if (value.getData()) {
                                merchantSettledActivity.showToast("提交成功");
                                merchantSettledActivity.submit();
                            }
                        }
                    }
                });
            }

            @Override
            protected void onFail(NetErrorException error) {
                merchantSettledActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        merchantSettledActivity.dismissLoadingDialog();
                        merchantSettledActivity.showToast(error.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Builds the comma-joined URL string for the interior photos. "http" entries are kept and
     * local paths are uploaded one by one. A single failed upload, or any exception, returns null
     * and drops the whole batch. An empty list gives null.
     */
    private String uploadIndoorImage() {
        try {
            String res = null;
            if (mSelectedObtainPathResult != null && !mSelectedObtainPathResult.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mSelectedObtainPathResult.size(); i++) {
                    String path = mSelectedObtainPathResult.get(i);
                    // Stored entries that came from setUpdateModel are sent again unchanged, with
                    // no upload.
                    if (path.startsWith("http")) {
                        sb.append(path);
                    } else {
                        String url = syncUploadImage(path);
                        if (TextUtils.isEmpty(url)) {
                            return null;
                        }
                        sb.append(url);
                    }

                    // A separator goes after every entry except the last; three photos A, B and C
                    // give "A,B,C".
                    if (i < mSelectedObtainPathResult.size() - 1) {
                        sb.append(",");
                    }
                }
                res = sb.toString();
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uploads one file synchronously and returns the URL taken from the JSON body's data field. A
     * non-successful HTTP response or an IOException gives null.
     */
    private String syncUploadImage(String path) {
        String s = null;
        try {
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // execute() blocks the calling thread, so this must only run off the main thread, as
            // uploadIndoorImage does.
            Response<ResponseBody> response = HttpApiRepository.getInstance().syncUploadImage(part).execute();
            if (response.isSuccessful()) {
                s = response.body().string();
                LogUtils.d(TAG, s);
                // The raw body is parsed by hand with Gson, because the synchronous call returns
                // an untyped ResponseBody.
                BaseEntity baseEntity = new Gson().fromJson(s, BaseEntity.class);
                s = baseEntity.getData();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return s;
    }
}
