/*
 * Lets the user create a new coupon or edit a stored one, gathering name, stock, price, tags, up
 * to six brochure images, claim window, audience, gender limit, validity and use rule into one
 * shared CreateCouponRequest. initView wires the form. When an id above zero arrives in the
 * Intent, it loads the stored coupon and copies it into both the request and the views; otherwise
 * it loads the full tag list. Pickers and audience tags write into the request as soon as a choice
 * is made, while text fields are read only at preview or submit time. Save and publish both run
 * isValid, upload each newly picked image, and only after every upload succeeds call createCoupon,
 * which posts the request with publish type 0 for save or 1 for publish.
 */
package com.jalrifen.coupons;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.mitenex.common.GetJsonDataUtil;
import cn.mitenex.common.adapter.SelectPhotoAdapter;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.base.entity.biz.CurrentLiveAddressInfo;
import cn.mitenex.common.entity.address.CityBean;
import cn.mitenex.common.entity.address.DistrictBean;
import cn.mitenex.common.entity.address.JsonBean;
import cn.mitenex.common.entity.address.ProvinceBean;
import cn.mitenex.common.layoutmanager.FlowLayoutManager;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;
import cn.mitenex.common.picture.engine.GlideEngine;
import cn.mitenex.common.util.GsonUtil;
import cn.mitenex.common.util.TicketUtils;
import cn.mitenex.common.util.TimeUtil;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.common.widget.picker.MitenexOptionsPickerBuilder;
import cn.mitenex.common.widget.picker.MitenexOptionsPickerView;
import cn.mitenex.common.widget.picker.MitenexTimePickerBuilder;
import cn.mitenex.common.widget.picker.MitenexTimePickerView;
import cn.mitenex.dialogs.AlertDialog;

import com.contrarywind.view.WheelView;
import com.jalrifen.coupons.adapter.CreateCouponTagAdapter;
import com.jalrifen.coupons.databinding.ActivityCreateCouponsBinding;
import com.jalrifen.coupons.entity.CouponTagBean;
import com.jalrifen.coupons.entity.CreateCouponRequest;
import com.jalrifen.coupons.entity.WaitCouponCardDetailBean;
import com.jalrifen.coupons.net.HttpApiRepository;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建/编辑优惠券
 */
