/*
 * Hosts two bottom tabs, a home page and a mine page, for the store whose id arrives as the routed
 * "storeId" extra. On first creation onCreate builds both fragments and adds them with the first
 * shown. On recreation it finds them by their class-name tags and restores the shown tab from the
 * saved "preFragmentFlag". A tab switch shows the chosen fragment and hides the previous one,
 * whose index mPreFragmentFlag tracks. initData starts a version check that feeds UpdateManager,
 * and exiting needs two back presses within two seconds.
 */
package com.jalrifen.merchant.main;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.manager.ActivityCollector;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.update.UpdateManager;
import cn.mitenex.common.update.VersionUpdateBean;
import cn.mitenex.common.util.AppUtil;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.standard.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.barlibrary.ImmersionBar;
import com.jalrifen.merchant.databinding.ActivityMainBinding;
import com.jalrifen.merchant.main.fragment.HomeFragment;
import com.jalrifen.merchant.net.HttpApiRepository;
import com.jalrifen.mine.fragment.MineFragment;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

@Route(path = "/app/activity/mainActivity")
public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBinding;
    /**
     * Index 0 holds the home fragment and index 1 the mine fragment; these indexes are what the
     * nav listener and the saved flag use.
     */
    private final Fragment[] mFragments = new Fragment[2];
    /**
     * Index into mFragments of the fragment currently shown; it is saved across recreation so the
     * same tab comes back.
     */
    private int mPreFragmentFlag = 0;
    /**
     * Static, so the last successful version response stays reachable from other classes.
     */
    public static VersionUpdateBean versionData;
    private UpdateManager updateManager;
    /**
     * Subscription of the version check, kept so onDestroy can dispose it.
     */
    private Disposable mVersionDisposable;
    /**
     * Set to true only by the cancel callback handed to UpdateManager.
     */
    public boolean isInitVersionUpdate = false;
    /**
     * True only when the server's is_update value equals "1".
     */
    public boolean hasForceUpdate = false;

    /**
     * Filled from the intent by ARouter injection in loadContentView; stays 0 when the extra is
     * absent.
     */
    @Autowired
    int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        // Lets the layout extend under the status bar while keeping insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initStatusBarBgcolor();
        this.getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.std_default_white, null));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment manager restores added fragments on recreation, so new instances are
        // created only on a first start to avoid duplicates.
        if (savedInstanceState == null) {
            mFragments[0] = HomeFragment.newInstance(storeId, null);
            mFragments[1] = MineFragment.Companion.newInstance(storeId, null);
            initLoadFragment(com.jalrifen.merchant.R.id.fragment_container_view, 0, mFragments);
        } else {
            mFragments[0] = fragmentManager.findFragmentByTag(HomeFragment.class.getName());
            mFragments[1] = fragmentManager.findFragmentByTag(MineFragment.class.getName());
            // Falls back to 0 when the key is missing.
            mPreFragmentFlag = savedInstanceState.getInt("preFragmentFlag");
            Fragment fragment = mFragments[mPreFragmentFlag];
            // Passing the same fragment twice makes showAndHideFragment commit nothing, so the
            // restored fragments keep the visibility they had.
            showAndHideFragment(fragment, fragment);
        }
        disableNavViewLongClick(mBinding.navView);
        // Each tab also swaps the window background: white for the store tab, main_bg_color for
        // the mine tab.
        mBinding.navView.setOnItemSelectedListener(item -> {
            int menuId = item.getItemId();
            if (menuId == com.jalrifen.merchant.R.id.navigation_store) {
                updateFragmentPosition(0);
                window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.std_default_white, null)));
            } else if (menuId == com.jalrifen.merchant.R.id.navigation_mine) {
                updateFragmentPosition(1);
                window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), com.jalrifen.merchant.R.color.main_bg_color, null)));
            }
            // Returning true marks the tapped item as selected.
            return true;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to pick the current fragment after recreation.
        outState.putInt("preFragmentFlag", mPreFragmentFlag);
    }

    @Override
    protected void onDestroy() {
        // Null when the version request never subscribed.
        if (mVersionDisposable != null) {
            mVersionDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected View loadContentView() {
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        // Injects storeId here, before onCreate's body uses it to build both fragments.
        ARouter.getInstance().inject(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        checkVersion();
    }

    /**
     * Adds every fragment in one transaction, tagged with its class name, which is how onCreate
     * finds them after recreation. Each fragment other than showPosition is hidden, so with
     * showPosition 0 fragment 1 is added hidden. commitAllowingStateLoss lets the commit proceed
     * even after state is saved.
     */
    private void initLoadFragment(int containerId, int showPosition, Fragment... fragments) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            fTransaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                fTransaction.hide(fragments[i]);
            }
        }
        fTransaction.commitAllowingStateLoss();
    }

    private void showAndHideFragment(Fragment showFragment, Fragment hideFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        // When both arguments are the same fragment, the transaction is left uncommitted, so
        // reselecting the current tab changes nothing.
        if (showFragment != hideFragment) {
            fTransaction.show(showFragment).hide(hideFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Reads the old index before overwriting it: switching from home (0) to mine (1) shows
     * mFragments[1], hides mFragments[0], then sets the flag to 1.
     */
    private void updateFragmentPosition(int position) {
        Fragment fragment = mFragments[position];
        Fragment fragment2 = mFragments[mPreFragmentFlag];
        showAndHideFragment(fragment, fragment2);
        mPreFragmentFlag = position;
    }

    @Override
    public void initStatusBarBgcolor() {
        // Dark status-bar text is applied only when the base class's needImmersionBar is set.
        if (needImmersionBar) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarDarkFont(true, 0.2f);
            mImmersionBar.init();
        }
    }

    /**
     * 禁止底部导航长按提示
     *
     * @param bottomNavigationView 底部导航
     */
    private void disableNavViewLongClick(BottomNavigationView bottomNavigationView) {
        if (bottomNavigationView == null) {
            return;
        }
        if (bottomNavigationView.getChildCount() < 0) {
            return;
        }
        // The first child is the menu view with one child per item; a long-click listener that
        // returns true on each consumes the long press, so no hint appears.
        final View child = bottomNavigationView.getChildAt(0);
        if (child instanceof ViewGroup) {
            final ViewGroup menuView = (ViewGroup) child;
            final int count = menuView.getChildCount();
            for (int i = 0; i < count; i++) {
                menuView.getChildAt(i).setOnLongClickListener(v -> true);
            }
        }
    }

    /**
     * Time of the last back press that only showed the exit tip; 0 until the first press.
     */
    private long mBackPressed;
    /**
     * Milliseconds within which a second back press exits.
     */
    private static final int TIME_EXIT = 2000;

    @Override
    public void onBackPressed() {
        // A press at 10000 then 11500 exits, since 10000 + 2000 > 11500; a second press at 12500
        // shows the tip again and restarts the window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastUtils.showToast(this, getString(com.jalrifen.merchant.R.string.exit_tips));
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * 底部按钮监听
     *
     * @param keyCode 操作码
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down and consumed by returning true; a second press within
        // TIME_EXIT finishes all collected activities and ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
                ActivityCollector.finishAll();
                System.exit(0);
            } else {
                ToastUtils.showToast(this, getString(com.jalrifen.merchant.R.string.exit_tips));
                mBackPressed = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 版本更新
     */
    private void checkVersion() {
        // Request body: type 1, the installed version code and appType 2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("version", AppUtil.getVersionCode());
        map.put("appType", 2);

        HttpApiRepository.getInstance().checkVersion(map).subscribeWith(new ApiSubscriber<DataEntity<VersionUpdateBean>>() {
            @Override
            protected void onFail(NetErrorException e) {
                // A failure toasts the error message and dismisses the loading dialog; no version
                // fields change.
                ToastUtils.showToast(MainActivity.this, e.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(DataEntity<VersionUpdateBean> response) {
                // A null response or null data leaves every version field untouched.
                if (response != null && response.getData() != null) {
                    // Any value other than "1" counts as a non-forced update.
                    hasForceUpdate = response.getData().getIs_update().equals("1");//1强制更新 0非强制更新
                    versionData = response.getData();
                    // A new UpdateManager is created for each successful response and given
                    // versionData plus a cancel callback.
                    updateManager = new UpdateManager(MainActivity.this);
                    updateManager.getVersionsInfo(versionData, new UpdateManager.onCancelUpDateLisenter() {
                        @Override
                        public void cancelUpDate() {
                            isInitVersionUpdate = true;
                        }
                    });
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDestroy can dispose the request if the activity is destroyed first.
                mVersionDisposable = d;
            }
        });
    }
}
