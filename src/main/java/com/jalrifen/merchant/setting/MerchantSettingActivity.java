/*
 * Lets a merchant edit one store's settings and keep them in step with the server. The store
 * detail arrives as an intent extra, fills the screen, and is the base for every save. Edits to
 * status, logo, phones, address, map location and shop intro go into storeSettingEntity and are
 * sent with updateStoreSettingEntity. Trade-time changes arrive as EventBus events, go into
 * storeBusinessTimeEntity and are sent with saveStoreTradeTime. A save the server confirms with
 * true triggers requestMerchantStoreDetail, which replaces the detail, rebuilds storeSettingEntity
 * from it and redraws the screen, so each later edit starts from server state.
 */
package com.jalrifen.merchant.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.entity.BusinessTimeInfo;
import cn.mitenex.common.entity.LocationInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;
import cn.mitenex.common.picture.engine.GlideEngine;
import cn.mitenex.common.picture.engine.PictureUtils;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.dialogs.EditDialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalrifen.gaode.GaoDeMapActivity;
import com.jalrifen.merchant.R;
import com.jalrifen.merchant.databinding.ActivityMerchantSettingBinding;
import com.jalrifen.merchant.databinding.DialogShopStatusBinding;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.entity.StoreBannerIntroEntity;
import com.jalrifen.merchant.entity.StoreBusinessTimeEntity;
import com.jalrifen.merchant.entity.StoreSettingEntity;
import com.jalrifen.merchant.net.HttpApiRepository;
import com.jalrifen.merchant.setting.adapter.MineBusinessTimeAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every clickable row set up in initView routes to onClick. Each edit dialog or picker ends in one
 * of the two save calls.
 */
