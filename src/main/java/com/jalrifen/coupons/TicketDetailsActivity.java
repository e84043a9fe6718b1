/*
 * Shows one coupon's details, fetched by the id passed in the launching intent, and lets the user
 * take the coupon off sale. initData reads the id and starts getStoreCouponDetail, whose success
 * callback fills the screen through showInfo. A loading dialog is shown before that request and
 * closed in both of its callbacks. The confirm button opens a dialog whose positive button calls
 * offCoupon with the same couponId; on success this hides the button row and posts an event on the
 * default EventBus.
 */
package com.jalrifen.coupons;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.entity.BusinessTimeInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.common.util.TicketUtils;
import cn.mitenex.common.util.TimeUtil;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.dialogs.AlertDialog;
import cn.mitenex.dialogs.ProgressDialogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrifen.coupons.adapter.TicketRecordTagAdapter;
import com.jalrifen.coupons.databinding.ActivityTicketDetailsBinding;
import com.jalrifen.coupons.entity.CouponCardDetailBean;
import com.jalrifen.coupons.net.HttpApiRepository;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTicketDetailsBinding mBinding;
    /**
     * Read from the intent in initData and is 0 when no "id" extra was passed; that value goes
     * unchanged to both the detail request and the take-down request.
     */
    private long couponId;
    /**
     * Built on the first showInfo call and then kept, so that later calls only swap its image
     * list.
     */
    private BannerImageAdapter<String> mBannerImageAdapter;

    @Override
    protected View loadContentView() {
        // The binding is kept in mBinding so that later methods reach the views through it rather
        // than by looking them up.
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
        couponId = getIntent().getLongExtra("id", 0);

        // The dialog opened here is closed by whichever callback of getStoreCouponDetail runs,
        // success or failure.
        showLoadingDialog();
        getStoreCouponDetail(couponId);

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        initStatusBarBgcolor();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back arrow and the confirm button are acted on; any other clicked view,
        // viewShopTv included, falls through with no effect.
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewConfirmTv) {
            AlertDialog submitDialog = new AlertDialog(this);
            submitDialog.setMessage("确定要下架吗？");
            // Only the positive button starts the request, showing the global progress dialog
            // first, which offCoupon's callbacks close. The negative button has no listener, so it
            // only closes the dialog.
            submitDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
                ProgressDialogUtil.showLoadingDialog(this);
                offCoupon(couponId);
            });
            submitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", null);
            submitDialog.show();
        }
    }

    /**
     * On success the unwrapped CouponCardDetailBean goes to showInfo. On failure the loading
     * dialog is closed and nothing on screen changes.
     */
    private void getStoreCouponDetail(long id) {
        HttpApiRepository.getInstance().getStoreCouponDetail(id)
                .subscribeWith(new ApiSubscriber<DataEntity<CouponCardDetailBean>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onSuccess(DataEntity<CouponCardDetailBean> couponCardItemDataEntity) {
                        dismissLoadingDialog();
                        if (couponCardItemDataEntity != null) {
                            CouponCardDetailBean data = couponCardItemDataEntity.getData();
                            showInfo(data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void showInfo(CouponCardDetailBean data) {
        // The share icon, tip text and picture-text section are hidden on every call, whatever the
        // data holds.
        mBinding.viewShareIv.setVisibility(View.GONE);
        mBinding.viewTipTv.setVisibility(View.GONE);
        mBinding.layoutPicTextLl.setVisibility(View.GONE);
        mBinding.viewTicketNameTv.setText(data.getName());
        // A new adapter and a horizontal layout manager are made each time this runs.
        TicketRecordTagAdapter myTagAdapter = new TicketRecordTagAdapter(this, data.getTagName(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.viewTagRv.setLayoutManager(layoutManager);
        mBinding.viewTagRv.setAdapter(myTagAdapter);

        mBinding.viewShopTv.setText(data.getStoreName());
        mBinding.viewPosTv.setText(data.getStoreAddressDetail());

        // The limit count is followed by the unit character, so a limit of 5 shows as "5张".
        mBinding.viewLimitNumTv.setText(data.getLimitNum() + "张");
        mBinding.viewUseReceiveTimeTv.setText(
                TimeUtil.timestamp2DateString(data.getReceiveStartTime(), "yyyy-MM-dd HH:mm")
                        + " 至 "
                        + TimeUtil.timestamp2DateString(data.getReceiveEndTime(), "yyyy-MM-dd HH:mm")
                        + "，即完即止");
        // validType picks the validity text. 0 gives a fixed text, and 1 gives a start-to-end
        // range formatted like the claim period. 2 gives a day count after claiming, so validDay
        // 30 shows "领取后30天有效". Any other value leaves the view's previous text.
        if (data.getValidType() == 0) {
            mBinding.viewUseTimeTv.setText("永久有效");
        } else if (data.getValidType() == 1) {
            mBinding.viewUseTimeTv.setText(
                    TimeUtil.timestamp2DateString(data.getValidStartTime(), "yyyy-MM-dd HH:mm")
                            + " 至 "
                            + TimeUtil.timestamp2DateString(data.getValidEndTime(), "yyyy-MM-dd HH:mm")
                            + " 有效");
        } else if (data.getValidType() == 2) {
            mBinding.viewUseTimeTv.setText("领取后" + data.getValidDay() + "天有效");
        }

        // Status 2 or 3 hides the row holding the take-down button; every other status shows it,
        // so a later showInfo call can bring the row back.
        if (data.getStatus() == 2 || data.getStatus() == 3) {
            mBinding.layoutBtn.setVisibility(View.GONE);
        } else {
            mBinding.layoutBtn.setVisibility(View.VISIBLE);
        }

        mBinding.viewBn.setAdapter(new BannerImageAdapter(data.getBrochureImg()) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                Glide.with(TicketDetailsActivity.this).load((String) data).into(((BannerImageHolder) holder).imageView);
            }
        });
        // Glide options built from a standard preview drawable; they are applied to every image
        // that the cached banner adapter loads.
        RequestOptions options = GlideUtils.getActiveOptions(this, cn.mitenex.standard.R.drawable.std_preview_0, 0);
        // The typed adapter is created once and bound together with a circle indicator. On later
        // calls only its data list is replaced, followed by a full refresh.
        if (mBannerImageAdapter == null) {
            this.mBannerImageAdapter = new BannerImageAdapter<String>(data.getBrochureImg()) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    holder.imageView.setAdjustViewBounds(true);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(holder.imageView).load(data).apply(options).into(holder.imageView);
                }
            };
            mBinding.viewBn.setAdapter(mBannerImageAdapter);
            mBinding.viewBn.setIndicator(new CircleIndicator(this));
        } else {
            mBannerImageAdapter.setDatas(data.getBrochureImg());
            mBannerImageAdapter.notifyDataSetChanged();
        }

        // Each trade-time entry is written as "days time ", always with a trailing space. Two
        // entries give "d1 t1 d2 t2 ". When the list is empty, the business-time view is not
        // updated.
        List<BusinessTimeInfo> businessTimeInfoList = data.getTradeTime();
        if (!businessTimeInfoList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < businessTimeInfoList.size(); i++) {
                BusinessTimeInfo businessTimeInfo = businessTimeInfoList.get(i);
                List<String> dayList = businessTimeInfo.getDayList();
                List<String> timeList = businessTimeInfo.getTimeList();
                String day = TicketUtils.changeTradeTime(dayList);
                String time = TicketUtils.changeTradeTime(timeList);

                if (i == (businessTimeInfoList.size() - 1)) {
                    builder.append(day)
                            .append(" ")
                            .append(time)
                            .append(" ");
                } else {
                    builder.append(day)
                            .append(" ")
                            .append(time)
                            .append(" ");
                }

            }
            mBinding.viewBusinessTimeTv.setText(builder);
        }
        mBinding.viewRuleTv.setText(data.getUseRule());
    }

    /**
     * Both callbacks close the global progress dialog and show a toast. Only on success is the
     * button row hidden and an EventBusEvent with code 33 and no payload posted to the default bus
     * for subscribers elsewhere. The Boolean in the response is not read.
     */
    private void offCoupon(long id) {
        HttpApiRepository.getInstance().offCoupon(id)
                .subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(TicketDetailsActivity.this, "下架失败");
                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> booleanDataEntity) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(TicketDetailsActivity.this, "下架成功");
                        mBinding.layoutBtn.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusEvent(33, null));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
