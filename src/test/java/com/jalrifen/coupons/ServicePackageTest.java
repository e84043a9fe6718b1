/*
 * Drives the service-package screens under Robolectric against the Backend server. Each test seeds
 * packages for the merchant made in setUp, then calls open, details and share in that order. Each
 * of those helpers waits for its screen's data before returning, so the next step clicks views
 * that are already loaded. The first test covers the name search and the details texts. The second
 * decodes the share sheet's QR bitmap with ZXing, records the WeChat request through a proxy API
 * object, and catches the saved picture through Robolectric's ContentResolver shadow.
 */
package com.jalrifen.coupons;

import static com.jalrifen.coupons.CouponFixtures.column;
import static com.jalrifen.coupons.CouponFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.dialog.TicketShareDialogFragment;
import cn.mitenex.common.util.ShareUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrifen.coupons.services.ServicePackageActivity;
import com.jalrifen.coupons.services.ServicePackageDetailsActivity;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** The service packages (home menu 服务套餐), their details and the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackageTest {
    /**
     * Merchant id from CouponFixtures.merchant(), made anew before each test; it goes into the
     * list intent and into every package that servicePackage seeds.
     */
    private long store;

    @Before
    public void setUp() {
        store = CouponFixtures.merchant();
    }

    /** ServicePackageActivity from the intent HomeFragment sends (storeId as a long, the store's coordinates). */
    private ServicePackageActivity open() {
        // The extra types matter, because Intent getters return their default for a key stored
        // under another type. So storeId stays a long and the coordinates stay strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePackageActivity.class)
                .putExtra("storeId", store).putExtra("latitude", "30.27").putExtra("longitude", "120.15");
        ServicePackageActivity activity = Robolectric.buildActivity(ServicePackageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(cn.mitenex.common.R.id.viewRv);
        // setup() returns before the list request answers; waiting for an adapter keeps callers
        // from reading an empty list.
        Host.await(() -> list.getAdapter() != null);
        return activity;
    }

    private ServicePackageDetailsActivity details(ServicePackageActivity list, int row) {
        // Clicks the given adapter row; Host.next hands back the details activity that the click
        // started.
        Host.click(row(list.findViewById(cn.mitenex.common.R.id.viewRv), row));
        ServicePackageDetailsActivity details = Host.next(ServicePackageDetailsActivity.class);
        TextView name = details.findViewById(R.id.viewTicketNameTv);
        // The name is filled only once the package details arrive, so a non-empty name marks the
        // screen as loaded.
        Host.await(() -> name.getText().length() > 0);
        return details;
    }

    private TicketShareDialogFragment share(ServicePackageDetailsActivity details) {
        Host.click(details.findViewById(R.id.viewShareIv));
        // If the click opened no sheet, this lookup by the tag "share" gives null and getDialog()
        // throws, so the assertion also covers the sheet existing.
        TicketShareDialogFragment sheet = (TicketShareDialogFragment) details.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    @Test
    public void packagesSearchedByNameAndOpened() {
        // Prices are in cents: 1990 shows as ￥19.9 on the details screen. An empty picture string
        // seeds an empty brochureImg list.
        servicePackage("洗车套餐", 1990, "");
        servicePackage("美容套餐", 0, "");
        ServicePackageActivity activity = open();
        RecyclerView list = activity.findViewById(cn.mitenex.common.R.id.viewRv);
        // Both packages are listed, in the order they were created.
        assertEquals(List.of("洗车套餐", "美容套餐"), column(list, R.id.viewNameTv));
        TextView search = activity.findViewById(R.id.viewEt);
        // Search matches part of the name once the search button is clicked: "洗车" keeps 洗车套餐 and
        // drops 美容套餐.
        search.setText("洗车");
        Host.click(activity.findViewById(R.id.viewSearchTv));
        assertEquals(List.of("洗车套餐"), column(list, R.id.viewNameTv));
        search.setText("按摩");
        Host.click(activity.findViewById(R.id.viewSearchTv));
        // A search with no match ("按摩") shows the empty view viewErv instead of rows.
        assertEquals(View.VISIBLE, activity.findViewById(cn.mitenex.common.R.id.viewErv).getVisibility());
        // Clearing the text hides the search button and brings the full list back without another
        // click.
        search.setText("");
        assertEquals(View.GONE, activity.findViewById(R.id.viewSearchTv).getVisibility());
        assertEquals(List.of("洗车套餐", "美容套餐"), column(list, R.id.viewNameTv));

        ServicePackageDetailsActivity details = details(activity, 0);
        assertEquals("产品券", ((TextView) details.findViewById(R.id.viewRewardTv)).getText().toString());
        TextView buy = details.findViewById(R.id.viewConfirmTv);
        // 1990 cents renders as ￥19.9, with the trailing zero dropped, before 抢; the button stays
        // disabled on this screen.
        assertEquals("￥19.9抢", buy.getText().toString());
        assertFalse(buy.isEnabled());
        assertEquals("凭券到店使用", ((TextView) details.findViewById(R.id.viewRuleTv)).getText().toString());
        share(details); // a package without pictures shares too
    }

    @Test
    public void shareSheetShowsTheQrCodeSendsTheMiniProgramAndSavesTheCard() {
        // The uploaded picture's URL becomes the package's only brochureImg entry, so the share
        // card has a picture to draw.
        String picture = CouponFixtures.upload(Pictures.png("wash", 0x3399ff));
        long id = servicePackage("洗车套餐", 1990, picture);
        ServicePackageDetailsActivity details = details(open(), 0);
        TicketShareDialogFragment sheet = share(details);
        View view = sheet.getView();

        Bitmap qr = ((BitmapDrawable) ((ImageView) view.findViewById(cn.mitenex.common.R.id.viewQrcodeIv)).getDrawable()).getBitmap();
        // The QR text is the H5 coupon URL on Backend's base URL, carrying both the package id and
        // the store id.
        assertEquals(Backend.baseUrl() + "h5/coupon?couponId=" + id + "&storeId=" + store, decode(qr));

        // WeChat is a host program that can't be had: its API object records the request it is handed.
        List<BaseReq> sent = new ArrayList<>();
        // Any method returning a primitive boolean, sendReq among them, reports true; every other
        // method returns null.
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // Puts the proxy into the private mApi field of the shared ShareUtils instance. This
        // happens after the sheet exists and before the WeChat click, so the request lands in
        // sent.
        ReflectionHelpers.setField(ShareUtils.getInstance(details), "mApi", wechat);
        Host.click(view.findViewById(cn.mitenex.common.R.id.viewWeiXinTv));
        // The request may be sent after the click returns, so the test polls until the proxy has
        // recorded it.
        Host.await(() -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        WXMiniProgramObject mini = (WXMiniProgramObject) req.message.mediaObject;
        assertEquals("洗车套餐", req.message.title);
        // The mini-program path carries only the coupon id, while the QR URL also carries the
        // store id.
        assertEquals("pages/coupon/detail?couponId=" + id, mini.path);
        assertEquals("gh_standin_mini", mini.userName);
        // WXSceneSession sends the card to a chat session.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // A non-empty thumbnail shows that the card picture was encoded into the message.
        assertTrue(req.message.thumbData.length > 0);

        // The album: the device's MediaStore hands out row 1 and keeps the picture's bytes.
        ShadowContentResolver album = shadowOf(details.getContentResolver());
        // The next insert gets row id 1, so the stream registered below for that row's URI
        // receives the bytes the save writes.
        album.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        // Granted before the click, so saving goes straight to the album rather than stopping at a
        // permission request.
        Host.grant("android.permission.WRITE_EXTERNAL_STORAGE");
        Host.click(view.findViewById(cn.mitenex.common.R.id.viewSaveTv));
        assertEquals("保存图片成功", Host.toastText());
        // The first insert into the image store declares image/jpeg.
        assertEquals("image/jpeg", album.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(saved.size() > 0);
        // A finished save dismisses the sheet, which detaches it from its fragment manager.
        assertFalse(sheet.isAdded());
    }

    /**
     * Builds the package JSON with single-quoted strings, seeds it through CouponFixtures and
     * returns the new id. originalPrice 2990, the use rule and one service (精洗, 3 uses) are fixed.
     * For ("洗车套餐", 1990, "") the JSON has price:1990 and brochureImg:[]; a non-empty picture
     * becomes a one-element list of that URL.
     */
    private long servicePackage(String name, int price, String picture) {
        return CouponFixtures.servicePackage(store, "{name:'" + name + "',price:" + price + ",originalPrice:2990,useRule:'凭券到店使用',"
                + "brochureImg:[" + (picture.isEmpty() ? "" : "'" + picture + "'") + "],services:[{serviceName:'精洗',serviceNum:3}]}");
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (stride equals width) into one array and wraps
     * them as a luminance source. It binarizes that with HybridBinarizer and decodes it with
     * QRCodeReader. Any failure to find or read a code becomes an AssertionError carrying the
     * cause.
     */
    private static String decode(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