public class MerchantSettingActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = MerchantSettingActivity.class.getSimpleName();
    private ActivityMerchantSettingBinding mBinding;
    /**
     * Last store detail read from the intent or the server, and the source of every label on
     * screen. It stays null when the intent has no "StoreDetail" extra, and the handlers that read
     * it then return early or fail inside their try blocks.
     */
    private MerchantStoreDetailEntity merchantStoreDetailEntity;
    /**
     * Request body for updateStoreSetting. Edits write into it, and each reload replaces it with a
     * fresh copy of the detail, so edits not yet sent are dropped at that point.
     */
    private StoreSettingEntity storeSettingEntity;
    private StoreBannerIntroEntity storeBannerIntroEntity;
    /**
     * Request body for saveStoreTradeTime. It gets the storeId once in initView and the full
     * trade-time list right before each save.
     */
    private StoreBusinessTimeEntity storeBusinessTimeEntity;
    /**
     * Created on the first call to updateBusinessTime that reaches it; later calls only hand it
     * the new list.
     */
    private MineBusinessTimeAdapter mMineBusinessTimeAdapter;
    /**
     * Set once from the detail in initView and used by every reload. It stays 0 when no detail was
     * passed.
     */
    private long storeId;

    @Override
    protected View loadContentView() {
        mBinding = ActivityMerchantSettingBinding.inflate(getLayoutInflater());
        // The subscriber is sticky, so a sticky EventBusEvent posted earlier is delivered here at
        // registration, on the main thread, through getAppState.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void onDestroy() {
        // Posted before unregistering. getAppState has no branch for tag 31, so only other
        // subscribers react to it.
        EventBus.getDefault().post(new EventBusEvent(31, "Update"));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles results from the business-hours screens and reload requests. Tag 19 carries a
     * BusinessTimeInfo and a position: -1 appends it, any other value replaces that index. Tag 20
     * removes the entry at the given position. Tag 32 reloads the detail. Tags 19 and 20 then save
     * the whole list. Any other tag is ignored, and the outer catch swallows errors such as a
     * missing detail.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    public void getAppState(EventBusEvent eventBusEvent) {
        try {
            int tag = eventBusEvent.getTag();
            if (tag == 19) {
                // With no list on the detail, a new empty one is started, so the first entry can
                // still be added.
                List<BusinessTimeInfo> data = merchantStoreDetailEntity.getTradeTime();
                if (data == null) {
                    data = new ArrayList<>();
                }
                BusinessTimeInfo businessTimeInfo;
                int position = eventBusEvent.getPosition();
                businessTimeInfo = (BusinessTimeInfo) eventBusEvent.getObject();
                // Example: with two entries, position -1 adds the new one as the third, while
                // position 1 replaces the second. The list is redrawn at once, before the server
                // answers.
                if (position == -1) {
                    data.add(businessTimeInfo);
                    updateBusinessTime(data);
                } else {
                    // An index outside the list throws here. The outer catch then skips both the
                    // entity updates and the save.
                    data.set(position, businessTimeInfo);
                    updateBusinessTime(data);
                }
                // The detail and the save body get the same list. On a confirmed save the reload
                // replaces the detail with the server's copy anyway.
                merchantStoreDetailEntity.setTradeTime(data);
                storeBusinessTimeEntity.setTradeTime(data);
                saveStoreTradeTime();
            } else if (tag == 20) {
                try {
                    List<BusinessTimeInfo> data = merchantStoreDetailEntity.getTradeTime();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    int p = eventBusEvent.getPosition();
                    // A position of -1 removes nothing, yet the unchanged list is still sent to
                    // the server below.
                    if (p != -1) {
                        // p is an int, so this removes by index, not by matching object.
                        data.remove(p);
                        merchantStoreDetailEntity.setTradeTime(data);
                        updateBusinessTime(data);
                    }
                    storeBusinessTimeEntity.setTradeTime(data);
                    saveStoreTradeTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (tag == 32) {
                //更新门店信息
                requestMerchantStoreDetail(storeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Without this extra the detail stays null, storeId stays 0 and the labels keep their
        // layout defaults.
        if (getIntent().hasExtra("StoreDetail")) {
            merchantStoreDetailEntity = (MerchantStoreDetailEntity) getIntent().getSerializableExtra("StoreDetail");
        }
        //UI设置数据
        storeSettingEntity = new StoreSettingEntity();
        storeBannerIntroEntity = new StoreBannerIntroEntity();
        storeBusinessTimeEntity = new StoreBusinessTimeEntity();
        // The ids and the first screen fill depend on the detail. The click listeners below are
        // attached either way.
        if (merchantStoreDetailEntity != null) {
            storeId = merchantStoreDetailEntity.getStoreId();
            // Replaces the empty entity made above with a field-by-field copy of the detail.
            storeSettingEntity = settingOf(merchantStoreDetailEntity);
            storeBannerIntroEntity.setStoreId(storeId);
            storeBusinessTimeEntity.setStoreId(storeId);
            updateStoreDetailUI();
        }
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewShopStatusIsv.setOnClickListener(this);
        mBinding.viewLogoIv.setOnClickListener(this);
        mBinding.viewLocationDetailsIsv.setOnClickListener(this);
        mBinding.viewCellPhoneIsv.setOnClickListener(this);
        mBinding.viewLandlinePhoneIsv.setOnClickListener(this);
        mBinding.viewShopIntroIsv.setOnClickListener(this);
        mBinding.viewOpenTimesIsv.setOnClickListener(this);
        mBinding.viewGaoDeIsv.setOnClickListener(this);
    }

    /**
     * Fills every label from merchantStoreDetailEntity. It runs at start and after each reload.
     * Trade status codes "0", "1" and "2" each pick a label; any other code leaves the previous
     * label shown.
     */
    private void updateStoreDetailUI() {
        if (merchantStoreDetailEntity.getTradeStatus().equals("0")) {
            mBinding.viewShopStatusIsv.setMessage("未营业");
        } else if (merchantStoreDetailEntity.getTradeStatus().equals("1")) {
            mBinding.viewShopStatusIsv.setMessage("营业中");
        } else if (merchantStoreDetailEntity.getTradeStatus().equals("2")) {
            mBinding.viewShopStatusIsv.setMessage("已关店");
        }

        final int dpLogoResId = R.mipmap.default_dp_logo;
        int corners = 4; //设置圆角的大小
        // A corner radius of 4 and the default logo go into GlideUtils, which builds the
        // placeholder and shaping options.
        RequestOptions requestOptions = GlideUtils.getActiveOptions(this, dpLogoResId, corners);
        // An empty logo URL loads the bundled default image instead of a remote one.
        Glide.with(this)
                .load(TextUtils.isEmpty(merchantStoreDetailEntity.getStoreLogo()) ? dpLogoResId : merchantStoreDetailEntity.getStoreLogo())
                .apply(requestOptions)
                .into(mBinding.viewLogoIv);

        // Empty text fields leave whatever the view already shows, so a cleared value on the
        // server does not blank the label.
        if (!TextUtils.isEmpty(merchantStoreDetailEntity.getStoreName())) {
            mBinding.tvDpName.setText(merchantStoreDetailEntity.getStoreName());
        }

        if (!TextUtils.isEmpty(merchantStoreDetailEntity.getStoreLocationAddress())) {
            mBinding.viewGaoDeIsv.setMessage(merchantStoreDetailEntity.getStoreLocationAddress());
        }
        if (!TextUtils.isEmpty(merchantStoreDetailEntity.getAddressDetail())) {
            mBinding.viewLocationDetailsIsv.setMessage(merchantStoreDetailEntity.getAddressDetail());
        }

        // Only the first number of each phone list is shown, and showEditDialog saves back a
        // one-item list.
        if (!merchantStoreDetailEntity.getConcatPhone().isEmpty()) {
            mBinding.viewCellPhoneIsv.setMessage(merchantStoreDetailEntity.getConcatPhone().get(0));
        }
        if (!merchantStoreDetailEntity.getFixedPhone().isEmpty()) {
            mBinding.viewLandlinePhoneIsv.setMessage(merchantStoreDetailEntity.getFixedPhone().get(0));
        }

        // The trade-time list is redrawn only when the detail has at least one entry.
        if (merchantStoreDetailEntity.getTradeTime() != null && !merchantStoreDetailEntity.getTradeTime().isEmpty()) {
            updateBusinessTime(merchantStoreDetailEntity.getTradeTime());
        }
    }

    /**
     * Shows or hides the trade-time list by emptiness, then either builds the adapter once or
     * passes it the new data.
     */
    private void updateBusinessTime(List<BusinessTimeInfo> data) {
        if (data.isEmpty()) {
            mBinding.viewBusinessTimeRv.setVisibility(View.GONE);
        } else {
            mBinding.viewBusinessTimeRv.setVisibility(View.VISIBLE);
        }
        if (mMineBusinessTimeAdapter == null) {
            mMineBusinessTimeAdapter = new MineBusinessTimeAdapter(this, data);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.viewBusinessTimeRv.setLayoutManager(linearLayoutManager);
            // Nested scrolling is off, so the list moves with the surrounding screen instead of
            // scrolling on its own.
            mBinding.viewBusinessTimeRv.setNestedScrollingEnabled(false);
            mBinding.viewBusinessTimeRv.setAdapter(mMineBusinessTimeAdapter);
            // Tapping an entry opens BusinessHoursActivity to edit it. It passes the entry's
            // position so a later tag 19 event can replace that index. It also passes the weekdays
            // already used by all other entries. Example: entries [Mon, Tue] and [Wed]; tapping
            // the first gives selectWeek [Wed].
            mMineBusinessTimeAdapter.setOnItemClickListener((position, businessTimeInfo) -> {
                List<BusinessTimeInfo> tradeTime = merchantStoreDetailEntity.getTradeTime();
                List<String> alres = new ArrayList<>();
                if (tradeTime != null) {
                    //筛出已选中的营业时间的星期
                    alres = tradeTime.stream().map(BusinessTimeInfo::getDayList).flatMap(List::stream).collect(Collectors.toList());
                }
                //这个item的星期剔除掉，把其它的保留
                List<String> weeks = businessTimeInfo.getDayList();
                for (int j = 0; j < weeks.size(); j++) {
                    // remove(Object) drops one matching string per weekday of the tapped entry.
                    // Each of its days therefore leaves a single occurrence from the combined
                    // list.
                    alres.remove(weeks.get(j));
                }
                Intent intent = new Intent(MerchantSettingActivity.this, BusinessHoursActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("info", businessTimeInfo);
                intent.putStringArrayListExtra("selectWeek", (ArrayList<String>) alres); //选中的，已设置过的星期
                startActivity(intent);
            });
        } else {
            mMineBusinessTimeAdapter.updateList(data);
        }
    }

    /**
     * Opens a full-width dialog at the bottom with a wheel of three statuses. Confirming stores
     * the chosen index as the trade status and saves it. The whole body runs in a try, so any
     * error just leaves the dialog unshown or half built.
     */
    private void showShopStatusDialog() {
        try {
            // get dialog instance
            final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
            final Window window = dialog.getWindow();
            // Without a window nothing can be positioned, so no dialog is shown.
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // The content is set after show(), so it replaces the default alert layout that
            // AlertDialog installs when it is shown.
            dialog.show();
            DialogShopStatusBinding dialogNoticeBinding = DialogShopStatusBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogNoticeBinding.getRoot());

            final WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window is stretched to the screen's pixel width so the sheet spans the display.
            params.width = dm.widthPixels;
            window.setAttributes(params);

            List<String> list = new ArrayList<>();
            list.add("未营业");
            list.add("营业中");
            list.add("已闭店");
            int position = -1;
            // Maps the status code to a wheel index: "0" to 0, "1" to 1, "2" to 2. Any other code
            // leaves -1, and no item is preselected.
            switch (merchantStoreDetailEntity.getTradeStatus()) {
                case "0":
                    position = 0;
                    break;
                case "1":
                    position = 1;
                    break;
                case "2":
                    position = 2;
                    break;
            }
            switch (position) {
                case 0:
                    dialogNoticeBinding.viewWv.setCurrentItem(0);
                    break;
                case 1:
                    dialogNoticeBinding.viewWv.setCurrentItem(1);
                    break;
                case 2:
                    dialogNoticeBinding.viewWv.setCurrentItem(2);
                    break;
                default:
                    break;
            }

            dialogNoticeBinding.viewActionBarTitleTv.setText("请选择店铺状态");

            // The list order matches the status codes, so the wheel index is also the value sent.
            // Example: choosing the second row gives p = 1 and setTradeStatus(1).
            dialogNoticeBinding.viewWv.setAdapter(new ArrayWheelAdapter<String>(list));
            dialogNoticeBinding.viewWv.setCyclic(false);
            dialogNoticeBinding.viewWv.setTextSize(16);
            dialogNoticeBinding.viewWv.setItemsVisibleCount(5);
            dialogNoticeBinding.viewWv.setLineSpacingMultiplier(3);//间距倍数

            dialogNoticeBinding.viewActionbarCloseIv.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // Cancel is hidden, so the dialog closes without saving only through the close icon or
            // a tap outside.
            dialogNoticeBinding.layoutBt.viewCancelTv.setVisibility(View.GONE);
            dialogNoticeBinding.layoutBt.viewConfirmTv.setOnClickListener(v -> {
                int p = dialogNoticeBinding.viewWv.getCurrentItem();
                // The label changes before the save. A failed save leaves it showing the choice
                // until the next reload.
                mBinding.viewShopStatusIsv.setMessage(list.get(p));
                storeSettingEntity.setTradeStatus(p);
                updateStoreSettingEntity();
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for camera and image-read permissions, then opens a single-image gallery with cropping.
     * Each cropped result is uploaded as the new logo. Nothing happens once the activity is
     * finishing.
     */
    private void requestPhotoPermission() {
        if (isFinishing()) {
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .interceptor(new PermissionInterceptor(5))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant opens nothing; only a full grant opens the gallery.
                        if (all) {
                            PictureSelector.create(MerchantSettingActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCropEngine(new PictureUtils.ImageFileCropEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                String cutPath = media.getCutPath();
                                                // Only images with a crop path are uploaded; results
                                                // without one are skipped.
                                                if (!TextUtils.isEmpty(cutPath)) {
                                                    updateAvatar(cutPath);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The same code 5 as the interceptor is passed to the refusal dialog,
                        // together with the denied permissions.
                        PermissionRefuseDialogFragment.newInstance(5, permissions).show(getSupportFragmentManager(), "permission");
                    }
                });

    }

    /**
     * Draws the logo as a bitmap with the same rounded options as the detail screen. An empty path
     * shows the default image.
     */
    private void showAvatar(String path) {
        final int dpLogoResId = R.mipmap.default_dp_logo;
        //设置圆角的大小
        int corners = 4;
        RequestOptions requestOptions = GlideUtils.getActiveOptions(this, dpLogoResId, corners);
        Glide.with(this)
                .asBitmap()
                .load(TextUtils.isEmpty(path) ? dpLogoResId : path)
                .apply(requestOptions)
                .into(mBinding.viewLogoIv);
    }

    /**
     * Uploads the image file as the multipart field "file". The string the server returns in
     * getData is used both as the image to show and as the new storeLogo, which is then saved. An
     * empty path does nothing.
     */
    private void updateAvatar(String avatarPath) {
        try {
            if (!TextUtils.isEmpty(avatarPath)) {
                File file = new File(avatarPath);
                showLoadingDialog();
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                HttpApiRepository.getInstance().uploadFile(body).subscribeWith(new ApiSubscriber<BaseEntity>() {
                    // The Disposable is not kept, so the upload is not cancelled when the screen
                    // closes.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onFail(NetErrorException error) {
                        // On failure the old logo stays and no settings save is sent.
                        dismissLoadingDialog();
                        showLongToast(error.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissLoadingDialog();
                        if (baseEntity != null) {
                            showAvatar(baseEntity.getData());
                            storeSettingEntity.setStoreLogo(baseEntity.getData());
                            updateStoreSettingEntity();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One dialog serves both phone rows. isCellPhone picks whether the entry replaces the
     * contact-phone list or the fixed-phone list, always as a one-item list. Empty input saves
     * nothing.
     */
    private void showEditDialog(boolean isCellPhone, String originStr) {
        final EditDialog editDialog = new EditDialog(this);
        editDialog.setTitle("请输入");
        editDialog.setButton(DialogInterface.BUTTON_POSITIVE, "保存", (dialog, which) -> {
            String content = editDialog.getEditText().getText().toString();
            if (!TextUtils.isEmpty(content)) {
                List<String> cellPhones = new ArrayList<>();
                if (isCellPhone) {
                    cellPhones.add(content);
                    mBinding.viewCellPhoneIsv.setMessage(content);
                    storeSettingEntity.setConcatPhone(cellPhones);
                } else {
                    cellPhones.add(content);
                    mBinding.viewLandlinePhoneIsv.setMessage(content);
                    storeSettingEntity.setFixedPhone(cellPhones);
                }
                updateStoreSettingEntity();
            }
        });
        editDialog.show();
        final AppCompatEditText editText = editDialog.getEditText();
        // The phone input type brings up the phone keypad for both phone kinds.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);//设置输入类型
        editText.setHint("请输入");
        // Prefilled with the row's current text so the merchant edits rather than retypes.
        if (!TextUtils.isEmpty(originStr)) {
            editText.setText(originStr);
        }

    }

    /**
     * Edits the detailed address line, prefilled from the row's current text. A non-empty entry is
     * saved at once with the rest of storeSettingEntity.
     */
    private void showAddressDetailDialog() {
        final EditDialog editDialog = new EditDialog(this);
        editDialog.setTitle("请输入");
        editDialog.setButton(DialogInterface.BUTTON_POSITIVE, "保存", (dialog, which) -> {
            String content = editDialog.getEditText().getText().toString();
            if (!TextUtils.isEmpty(content)) {
                storeSettingEntity.setAddressDetail(content);
                mBinding.viewLocationDetailsIsv.setMessage(content);
                Log.e("RemoteHelper", "showAddressDetailDialog:storeSettingEntity==>>>> " + storeSettingEntity);
                updateStoreSettingEntity();
            }
        });
        editDialog.show();
        final AppCompatEditText editText = editDialog.getEditText();
        editText.setHint("请输入");
        editText.setText(mBinding.viewLocationDetailsIsv.getMessage());
    }

    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires. Only result code 25, carrying a LocationInfo under "info", changes anything.
     */
    private final ActivityResultLauncher mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        int code = result.getResultCode();
        Intent data = result.getData();
        if (code == 25) {
            LocationInfo info = (LocationInfo) data.getSerializableExtra("info");
            if (info != null) {
                // District and name are joined into one string, used both for the label and for
                // storeLocationAddress.
                mBinding.viewGaoDeIsv.setMessage(info.getDistrict() + info.getDname());
                storeSettingEntity.setStoreCityCode(info.getCityCode());
                storeSettingEntity.setStoreProvinceCode(info.getProvinceCode());
                storeSettingEntity.setStoreCountryCode(info.getAreaCode());
                storeSettingEntity.setLatitude(String.valueOf(info.getDlat()));
                storeSettingEntity.setLongitude(String.valueOf(info.getDlon()));
                storeSettingEntity.setStoreLocationAddress(info.getDistrict() + info.getDname());
                //详细地址已填写时才提交
                if (!TextUtils.isEmpty(mBinding.viewLocationDetailsIsv.getMessage())) {
                    updateStoreSettingEntity();
                }
                dpLocation = info;
            }
        }
    });

    /**
     * Last location returned by the map screen.
     */
    private LocationInfo dpLocation;

    /**
     * Requests coarse and fine location, then opens the map screen through mLauncher so its result
     * reaches the callback above.
     */
    private void goGaoDeActivity() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor(6))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The grant arrives asynchronously, so the activity may be finishing
                            // by then. In that case no screen is launched.
                            if (isFinishing()) {
                                return;
                            }
                            final Intent intent = new Intent(MerchantSettingActivity.this, GaoDeMapActivity.class);
                            mLauncher.launch(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionRefuseDialogFragment.newInstance(6, permissions).show(getSupportFragmentManager(), "permission");
                    }
                });
    }

    /**
     * Opens BusinessHoursActivity for a new entry, passing every weekday already used. Unlike an
     * item tap, no position or info is passed.
     */
    private void goBusinessHours() {
        if (merchantStoreDetailEntity == null) {
            return;
        }
        List<BusinessTimeInfo> tradeTime = merchantStoreDetailEntity.getTradeTime();
        List<String> alres = new ArrayList<>();
        if (tradeTime != null) {
            //筛出已选中的营业时间的星期
            alres = tradeTime.stream().map(new Function<BusinessTimeInfo, List<String>>() {
                        @Override
                        public List<String> apply(BusinessTimeInfo businessTimeInfo) {
                            return businessTimeInfo.getDayList();
                        }
                    }).flatMap(List::stream)
                    .collect(Collectors.toList());
        }
        Intent intent = new Intent(MerchantSettingActivity.this, BusinessHoursActivity.class);
        intent.putStringArrayListExtra("selectWeek", (ArrayList<String>) alres); //选中的，已设置过的星期
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.viewActionBarBackIv) {
            finish();
        } else if (vId == R.id.viewShopStatusIsv) {
            showShopStatusDialog();
        } else if (vId == R.id.viewLogoIv) {
            requestPhotoPermission();
        } else if (vId == R.id.viewLocationDetailsIsv) {
            showAddressDetailDialog();
        } else if (vId == R.id.viewCellPhoneIsv) {
            // The row's current text is passed as the prefill for the edit dialog.
            showEditDialog(true, mBinding.viewCellPhoneIsv.getMessage());
        } else if (vId == R.id.viewLandlinePhoneIsv) {
            showEditDialog(false, mBinding.viewLandlinePhoneIsv.getMessage());
        } else if (vId == R.id.viewShopIntroIsv) {
            if (merchantStoreDetailEntity == null) {
                return;
            }
            // A fresh entity built from the detail's banner and intro is passed, so
            // ShopIntroActivity starts from the latest loaded values.
            StoreBannerIntroEntity intro = new StoreBannerIntroEntity();
            intro.setStoreId(merchantStoreDetailEntity.getStoreId());
            intro.setStoreBanner(merchantStoreDetailEntity.getStoreBanner());
            intro.setStoreIntroduce(merchantStoreDetailEntity.getStoreIntroduce());
            Intent intent = new Intent(MerchantSettingActivity.this, ShopIntroActivity.class);
            intent.putExtra("info", intro);
            startActivity(intent);
        } else if (vId == R.id.viewGaoDeIsv) {
            goGaoDeActivity();
        } else if (vId == R.id.viewOpenTimesIsv) {
            goBusinessHours();
        }
    }

    /**
     * Each save starts from the current detail (same field names), so what the merchant did not
     * edit, e.g. tradeStatus, keeps its value.
     */
    private static StoreSettingEntity settingOf(MerchantStoreDetailEntity detail) {
        Gson gson = new Gson();
        // The JSON round trip copies only fields whose names match in both classes; the rest keep
        // their defaults. The result holds no objects shared with the detail, so edits to it never
        // change the detail.
        return gson.fromJson(gson.toJson(detail), StoreSettingEntity.class);
    }

    /**
     * Sends the current detail with the merchant's edit. Only a true result triggers a reload, and the
     * reload then closes the loading dialog, so it stays up until the fresh detail arrives.
     */
    private void updateStoreSettingEntity() {
        showLoadingDialog();
        HttpApiRepository.getInstance().updateStoreSetting(storeSettingEntity).subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onFail(NetErrorException error) {
                ToastUtils.showToast(MerchantSettingActivity.this, error.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(DataEntity<Boolean> dataEntity) {
                if (dataEntity != null) {
                    // The server message is shown for every non-null answer, even a failed one,
                    // followed by the failure toast below.
                    ToastUtils.showToast(MerchantSettingActivity.this, dataEntity.getMsg());
                }
                // A null answer or a false or null data flag counts as failure. The loading dialog
                // then closes here, because no reload will close it.
                if (dataEntity != null && Boolean.TRUE.equals(dataEntity.getData())) {
                    requestMerchantStoreDetail(storeId);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showToast(MerchantSettingActivity.this, "保存失败");
                }
            }
        });
    }

    /**
     * Sends storeBusinessTimeEntity with the same success rule as updateStoreSettingEntity: only
     * true reloads the detail, otherwise the dialog closes with a failure toast. The server
     * message is not shown here.
     */
    private void saveStoreTradeTime() {
        showLoadingDialog();
        HttpApiRepository.getInstance().saveStoreTradeTime(storeBusinessTimeEntity).subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onFail(NetErrorException error) {
                ToastUtils.showToast(MerchantSettingActivity.this, error.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(DataEntity<Boolean> dataEntity) {
                if (dataEntity != null && Boolean.TRUE.equals(dataEntity.getData())) {
                    requestMerchantStoreDetail(storeId);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showToast(MerchantSettingActivity.this, "保存失败");
                }
            }
        });
    }

    /**
     * Loads the store detail by id, then replaces both merchantStoreDetailEntity and
     * storeSettingEntity and redraws the screen. It closes the loading dialog on both success and
     * failure, including the dialog opened by the save that called it.
     */
    private void requestMerchantStoreDetail(long storeId) {
        showLoadingDialog();
        HttpApiRepository.getInstance().getMerchantStoreDetail(storeId).subscribeWith(new ApiSubscriber<DataEntity<MerchantStoreDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void onFail(NetErrorException error) {
                ToastUtils.showToast(MerchantSettingActivity.this, error.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(DataEntity<MerchantStoreDetailEntity> dataEntity) {
                MerchantStoreDetailEntity detailEntity = dataEntity.getData();
                dismissLoadingDialog();
                // A null detail leaves the current state and labels as they were.
                if (detailEntity != null) {
                    merchantStoreDetailEntity = detailEntity;
                    // Rebuilding here discards edits not yet sent, so the next save starts from
                    // server state.
                    storeSettingEntity = settingOf(detailEntity);
                    LogUtils.d(TAG, merchantStoreDetailEntity + "");
                    updateStoreDetailUI();
                }
            }
        });
    }

    /**
     * Nothing to load here; the detail comes from the intent in initView and from later reloads.
     */
    @Override
    protected void initData() {
    }
}
