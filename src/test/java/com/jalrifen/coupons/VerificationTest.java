/*
 * Checks the merchant app's ticket verification under Robolectric. setUp makes a merchant, marks
 * the privacy terms as agreed, starts MainActivity with the store id and waits for the home
 * fragment to show the shop name. Each test then receives a coupon or package through Backend and
 * opens the capture screen from the home screen. It feeds that screen an album picture, a typed
 * code or a ready result intent, then follows the dialogs shown under the tag "verify" by the home
 * fragment or the input screen. The last test checks which scanned strings open a market order and
 * which are refused.
 */
package com.jalrifen.coupons;

import static com.jalrifen.coupons.CouponFixtures.column;
import static com.jalrifen.coupons.CouponFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.util.SPUtils;

import com.jalrifen.exhibition.activity.ExhibitionRecordDetailsActivity;
import com.jalrifen.merchant.activity.ManualInputVerificationCodeActivity;
import com.jalrifen.merchant.dialogs.TicketProductVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationSuccessDialogFragment;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.main.fragment.HomeFragment;
import com.jalrifen.merchant.scan.ScanActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** Ticket verification: the home screen's scan, its result, the dialogs, the typed code. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    /**
     * Merchant id; MainActivity receives it as an int extra, so it is cast down when the intent is
     * built.
     */
    private long store;
    private MainActivity main;
    /**
     * Found in setUp among MainActivity's fragments; it stays null if none of them is a
     * HomeFragment.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        store = CouponFixtures.merchant();
        // The privacy terms were agreed at the first start, so ARouter runs.
        SPUtils.setGDPR(true);
        // Both flags are set before reInitPrivacySDK, so that call sees the terms as agreed.
        SPUtils.setFirstUse(false);
        BaseApplication.getInstance().reInitPrivacySDK();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("storeId", (int) store)).setup().get();
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        // Waits until the home screen shows the merchant's shop name 星禾小店, so every test starts
        // with the store loaded.
        Host.await(() -> text(main, R.id.viewShopNameTv).equals("星禾小店"));
    }

    /** The home screen's 扫码核销 with the camera and pictures allowed: the capture screen. */
    private ScanActivity scan() {
        // Both permissions are granted first, so the button goes straight to the capture screen.
        Host.grant("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        Host.click(main.findViewById(R.id.layoutScanCouponsLl));
        return Host.next(ScanActivity.class);
    }

    /** The dialog fragment the screen shows under tag "verify", once shown. */
    private static <T extends DialogFragment> T shown(FragmentManager fragments, Class<T> type) {
        // Polls for the wanted class, not just any fragment, because one dialog replaces another
        // under "verify": first the confirmation, then the success dialog.
        Host.await(() -> type.isInstance(fragments.findFragmentByTag("verify")));
        return type.cast(fragments.findFragmentByTag("verify"));
    }

    @Test
    public void scannedCouponQrIsVerifiedAndTheStoreCardCountsIt() {
        long coupon = CouponFixtures.coupon("周末洗车券", true);
        // The returned code is what the QR picture below encodes and what the dialogs look up.
        String code = Backend.receiveCoupon(coupon, "小王", "13900000001", "带朋友来");

        ScanActivity capture = scan();
        // The light button cannot turn the flash on here and answers with a toast.
        Host.click(capture.findViewById(com.henley.zxing.R.id.capture_light));
        assertEquals("暂时无法开启闪光灯", Host.toastText());
        // Draws the coupon's QR content into a picture file and adds it to the album, so the pick
        // below can hand it back.
        File picture = Pictures.qr("coupon", Backend.couponQr(code));
        Pictures.add(picture);
        Host.click(capture.findViewById(com.henley.zxing.R.id.capture_album));
        Intent pick = Host.nextIntent();
        // The album button starts ACTION_PICK for any image type.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The album hands back the picture; the capture screen decodes it and answers 1001 with the code's text.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Pictures.uri(picture)));
        // Result code 1001 is what the capture screen answers once it has decoded the picture.
        assertEquals(1001, shadowOf(capture).getResultCode());
        // Delivers the capture screen's result intent to MainActivity under that same code.
        Host.finishWithResult(main, capture, 1001, shadowOf(capture).getResultIntent());

        // The home fragment's child fragment manager holds the confirmation, filled with the
        // customer's name and phone and the coupon name.
        View confirm = shown(home.getChildFragmentManager(), TicketVerificationDialogFragment.class).getView();
        assertEquals("小王", text(confirm, R.id.viewNameTv));
        assertEquals("13900000001", text(confirm, R.id.viewPhoneTv));
        assertEquals("周末洗车券", text(confirm, R.id.viewCardNameTv));
        Host.click(confirm.findViewById(R.id.viewConfirmTv));
        // Confirming swaps the confirmation for the success dialog under the same tag.
        View done = shown(home.getChildFragmentManager(), TicketVerificationSuccessDialogFragment.class).getView();
        assertEquals("核销成功", text(done, R.id.viewTitleTv));
        // The verify time is a four-digit year followed by two-digit month, day, hour and minute.
        assertTrue(text(done, R.id.viewVerifyTimeTv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // A plain coupon has no service, so the service-name row is hidden; the package test below
        // shows it filled.
        assertEquals(View.GONE, done.findViewById(R.id.layoutServiceNameLl).getVisibility());
        // Today's verified count on the home screen reaches 1 only after the home data reloads,
        // hence the wait.
        Host.await(() -> text(main, R.id.today_use_coupons_counts).equals("1"));
    }

    @Test
    public void typedPackageCodeVerifiesAServiceWithUsesLeft() {
        // Two services: 精洗 with one use and 打蜡 with two.
        long pack = CouponFixtures.servicePackage(store, "{name:'洗车套餐',price:1990,services:[{serviceName:'精洗',serviceNum:1},{serviceName:'打蜡',serviceNum:2}]}");
        String code = Backend.receiveCoupon(pack, "小李", "13900000002", "");
        CouponFixtures.verify(code); // 精洗 is used up

        // The code is typed through the capture screen's manual-input button.
        Host.click(scan().findViewById(com.henley.zxing.R.id.capture_input));
        ManualInputVerificationCodeActivity input = Host.next(ManualInputVerificationCodeActivity.class);
        // An empty field is refused with a toast.
        Host.click(input.findViewById(R.id.viewConfirmTv));
        assertEquals("请输入核销码", Host.toastText());
        ((TextView) input.findViewById(R.id.viewEt)).setText(code);
        Host.click(input.findViewById(R.id.viewConfirmTv));

        // This sheet lives in the input screen's fragment manager rather than the home fragment's.
        View sheet = shown(input.getSupportFragmentManager(), TicketProductVerificationDialogFragment.class).getView();
        RecyclerView services = sheet.findViewById(R.id.viewRv);
        // 精洗 had 1 use and one was spent, leaving 0; 打蜡 keeps both of its 2.
        assertEquals(List.of("剩余0次", "剩余2次"), column(services, R.id.viewCountTv));
        Host.click(row(services, 0)); // no uses left: the choice stays
        // Row 1, the service with uses left, is still the selection after the click on row 0.
        assertTrue(row(services, 1).findViewById(R.id.viewTitleTv).isSelected());
        Host.click(sheet.findViewById(R.id.viewConfirmTv));
        View done = shown(input.getSupportFragmentManager(), TicketVerificationSuccessDialogFragment.class).getView();
        // The success dialog names the service that was verified.
        assertEquals("打蜡", text(done, R.id.viewServiceNameTv));
    }

    @Test
    public void scanResultsGoToMarketOrdersOrAreRefused() {
        // "J" followed by digits opens the market order details with the digits as the code and
        // the verify button shown: "J8842" gives "8842".
        Host.finishWithResult(main, scan(), 1001, new Intent().putExtra("qr_content", "J8842"));
        Intent order = Host.nextIntent();
        assertEquals(ExhibitionRecordDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("8842", order.getStringExtra("code"));
        assertTrue(order.getBooleanExtra("showButton", false));
        Host.finishWithResult(main, scan(), 1001, new Intent().putExtra("qr_content", "had://jishi?uid=7&code=5521"));
        assertEquals("5521", Host.nextIntent().getStringExtra("code"));

        // Twelve zeros match neither market form and end in the 核销码无效 toast.
        Host.finishWithResult(main, scan(), 1001, new Intent().putExtra("qr_content", "000000000000"));
        Host.await(() -> "核销码无效".equals(Host.toastText()));
        // A hexiaoma link with an empty code shows nothing: after a second of idling, no fragment
        // sits under "verify".
        Host.finishWithResult(main, scan(), 1001, new Intent().putExtra("qr_content", "had://hexiaoma?uid=7&code="));
        Host.idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, home.getChildFragmentManager().findFragmentByTag("verify"));
    }
}
