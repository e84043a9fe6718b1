/*
 * Tests the coupon editor under Robolectric. It fills in a new coupon, previews it and saves it as
 * a draft, then reopens the draft from the manager's drafts tab. It also adds and deletes pictures
 * before publishing, and checks the input guards that cap fields and refuse incomplete saves.
 * openNew and openDraft set screen, which the helpers text, type, tap, photos and photoPaths all
 * read, so one of them must run first. Pictures enter through the add tile of the photo grid and
 * the gallery helper, and dialogs are answered through pick or the positive button.
 */
package com.jalrifen.coupons;

import static com.jalrifen.coupons.CouponFixtures.column;
import static com.jalrifen.coupons.CouponFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.adapter.SelectPhotoAdapter;
import cn.mitenex.dialogs.CustomDialog;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** Creating a coupon (home 创建优惠券), editing a draft from the manager, the preview. */
@RunWith(RobolectricTestRunner.class)
public class CreateCouponsTest {
    /**
     * Format of the receive time labels, used to check that the end time follows the start by one
     * day.
     */
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /**
     * Activity the helpers act on; set by openNew or openDraft.
     */
    private Activity screen;

    @Before
    public void setUp() {
        CouponFixtures.merchant();
    }

    /** CreateCouponsActivity from the intent HomeFragment's 创建优惠券 sends (no id: a new coupon). */
    private CreateCouponsActivity openNew() {
        CreateCouponsActivity activity = Robolectric.buildActivity(CreateCouponsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateCouponsActivity.class)).setup().get();
        screen = activity;
        RecyclerView tags = activity.findViewById(R.id.viewTagRv);
        Host.await(() -> tags.getAdapter().getItemCount() == 6); // the platform's tags
        return activity;
    }

    /** The manager's 待发布 tab, then a tap on the draft's row: CreateCouponsActivity in edit mode. */
    private CreateCouponsActivity openDraft() {
        CouponsManagerActivity manager = Robolectric.buildActivity(CouponsManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsManagerActivity.class)).setup().get();
        ((TabLayout) manager.findViewById(R.id.viewTl)).getTabAt(1).select();
        Host.idleFor(Duration.ofMillis(500));
        // The drafts list lives in the fragment tagged "f1", the second tab.
        RecyclerView drafts = manager.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(cn.mitenex.common.R.id.viewRv);
        Host.await(() -> drafts.getAdapter() != null);
        Host.click(row(drafts, 0));
        CreateCouponsActivity activity = Host.next(CreateCouponsActivity.class);
        screen = activity;
        // The edit screen fills in asynchronously, so the wait ends once the draft's name has
        // loaded.
        Host.await(() -> text(R.id.viewNameEt).length() > 0);
        return activity;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private void tap(int id) {
        Host.click(screen.findViewById(id));
    }

    /** Confirms the picker dialog just opened, with the wheel (options list) on index, or as it stands when -1. */
    private void pick(int index) {
        // Takes the dialog the last tap opened, so a pick must directly follow the tap that opens
        // the picker.
        Dialog dialog = Host.dialog();
        if (index >= 0) ((WheelView) dialog.findViewById(cn.mitenex.common.R.id.options1)).setCurrentItem(index);
        Host.click(dialog.findViewById(cn.mitenex.common.R.id.viewConfirmTv));
    }

    private RecyclerView photos() {
        return screen.findViewById(R.id.viewSelectPhotoRv);
    }

    private List<String> photoPaths() {
        // Reads the grid adapter's own list, so local file paths and uploaded URLs appear as the
        // screen holds them.
        return ((SelectPhotoAdapter) photos().getAdapter()).getData();
    }

    /** Taps the grid's add tile and picks the pictures in PictureSelector's gallery. */
    private void addPhotos(File... pictures) {
        Host.idleFor(Duration.ofSeconds(1)); // the gallery's double-click guard
        // The add tile sits just after the last picture, at the position equal to the picture
        // count: 0 for an empty grid, 2 after two pictures.
        Host.click(row(photos(), photoPaths().size()));
        Pictures.pick(pictures);
    }

    @Test
    public void newCouponPreviewedAndSavedAsDraftKeepsEveryChoice() {
        CreateCouponsActivity activity = openNew();
        type(R.id.viewNameEt, "周末洗车券");
        type(R.id.viewTotalEt, "100");
        type(R.id.viewOriginalPriceEt, "19.9");
        type(R.id.viewLimitCountEt, "2");
        // Selects the first of the six tags.
        Host.click(row(activity.findViewById(R.id.viewTagRv), 0));
        File photo = Pictures.png("car", 0x3366cc);
        Pictures.add(photo);
        addPhotos(photo);
        assertEquals(List.of(photo.getPath()), photoPaths());
        tap(R.id.receive_start_layout);
        // Both pickers are confirmed on their defaults.
        pick(-1);
        tap(R.id.receive_end_layout);
        pick(-1);
        tap(R.id.tv_city);
        tap(R.id.layoutGenderRl);
        // Index 2 on the gender wheel gives 女.
        pick(2);
        assertEquals("女", text(R.id.viewGenderTv));
        tap(R.id.layout_valid_type);
        // Validity type index 2 shows the days input, the one later stored as 30.
        pick(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutInput).getVisibility());
        type(R.id.ed_valid_data, "30");
        type(R.id.viewRuleEt, "到店出示券码");
        // The counter shows the six characters of the rule against a cap of 200.
        assertEquals("6/200", text(R.id.viewRuleLengthTv));

        // The action bar's right button opens the preview, which loads the store name.
        tap(R.id.viewActionBarRightTv);
        PreviewActivity preview = Host.next(PreviewActivity.class);
        TextView shop = preview.findViewById(R.id.viewShopTv);
        Host.await(() -> shop.getText().toString().equals("星禾小店"));
        assertEquals("周末洗车券", ((TextView) preview.findViewById(R.id.viewTicketNameTv)).getText().toString());
        assertEquals("2张", ((TextView) preview.findViewById(R.id.viewLimitNumTv)).getText().toString());
        preview.finish();

        // Saving a draft finishes the editor and shows a toast.
        tap(R.id.viewSaveTv);
        Host.await(activity::isFinishing);
        assertTrue(CouponFixtures.toasted("已保存到草稿箱"));

        openDraft();
        assertEquals("周末洗车券", text(R.id.viewNameEt));
        assertEquals("19.9", text(R.id.viewOriginalPriceEt));
        assertEquals("女", text(R.id.viewGenderTv));
        assertEquals("领取后N天有效", text(R.id.tv_valid_type));
        assertEquals("30", text(R.id.ed_valid_data));
        assertEquals(1, photoPaths().size());
        // The picked local file was uploaded on save, so the reopened draft holds a URL under the
        // backend's files path instead of the file path.
        assertTrue(photoPaths().get(0).startsWith(Backend.baseUrl() + "files/"));
    }

    @Test
    public void draftEditedWithNewPhotosIsPublishedWithTheRightPictures() {
        String old = Backend.baseUrl() + "files/old.png";
        CouponFixtures.coupon("旧券", false, old);
        CreateCouponsActivity activity = openDraft();
        File a = Pictures.png("a", 0xcc3333);
        File b = Pictures.png("b", 0x33cc33);
        Pictures.add(a, b);
        addPhotos(a);
        addPhotos(b);
        // The draft's existing URL stays first; new local files are appended in pick order.
        assertEquals(List.of(old, a.getPath(), b.getPath()), photoPaths());
        // Deleting row 2 removes b, the last picture.
        Host.click(row(photos(), 2).findViewById(cn.mitenex.common.R.id.viewDelIv));
        assertEquals(List.of(old, a.getPath()), photoPaths());

        tap(R.id.viewActionBarRightTv);
        Host.next(PreviewActivity.class).finish();
        tap(R.id.viewPublishTv);
        // Publishing asks for confirmation first.
        Host.click(((CustomDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.await(activity::isFinishing);
        assertTrue(CouponFixtures.toasted("发布成功"));

        CouponsManagerActivity manager = Robolectric.buildActivity(CouponsManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsManagerActivity.class)).setup().get();
        // Tab 0 is shown on open, so its fragment "f0" exists without a tap.
        RecyclerView all = manager.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(cn.mitenex.common.R.id.viewRv);
        Host.await(() -> all.getAdapter() != null);
        Host.click(row(all, 0));
        TicketDetailsActivity details = Host.next(TicketDetailsActivity.class);
        com.youth.banner.Banner<?, ?> banner = details.findViewById(R.id.viewBn);
        // Only old and a remain after the delete, so the banner must show exactly two pictures:
        // the uploaded a first, then the old URL.
        Host.await(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        assertTrue(String.valueOf(banner.getAdapter().getData(0)), String.valueOf(banner.getAdapter().getData(0)).startsWith(Backend.baseUrl() + "files/"));
        assertEquals(old, banner.getAdapter().getData(1));
    }

    /** Taps 保存草稿 and checks that it is refused with this toast. */
    private void refused(String toast) {
        tap(R.id.viewSaveTv);
        assertEquals(toast, Host.toastText());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void inputGuardsCapTheFieldsAndRefuseEachMissingPart() {
        CreateCouponsActivity activity = openNew();
        // Price keeps two decimals: 12.345 is cut to 12.34.
        type(R.id.viewOriginalPriceEt, "12.345");
        assertEquals("12.34", text(R.id.viewOriginalPriceEt));
        // Over the 100000 cap, the toast shows and the last digit typed is dropped: 150000 becomes
        // 15000.
        type(R.id.viewTotalEt, "150000");
        assertEquals("最大数量不能超过10万", Host.toastText());
        assertEquals("15000", text(R.id.viewTotalEt));
        // A 21-character name is cut to 20.
        type(R.id.viewNameEt, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("名字长度不能超过20个字符", Host.toastText());
        assertEquals(20, text(R.id.viewNameEt).length());
        // 1001 exceeds 1000 and is cut to 100; the days field likewise turns 2000 into 200.
        type(R.id.viewLimitCountEt, "1001");
        assertEquals("最大数量不能超过1000", Host.toastText());
        assertEquals("100", text(R.id.viewLimitCountEt));
        type(R.id.ed_valid_data, "2000");
        assertEquals("200", text(R.id.ed_valid_data));

        // Clearing the basic fields lets each guard below be met one at a time, in the order the
        // save checks them.
        type(R.id.viewNameEt, "");
        type(R.id.viewTotalEt, "");
        type(R.id.viewOriginalPriceEt, "");
        type(R.id.viewLimitCountEt, "");
        refused("请填写基本设置信息");
        type(R.id.viewNameEt, "洗车券");
        refused("请填写基本设置信息");
        // A refused save also moves focus to the first empty basic field: total after the name,
        // then price.
        assertTrue(activity.findViewById(R.id.viewTotalEt).hasFocus());
        type(R.id.viewTotalEt, "10");
        refused("请填写基本设置信息");
        assertTrue(activity.findViewById(R.id.viewOriginalPriceEt).hasFocus());
        type(R.id.viewOriginalPriceEt, "9.9");
        refused("请选择标签");
        Host.click(row(activity.findViewById(R.id.viewTagRv), 1));
        refused("请添加产品图册");
        File photo = Pictures.png("car", 0x3366cc);
        Pictures.add(photo);
        addPhotos(photo);
        refused("请填写领取设置");
        type(R.id.viewLimitCountEt, "1");
        // With a limit filled, the refusal switches to the next toast, which the receive time
        // pickers then clear.
        refused("请配置领取设置");
        tap(R.id.receive_start_layout);
        pick(-1);
        tap(R.id.receive_end_layout);
        pick(-1);
        // The end picker starts no earlier than a day after the chosen start.
        LocalDateTime start = LocalDateTime.parse(text(R.id.receive_start_time), MINUTES);
        assertEquals(start.plusDays(1).format(MINUTES), text(R.id.receive_end_time));
        tap(R.id.tv_country); // taps the selected audience chip again: none is chosen
        refused("请配置可领人群");
        // Tapping the chip again reselects it and clears that guard; the use time pickers below
        // clear the next one.
        tap(R.id.tv_country);
        refused("请配置使用时间");
        tap(R.id.valid_start_layout);
        pick(-1);
        tap(R.id.valid_end_layout);
        pick(-1);
        refused("请配置使用规则");
        type(R.id.viewRuleEt, "到店出示");
        tap(R.id.viewSaveTv);
        // With every part filled, the save goes through and the editor finishes.
        Host.await(activity::isFinishing);
    }
}
