/*
 * Read-only preview of a coupon being created. initData takes a CreateCouponRequest and a tag list
 * from the intent, fills in the ticket fields, then requests the logged-in store's details to show
 * its name, address and trading hours. A loading dialog covers the store request and is dismissed
 * on both success and failure; a failed request closes the screen.
 */
package com.jalrifen.coupons;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.entity.BusinessTimeInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.TimeUtil;

import com.bumptech.glide.Glide;
import com.jalrifen.coupons.adapter.TicketRecordTagAdapter;
import com.jalrifen.coupons.databinding.ActivityTicketDetailsBinding;
import com.jalrifen.coupons.entity.CreateCouponRequest;
import com.jalrifen.coupons.entity.StoreMessage;
import com.jalrifen.coupons.net.HttpApiRepository;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券-券详情
 */
public class PreviewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTicketDetailsBinding mBinding;
    private CreateCouponRequest createCouponRequest;
    /**
     * Replaced in initData by the intent's string-list extra, which is null when that extra is
     * missing.
     */
    private ArrayList<String> tags = new ArrayList<>();

    @Override
    protected View loadContentView() {
        mBinding = ActivityTicketDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        mBinding.viewActionBarBackIv.setOnClickListener(this);

        mBinding.viewShopTv.setOnClickListener(this);

        mBinding.viewConfirmTv.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // tags is read before showInfo runs, because showInfo hands it to the tag adapter.
        createCouponRequest = (CreateCouponRequest) getIntent().getSerializableExtra("createCouponRequest");
        tags = getIntent().getStringArrayListExtra("tags");
        // Without a request the ticket fields stay as laid out, but the store details are still
        // requested.
        if (createCouponRequest != null) {
            showInfo(createCouponRequest);
        }

        showLoadingDialog();
        getLoginStoreMessage();
    }

    /**
     * Adds the status bar background colour after the base window setup.
     */
    @Override
    protected void initWindow() {
        super.initWindow();
        initStatusBarBgcolor();
    }

    /**
     * The back arrow finishes the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewShopTv) {
        } else if (id == R.id.viewConfirmTv) {
        }
    }

    /**
     * Hides the share icon, tip, picture-text block and button area, then writes the name, tags,
     * per-user limit, receive window, validity, banner images and rules.
     */
    private void showInfo(CreateCouponRequest createCouponRequest) {
        mBinding.viewShareIv.setVisibility(View.GONE);
        mBinding.viewTipTv.setVisibility(View.GONE);
        mBinding.layoutPicTextLl.setVisibility(View.GONE);
        mBinding.viewTicketNameTv.setText(createCouponRequest.getName());
        TicketRecordTagAdapter mAdapter = new TicketRecordTagAdapter(this, tags, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.viewTagRv.setLayoutManager(layoutManager);
        mBinding.viewTagRv.setAdapter(mAdapter);
        // Appends the unit, so a limit of 2 reads "2张".
        mBinding.viewLimitNumTv.setText(createCouponRequest.getLimitNum() + "张");
        // Both timestamps are formatted as yyyy-MM-dd HH:mm and joined with " 至 ".
        mBinding.viewUseReceiveTimeTv.setText(TimeUtil.timestamp2DateString(
                createCouponRequest.getReceiveStartTime(), "yyyy-MM-dd HH:mm")
                + " 至 " + TimeUtil.timestamp2DateString(createCouponRequest.getReceiveEndTime(),
                "yyyy-MM-dd HH:mm") + "，即完即止");
        // Only validType 0, 1 and 2 are handled; any other value leaves viewUseTimeTv unchanged.
        if (createCouponRequest.getValidType() == 0) { // 无限制
            mBinding.viewUseTimeTv.setText("永久有效");
        } else if (createCouponRequest.getValidType() == 1) { // 指定时间
            mBinding.viewUseTimeTv.setText(TimeUtil.timestamp2DateString(
                    createCouponRequest.getValidStartTime(), "yyyy-MM-dd HH:mm")
                    + " 至 " + TimeUtil.timestamp2DateString(
                    createCouponRequest.getValidEndTime(), "yyyy-MM-dd HH:mm")
                    + " 有效");
        } else if (createCouponRequest.getValidType() == 2) { // 指定天数
            // For example, a validDay of 7 gives "领取后7天有效".
            mBinding.viewUseTimeTv.setText("领取后" + createCouponRequest.getValidDay()
                    + "天有效");
        }
        mBinding.layoutBtn.setVisibility(View.GONE);
        // Glide loads each brochure image string into the banner holder's ImageView.
        mBinding.viewBn.setAdapter(new BannerImageAdapter<String>(createCouponRequest.getBrochureImgs()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(PreviewActivity.this).load(data).into(holder.imageView);
            }
        });
        mBinding.viewRuleTv.setText(createCouponRequest.getUseRule());
    }

    /**
     * Joins the items with "、" and drops the one trailing separator, so ["周一", "周二"] becomes
     * "周一、周二"; an empty list gives an empty string.
     */
    public String changeTradeTime(List<String> times) {
        StringBuilder stringBuffer = new StringBuilder();
        for (String time : times) {
            stringBuffer.append(time).append("、");
        }
        // 去掉末尾的分隔符
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Each BusinessTimeInfo adds its joined days, a space, its joined times and a space. For
     * example, days ["周一", "周二"] with times ["09:00-18:00"] give "周一、周二 09:00-18:00 ". An empty
     * list leaves viewBusinessTimeTv unchanged.
     */
    private void showStoreMsg(StoreMessage storeMessage) {
        mBinding.viewShopTv.setText(storeMessage.getStoreName());
        mBinding.viewPosTv.setText(storeMessage.getStoreAddressDetail());
        List<BusinessTimeInfo> list = storeMessage.getStoreTradeTime();
        if (!list.isEmpty()) {
            StringBuilder timeBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                BusinessTimeInfo time = list.get(i);
                List<String> dayList = time.getDayList();
                List<String> timeList = time.getTimeList();
                String dayStr = changeTradeTime(dayList);
                String timeStr = changeTradeTime(timeList);
                if (i == list.size() - 1) {
                    timeBuilder.append(dayStr).append(" ").append(timeStr).append(" ");
                } else {
                    timeBuilder.append(dayStr).append(" ").append(timeStr).append(" ");
                }
            }
            mBinding.viewBusinessTimeTv.setText(timeBuilder);
        }
    }
    //获取商铺信息

    private void getLoginStoreMessage() {
        // Both callbacks call dismissLoadingDialog, pairing with the showLoadingDialog call in
        // initData.
        HttpApiRepository.getInstance().getLoginStoreMessage().subscribeWith(new ApiSubscriber<DataEntity<StoreMessage>>() {
            @Override
            protected void onFail(NetErrorException e) {
                dismissLoadingDialog();
                showLongToast("服务器访问异常");
                finish();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(DataEntity<StoreMessage> dataEntity) {
                dismissLoadingDialog();
                // A null entity gets the error toast; otherwise getData() is passed straight to
                // showStoreMsg.
                if (dataEntity != null)
                    showStoreMsg(dataEntity.getData());
                else showLongToast("服务器访问异常");
            }
        });
    }
}
