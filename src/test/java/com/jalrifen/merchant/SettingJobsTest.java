/*
 * Exercises MerchantSettingActivity and the screens it opens (business hours, map location, shop
 * intro) under Robolectric, reaching them from MainActivity as a user would. Store state is seeded
 * and read back through the app's own MerchantApi from RetrofitHelper, so assertions check what
 * the Backend server stored and not only what a screen shows. setUp resets Backend, drops
 * EventBus's default instance, records privacy consent and signs in with a store before each test.
 * tearDown undoes the io scheduler that holdRequests installs. Helpers wrap clicks, dialogs,
 * wheels and drags so each test reads as user steps.
 */
package com.jalrifen.merchant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.entity.BusinessTimeInfo;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.widget.ItemSettingsView;
import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.EditDialog;

import com.contrarywind.view.WheelView;
import com.jalrifen.gaode.GaoDeMapActivity;
import com.jalrifen.merchant.entity.MerchantStoreDetailEntity;
import com.jalrifen.merchant.entity.StoreBannerIntroEntity;
import com.jalrifen.merchant.entity.StoreBusinessTimeEntity;
import com.jalrifen.merchant.entity.StoreIntroduceEntity;
import com.jalrifen.merchant.entity.StoreSettingEntity;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.net.MerchantApi;
import com.jalrifen.merchant.setting.BusinessHoursActivity;
import com.jalrifen.merchant.setting.MerchantSettingActivity;
import com.jalrifen.merchant.setting.ShopIntroActivity;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** Store settings from the home screen: display, status, logo, edits, location, hours, intro. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private static final String MOBILE = "13800000001";
    /**
     * Id of the store created in setUp; every seed and read-back helper addresses it.
     */
    private long storeId;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // A new app process has a new EventBus: screens of the previous test must not get this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        SPUtils.setGDPR(true);
        SPUtils.setFirstUse(false);
        // The consent and first-use flags are written before the privacy SDKs are reinitialised,
        // so the reinit sees consent as already given.
        BaseApplication.getInstance().reInitPrivacySDK();
        Host.signInWithStore(MOBILE, "禾店");
        storeId = Backend.storeOf(MOBILE);
    }

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so an io scheduler held by holdRequests does not
        // carry into the next test.
        RxJavaPlugins.reset();
    }

    /** The menu's 店铺设置 shows status, name, location, address, phones and the business hours. */
    @Test
    public void showsTheStoreDetail() {
        StoreSettingEntity s = setting();
        // tradeStatus 1 must appear on the settings row as 营业中.
        s.setTradeStatus(1);
        s.setStoreLocationAddress("西湖文化广场");
        s.setAddressDetail("东门");
        s.setConcatPhone(List.of("13900001111"));
        s.setFixedPhone(List.of("0571-88886666"));
        save(s);
        saveHours(hours(List.of("周一", "周二"), List.of("09:00-12:00", "13:00-18:00")));

        Activity settings = openSettings(openHome(), false).get();

        assertEquals("营业中", message(settings, R.id.viewShopStatusIsv));
        assertEquals("禾店", ((TextView) settings.findViewById(R.id.tv_dp_name)).getText().toString());
        assertEquals("西湖文化广场", message(settings, R.id.viewGaoDeIsv));
        assertEquals("东门", message(settings, R.id.viewLocationDetailsIsv));
        assertEquals("13900001111", message(settings, R.id.viewCellPhoneIsv));
        assertEquals("0571-88886666", message(settings, R.id.viewLandlinePhoneIsv));
        // One business-time entry gives one row; its days and its time ranges are each joined with
        // 、.
        View row = row(settings.findViewById(R.id.viewBusinessTimeRv), 0);
        assertEquals("周一、周二", text(row, R.id.viewTitleTv));
        assertEquals("09:00-12:00、13:00-18:00", text(row, R.id.viewMessageTv));
    }

    /** The logo opens the settings; the wheel saves the status; leaving (event 31) reloads the home screen. */
    @Test
    public void statusWheelSavesAndHomeReloadsOnLeaving() {
        MainActivity main = openHome();
        ActivityController<MerchantSettingActivity> controller = openSettings(main, true);
        MerchantSettingActivity settings = controller.get();

        Host.click(settings.findViewById(R.id.viewShopStatusIsv));
        Dialog dialog = Host.dialog();
        WheelView wheel = dialog.findViewById(R.id.viewWv);
        // With no status saved, the wheel starts at item 0; item 2 is saved as tradeStatus "2" and
        // shown as 已关店.
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCurrentItem(2);
        Host.click(dialog.findViewById(R.id.viewConfirmTv));
        Host.await(() -> "2".equals(detail().getTradeStatus()));
        // The server value is awaited first, then the row text after the screen's reload.
        Host.await(() -> "已关店".equals(message(settings, R.id.viewShopStatusIsv)));

        // The settings screen is driven through pause, stop and destroy; only after that does the
        // home status show the saved value.
        controller.pause().stop().destroy();
        TextView homeStatus = main.findViewById(R.id.shop_status);
        Host.await(() -> "已关店".equals(homeStatus.getText().toString()));
    }

    /** A picture picked in the gallery is cropped by ImageCropActivity, uploaded and saved as the logo. */
    @Test
    public void logoIsPickedCroppedUploadedAndSaved() throws IOException {
        File photo = Pictures.png("logo", 0x3366cc);
        // A one-colour PNG is added to the pictures the gallery offers.
        Pictures.add(photo);
        MerchantSettingActivity settings = openSettings(openHome(), false).get();

        Host.click(settings.findViewById(R.id.viewLogoIv));
        Pictures.pick(photo);

        // The saved logo is a URL; its bytes are fetched and decoded to check that the stored
        // image is square.
        Host.await(() -> !detail().getStoreLogo().isEmpty());
        byte[] logo = fetch(detail().getStoreLogo());
        Bitmap bitmap = BitmapFactory.decodeByteArray(logo, 0, logo.length);
        assertEquals("a square crop of the 80x60 picture", bitmap.getWidth(), bitmap.getHeight());
    }

    /** EditDialog prefilled; empty input ignored; each save keeps what was not edited. */
    @Test
    public void editDialogsSaveAndKeepTheRest() {
        StoreSettingEntity s = setting();
        s.setTradeStatus(1);
        s.setAddressDetail("东门");
        save(s);
        MerchantSettingActivity settings = openSettings(openHome(), false).get();

        EditDialog dialog = edit(settings, R.id.viewLocationDetailsIsv);
        assertEquals("东门", dialog.getEditText().getText().toString());
        dialog.getEditText().setText("");
        // Confirming an empty text changes nothing, so the row keeps the old detail.
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("东门", message(settings, R.id.viewLocationDetailsIsv));

        // Each edit waits for the screen's reload after the save before the next one (a user is that slow).
        enter(edit(settings, R.id.viewLocationDetailsIsv), "西门");
        Host.await(() -> "西门".equals(reloaded(settings).getAddressDetail()));
        enter(edit(settings, R.id.viewCellPhoneIsv), "13900001111");
        Host.await(() -> List.of("13900001111").equals(reloaded(settings).getConcatPhone()));
        enter(edit(settings, R.id.viewLandlinePhoneIsv), "0571-88886666");
        Host.await(() -> List.of("0571-88886666").equals(reloaded(settings).getFixedPhone()));

        MerchantStoreDetailEntity d = detail();
        // The status seeded before the three edits is still 1 after them.
        assertEquals("1", d.getTradeStatus());
        assertEquals(List.of("13900001111"), d.getConcatPhone());
    }

    /** The place picked on the map is saved with its codes and coordinates (the address detail is filled). */
    @Test
    public void locationFromTheMapIsSaved() {
        StoreSettingEntity s = setting();
        s.setAddressDetail("东门");
        save(s);
        MerchantSettingActivity settings = openSettings(openHome(), false).get();
        Host.grantAll();
        // Permissions are granted and a fixed location is given before the map opens.
        Host.locateAt(30.27751, 120.16358);

        Host.click(settings.findViewById(R.id.viewGaoDeIsv));
        GaoDeMapActivity map = Host.next(GaoDeMapActivity.class);
        View mapView = map.findViewById(com.jalrifen.gaode.R.id.viewMv);
        Host.await(() -> {
            ArrayList<View> marker = new ArrayList<>();
            // The map counts as ready once a view under it carries the 当前位置 text.
            mapView.findViewsWithText(marker, "当前位置", View.FIND_VIEWS_WITH_TEXT);
            return !marker.isEmpty();
        });
        Host.click(map.findViewById(com.jalrifen.gaode.R.id.viewActionBarRightTv));
        // The map's result code and intent are handed to the settings screen explicitly, so its
        // result handling runs.
        Host.finishWithResult(settings, map, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        String place = "浙江省杭州市拱墅区中山北路与环城北路交叉口西湖文化广场";
        Host.await(() -> place.equals(detail().getStoreLocationAddress()));
        MerchantStoreDetailEntity d = detail();
        // The five stored values are compared as one list, so a failure shows all of them at once.
        assertEquals(List.of("330000", "330100", "330105", "30.27751", "120.16358"), List.of(d.getStoreProvinceCode(),
                d.getStoreCityCode(), d.getStoreCountryCode(), d.getLatitude(), d.getLongitude()));
        assertEquals(place, message(settings, R.id.viewGaoDeIsv));
    }

    /** Days used elsewhere are taken; each check once; the entry is saved (event 19 appends it). */
    @Test
    public void businessHoursAreAddedWithTheirChecks() {
        // Monday is already used by a saved entry, so row 0 of the new entry's week must be
        // disabled.
        saveHours(hours(List.of("周一"), List.of("09:00-12:00")));
        MerchantSettingActivity settings = openSettings(openHome(), false).get();
        Host.click(settings.findViewById(R.id.viewOpenTimesIsv));
        BusinessHoursActivity hours = Host.next(BusinessHoursActivity.class);
        RecyclerView week = hours.findViewById(R.id.viewWeekRv);

        assertFalse("周一 is taken", row(week, 0).isEnabled());
        Host.click(row(week, 0));
        // The click on the disabled day selected nothing, so confirming still reports that no day
        // is chosen.
        confirm(hours, "保存失败，请选择营业日");
        Host.click(row(week, 1));
        assertTrue(row(week, 1).isSelected());
        confirm(hours, "保存失败，请选择时间段");
        // 18:00 to 09:00 is refused with a toast and nothing is added to the time list.
        addRange(hours, 18, 0, 9, 0);
        assertEquals("开始时间必须早于结束时间", Host.toastText());
        assertEquals(0, ((RecyclerView) hours.findViewById(R.id.viewTimeRv)).getAdapter().getItemCount());
        // Wheel items map one to one onto hours and minutes: items 9, 30, 18 and 0 give
        // 09:30-18:00.
        addRange(hours, 9, 30, 18, 0);
        Host.click(hours.findViewById(R.id.viewConfirmTv));

        assertTrue(hours.isFinishing());
        // The new entry is appended after the seeded one at index 1, both on the server and in the
        // settings list.
        Host.await(() -> detail().getTradeTime().size() == 2);
        assertHours(detail().getTradeTime().get(1), List.of("周二"), List.of("09:30-18:00"));
        RecyclerView list = settings.findViewById(R.id.viewBusinessTimeRv);
        Host.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("09:30-18:00", text(row(list, 1), R.id.viewMessageTv));
    }

    /** An entry is edited in place (event 19 replaces it), then another is deleted (event 20). */
    @Test
    public void businessHoursAreEditedAndDeleted() {
        // Two entries are seeded; the second one covers Tuesday and Wednesday.
        saveHours(hours(List.of("周一"), List.of("09:00-12:00")), hours(List.of("周二", "周三"), List.of("13:00-18:00")));
        MerchantSettingActivity settings = openSettings(openHome(), false).get();
        RecyclerView list = settings.findViewById(R.id.viewBusinessTimeRv);

        Host.click(row(list, 1));
        BusinessHoursActivity edit = Host.next(BusinessHoursActivity.class);
        RecyclerView week = edit.findViewById(R.id.viewWeekRv);
        // Monday stays taken by the other entry, while this entry's own days are preselected.
        assertFalse(row(week, 0).isEnabled());
        assertTrue(row(week, 1).isSelected() && row(week, 2).isSelected());
        // Wednesday is deselected, the only range is deleted with its icon and 14:00-20:00 is
        // added, so entry 1 is rewritten in place.
        Host.click(row(week, 2));
        Host.click(row(edit.findViewById(R.id.viewTimeRv), 0).findViewById(R.id.viewIv));
        addRange(edit, 14, 0, 20, 0);
        Host.click(edit.findViewById(R.id.viewConfirmTv));
        Host.await(() -> detail().getTradeTime().get(1).getDayList().size() == 1);
        assertHours(detail().getTradeTime().get(1), List.of("周二"), List.of("14:00-20:00"));

        // Waits until the list shows the edit before opening row 0, so the next screen is built
        // from the updated list.
        Host.await(() -> "周二".equals(text(row(list, 1), R.id.viewTitleTv)));
        Host.click(row(list, 0));
        BusinessHoursActivity delete = Host.next(BusinessHoursActivity.class);
        // The action bar's right button asks for confirmation; after it the Monday entry is gone
        // and the edited entry moves to index 0.
        Host.click(delete.findViewById(R.id.viewActionBarRightTv));
        CustomDialog sure = (CustomDialog) Host.dialog();
        Host.click(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(delete.isFinishing());
        Host.await(() -> detail().getTradeTime().size() == 1);
        assertHours(detail().getTradeTime().get(0), List.of("周二"), List.of("14:00-20:00"));
    }

    /** At most 6 banners; the save waits for every upload, keeps the order shown and posts event 32. */
    @Test
    public void bannersAreUploadedAndSavedInTheOrderShown() throws Exception {
        String old = Backend.baseUrl() + "files/old.png";
        saveBanners(List.of(old));
        File[] photos = new File[5];
        // The colour is multiplied by i + 1, so each of the five files has different bytes.
        for (int i = 0; i < 5; i++) photos[i] = Pictures.png("banner" + i, 0x203040 * (i + 1));
        Pictures.add(photos);
        MerchantSettingActivity settings = openSettings(openHome(), false).get();
        ShopIntroActivity intro = openIntro(settings);
        RecyclerView grid = intro.findViewById(R.id.viewSelectPhotoRv);
        assertEquals("one banner and the add tile", 2, grid.getAdapter().getItemCount());

        Host.click(row(grid, 1));
        Pictures.pick(photos);
        // One existing banner plus five picked pictures make six, the limit, so the add tile
        // disappears.
        Host.await(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("six banners, no add tile", 1, grid.getAdapter().getItemViewType(5));
        Host.click(row(grid, 3).findViewById(cn.mitenex.common.R.id.viewDelIv));
        // Deleting the picture at position 3 brings the add tile back (view type 0) at position 5.
        Host.await(() -> grid.getAdapter().getItemCount() == 6 && grid.getAdapter().getItemViewType(5) == 0);

        List<Runnable> held = holdRequests();
        Host.click(intro.findViewById(R.id.viewConfirmTv));
        // Four requests are held, one for each newly picked picture still shown; the old banner is
        // already a URL.
        Host.await(() -> held.size() == 4);
        // Reset before the held tasks run, so work that follows them uses the normal io scheduler.
        RxJavaPlugins.reset();
        Thread network = new Thread(() -> { // the uploads answer in the reverse order
            for (int i = held.size() - 1; i >= 0; i--) held.get(i).run();
        });
        network.start();
        // join returns once every held upload has run, newest first.
        network.join();
        Host.await(intro::isFinishing);

        List<String> banners = detail().getStoreBanner();
        assertEquals(5, banners.size());
        // The old banner comes first, then the four kept pictures in grid order without the
        // deleted photos[2], each compared byte for byte despite the reversed answers.
        assertEquals(old, banners.get(0));
        File[] kept = {photos[0], photos[1], photos[3], photos[4]};
        for (int i = 0; i < 4; i++) assertArrayEquals(Files.readAllBytes(kept[i].toPath()), fetch(banners.get(i + 1)));
        // Opening the intro again from settings must hand it the saved banners in its info extra
        // once settings has reloaded.
        Host.await(() -> banners.equals(((StoreBannerIntroEntity) introIntent(settings).getSerializableExtra("info"))
                .getStoreBanner()));
    }

    /** Sections are added (3 at most), checked, deleted, edited and dragged; the save keeps the order shown. */
    @Test
    public void sectionsAreEditedDraggedAndSavedInTheOrderShown() {
        MerchantSettingActivity settings = openSettings(openHome(), false).get();
        ShopIntroActivity intro = openIntro(settings);
        View add = intro.findViewById(R.id.layoutAddIntroLl);

        // An empty title is refused, then an empty body; three valid sections reach the limit of
        // three and hide the add row.
        section(add, "", "", "请输入标题");
        section(add, "环境", "", "请输入正文");
        section(add, "环境", "宽敞明亮", null);
        section(add, "服务", "热情周到", null);
        section(add, "特色", "手工咖啡", null);
        assertEquals(View.GONE, add.getVisibility());
        RecyclerView rv = intro.findViewById(R.id.viewRv);
        // Deleting the first section after confirming frees a slot, so the add row shows again.
        Host.click(row(rv, 0).findViewById(R.id.viewDelTv));
        Host.click(((CustomDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, add.getVisibility());
        Host.click(row(rv, 0).findViewById(R.id.viewEditTv));
        CustomDialog edit = (CustomDialog) Host.dialog();
        // The remaining first section is 服务; its dialog is prefilled, and both fields are
        // rewritten.
        assertEquals("服务", ((EditText) edit.findViewById(R.id.viewTitleEt)).getText().toString());
        ((EditText) edit.findViewById(R.id.viewTitleEt)).setText("服务时间");
        ((EditText) edit.findViewById(R.id.viewMessageEt)).setText("早九晚九");
        Host.click(edit.getButton(DialogInterface.BUTTON_POSITIVE));

        // Row 1 is dragged above row 0, so 特色 comes first.
        drag(rv, 1, 0);
        assertEquals("特色", text(row(rv, 0), R.id.viewTitleTv));
        Host.click(intro.findViewById(R.id.viewConfirmTv));
        Host.await(intro::isFinishing);

        // The saved list keeps the order shown and the edited text; the check relies on
        // StoreIntroduceEntity's equals.
        assertEquals(List.of(new StoreIntroduceEntity("特色", "手工咖啡"), new StoreIntroduceEntity("服务时间", "早九晚九")),
                detail().getStoreIntroduce());
    }

    // ---- the app's start and its screens ----

    /** MainActivity as the app routes to it (storeId), once the home screen has shown the store. */
    private MainActivity openHome() {
        // storeId is put as an int extra; the store name on the home screen shows that the store
        // has loaded.
        Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class).putExtra("storeId", (int) storeId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView name = main.findViewById(R.id.viewShopNameTv);
        Host.await(() -> "禾店".equals(name.getText().toString()));
        return main;
    }

    /** Home's menu 店铺设置 (or the logo) → MerchantSettingActivity with the store detail. */
    private static ActivityController<MerchantSettingActivity> openSettings(MainActivity main, boolean byLogo) {
        if (byLogo) {
            Host.click(main.findViewById(R.id.viewShopLogoIv));
        } else {
            RecyclerView menu = main.findViewById(R.id.viewRv);
            // Menu item 4 must be labelled 店铺设置 before it is clicked.
            assertEquals("店铺设置", text(row(menu, 4), R.id.viewNameTv));
            Host.click(row(menu, 4));
        }
        Intent intent = Host.nextIntent();
        assertEquals(MerchantSettingActivity.class.getName(), intent.getComponent().getClassName());
        // The settings screen is built by Robolectric from the captured intent and brought to the
        // resumed state.
        return Robolectric.buildActivity(MerchantSettingActivity.class, intent).setup();
    }

    private static Intent introIntent(MerchantSettingActivity settings) {
        // Clicking the intro row yields the intent that carries the current banners and sections.
        Host.click(settings.findViewById(R.id.viewShopIntroIsv));
        return Host.nextIntent();
    }

    private static ShopIntroActivity openIntro(MerchantSettingActivity settings) {
        return Robolectric.buildActivity(ShopIntroActivity.class, introIntent(settings)).setup().get();
    }

    /** Fills the 新增介绍 dialog and taps OK; toast is the check expected (null: the section is added). */
    private static void section(View add, String title, String body, String toast) {
        Host.freshToast();
        Host.click(add);
        CustomDialog dialog = (CustomDialog) Host.dialog();
        ((EditText) dialog.findViewById(R.id.viewTitleEt)).setText(title);
        ((EditText) dialog.findViewById(R.id.viewMessageEt)).setText(body);
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // A null toast means the section is expected to be added, so no toast is checked.
        if (toast != null) assertEquals(toast, Host.toastText());
    }

    private static EditDialog edit(MerchantSettingActivity settings, int row) {
        Host.click(settings.findViewById(row));
        return (EditDialog) Host.dialog();
    }

    /** The store detail the settings screen last loaded. */
    private static MerchantStoreDetailEntity reloaded(MerchantSettingActivity settings) {
        // Reads the private field by reflection; its name must match the field in
        // MerchantSettingActivity.
        return ReflectionHelpers.getField(settings, "merchantStoreDetailEntity");
    }

    private static void enter(EditDialog dialog, String text) {
        dialog.getEditText().setText(text);
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void confirm(BusinessHoursActivity hours, String toast) {
        Host.freshToast();
        Host.click(hours.findViewById(R.id.viewConfirmTv));
        assertEquals(toast, Host.toastText());
        assertFalse(hours.isFinishing());
    }

    /** Adds a range in the time dialog, the wheels turned to start h:m and end h:m. */
    private static void addRange(BusinessHoursActivity hours, int startHour, int startMin, int endHour, int endMin) {
        Host.freshToast();
        Host.click(hours.findViewById(R.id.layoutAddLl));
        // The wheel items are set directly, without scrolling, and confirm then adds or refuses
        // the range.
        Dialog dialog = Host.dialog();
        ((WheelView) dialog.findViewById(R.id.viewStartHourWv)).setCurrentItem(startHour);
        ((WheelView) dialog.findViewById(R.id.viewStartMinWv)).setCurrentItem(startMin);
        ((WheelView) dialog.findViewById(R.id.viewEndHourWv)).setCurrentItem(endHour);
        ((WheelView) dialog.findViewById(R.id.viewEndMinWv)).setCurrentItem(endMin);
        Host.click(dialog.findViewById(R.id.viewConfirmTv));
    }

    /** Long-presses row from and drags it up over row to, as a finger would. */
    private static void drag(RecyclerView rv, int from, int to) {
        View row = row(rv, from);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // With rows 100 px high, row 1 centred at y 150 and row 0 at top 0, endY is 150 + 0 − 100
        // − 1 = 49.
        float endY = y + row(rv, to).getTop() - row.getTop() - 1; // just above the target's top, still inside the list
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held past the long-press timeout, so the drag starts before the first move.
        Host.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Ten moves of equal size 20 ms apart, then 1 s of idle time so the drop and the re-layout
        // settle.
        for (int step = 1; step <= 10; step++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + (endY - y) * step / 10f, 0));
            Host.idleFor(Duration.ofMillis(20));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, endY, 0));
        Host.idleFor(Duration.ofSeconds(1));
    }

    private static View row(RecyclerView rv, int position) {
        // Holders appear only after the adapter has bound, which can follow a network answer, so
        // the row is waited for.
        Host.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String message(Activity activity, int id) {
        // Reads a settings row's value through ItemSettingsView.getMessage.
        return ((ItemSettingsView) activity.findViewById(id)).getMessage();
    }

    // ---- the stand-in, through the app's own API ----

    /** Holds the requests sent on Rx's io scheduler, so the test decides the order they answer in. */
    private static List<Runnable> holdRequests() {
        // Synchronized because tasks are added from the threads that subscribe.
        List<Runnable> held = Collections.synchronizedList(new ArrayList<>());
        // Schedulers.from wraps held::add as an Executor, so each task sent to io is only stored
        // until the test runs it.
        Scheduler scheduler = Schedulers.from(held::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> scheduler);
        return held;
    }

    private static MerchantApi api() {
        // Built from the app's own Retrofit instance, so seeds and reads use the same base URL and
        // converters as the screens.
        return RetrofitHelper.getInstance().getRetrofit().create(MerchantApi.class);
    }

    private MerchantStoreDetailEntity detail() {
        // blockingGet makes each read a synchronous round trip, so it can be polled inside await
        // conditions.
        return api().getMerchantStoreDetail(storeId).blockingGet().getData();
    }

    private StoreSettingEntity setting() {
        StoreSettingEntity s = new StoreSettingEntity();
        // Only the store id is set; each test sets the fields it needs on top.
        s.setStoreId(storeId);
        return s;
    }

    private static void save(StoreSettingEntity s) {
        // Fails with the server's message when the answer's data is false.
        assertOk(api().updateStoreSetting(s).blockingGet());
    }

    private void saveHours(BusinessTimeInfo... entries) {
        StoreBusinessTimeEntity t = new StoreBusinessTimeEntity();
        t.setStoreId(storeId);
        // Sent as a mutable ArrayList built from the given entries.
        t.setTradeTime(new ArrayList<>(Arrays.asList(entries)));
        assertOk(api().saveStoreTradeTime(t).blockingGet());
    }

    private void saveBanners(List<String> banners) {
        StoreBannerIntroEntity e = new StoreBannerIntroEntity();
        e.setStoreId(storeId);
        e.setStoreBanner(banners);
        // Sections are sent as an empty list together with the banners.
        e.setStoreIntroduce(new ArrayList<>());
        assertOk(api().saveStoreIntroduce(e).blockingGet());
    }

    private static void assertOk(DataEntity<Boolean> answer) {
        assertTrue(answer.getMsg(), answer.getData());
    }

    private static BusinessTimeInfo hours(List<String> days, List<String> times) {
        BusinessTimeInfo info = new BusinessTimeInfo();
        info.setDayList(days);
        info.setTimeList(times);
        return info;
    }

    private static void assertHours(BusinessTimeInfo info, List<String> days, List<String> times) {
        assertEquals(days, info.getDayList());
        assertEquals(times, info.getTimeList());
    }

    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the response after its whole body has been read as bytes.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
