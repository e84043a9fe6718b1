/*
 * Drives MainActivity under Robolectric from a saved login against the Backend server, which each
 * test resets and then seeds. The tests cover bottom navigation, the back key, the store card's
 * figures and links, the ended-session reminder, announcement rotation, menu entries and the
 * version-update flow. Screens are opened through openMain, which runs SplashActivity first so
 * that MainActivity gets the intent the app itself routes to. Helpers read views, registered
 * receivers and started services from Robolectric's shadows. exitStatus swaps in a SecurityManager
 * so the app's System.exit can be observed without ending the test JVM, and runDownload plays the
 * part of the system in running DownloadApkService.
 */
package com.jalrifen.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.update.DownloadApkService;
import cn.mitenex.common.update.UpdateFailDialog;
import cn.mitenex.common.update.UpdateManager;
import cn.mitenex.common.update.VersionUpdateUtil;
import cn.mitenex.common.update.VersionUpdateTipDialog;
import cn.mitenex.common.util.UserSpUtils;
import cn.mitenex.dialogs.AlertDialog;

import com.jalrifen.coupons.CancelAfterVerificationActivity;
import com.jalrifen.coupons.CouponsManagerActivity;
import com.jalrifen.coupons.CreateCouponsActivity;
import com.jalrifen.coupons.services.ServicePackageActivity;
import com.jalrifen.exhibition.activity.ExhibitionCenterActivity;
import com.jalrifen.exhibition.activity.ExhibitionPerformanceActivity;
import com.jalrifen.exhibition.activity.ExhibitionRecordActivity;
import com.jalrifen.exhibition.activity.ProductManageActivity;
import com.jalrifen.ground.activity.GroundThrustCenterActivity;
import com.jalrifen.merchant.activity.DetectionRecordActivity;
import com.jalrifen.merchant.activity.MyWalletActivity;
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.main.fragment.HomeFragment;
import com.jalrifen.merchant.net.HttpApiRepository;
import com.jalrifen.merchant.setting.MerchantSettingActivity;
import com.jalrifen.merchant.user.PhoneLoginActivity;
import com.jalrifen.mine.fragment.MineFragment;

import io.reactivex.Single;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;

import standin.Backend;