@SuppressLint("SetTextI18n")
public class CreateCouponsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in loadContentView and used by every other method to reach the views.
     */
    private ActivityCreateCouponsBinding mBinding;//布局

    private SelectPhotoAdapter mSelectPhotoAdapter;//选择设置栏 Adapter
    /**
     * Local file paths picked in this session only. In edit mode the already stored images stay in
     * waitCouponCardDetailBean's brochure list, and the grid shows those first, then these.
     */
    private final List<String> mSelectedObtainPathResult = new ArrayList<>();//选择设置 图片了列表

    private CreateCouponTagAdapter mCreateCouponTagAdapter;//选择标签 栏Adapter
    /**
     * Replaced by the server list in getAllTags.
     */
    private List<CouponTagBean> mCreateCouponTagListEntity = new ArrayList<>();//标签列表

    private CurrentLiveAddressInfo mCurrentLiveAddressInfo;//城市相关

    /**
     * Province level of the region data filled by initJsonData. options2Items and options3Items
     * run parallel to it: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j.
     */
    private final ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Gender labels whose index is the limitSex value: 0 no limit, 1 male, 2 female.
     */
    private final ArrayList<String> gendersItems = new ArrayList<>();
    /**
     * Validity labels whose index is the validType value: 0 permanent, 1 fixed time range, 2 valid
     * for N days after claiming.
     */
    private final ArrayList<String> ValidTypeItems = new ArrayList<>();
    private final ArrayList<String> gendersItems2 = new ArrayList<>();
    private final ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<DistrictBean>>> options3Items = new ArrayList<>();

    /**
     * Highlighted audience tag: 1 country, 2 city, 3 county, 4 vicinity, 0 none. Selecting tag n
     * sets postitionType to n − 1, and isValid rejects 0.
     */
    private int selectedLocationTag = 0;// 1 2 3 4  默认：0
    /**
     * One request object shared by the pickers, showCouponInfo, startPreViewActivity and
     * createCoupon. Each fills its own fields, so values persist across preview and submit.
     */
    private final CreateCouponRequest createCouponRequest = new CreateCouponRequest();
    /**
     * Starts as an empty bean so create mode has something to query. Edit mode replaces it with
     * the loaded detail, whose brochure list holds the stored image URLs.
     */
    private WaitCouponCardDetailBean waitCouponCardDetailBean = new WaitCouponCardDetailBean();

    /**
     * Coupon id from the Intent extra "id". The default -1, or any value of zero or less, means
     * create mode.
     */
    private long id = -1;//若为编辑则获取到优惠券id

    /**
     * Set only when id > 0. It changes the photo check in isValid and makes uploadimgs append the
     * stored images.
     */
    private boolean isEdit = false; //是否编辑


    @Override
    protected View loadContentView() {
        mBinding = ActivityCreateCouponsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", -1);

        mBinding.viewActionBarBackIv.setOnClickListener(v -> finish());
        // The preview opens only after passing the same checks used for save and publish.
        mBinding.viewActionBarRightTv.setOnClickListener(v -> {
            if (isValid()) {
                startPreViewActivity();
            }
        });


        //图片选择列表
        mBinding.viewSelectPhotoRv.setLayoutManager(new GridLayoutManager(this, 2));
        mSelectPhotoAdapter = new SelectPhotoAdapter(this, mSelectedObtainPathResult, 6);
        mBinding.viewSelectPhotoRv.setHasFixedSize(true);
        mBinding.viewSelectPhotoRv.setNestedScrollingEnabled(false);
        mBinding.viewSelectPhotoRv.setAdapter(mSelectPhotoAdapter);
        // Tapping the add cell asks for media and camera permission before the gallery opens.
        mSelectPhotoAdapter.setOnItemAddClickListener(position -> {
            checkPermission();
        });
        mSelectPhotoAdapter.setOnItemDelClickListener(position -> {
            // When loaded brochure images exist, positions below their count are taken from the
            // loaded list, and other positions from the picked paths (shown after the loaded
            // ones). With nothing loaded, the position indexes the picked paths directly. The
            // adapter's own entry is removed last in every case.
            if (waitCouponCardDetailBean.getBrochureImg() == null || waitCouponCardDetailBean.getBrochureImg().isEmpty())
                mSelectedObtainPathResult.remove(position);
            else {
                if (position < waitCouponCardDetailBean.getBrochureImg().size()) {
                    waitCouponCardDetailBean.getBrochureImg().remove(position);
                } else {
                    mSelectedObtainPathResult.remove(position - waitCouponCardDetailBean.getBrochureImg().size());
                }
            }
            // Works together with the lists above, so the grid and the two lists stay in step
            // position by position.
            mSelectPhotoAdapter.remove(position);
        });
        mSelectPhotoAdapter.setOnItemPicClickListener(position -> {

        });

        //标签栏
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // The adapter starts empty; getAllTags or showCouponInfo fill it later.
        mCreateCouponTagAdapter = new CreateCouponTagAdapter(this, mCreateCouponTagListEntity);
        mBinding.viewTagRv.setLayoutManager(layoutManager);
        mBinding.viewTagRv.setAdapter(mCreateCouponTagAdapter);

        //优惠券配置相关
        mBinding.receiveStartLayout.setOnClickListener(this);
        mBinding.receiveEndLayout.setOnClickListener(this);
        mBinding.validEndLayout.setOnClickListener(this);
        mBinding.validStartLayout.setOnClickListener(this);
        mBinding.layoutGenderRl.setOnClickListener(this);
        mBinding.layoutValidType.setOnClickListener(this);
        mBinding.viewPublishTv.setOnClickListener(this);
        mBinding.viewSaveTv.setOnClickListener(this);

        // Defaults: no gender limit, country-wide audience with tag 1 marked, and validity type 1
        // (fixed time range), for which isValid then requires both validity times.
        createCouponRequest.setLimitSex(0);
        createCouponRequest.setPostitionType(0);
        selectedLocationTag = 1;
        createCouponRequest.setValidType(1);

        initLocationTag();

        // An id above zero means edit, so the stored coupon, with its own tag list, is fetched
        // instead of all tags. In create mode the request id takes the Intent value, -1 by
        // default.
        if (id > 0) {
            isEdit = true;
            getWaitStoreCouponDetail(id);
        } else {
            createCouponRequest.setId(id);
            getAllTags();
        }


        //原价最多保留两位小数
        mBinding.viewOriginalPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two digits after the dot by cutting the rest. For "12.345" the dot
                // is at 2 and 6 − 2 = 4 > 3, so the text becomes "12.34". Setting the text runs
                // this watcher again, and that pass finds nothing to cut.
                String str = s.toString();
                if (str.contains(".")) {
                    if ((str.length() - str.indexOf(".")) > 3) {
                        str = str.substring(0, str.indexOf(".") + 3);
                        mBinding.viewOriginalPriceEt.setText(str);
                        mBinding.viewOriginalPriceEt.setSelection(mBinding.viewOriginalPriceEt.length());
                    }
                }
            }
        });

        mBinding.viewTotalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the total at 100000. The first six characters are kept if they are at most
                // 100000; otherwise only the first five are kept. "200000" gives s1 "200000" >
                // 100000, so the text becomes "20000". "1000001" gives s1 "100000", which is kept.
                String str = mBinding.viewTotalEt.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (Integer.parseInt(str) > 100000) {
                        showLongToast("最大数量不能超过10万");
                        String s1 = str.substring(0, 6);
                        if (Integer.parseInt(s1) > 100000) {
                            str = s1.substring(0, 5);
                            mBinding.viewTotalEt.setText(str);
                            mBinding.viewTotalEt.setSelection(5);
                        } else {
                            str = s1.substring(0, 6);
                            mBinding.viewTotalEt.setText(str);
                            mBinding.viewTotalEt.setSelection(6);
                        }
                    }
                }
            }
        });

        mBinding.viewNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the trimmed name to 20 characters and moves the cursor to the end. The text
                // written back is the trimmed form.
                String str = mBinding.viewNameEt.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (str.length() > 20) {
                        showLongToast("名字长度不能超过20个字符");
                        str = str.substring(0, 20);
                        mBinding.viewNameEt.setText(str);
                        mBinding.viewNameEt.setSelection(20);
                    }
                }
            }
        });

        mBinding.viewLimitCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the per-user limit at 1000 the same way: "1001" becomes "100", and "10000"
                // becomes "1000".
                String str = mBinding.viewLimitCountEt.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (Integer.parseInt(str) > 1000) {
                        showLongToast("最大数量不能超过1000");
                        String s1 = str.substring(0, 4);
                        if (Integer.parseInt(s1) > 1000) {
                            str = s1.substring(0, 3);
                            mBinding.viewLimitCountEt.setText(str);
                            mBinding.viewLimitCountEt.setSelection(3);
                        } else {
                            str = s1.substring(0, 4);
                            mBinding.viewLimitCountEt.setText(str);
                            mBinding.viewLimitCountEt.setSelection(4);
                        }
                    }
                }
            }
        });

        mBinding.edValidData.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 1000 cap for the day count used by validity type 2.
                String str = mBinding.edValidData.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    if (Integer.parseInt(str) > 1000) {
                        showLongToast("最大数量不能超过1000");
                        String s1 = str.substring(0, 4);
                        if (Integer.parseInt(s1) > 1000) {
                            str = s1.substring(0, 3);
                            mBinding.edValidData.setText(str);
                            mBinding.edValidData.setSelection(3);
                        } else {
                            str = s1.substring(0, 4);
                            mBinding.edValidData.setText(str);
                            mBinding.edValidData.setSelection(4);
                        }
                    }
                }
            }
        });

        mBinding.viewRuleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the length counter; the text itself is not cut here.
                String str = mBinding.viewRuleEt.getText().toString();
                mBinding.viewRuleLengthTv.setText(str.length() + "/" + 200);
            }
        });


    }

    /**
     * The four audience tags act as one single-choice toggle group. A tap first clears every
     * highlight, then either deselects the tapped tag if it was the selected one, or selects it
     * and sets postitionType. Deselecting leaves postitionType at its last value, but
     * selectedLocationTag 0 makes isValid stop the submit.
     */
    private void initLocationTag() {
        mBinding.tvCountry.setOnClickListener(v -> {
            clearAllTagSelectedStatus();
            if (selectedLocationTag == 1) {
                selectedLocationTag = 0;
                mBinding.tvCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
            } else {
                selectedLocationTag = 1;
                mBinding.tvCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
                createCouponRequest.setPostitionType(0);
            }
        });

        mBinding.tvCity.setOnClickListener(v -> {
            clearAllTagSelectedStatus();
            if (selectedLocationTag == 2) {
                selectedLocationTag = 0;
                mBinding.tvCity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
            } else {
                selectedLocationTag = 2;
                mBinding.tvCity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
                createCouponRequest.setPostitionType(1);
            }
        });

        mBinding.tvCounty.setOnClickListener(v -> {
            clearAllTagSelectedStatus();
            if (selectedLocationTag == 3) {
                selectedLocationTag = 0;
                mBinding.tvCounty.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
            } else {
                selectedLocationTag = 3;
                mBinding.tvCounty.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
                createCouponRequest.setPostitionType(2);
            }
        });

        mBinding.tvVicinity.setOnClickListener(v -> {
            clearAllTagSelectedStatus();
            if (selectedLocationTag == 4) {
                selectedLocationTag = 0;
                mBinding.tvVicinity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
            } else {
                selectedLocationTag = 4;
                mBinding.tvVicinity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
                createCouponRequest.setPostitionType(3);
            }
        });
    }

    /**
     * Resets all four audience tags to the unselected background, so callers only need to mark the
     * chosen one.
     */
    private void clearAllTagSelectedStatus() {
        mBinding.tvVicinity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
        mBinding.tvCounty.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
        mBinding.tvCity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
        mBinding.tvCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_normal));
    }

    private void checkPermission() {

        // Counts the stored images so the gallery allows only what is left of six. With 2 stored
        // and 1 already picked, 6 − 1 − 2 = 3 more can be chosen.
        int finalCount = waitCouponCardDetailBean != null && waitCouponCardDetailBean.getBrochureImg() != null
                ? waitCouponCardDetailBean.getBrochureImg().size() : 0;
        // The gallery opens only when every requested permission is granted, so a partial grant
        // does nothing. A denial shows the refusal dialog with the same code 4 given to the
        // interceptor.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES",
                        "android.permission.CAMERA")
                .interceptor(new PermissionInterceptor(4))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean all) {
                        if (all) {
                            PictureSelector.create(CreateCouponsActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(6 - mSelectedObtainPathResult.size() - finalCount)
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .isMaxSelectEnabledMask(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Keeps each item's real file path; uploadimgs later
                                            // sends these local paths.
                                            List<String> picked = new ArrayList<>();
                                            for (LocalMedia localMedia : result) {
                                                picked.add(localMedia.getRealPath());
                                            }
                                            mSelectedObtainPathResult.addAll(picked);

                                            // With no loaded images, the adapter list is replaced
                                            // by the full picked list. Otherwise this pick's paths
                                            // are added after the images already shown.
                                            if (waitCouponCardDetailBean.getBrochureImg() == null || waitCouponCardDetailBean.getBrochureImg().size() <= 0) {
                                                mSelectPhotoAdapter.updateData(mSelectedObtainPathResult);
                                            } else {
                                                mSelectPhotoAdapter.addData(picked);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean never) {
                        PermissionRefuseDialogFragment
                                .newInstance(4, deniedList)
                                .show(getSupportFragmentManager(), "permission");
                    }
                });
    }


    /**
     * Fills the region, gender and validity label lists that the pickers and showCouponInfo index
     * into.
     */
    @Override
    protected void initData() {
        initJsonData();
    }


    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and hides the coupon id field. Save sends publish
        // type 0 at once, while publish asks for confirmation first and then sends type 1. Both
        // pass isValid and show the loading dialog, which the upload and create callbacks dismiss.
        int id = v.getId();
        if (id == R.id.receive_start_layout) {
            showPickerTimerView("选择开始时间", 1);
        } else if (id == R.id.receive_end_layout) {
            showPickerTimerView("选择结束时间", 2);
        } else if (id == R.id.valid_start_layout) {
            showPickerTimerView("选择开始时间", 3);
        } else if (id == R.id.valid_end_layout) {
            showPickerTimerView("选择结束时间", 4);
        } else if (id == R.id.layoutGenderRl) {
            showGenderPickerView();
        } else if (id == R.id.layout_valid_type) {
            showValidTypePickerView();
        }
        else if (id == R.id.viewSaveTv) {
            if (isValid()) {
                showLoadingDialog();
                uploadimgs(mSelectedObtainPathResult, 0);
            }
        } else if (id == R.id.viewPublishTv) {
            if (isValid()) {
                showConfirmDialog();
            }
        }
    }

    private void showConfirmDialog() {
        // Only the positive button starts the upload with publish type 1; cancel just closes the
        // dialog.
        AlertDialog dialog = new AlertDialog(this);
        dialog.setMessage("确定发布");

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showLoadingDialog();
                uploadimgs(mSelectedObtainPathResult, 1);
            }


        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.show();

    }

    private void initJsonData() {
        // Parses province_data.json into the three parallel picker lists. A parse failure is
        // printed and leaves those lists as filled so far, while the gender and validity labels
        // below are still set.
        String JsonData = GetJsonDataUtil.readTextFile(this, "province_data.json");

        try {
            JsonBean jsonBean = GsonUtil.GsonToBean(JsonData, JsonBean.class);

            options1Items.addAll(jsonBean.province);

            //添加城市数据
            for (ProvinceBean provinceBean : jsonBean.province) {

                ArrayList<CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<DistrictBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                for (CityBean cityBean : provinceBean.city) {
                    cityList.add(cityBean);
                    // Each city's districts are copied into a new list rather than stored as the
                    // bean's own list.
                    ArrayList<DistrictBean> city_AreaList = new ArrayList<>(cityBean.district);
                    province_AreaList.add(city_AreaList);
                }

                //添加城市数据
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }

        // Cleared first so a repeated call does not add duplicate labels.
        gendersItems.clear();
        gendersItems.add("不限");
        gendersItems.add("男");
        gendersItems.add("女");

        ValidTypeItems.clear();
        ValidTypeItems.add("永久有效");
        ValidTypeItems.add("固定时间范围");
        ValidTypeItems.add("领取后N天有效");
    }

    private void showGenderPickerView() {
        // options1 is the picked row, which is also the limitSex value.
        MitenexOptionsPickerBuilder pvOptions = new MitenexOptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = gendersItems.get(options1);
            mBinding.viewGenderTv.setText(tx);
            createCouponRequest.setLimitSex(options1);
        });
        pvOptions
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(4.0f)
                .setContentTextSize(18)
                .setTitleText("选择性别");
        MitenexOptionsPickerView pvOptionss = MitenexOptionsPickerView.getOptionsPickerView(pvOptions);
        pvOptionss.setPicker(gendersItems);//一级选择器
        pvOptionss.show();
    }


    /**
     * Shows the date range row for type 1 and the day count input with its divider for type 2.
     * Type 0 hides all three, and any other value changes nothing.
     */
    private void showValidView(int id){
        if (id==0) {//永久有效
            mBinding.layoutTime.setVisibility(View.GONE);
            mBinding.viewDivider.setVisibility(View.GONE);
            mBinding.layoutInput.setVisibility(View.GONE);
        }else if (id==1) {//固定时间范围
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.viewDivider.setVisibility(View.GONE);
            mBinding.layoutInput.setVisibility(View.GONE);
        }else if (id==2) {//领取后N天有效
            mBinding.layoutTime.setVisibility(View.GONE);
            mBinding.viewDivider.setVisibility(View.VISIBLE);
            mBinding.layoutInput.setVisibility(View.VISIBLE);
        }
    }

    private void showValidTypePickerView() {
        // The picked row becomes validType and decides which inputs showValidView shows.
        MitenexOptionsPickerBuilder pvOptions = new MitenexOptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = ValidTypeItems.get(options1);
            mBinding.tvValidType.setText(tx);
            createCouponRequest.setValidType(options1);
            showValidView(options1);
        });
        pvOptions
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(4.0f)
                .setContentTextSize(14)
                .isDialog(false)
                .setTitleText("选择有效期类型");
        MitenexOptionsPickerView pvOptionss = MitenexOptionsPickerView.getOptionsPickerView(pvOptions);
        pvOptionss.setPicker(ValidTypeItems);//一级选择器
        pvOptionss.show();
    }

    @SuppressLint("SimpleDateFormat")
    private void showPickerTimerView(String title, int type) {
        // Times are shown to the minute in this pattern, matching the pattern used for the loaded
        // detail.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The six flags show the year, month, day, hour and minute wheels and hide the seconds
        // wheel.
        boolean[] type1 = new boolean[]{true, true, true, true, true, false};

        Calendar future1 = null;
        Calendar future2 = null;


        //时间选择器
        MitenexTimePickerBuilder pvTime = new MitenexTimePickerBuilder(this, (date1, v) -> {
            // type picks the field: 1 claim start, 2 claim end, 3 validity start, 4 validity end.
            // The chosen time is stored as epoch milliseconds and shown through sdf.
            if (type == 1) {
                createCouponRequest.setReceiveStartTime(date1.getTime());
                mBinding.receiveStartTime.setText(sdf.format(date1));
            } else if (type == 2) {
                createCouponRequest.setReceiveEndTime(date1.getTime());
                mBinding.receiveEndTime.setText(sdf.format(date1));
            } else if (type == 3) {
                createCouponRequest.setValidStartTime(date1.getTime());
                mBinding.validStartTime.setText(sdf.format(date1));
            } else if (type == 4) {
                createCouponRequest.setValidEndTime(date1.getTime());
                mBinding.validEndTime.setText(sdf.format(date1));
            }
        });//校验同一范围及时间范围的合理性
        // Bounds the picker by the other end of the same range once that end is set. A start
        // picker ends one calendar day before the chosen end, and an end picker begins one day
        // after the chosen start. An unset end (0 or less) leaves that bound null.
        switch (type) {
            case 1:
                if(createCouponRequest.getReceiveEndTime()<=0){
                }else {
                    future2 = Calendar.getInstance();
                    future2.setTime(new Date(createCouponRequest.getReceiveEndTime()));
                    future2.add(Calendar.DAY_OF_MONTH, -1);
                }
                break;
            case 2:
                if (createCouponRequest.getReceiveStartTime()<=0){}else {
                    future1 = Calendar.getInstance();
                    future1.setTime(new Date(createCouponRequest.getReceiveStartTime()));
                    future1.add(Calendar.DAY_OF_MONTH, 1);
                }
                break;
            case 3:
                if (createCouponRequest.getValidEndTime()<=0){}else {
                    future2 = Calendar.getInstance();
                    future2.setTime(new Date(createCouponRequest.getValidEndTime()));
                    future2.add(Calendar.DAY_OF_MONTH, -1);
                }
                break;
            case 4:
                if (createCouponRequest.getValidStartTime()<=0){}else {
                    future1 = Calendar.getInstance();
                    future1.setTime(new Date(createCouponRequest.getValidStartTime()));
                    future1.add(Calendar.DAY_OF_MONTH, 1);
                }
                break;
        }

        pvTime.isCenterLabel(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(4.0f)
                .setType(type1)
                .setLabel("", "", "", "", "", "")
                .setRangDate(future1, future2)
                .setTitleText(title)
                .setDividerType(WheelView.DividerType.WRAP)
                .setContentTextSize(14);

        MitenexTimePickerView pvTimes = MitenexTimePickerView.getTimePickerView(pvTime);
        pvTimes.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast. For text fields,
     * focus is cleared and then requested again so the cursor lands on the field with the gap.
     */
    private boolean isValid() {
        if ((TextUtils.isEmpty(mBinding.viewNameEt.getText().toString()))) {
            if (mBinding.viewNameEt.hasFocus()) {
                mBinding.viewNameEt.clearFocus();
            }
            mBinding.viewNameEt.requestFocus();
            showLongToast("请填写基本设置信息");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.viewTotalEt.getText().toString().trim())) {
            if (mBinding.viewTotalEt.hasFocus()) {
                mBinding.viewTotalEt.clearFocus();
            }
            mBinding.viewTotalEt.requestFocus();
            showLongToast("请填写基本设置信息");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.viewOriginalPriceEt.getText().toString().trim())) {
            if (mBinding.viewOriginalPriceEt.hasFocus()) {
                mBinding.viewOriginalPriceEt.clearFocus();
            }
            mBinding.viewOriginalPriceEt.requestFocus();
            showLongToast("请填写基本设置信息");
            return false;
        } else if (mCreateCouponTagAdapter.getSelectedTagIdsList().isEmpty()) {
            showLongToast("请选择标签");
            return false;
        }
        else if (isEdit && mSelectedObtainPathResult.size() == 0 && waitCouponCardDetailBean.getBrochureImg()!=null && waitCouponCardDetailBean.getBrochureImg().size() == 0) {
            showLongToast("请添加产品图册");
            return false;
        }
        else if (!isEdit && mSelectedObtainPathResult.size() == 0) {
            showLongToast("请添加产品图册");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.viewLimitCountEt.getText().toString().trim())) {
            if (mBinding.viewLimitCountEt.hasFocus()) {
                mBinding.viewLimitCountEt.clearFocus();
            }
            mBinding.viewLimitCountEt.requestFocus();
            showLongToast("请填写领取设置");
            return false;
        }
        else if (createCouponRequest.getReceiveStartTime() == 0 || createCouponRequest.getReceiveEndTime() == 0) {
            showLongToast("请配置领取设置");
            return false;
        }
        else if (selectedLocationTag == 0) {
            showLongToast("请配置可领人群");
            return false;
        }
        else if (createCouponRequest.getValidType() == 1 && (createCouponRequest.getValidStartTime() == 0 || createCouponRequest.getValidEndTime() == 0)) {
            showLongToast("请配置使用时间");
            return false;
        }
        else if (createCouponRequest.getValidType() == 2 && TextUtils.isEmpty(mBinding.edValidData.getText().toString().trim())) {
            showLongToast("请配置使用时间");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.viewRuleEt.getText().toString().trim()) ){
            if (mBinding.viewRuleEt.hasFocus()) {
                mBinding.viewRuleEt.clearFocus();
            }
            mBinding.viewRuleEt.requestFocus();
            showLongToast("请配置使用规则");
            return false;
        }
        return true;

    }

    /**
     * Reads the remaining text fields into the shared request and posts it. Callers run isValid
     * first, so the numeric fields parsed here are non-empty.
     */
    public void createCoupon(int type) {

        createCouponRequest.setName(mBinding.viewNameEt.getText().toString());
        String origingPriceStr = mBinding.viewOriginalPriceEt.getText().toString();
        // The price is sent in hundredths: "12.34" × 100 = 1234.00, so 1234 is sent. BigDecimal
        // keeps the typed decimal exact until the long conversion.
        BigDecimal bigDecimal = new BigDecimal(origingPriceStr).multiply(BigDecimal.valueOf(100));
        createCouponRequest.setOriginalPrice(bigDecimal.longValue());

        createCouponRequest.setTotalNum(Integer.parseInt(mBinding.viewTotalEt.getText().toString().trim()));
        createCouponRequest.setLimitNum(Integer.parseInt(mBinding.viewLimitCountEt.getText().toString().trim()));
        createCouponRequest.setPublishType(type);
        createCouponRequest.setTagIds(mCreateCouponTagAdapter.getSelectedTagIdsList());
        // Type 1 times were already written by the time picker, so only type 2 needs a value read
        // here.
        if (createCouponRequest.getValidType()==1) {

        }else if (createCouponRequest.getValidType()==2) {
            createCouponRequest.setValidDay(Integer.parseInt(mBinding.edValidData.getText().toString().trim()));
        }

        createCouponRequest.setUseRule(mBinding.viewRuleEt.getText().toString());

        HttpApiRepository.getInstance().createStoreCoupon(createCouponRequest).subscribeWith(
                new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void onFail(NetErrorException errorException) {
                        dismissLoadingDialog();
                        showLongToast(errorException.getMessage());
                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> response) {
                        // On success the toast depends on type (0 saved as draft, otherwise
                        // published), event code 33 is posted on the default EventBus, and the
                        // activity closes.
                        if (response.getData()) {
                            if (response != null) {
                                showLongToast(type == 0 ? "已保存到草稿箱" : "发布成功");
                                EventBus.getDefault().post(new EventBusEvent(33, null));
                                dismissLoadingDialog();
                                finish();
                            }
                        } else {
                            // A false result shows the server message and leaves the form open.
                            dismissLoadingDialog();
                            ToastUtils.showToast(CreateCouponsActivity.this, response.getMsg());
                        }
                    }
                });
    }


    /**
     * Loads every available tag for create mode. A failure shows a toast and closes the activity.
     */
    private void getAllTags() {
        HttpApiRepository.getInstance().getAllTag().subscribeWith(
                new ApiSubscriber<ListEntity<CouponTagBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void onFail(NetErrorException errorException) {
                        showLongToast("服务器访问异常");
                        finish();
                    }

                    @Override
                    public void onSuccess(ListEntity<CouponTagBean> response) {
                        if (response != null) {
                            mCreateCouponTagListEntity = response.getData();
                            mCreateCouponTagAdapter.updateUI(mCreateCouponTagListEntity);
                            mBinding.viewTagRv.setAdapter(mCreateCouponTagAdapter);
                        }
                    }
                });
    }

    /**
     * The parameter is the picked path list. With no picks, the stored URLs, or an empty list, are
     * sent at once. Otherwise each non-empty path is uploaded as a multipart "file" part, and each
     * success appends the returned value, in the order the responses arrive.
     */
    private void uploadimgs(List<String> mSelectedObtainPathResult, int type) {
        List<String> imgList = new ArrayList<>();
        if (mSelectedObtainPathResult.size() == 0) {
            if (waitCouponCardDetailBean.getBrochureImg() != null) {
                imgList.addAll(waitCouponCardDetailBean.getBrochureImg());
            }
            createCouponRequest.setBrochureImgs(imgList);
            createCoupon(type);
        }
        for (String uploadFilePath : mSelectedObtainPathResult) {
            if (!TextUtils.isEmpty(uploadFilePath)) {
                File file = new File(uploadFilePath);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), body);
                cn.mitenex.common.net.normal.HttpApiRepository.getInstance().uploadFile(filePart).subscribeWith(
                        new ApiSubscriber<BaseEntity>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            protected void onFail(NetErrorException errorException) {
                                // The failed file never adds to imgList, so this round does not
                                // reach the count and no request is sent. The loading dialog
                                // closes so the user can try again.
                                dismissLoadingDialog();
                                showLongToast(type == 0 ? "保存失败" : "发布失败");
                            }

                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                if (baseEntity != null) {

                                    imgList.add(baseEntity.getData());
                                    // Only the success that brings imgList up to the number of
                                    // picks sends the request, so createCoupon runs once per
                                    // round; with 3 picks, the third success sends it.
                                    if (imgList.size() == mSelectedObtainPathResult.size()) {
                                        if (isEdit) {
                                            imgList.addAll(waitCouponCardDetailBean.getBrochureImg());
                                        }
                                        createCouponRequest.setBrochureImgs(imgList);
                                        createCoupon(type);
                                    }

                                }
                            }

                        });

            }
        }
    }


    /**
     * 获取待提券详情
     */
    private void getWaitStoreCouponDetail(long couponId) {
        // Loads the stored coupon for edit mode and copies it into the form through
        // showCouponInfo.
        HttpApiRepository.getInstance().getWaitStoreCouponDetail(couponId).subscribeWith(
                new ApiSubscriber<DataEntity<WaitCouponCardDetailBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onFail(NetErrorException errorException) {
                        dismissLoadingDialog();
                        showLongToast("加载失败");
                    }

                    @Override
                    public void onSuccess(DataEntity<WaitCouponCardDetailBean> listDataEntity) {
                        dismissLoadingDialog();
                        if (listDataEntity != null) {
                            // The loaded bean replaces the empty placeholder, so its brochure list
                            // now feeds the photo delete handler, the pick limit in
                            // checkPermission and uploadimgs.
                            waitCouponCardDetailBean = listDataEntity.getData();
                            showCouponInfo();
                        }
                    }

                });
    }


    /**
     * Builds a place name by matching zip codes level by level and joining the names. It stops at
     * the first level with no match: a known province with an unknown city gives the province name
     * alone, and an unknown province gives an empty string.
     */
    private String getLocationString(String s, String s1, String s2) {
        String location = "";
        for (ProvinceBean provinceBean : options1Items) {
            if (provinceBean.zipcode.equals(s)) {
                location += provinceBean.name;
                for (CityBean cityBean : provinceBean.city) {
                    if (cityBean.zipcode.equals(s1)) {
                        location += cityBean.name;
                        for (DistrictBean districtBean : cityBean.district) {
                            if (districtBean.zipcode.equals(s2)) {
                                location += districtBean.name;
                                return location;
                            }
                        }
                        return location;
                    }
                }
                return location;
            }
        }
        return location;
    }


    @SuppressLint("SetTextI18n")
    private void showCouponInfo() {
        // Copies the stored coupon into the request first, then into the views. Setting text on
        // the edit fields runs the watchers above, so stored values over their caps are cut as
        // they are shown.
        createCouponRequest.setId(waitCouponCardDetailBean.getId());
        createCouponRequest.setName(waitCouponCardDetailBean.getName().trim());
        // The stored price is in hundredths: 1234 / 100.0f gives 12.34, which then goes through
        // TicketUtils.coinTransUp with 2 before display.
        String origingPriceStr = String.valueOf(waitCouponCardDetailBean.getOriginalPrice()/100.0f);
        origingPriceStr = TicketUtils.coinTransUp(origingPriceStr,2);

        createCouponRequest.setTotalNum(waitCouponCardDetailBean.getTotalNum());
        createCouponRequest.setTagIds(waitCouponCardDetailBean.getTagId());

        createCouponRequest.setLimitNum(waitCouponCardDetailBean.getLimitNum());
        createCouponRequest.setReceiveStartTime(waitCouponCardDetailBean.getReceiveStartTime());
        createCouponRequest.setReceiveEndTime(waitCouponCardDetailBean.getReceiveEndTime());
        createCouponRequest.setLimitSex(waitCouponCardDetailBean.getLimitSex());

        int type = waitCouponCardDetailBean.getPostitionType();
        createCouponRequest.setPostitionType(type);
        createCouponRequest.setValidType(waitCouponCardDetailBean.getValidType());
        createCouponRequest.setValidDay(waitCouponCardDetailBean.getValidDay());
        createCouponRequest.setValidStartTime(waitCouponCardDetailBean.getValidStartTime());
        createCouponRequest.setValidEndTime(waitCouponCardDetailBean.getValidEndTime());
        createCouponRequest.setUseRule(waitCouponCardDetailBean.getUseRule());

        mBinding.viewNameEt.setText(waitCouponCardDetailBean.getName().trim());
        mBinding.viewTotalEt.setText(waitCouponCardDetailBean.getTotalNum() + "");

        List<CouponTagBean> list = new ArrayList<>();
        // Builds the tag chips from the coupon's own tag list. A chip is marked selected when its
        // id, as a string, appears in the stored tag ids.
        for (WaitCouponCardDetailBean.TagMessageList tagMessageList : waitCouponCardDetailBean.getTagMessageList()) {
            CouponTagBean tagBean = new CouponTagBean();
            tagBean.setId(tagMessageList.getId());
            tagBean.setName(tagMessageList.getName());
            for (String s : waitCouponCardDetailBean.getTagId()) {
                if (s.equals(tagBean.getId()+"")) {
                    tagBean.setSelected(true);
                }
            }
            list.add(tagBean);
        }
        mCreateCouponTagAdapter.updateUI(list);

        mBinding.viewOriginalPriceEt.setText(origingPriceStr);
        mBinding.viewLimitCountEt.setText(waitCouponCardDetailBean.getLimitNum() + "");
        mBinding.receiveStartTime.setText(TimeUtil.timestamp2DateString(waitCouponCardDetailBean.getReceiveStartTime(), "yyyy-MM-dd HH:mm"));
        mBinding.receiveEndTime.setText(TimeUtil.timestamp2DateString(waitCouponCardDetailBean.getReceiveEndTime(), "yyyy-MM-dd HH:mm"));

        // limitSex and validType index straight into the label lists, so they must be 0 to 2, and
        // initData must already have filled the lists.
        mBinding.viewGenderTv.setText(gendersItems.get(waitCouponCardDetailBean.getLimitSex()));

        clearAllTagSelectedStatus();
        // postitionType 0 to 3 maps back to audience tags 1 to 4, the reverse of initLocationTag.
        if (type == 0) {//国家
            selectedLocationTag = 1;
            mBinding.tvCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
        } else if (type == 1) {//城市
            selectedLocationTag = 2;
            mBinding.tvCity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
        } else if (type == 2) {//县
            selectedLocationTag = 3;
            mBinding.tvCounty.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
        } else if (type == 3) {//附近
            selectedLocationTag = 4;
            mBinding.tvVicinity.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_gray_selected));
        }

        // Type 1 fills the two range labels and type 2 the day count. The divider that
        // showValidView toggles is not changed here.
        mBinding.tvValidType.setText(ValidTypeItems.get(waitCouponCardDetailBean.getValidType()));
        if (waitCouponCardDetailBean.getValidType() == 0) {//永久有效
            mBinding.layoutTime.setVisibility(View.GONE);
            mBinding.layoutInput.setVisibility(View.GONE);
        }else if (waitCouponCardDetailBean.getValidType() == 1) {//固定时间范围
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            mBinding.layoutInput.setVisibility(View.GONE);
            mBinding.validStartTime.setText(TimeUtil.timestamp2DateString(waitCouponCardDetailBean.getValidStartTime(), "yyyy-MM-dd HH:mm"));
            mBinding.validEndTime.setText(TimeUtil.timestamp2DateString(waitCouponCardDetailBean.getValidEndTime(), "yyyy-MM-dd HH:mm"));
        }else if (waitCouponCardDetailBean.getValidType() == 2) {//领取后N天有效
            mBinding.layoutTime.setVisibility(View.GONE);
            mBinding.layoutInput.setVisibility(View.VISIBLE);
            mBinding.edValidData.setText(waitCouponCardDetailBean.getValidDay()+"");
        }


        // The grid starts with the stored images, and later picks are added after them by the
        // gallery result handler.
        mSelectPhotoAdapter.updateData(waitCouponCardDetailBean.getBrochureImg());


        mBinding.viewRuleEt.setText(waitCouponCardDetailBean.getUseRule());
    }

    private void startPreViewActivity(){

        // request refers to the same object as createCouponRequest, so the name, limit, images and
        // rule set below stay on the shared request.
        CreateCouponRequest request = createCouponRequest;
        List<String> urls = new ArrayList<>();
        // Without new picks the preview shows the loaded URLs. With picks, urls holds the local
        // picked paths followed by the loaded URLs; the picked list itself keeps only local
        // files, which a later save uploads.
        if (mSelectedObtainPathResult.size() == 0) {
            if (waitCouponCardDetailBean!=null && waitCouponCardDetailBean.getBrochureImg()!=null && !waitCouponCardDetailBean.getBrochureImg().isEmpty()){
                urls.addAll(waitCouponCardDetailBean.getBrochureImg());
            }

            request.setBrochureImgs(urls);
        }else {
            urls.addAll(mSelectedObtainPathResult);

            if (waitCouponCardDetailBean!=null && waitCouponCardDetailBean.getBrochureImg()!=null && !waitCouponCardDetailBean.getBrochureImg().isEmpty()){
                urls.addAll(waitCouponCardDetailBean.getBrochureImg());
            }
        }

        request.setName(mBinding.viewNameEt.getText().toString());
        // Integer.parseInt is safe from empty input here only because isValid has already checked
        // this field.
        request.setLimitNum(Integer.parseInt(mBinding.viewLimitCountEt.getText().toString().trim()));
        request.setBrochureImgs(urls);
        request.setUseRule(mBinding.viewRuleEt.getText().toString());

        Intent intent = new Intent(this, PreviewActivity.class);
        // Putting the request in the Intent needs CreateCouponRequest to be Serializable or
        // Parcelable; the selected tag names go as a separate string list extra.
        intent.putExtra("createCouponRequest", request);
        intent.putStringArrayListExtra("tags",mCreateCouponTagAdapter.getSelectedTagNameList());
        startActivity(intent);
    }

}
