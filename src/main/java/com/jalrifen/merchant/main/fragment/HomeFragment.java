/*
 * Builds the merchant home screen: it loads the store's details and the notification list over the
 * network, shows them, and offers menu grids, a wallet entry and QR scanning for coupon
 * verification. The store detail held in merchantStoreDetailEntity feeds the settings,
 * service-package and wallet screens, and is reloaded after each confirmed verification or a
 * tag-31 event. Notifications rotate through a weak-referenced Handler that reposts itself every
 * 15 seconds. A scan result comes back through onActivityResult, is routed by its prefix, and
 * either opens a market order screen or asks the server for coupon info and then shows a
 * verification dialog.
 */
package com.jalrifen.merchant.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.BaseMvvmFragment;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.manager.ActivityCollector;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;
import cn.mitenex.common.util.CommonUtils;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.TicketUtils;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.common.util.UserSpUtils;
import cn.mitenex.dialogs.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalrifen.coupons.CancelAfterVerificationActivity;
import com.jalrifen.coupons.CouponsManagerActivity;
import com.jalrifen.coupons.CreateCouponsActivity;
import com.jalrifen.coupons.services.ServicePackageActivity;
import com.jalrifen.exhibition.activity.ExhibitionCenterActivity;
import com.jalrifen.exhibition.activity.ExhibitionPerformanceActivity;
import com.jalrifen.exhibition.activity.ExhibitionRecordActivity;
import com.jalrifen.exhibition.activity.ExhibitionRecordDetailsActivity;
import com.jalrifen.exhibition.activity.ProductManageActivity;
import com.jalrifen.ground.activity.GroundThrustCenterActivity;
import com.jalrifen.merchant.R;
import com.jalrifen.merchant.activity.DetectionRecordActivity;
import com.jalrifen.merchant.activity.MyWalletActivity;
import com.jalrifen.merchant.databinding.FragmentHomeBinding;
import com.jalrifen.merchant.dialogs.TicketProductVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationSuccessDialogFragment;
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo;
import com.jalrifen.merchant.entity.MenuBean;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.entity.NotificationsEntity;
import com.jalrifen.merchant.main.fragment.adapter.MenuAdapter;
import com.jalrifen.merchant.net.HttpApiRepository;
import com.jalrifen.merchant.scan.ScanActivity;
import com.jalrifen.merchant.setting.MerchantSettingActivity;
import com.jalrifen.merchant.user.PhoneLoginActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus when its view is created and unregisters in onDestroy, so the subscriber
 * method stays live across view recreation for the whole fragment lifetime.
 */
public class HomeFragment extends BaseMvvmFragment implements View.OnClickListener {

    /**
     * Only message code MainHandler acts on; the same value is reused as the expected scan result
     * code in onActivityResult.
     */
    private static final int UPDATE_NOTIFICATION = 1001;
    private final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Key under which newInstance stores the store id that onCreate reads into mStoreId.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Position of the next notification to display, not the one on screen. updateNotification
     * advances it and wraps it back to 0 once it passes the end of the list.
     */
    private volatile int notificationIndex = 0;
    /**
     * Stays 0 when no arguments are set. initData skips the store request only for -1, so 0 still
     * triggers a request.
     */
    private int mStoreId;
    private String mParam2;

    private MainHandler mHandler;
    private FragmentHomeBinding mBinding;
    /**
     * Null until the first successful store request. Menu and click handlers that need it return
     * early or pass it on as is.
     */
    private MerchantStoreDetailEntity merchantStoreDetailEntity;
    /**
     * Replaced only by a non-empty server response, so a later empty or failed fetch keeps the
     * previous list rotating.
     */
    private List<NotificationsEntity> notificationsEntityList;

    public HomeFragment() {
    }

    /**
     * Packs the store id and a second string into the arguments Bundle so they survive the
     * fragment being recreated by the system.
     */
    public static HomeFragment newInstance(int param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStoreId = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Created here rather than in the view callbacks so it exists before initData can start a
        // notification request that posts to it.
        mHandler = new MainHandler(this);
    }