/** The main screen from a saved login: navigation, back, the store card, menus, announcements, version update. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Phone number of the saved login; the Mine tab must show it unchanged.
     */
    private static final String MOBILE = "13800000002";

    /**
     * Set by openMain, so a test can recreate the screen it opened last through the same
     * controller.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // start comes before reset so that reset acts on a running server; the test that stops the
        // server restarts it in its own finally block.
        Backend.start();
        Backend.reset();
    }

    @Test
    public void bottomNavigationSwitchesFragmentsAndBackground() {
        Host.signInWithStore(MOBILE, "禾店");
        MainActivity main = openMain();
        Fragment home = fragment(main, HomeFragment.class);
        Fragment mine = fragment(main, MineFragment.class);
        // On first open Home is shown, while Mine is already in the FragmentManager but hidden, so
        // switching tabs is checked as a change of visibility.
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());

        Host.click(main.findViewById(R.id.navigation_mine));
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        // The window background follows the tab: the main background colour under Mine, and the
        // standard white under Store.
        assertEquals(color(main, R.color.main_bg_color), background(main));
        assertEquals(MOBILE, ((TextView) main.findViewById(com.jalrifen.mine.R.id.viewPhoneTv)).getText().toString());

        Host.click(main.findViewById(R.id.navigation_store));
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        assertEquals(color(main, cn.mitenex.standard.R.color.std_default_white), background(main));

        // Recreated (e.g. after a configuration change) while Mine shows: Store still switches back.
        Host.click(main.findViewById(R.id.navigation_mine));
        controller.recreate();
        // recreate destroys the old instance, so every later view and fragment lookup must go
        // through the new activity taken from the controller.
        main = controller.get();
        Host.click(main.findViewById(R.id.navigation_store));
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, MineFragment.class).isHidden());
    }

    @Test
    public void backOnceToastsTwiceWithin2sFinishesEveryActivity() {
        Host.signInWithStore(MOBILE, "禾店");
        MainActivity main = openMain();
        // A second screen is opened first, so the exit path can be seen to finish activities other
        // than main as well.
        Host.click(menuItem(main, R.id.viewRv, 0));
        Activity coupons = Host.next(CouponsManagerActivity.class);
        Host.freshToast();

        // true means MainActivity consumed the first back press instead of closing; it only shows
        // the press-again toast.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", Host.toastText());
        assertFalse(main.isFinishing());

        // The second press inside the window asks for System.exit(0); exitStatus records the 0 and
        // refuses the exit, after which both activities report finishing.
        Integer status = exitStatus(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Integer.valueOf(0), status);
        assertTrue(main.isFinishing());
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void storeCardShowsTodaysFiguresAndOpensSettingsWalletAndCreateCoupons() {
        Host.signInWithStore(MOBILE, "禾店");
        long store = Backend.storeOf(MOBILE);
        // Two coupons of one package are received and one is verified, so the card must show 2
        // received and 1 used for today.
        long pack = Backend.addServicePackage(store,
                "{\"name\":\"体检套餐\",\"price\":9900,\"originalPrice\":19900,\"services\":[{\"serviceName\":\"血压检测\",\"serviceNum\":2}]}");
        String first = Backend.receiveCoupon(pack, "李四", "13900000001", "");
        Backend.receiveCoupon(pack, "王五", "13900000002", "");
        verify(first);
        // A wallet move of 12345 is shown as 123.45, so amounts travel in hundredths of the
        // currency unit.
        Backend.walletMove(store, 1, "套餐收入", 12345, false);

        MainActivity main = openMain();
        assertEquals("禾店", text(main, R.id.viewShopNameTv));
        assertEquals("2", text(main, R.id.today_get_coupons_counts));
        assertEquals("1", text(main, R.id.today_use_coupons_counts));
        assertEquals("未营业", text(main, R.id.shop_status));
        assertEquals("123.45", text(main, R.id.viewBalancesTv));
        String code = text(main, R.id.viewCodeTv);
        // The label is a four-character prefix followed by six digits or capital letters.
        assertTrue(code, code.matches("推荐码：[0-9A-Z]{6}"));

        Host.click(main.findViewById(R.id.viewCodeTv));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // substring(4) drops the four-character label, so the clipboard must hold only the
        // six-character code.
        assertEquals(code.substring(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Host.click(main.findViewById(R.id.viewShopLogoIv));
        MerchantSettingActivity setting = Host.next(MerchantSettingActivity.class);
        // The settings screen gets the whole store detail as a Serializable extra, whose id must
        // match the seeded store.
        assertEquals(store, ((MerchantStoreDetailEntity) setting.getIntent().getSerializableExtra("StoreDetail")).getStoreId());
        assertEquals("禾店", text(setting, R.id.tv_dp_name));

        Host.click(main.findViewById(R.id.layoutBalancesLl));
        MyWalletActivity wallet = Host.next(MyWalletActivity.class);
        // The wallet gets only a long storeId extra; the default 0 would not match the seeded
        // store.
        assertEquals(store, wallet.getIntent().getLongExtra("storeId", 0));
        assertEquals("123.45", text(wallet, R.id.viewBalancesTv));

        Host.click(main.findViewById(R.id.ll_create_coupons));
        CreateCouponsActivity create = Host.next(CreateCouponsActivity.class);
        // Opened from the card, the create screen gets no id extra.
        assertFalse(create.getIntent().hasExtra("id"));
    }

    @Test
    public void endedSessionShowsLoginReminderWhoseConfirmClearsTheUserAndOpensLogin() {
        Host.signInWithStore(MOBILE, "禾店");
        // The routing intent is taken while the session is still valid; sessions are ended only
        // afterwards, so it is MainActivity's own requests that meet the ended session.
        Intent start = launch();
        Backend.expireSessions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        Host.await(() -> Host.dialog() instanceof AlertDialog);
        AlertDialog reminder = (AlertDialog) Host.dialog();
        assertEquals("登录提醒", reminder.getTitleView().getText().toString());

        // Confirming the reminder must clear the saved user, start the phone login screen and
        // finish main.
        Host.click(reminder.getButton(DialogInterface.BUTTON_POSITIVE));

        assertNull(UserSpUtils.getFullUser());
        assertEquals(PhoneLoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void announcementsRotateEvery15sAndVersionLabelShows() {
        Host.signInWithStore(MOBILE, "禾店");
        Backend.announce("周末满减活动开始");
        Backend.announce("平台维护通知");
        MainActivity main = openMain();
        // The list loads asynchronously, so the first text is waited for rather than read at once.
        Host.await(() -> "平台维护通知".equals(text(main, R.id.viewAnnouncementTv))); // the newest first

        // The first switch comes within 15 s of showing (the harness's clock moves while the screen
        // opens); measured from it (to 0.1 s), the next comes 15 s later, back at the start.
        for (int waited = 0; text(main, R.id.viewAnnouncementTv).equals("平台维护通知"); waited += 100) {
            // Bounds the loop: at 100 ms per step, the first switch must come before 15 000 ms of
            // idle time have passed.
            assertTrue(waited < 15_000);
            Host.idleFor(Duration.ofMillis(100));
        }
        assertEquals("周末满减活动开始", text(main, R.id.viewAnnouncementTv));
        Host.idleFor(Duration.ofMillis(14_899));
        assertEquals("周末满减活动开始", text(main, R.id.viewAnnouncementTv));
        // 14 899 ms plus 101 ms adds up to 15 000 ms after the observed switch; with two
        // announcements the rotation wraps back to the newest one.
        Host.idleFor(Duration.ofMillis(101));
        assertEquals("平台维护通知", text(main, R.id.viewAnnouncementTv));

        assertEquals("当前版本：V1.0.4.1014", text(main, R.id.version));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        // The store is seeded with an owner identity and coordinates; the service-package screen
        // must later receive the coordinates as strings.
        Host.signInWithStore(MOBILE, Map.of("storeName", "禾店", "idName", "张三", "idNo", "110101199001011234",
                "latitude", "30.274", "longitude", "120.155"));
        long store = Backend.storeOf(MOBILE);
        MainActivity main = openMain();
        // Expected targets in grid order: positions 0 to 5 of the store menu, then positions 0 to
        // 3 of the exhibition menu.
        Class<?>[] stores = {CouponsManagerActivity.class, ServicePackageActivity.class, DetectionRecordActivity.class,
                CancelAfterVerificationActivity.class, MerchantSettingActivity.class, GroundThrustCenterActivity.class};
        Class<?>[] markets = {ExhibitionCenterActivity.class, ExhibitionRecordActivity.class,
                ExhibitionPerformanceActivity.class, ProductManageActivity.class};
        Intent[] opened = new Intent[stores.length];
        for (int i = 0; i < stores.length; i++) {
            Host.click(menuItem(main, R.id.viewRv, i));
            // Each click is checked at once against its expected class before the next item is
            // clicked.
            opened[i] = open(stores[i]);
        }
        for (int i = 0; i < markets.length; i++) {
            Host.click(menuItem(main, R.id.viewExhibitionRv, i));
            open(markets[i]);
        }

        // Index 1 is the service-package screen and index 4 the settings screen, matching their
        // places in the stores array.
        assertEquals(store, opened[1].getLongExtra("storeId", 0));
        assertEquals("30.274", opened[1].getStringExtra("latitude"));
        assertEquals("120.155", opened[1].getStringExtra("longitude"));
        assertEquals(store, ((MerchantStoreDetailEntity) opened[4].getSerializableExtra("StoreDetail")).getStoreId());
    }

    @Test
    public void versionCheckShowsNothingWithoutNewerVersionAndTheChangeListWithOne() {
        Host.signInWithStore(MOBILE, "禾店");
        // A published version with code 1014 and name 1.0.4 counts as not newer than the installed
        // build, so no tip appears and no download receiver is registered.
        Backend.publishVersion(1014, "1.0.4", "当前版本", "无", false, new byte[]{1});
        MainActivity main = openMain();
        // The absence of a tip is asserted only after isInitVersionUpdate is true, so it is not
        // read before the check has answered.
        Host.await(() -> main.isInitVersionUpdate);
        assertFalse(Host.dialog() instanceof VersionUpdateTipDialog);
        assertEquals(0, updateReceivers());

        Backend.publishVersion(1015, "1.0.5", "发现新版本 1.0.5", "修复已知问题/优化核销流程", false, new byte[]{1});
        // A second MainActivity is opened after a newer version exists, so the check runs again on
        // this open.
        MainActivity again = openMain();
        VersionUpdateTipDialog tip = awaitTip();
        assertEquals("发现新版本 1.0.5", ((TextView) tip.findViewById(cn.mitenex.common.R.id.tvTitle)).getText().toString());
        assertEquals(1, updateReceivers());
        RecyclerView changes = tip.findViewById(cn.mitenex.common.R.id.recyclerView);
        // The change text is split at '/' into two items, and item 1 holds the part after the
        // slash.
        assertEquals(2, changes.getAdapter().getItemCount());
        assertEquals("优化核销流程", ((TextView) changes.findViewHolderForAdapterPosition(1).itemView
                .findViewById(cn.mitenex.common.R.id.tvName)).getText().toString());

        // Cancel dismisses the tip, leaves isInitVersionUpdate set and unregisters every
        // UpdateManager receiver.
        Host.click(tip.findViewById(cn.mitenex.common.R.id.tv_cancel));
        assertFalse(tip.isShowing());
        assertTrue(again.isInitVersionUpdate);
        assertEquals(0, updateReceivers());
    }

    @Test
    public void forcedUpdateHasNoCancelAndDownloadsAndInstallsTheApk() throws Exception {
        Host.signInWithStore(MOBILE, "禾店");
        byte[] apk = new byte[200_000];
        // Seeded with 7, so each run downloads the same 200 000 bytes, which are compared in full
        // after the install.
        new java.util.Random(7).nextBytes(apk);
        Backend.publishVersion(1015, "1.0.5", "发现新版本 1.0.5", "必须更新", true, apk);
        MainActivity main = openMain();
        VersionUpdateTipDialog tip = awaitTip();
        // A forced update hides the cancel button and makes the tip not cancelable.
        assertEquals(View.GONE, tip.findViewById(cn.mitenex.common.R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(tip).isCancelable());

        Host.click(tip.findViewById(cn.mitenex.common.R.id.tv_ok));
        // After OK, the current dialog is the download's progress dialog.
        Dialog progress = Host.dialog();
        assertTrue(progress.isShowing());
        // The install intent is started only after the service has run to its end and stopped
        // itself.
        runDownload();
        Intent install = Host.awaitStarted();

        // The progress dialog is dismissed but keeps its last text at 100%.
        assertFalse(progress.isShowing());
        assertEquals("新版本正在努力更新中，请稍等(100%)",
                ((TextView) progress.findViewById(cn.mitenex.common.R.id.tvProgress)).getText().toString());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.jalrifen.merchant.fileprovider", install.getData().getAuthority());
        File file = new File(VersionUpdateUtil.getVersionFilePath());
        // The install URI must be the app's FileProvider URI for the update file path, and the
        // bytes on disk must equal the published payload.
        assertEquals(FileProvider.getUriForFile(main, "com.jalrifen.merchant.fileprovider", file), install.getData());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // installed once
        assertEquals(0, updateReceivers());
    }

    @Test
    public void failedDownloadOffersRetryAndQuit() {
        Host.signInWithStore(MOBILE, "禾店");
        Backend.publishVersion(1015, "1.0.5", "发现新版本 1.0.5", "修复已知问题", false, new byte[]{1, 2, 3});
        MainActivity main = openMain();
        Host.click(awaitTip().findViewById(cn.mitenex.common.R.id.tv_ok));
        // Stopping the server after OK makes the download fail; finally starts it again for later
        // tests.
        Backend.stop();
        try {
            runDownload();
            UpdateFailDialog failed = awaitFail();
            assertEquals("升级下载失败,请重新下载。",
                    ((TextView) failed.findViewById(cn.mitenex.common.R.id.tv_content)).getText().toString());

            Host.click(failed.findViewById(cn.mitenex.common.R.id.tv_ok)); // retry, the server still down
            runDownload();
            UpdateFailDialog again = awaitFail();
            // The retry shows a new UpdateFailDialog instance, not the first one shown again.
            assertTrue(again != failed);

            // Cleared first, so wasKilled reflects only the cancel tapped below.
            ShadowProcess.clearKilledProcesses();
            // Cancel on the failure dialog kills the app's own process, asks for exit status 0 and
            // finishes main.
            Integer status = exitStatus(() -> Host.click(again.findViewById(cn.mitenex.common.R.id.tv_cancel)));
            assertEquals(Integer.valueOf(0), status);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            assertTrue(main.isFinishing());
        } finally {
            Backend.start();
        }
    }

    // ---- helpers ----

    /** Launches the app with the saved login and consent; returns the intent it routes to (ARouter main with storeId). */
    private static Intent launch() {
        // Consent is recorded before the splash starts; the splash is then given 250 ms of idle
        // time before the activity it started is read.
        Host.consented();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idleFor(Duration.ofMillis(250));
        return Host.awaitStarted();
    }

    /** MainActivity from the app's start, once the store card has loaded. */
    private MainActivity openMain() {
        // Kept in the field so a test can recreate it; awaitStoreCard keeps tests from reading the
        // card before its request has answered.
        controller = Robolectric.buildActivity(MainActivity.class, launch()).setup();
        MainActivity main = controller.get();
        Host.awaitStoreCard(main);
        return main;
    }

    /** Starts the screen the app opened (it must be cls) and returns the intent it got. */
    private static Intent open(Class<?> cls) {
        // The unchecked cast is needed because Host.next takes a Class<Activity>; callers pass
        // only activity classes.
        @SuppressWarnings("unchecked")
        Activity activity = Host.next((Class<Activity>) cls);
        return activity.getIntent();
    }

    private static View menuItem(MainActivity main, int grid, int position) {
        // Only bound items have a view holder; an item that is not laid out makes this throw a
        // NullPointerException.
        return ((RecyclerView) main.findViewById(grid)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment fragment(MainActivity main, Class<?> cls) {
        // Fragments are looked up by a tag equal to their class name; any other tag makes this
        // return null.
        return main.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    private static int color(Context context, int res) {
        return context.getColor(res);
    }

    private static int background(Activity activity) {
        // The decor view's background must be a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    private static VersionUpdateTipDialog awaitTip() {
        // Waits for both the type and isShowing, so a dismissed earlier dialog of the same type
        // does not end the wait.
        Host.await(() -> Host.dialog() instanceof VersionUpdateTipDialog && Host.dialog().isShowing());
        return (VersionUpdateTipDialog) Host.dialog();
    }

    private static UpdateFailDialog awaitFail() {
        Host.await(() -> Host.dialog() instanceof UpdateFailDialog && Host.dialog().isShowing());
        return (UpdateFailDialog) Host.dialog();
    }

    /** UpdateManager's download receivers still registered. */
    private static long updateReceivers() {
        // Receivers are matched by class-name prefix, so nested and anonymous classes of
        // UpdateManager are counted too.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver().getClass().getName().startsWith(UpdateManager.class.getName()))
                .count();
    }

    /** The device's part: runs the DownloadApkService the app started, and destroys it when it stops itself. */
    private static void runDownload() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The next started service must be DownloadApkService. It is created and given one start
        // command with flags 0 and startId 1, then destroyed only after it has stopped itself, as
        // the system would do.
        assertEquals(DownloadApkService.class.getName(), intent.getComponent().getClassName());
        ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class, intent).create();
        service.startCommand(0, 1);
        Host.await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /** Verifies a received service-package coupon (its first service) through the app's repository. */
    private static void verify(String code) {
        // Copied into a HashMap because Map.of is immutable and the service id is put in later.
        HashMap<String, Object> query = new HashMap<>(Map.of("verifyCode", code, "type", 0));
        CancelAfterVerificationInfo info = call(HttpApiRepository.getInstance().scanCouponQrCode(query)).getData();
        // The scan answer lists the package's services; the first service's id is added to the
        // same query, and the verify answer must carry the success title.
        query.put("serviceId", info.getServiceList().get(0).getServiceId());
        assertEquals("核销成功", call(HttpApiRepository.getInstance().verifyCoupon(query)).getData().getTitle());
    }

    private static <T> DataEntity<T> call(Single<DataEntity<T>> single) {
        AtomicReference<DataEntity<T>> out = new AtomicReference<>();
        // Errors are only printed, so a failing call leaves out empty and the wait below never
        // sees a value.
        single.subscribe(out::set, Throwable::printStackTrace);
        Host.await(() -> out.get() != null);
        return out.get();
    }

    /**
     * Runs the action with System.exit refused (the app's exit would end the test JVM); returns the
     * status the app asked for, null when it did not exit.
     */
    @SuppressWarnings("removal")
    private static Integer exitStatus(Runnable action) {
        AtomicReference<Integer> status = new AtomicReference<>();
        // The previous manager is kept and restored in finally, even when the action throws.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads allow everything, so only exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                // The code is recorded before throwing, so the catch can tell this refusal apart
                // from other SecurityExceptions.
                status.set(code);
                throw new SecurityException("System.exit(" + code + ") refused in the test");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // A SecurityException with no recorded status did not come from an exit, so it is
            // rethrown.
            if (status.get() == null) throw e;
        } finally {
            System.setSecurityManager(before);
        }
        return status.get();
    }
}