    /**
     * Static with a WeakReference so queued delayed messages do not keep a destroyed fragment
     * reachable. When the fragment has been collected, messages are simply dropped.
     */
    static class MainHandler extends Handler {
        private final WeakReference<HomeFragment> mRef;

        public MainHandler(HomeFragment _Fragment) {
            mRef = new WeakReference<>(_Fragment);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (mRef != null && mRef.get() != null && msg.what == UPDATE_NOTIFICATION) {
                mRef.get().updateNotification();
            }
        }
    }

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
        // Because the subscriber is sticky, a tag-31 event posted before this point is delivered
        // right after registration.
        EventBus.getDefault().register(this);
        initStatusBar(getContext(), mBinding.viewSb);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending message and callback, which stops the 15-second
            // rotation chain once the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Priority 1000 puts this ahead of lower-priority subscribers for the same event. Main-thread
     * mode lets it start a request that shows a loading dialog.
     */
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN, sticky = true)
    public void getAppState(EventBusEvent _Event) {
        switch (_Event.getTag()) {
            // Tag 31 reloads the store detail, refreshing name, counters, status and balance.
            case 31:
                requestMerchantStoreDetail(mStoreId);
                break;
        }
    }

    @Override
    public void initView() {
        // A TextView only runs marquee scrolling while selected, so this is set once before any
        // announcement text arrives.
        mBinding.viewAnnouncementTv.setSelected(true);
        //菜单列表
        setMenu();
        //我的钱包
        mBinding.layoutBalancesLl.setOnClickListener(this);
        //头像
        mBinding.viewShopLogoIv.setOnClickListener(this);
        mBinding.viewCodeTv.setOnClickListener(this);
        mBinding.layoutScanCouponsLl.setOnClickListener(this);
        mBinding.llCreateCoupons.setOnClickListener(this);
        // Builds one format argument from name and code. For example, version name "2.1" and code
        // 35 give "2.1.35", which is inserted into the version_info string.
        Object[] versionInfo = {BaseApplication.getInstance().getVersionName() + "." + BaseApplication.getInstance().getVersionCode()};
        mBinding.version.setText(String.format(getResources().getString(R.string.version_info), versionInfo));
    }

    @Override
    public void initData() {
        // A store id of -1 means no store to load, but notifications are requested in every case.
        if (mStoreId != -1) {
            requestMerchantStoreDetail(mStoreId);
        }
        requestNotifications();
    }

    private void updateNotification() {
        // Hides both the text and its icon when nothing is loaded. No message is rescheduled, so
        // the rotation stops here.
        if (notificationsEntityList == null || notificationsEntityList.isEmpty()) {
            mBinding.viewAnnouncementTv.setVisibility(View.GONE);
            mBinding.viewNoticeIv.setVisibility(View.GONE);
            return;
        }
        // Trace with three notifications: indexes 0, 1 and 2 show items 0, 1 and 2 and leave the
        // index at 3. The next call takes the else branch, resets to 0, shows item 0 and leaves
        // the index at 1.
        if (notificationIndex <= (notificationsEntityList.size() - 1)) {
            NotificationsEntity _Notification = notificationsEntityList.get(notificationIndex);
            LogUtils.d(TAG, "notifications(index=" + notificationIndex + "):" + _Notification.getContent());
            mBinding.viewAnnouncementTv.setText(_Notification.getContent());
            notificationIndex++;
        } else {
            notificationIndex = 0;
            NotificationsEntity _Notification = notificationsEntityList.get(notificationIndex);
            LogUtils.d(TAG, "notifications(index=" + notificationIndex + "):" + _Notification.getContent());
            mBinding.viewAnnouncementTv.setText(_Notification.getContent());
            notificationIndex++;
        }
        // A single notification is shown once with no timer. Each call posts at most one delayed
        // message, so only one rotation chain runs per call of this method.
        if (notificationsEntityList.size() > 1) {
            mHandler.sendEmptyMessageDelayed(UPDATE_NOTIFICATION, 15000);
        }
    }


    private void showStoreDetail(MerchantStoreDetailEntity _DetailEntity) {
        // The request callback may arrive after the fragment has detached. Returning on a null
        // context avoids using resources and Glide without one.
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        mBinding.viewShopNameTv.setText(_DetailEntity.getStoreName());

        mBinding.todayGetCouponsCounts.setText(String.valueOf(_DetailEntity.getTodayGetCoupons()));
        mBinding.todayUseCouponsCounts.setText(String.valueOf(_DetailEntity.getTodayWriteOff()));

        mBinding.viewCodeTv.setText(String.format(getResources().getString(R.string.dp_tjm), _DetailEntity.getPromotionCode()));
        // The default logo is used as Glide's placeholder/error image. The 6 is passed through to
        // GlideUtils unchanged.
        RequestOptions requestOptions = GlideUtils.getActiveOptions(ctx, R.mipmap.default_dp_logo, 6);
        Glide.with(ctx).load(_DetailEntity.getStoreLogo()).apply(requestOptions).into(mBinding.viewShopLogoIv);

        String tradeStatus_ = _DetailEntity.getTradeStatus();
        // Maps the server's status code to a fixed label: "1", "0" and "2" each get their own
        // text, and any other value gets the fallback label.
        switch (tradeStatus_) {
            case "1":
                mBinding.shopStatus.setText("营业中");
                break;
            case "0":
                mBinding.shopStatus.setText("未营业");
                break;
            case "2":
                mBinding.shopStatus.setText("已关店");
                break;
            default:
                mBinding.shopStatus.setText("未知");
                break;
        }


        int money = _DetailEntity.getStoreMoney();
        mBinding.viewBalancesTv.setText(String.valueOf(money));
        // Store money arrives as an int in hundredths. For example, 12345 becomes 123.45, whose
        // string "123.45" is passed to TicketUtils.coinTransUp with 2.
        mBinding.viewBalancesTv.setText(TicketUtils.coinTransUp(String.valueOf((double) money / 100), 2));
    }

    private void setMenu() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        // The switch in the click listener matches on each bean's id, not its position, so
        // reordering this list keeps the navigation correct as long as the ids stay the same.
        List<MenuBean> menuBeanList = new ArrayList<>();
        menuBeanList.add(new MenuBean(0, R.drawable.ic_menu_coupons_manager, "卡券管理"));
        menuBeanList.add(new MenuBean(1, R.drawable.ic_menu_service_package, "服务套餐"));
        menuBeanList.add(new MenuBean(2, R.drawable.ic_menu_detection_record, "检测记录"));
        menuBeanList.add(new MenuBean(3, R.drawable.ic_menu_cancel_record, "核销记录"));
        menuBeanList.add(new MenuBean(4, R.drawable.ic_menu_setting, "店铺设置"));
        menuBeanList.add(new MenuBean(5, R.drawable.ic_menu_ground_thrust_center, "地推中心"));

        MenuAdapter menuAdapter = new MenuAdapter(ctx, menuBeanList);
        // Four columns, so six entries lay out as one full row and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 4);
        mBinding.viewRv.setLayoutManager(gridLayoutManager);
        // Fixed size and disabled nested scrolling let the grid sit inside the page's outer scroll
        // without scrolling on its own.
        mBinding.viewRv.setHasFixedSize(true);
        mBinding.viewRv.setNestedScrollingEnabled(false);
        mBinding.viewRv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((_Position, _Bean) -> {
            Intent intent;
            switch (_Bean.getId()) {
                case 0:
                    intent = new Intent(getActivity(), CouponsManagerActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    // The service-package screen needs the store's coordinates, so the tap does
                    // nothing until the store detail has loaded.
                    if (merchantStoreDetailEntity == null) {
                        return;
                    }
                    intent = new Intent(getActivity(), ServicePackageActivity.class);
                    // The int store id is widened to long because the extra is put as a long
                    // value.
                    intent.putExtra("storeId", (long) this.mStoreId);
                    intent.putExtra("latitude", merchantStoreDetailEntity.getLatitude());
                    intent.putExtra("longitude", merchantStoreDetailEntity.getLongitude());
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getActivity(), DetectionRecordActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(getActivity(), CancelAfterVerificationActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(getActivity(), MerchantSettingActivity.class);
                    // Passes whatever detail is currently loaded, which is null before the first
                    // successful request.
                    intent.putExtra("StoreDetail", merchantStoreDetailEntity);
                    startActivity(intent);
                    break;
                case 5:
                    startActivity(new Intent(getActivity(), GroundThrustCenterActivity.class));
                    break;
            }
        });
        // Second grid with its own adapter and listener. Its ids 0 to 3 are matched only by the
        // switch below, independent of the first grid's ids.
        List<MenuBean> exhibitionMenulist = new ArrayList<>();
        exhibitionMenulist.add(new MenuBean(0, R.drawable.ic_menu_exhibition_center, "集市中心"));
        exhibitionMenulist.add(new MenuBean(1, R.drawable.ic_menu_exhibition_record, "集市订单"));
        exhibitionMenulist.add(new MenuBean(2, R.drawable.ic_menu_exhibition_performance, "集市业绩"));
        exhibitionMenulist.add(new MenuBean(3, R.drawable.ic_menu_commodity_management, "商品管理"));
        MenuAdapter exhibitionMenuAdapter = new MenuAdapter(ctx, exhibitionMenulist);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ctx, 4);
        mBinding.viewExhibitionRv.setLayoutManager(gridLayoutManager1);
        mBinding.viewExhibitionRv.setHasFixedSize(true);
        mBinding.viewExhibitionRv.setNestedScrollingEnabled(false);
        mBinding.viewExhibitionRv.setAdapter(exhibitionMenuAdapter);
        exhibitionMenuAdapter.setOnItemClickListener((_Position, _Bean) -> {
            Intent intent;
            switch (_Bean.getId()) {
                case 0:
                    intent = new Intent(getActivity(), ExhibitionCenterActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(getActivity(), ExhibitionRecordActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(getActivity(), ExhibitionPerformanceActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(getActivity(), ProductManageActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id across the five views registered in initView.
        int id = v.getId();
        if (id == R.id.layoutScanCouponsLl) {
            startScan();
        } else if (id == R.id.ll_create_coupons) {
            startCreateCoupons();
        } else if (id == R.id.viewCodeTv) {
            if (merchantStoreDetailEntity == null) {
                return;
            }
            // Copies the promotion code from the loaded entity, not the formatted text shown in
            // viewCodeTv.
            CommonUtils.copy(getContext(), merchantStoreDetailEntity.getPromotionCode());
        } else if (id == R.id.viewShopLogoIv) {
            Context ctx = getContext();
            if (ctx == null) {
                return;
            }
            if (merchantStoreDetailEntity == null) {
                return;
            }
            Intent intent = new Intent(ctx, MerchantSettingActivity.class);
            intent.putExtra("StoreDetail", merchantStoreDetailEntity);
            startActivity(intent);
        } else if (id == R.id.layoutBalancesLl) {
            Context ctx = getContext();
            if (ctx == null) {
                return;
            }
            if (merchantStoreDetailEntity == null) {
                return;
            }
            Intent wallet = new Intent(ctx, MyWalletActivity.class);
            wallet.putExtra("storeId", merchantStoreDetailEntity.getStoreId());
            // Sends the balance as the formatted text currently displayed, not the raw hundredths
            // value from the entity.
            wallet.putExtra("money", mBinding.viewBalancesTv.getText().toString());
            startActivity(wallet);
        }
    }

    private void startCreateCoupons() {
        Intent intent = new Intent(getContext(), CreateCouponsActivity.class);
        startActivity(intent);
    }


    /**
     * Asks for the camera and image-reading permissions, then opens the scanner. The result
     * returns through onActivityResult with request code 1.
     */
    private void startScan() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // 申请相机和读取图片权限后打开扫码页
        XXPermissions.with(context)
                .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .interceptor(new PermissionInterceptor(3))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Only launches when every requested permission was granted; a partial
                        // grant does not open the scanner.
                        if (allGranted) {
                            Intent intent = new Intent();
                            intent.setClass(context, ScanActivity.class);
                            // CLEAR_TOP reuses an existing scanner activity in the task instead of
                            // stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Uses the same 3 as the interceptor, so the refusal dialog and the
                        // interceptor receive the same value.
                        PermissionRefuseDialogFragment.newInstance(3, permissions)
                                .show(getChildFragmentManager(), "permission");
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request 1 with result code 1001; other results, including a cancelled scan,
        // are ignored.
        if (requestCode == 1 && resultCode == 1001) {
            if (data == null) {
                return;
            }
            String qrPath = data.getStringExtra("qr_content");
            if (!TextUtils.isEmpty(qrPath)) {
                try {
                    // URIs with this prefix carry uid and code as query parameters. A missing
                    // parameter comes back as null, and scanCouponQrCode then drops an empty code.
                    if (qrPath.startsWith("had://hexiaoma?")) {
                        Uri uri = Uri.parse(qrPath);
                        if (uri != null) {
                            String uid = uri.getQueryParameter("uid");
                            String code = uri.getQueryParameter("code");
                            scanCouponQrCode(uid, code);
                        }
                    } else if (qrPath.startsWith("had://jishi?")) {
                        Uri uri = Uri.parse(qrPath);
                        if (uri != null) {
                            String uid = uri.getQueryParameter("uid");
                            String code = uri.getQueryParameter("code");
                            Log.e("devlog", "onActivityResult: " + code + "=========" + uid);
                            Context ctx = getContext();
                            if (ctx == null) {
                                return;
                            }
                            Intent intent = new Intent(ctx, ExhibitionRecordDetailsActivity.class);
                            intent.putExtra("showButton", true);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        }
                    } else if (qrPath.startsWith("J") || qrPath.startsWith("j")) {
                        Context ctx = getContext();
                        if (ctx == null) {
                            return;
                        }
                        Intent intent = new Intent(ctx, ExhibitionRecordDetailsActivity.class);
                        intent.putExtra("showButton", true);
                        intent.putExtra("code", qrPath.substring(1));
                        startActivity(intent);
                    } else {
                        // Any other text is sent whole as a coupon verification code with no user
                        // id.
                        scanCouponQrCode(null, qrPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void scanCouponQrCode(String uid, String verifyCode) {
        // An empty or null code sends no request, so malformed coupon URIs fail silently.
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("verifyCode", verifyCode);
        hashMap.put("userId", uid);
        // Type 0 is sent with every scan request from this screen.
        hashMap.put("type", 0);
        HttpApiRepository.getInstance().scanCouponQrCode(hashMap)
                .subscribeWith(new ApiSubscriber<DataEntity<CancelAfterVerificationInfo>>() {

                    // Captured when the subscriber is created, so the callbacks use the context
                    // from the time of the scan. A null here makes onSuccess do nothing.
                    private final Context context = getContext();

                    @Override
                    protected void onFail(NetErrorException e) {
                        ToastUtils.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<CancelAfterVerificationInfo> dataEntity) {
                        final CancelAfterVerificationInfo info = dataEntity.getData();
                        if (context == null) {
                            return;
                        }
                        // A response without data shows the server's message instead of a dialog.
                        if (info == null) {
                            ToastUtils.showToast(context, dataEntity.getMsg());
                            return;
                        }
                        // Coupon type "4" gets the product verification dialog. Every other type
                        // gets the standard one. Both take the same arguments.
                        if (info.getCouponType().equals("4")) {
                            showTicketProductVerificationDialog(uid, verifyCode, info);
                        } else {
                            showTicketVerificationDialog(uid, verifyCode, info);
                        }
                    }
                });

    }

    /**
     * Passes uid, code and coupon info to the dialog. On confirm it refreshes the store detail so
     * today's counters update, then shows the success dialog.
     */
    private void showTicketProductVerificationDialog(String uid, String verifyCode, CancelAfterVerificationInfo info) {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(ctx, "核销码为空");
            return;
        }
        TicketProductVerificationDialogFragment fragment = new TicketProductVerificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putSerializable("code", verifyCode);
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "verify");
        // The listener is set after show(), which works because show() only commits the fragment
        // transaction; the dialog is not yet on screen when the listener is attached.
        fragment.setOnConfirmClick((_Result) -> {
            requestMerchantStoreDetail(mStoreId);
            showConfirmDialog(info);
        });
    }

    /**
     * 展示核销内容信息dialog
     *
     * @param verifyCode 核销码
     */
    private void showTicketVerificationDialog(String uid, String verifyCode, CancelAfterVerificationInfo info) {
        try {
            Context ctx = getContext();
            if (ctx == null) {
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showToast(ctx, "核销码为空");
                return;
            }
            TicketVerificationDialogFragment fragment = new TicketVerificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            bundle.putSerializable("code", verifyCode);
            bundle.putSerializable("info", info);
            fragment.setArguments(bundle);
            // Uses the same "verify" tag as the other two dialogs, so any lookup by tag in the
            // child fragment manager cannot tell them apart.
            fragment.show(getChildFragmentManager(), "verify");
            fragment.setOnConfirmClick((_Result) -> {
                requestMerchantStoreDetail(mStoreId);
                showConfirmDialog(info);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 核销确认成功
     *
     * @param info 核销信息
     */
    private void showConfirmDialog(CancelAfterVerificationInfo info) {
        try {
            if (getContext() == null) {
                return;
            }
            // No success dialog is shown without info, since it is the only thing the dialog is
            // given.
            if (info == null) {
                return;
            }
            TicketVerificationSuccessDialogFragment fragment = new TicketVerificationSuccessDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), "verify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新登录
    private void toReLogin() {
        // Shown only from the store request's 401 branch. Confirm clears the saved user data and
        // opens phone login, finishing the current activity; cancel finishes every tracked
        // activity.
        AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.setTitle("登录提醒");
        alertDialog.setMessage("您的账号在其他设备登录，请确认风险、解除风险后，再次登录");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                UserSpUtils.cleanUserData(getActivity());
                Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                startActivity(intent);
                // Called from a dialog button. getActivity() is null if the fragment has detached
                // by then.
                getActivity().finish();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCollector.finishAll();
            }
        });
        alertDialog.show();
    }

    /**
     * Failures are only logged and leave any existing announcement on screen. A success with data
     * replaces the list and starts or continues rotation from the current index.
     */
    private void requestNotifications() {
        HttpApiRepository.getInstance().getNotifications().subscribeWith(new ApiSubscriber<ListEntity<NotificationsEntity>>() {

            @Override
            protected void onFail(NetErrorException e) {
                LogUtils.d("get Notification failed:" + e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ListEntity<NotificationsEntity> _BaseEntity) {
                if (_BaseEntity != null && _BaseEntity.getData() != null && !_BaseEntity.getData().isEmpty()) {
                    notificationsEntityList = _BaseEntity.getData();
                    // Each successful fetch calls updateNotification directly while an earlier
                    // delayed message may still be pending, so rotation can advance faster than
                    // the 15-second interval.
                    updateNotification();
                }
            }
        });
    }

    /**
     * 获取商户店铺信息
     *
     * @param storeId 店铺id
     */
    private void requestMerchantStoreDetail(int storeId) {
        // Every path through the callbacks below dismisses this dialog, in both onFail and
        // onSuccess.
        showLoadingDialog();
        LogUtils.e(TAG, "*************storeId*************");
        HttpApiRepository.getInstance().getMerchantStoreDetail(storeId).subscribeWith(new ApiSubscriber<DataEntity<MerchantStoreDetailEntity>>() {

            @Override
            protected void onFail(NetErrorException e) {
                dismissLoadingDialog();
                // An error type of 401 is treated as the session being taken by another device and
                // shows the re-login dialog. Any other failure shows the error message as a toast.
                if (e.getErrorType() == 401)
                    toReLogin();
                else
                    ToastUtils.showToast(getActivity(), e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {

            }


            @Override
            public void onSuccess(DataEntity<MerchantStoreDetailEntity> _BaseEntity) {
                MerchantStoreDetailEntity merchantStoreDetailEntity1 = _BaseEntity.getData();
                dismissLoadingDialog();
                // Null data keeps the previously loaded entity and leaves the screen as it was,
                // without showing an error.
                if (merchantStoreDetailEntity1 != null) {
                    merchantStoreDetailEntity = merchantStoreDetailEntity1;
                    LogUtils.d(TAG, String.valueOf(merchantStoreDetailEntity));
                    showStoreDetail(merchantStoreDetailEntity1);
                }
            }
        });
    }

}
