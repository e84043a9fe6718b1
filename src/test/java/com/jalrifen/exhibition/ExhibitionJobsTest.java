/*
 * Runs the market screens end to end under Robolectric. It covers signing up for markets, market
 * details, the store's own sign-ups, linking products to a market, publishing and managing
 * products, market orders with their verification, and sales figures. signIn gives each test a
 * fresh Backend, a signed-in store and that store's id. Helpers seed data in two ways: through
 * Backend's calls (publishing markets, reviews, orders) or through the app's HttpApiRepository
 * requests, which call runs to their answer. Screens are opened with open and read through count,
 * row, page, rowWith and texts, which scroll, idle the looper and flatten visible text so
 * assertions can search it. dropSubscribers empties EventBus after each test, so screens left from
 * one test cannot react to the next test's events.
 */
package com.jalrifen.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.jalrifen.exhibition.activity.ConfigurationDetailsActivity;
import com.jalrifen.exhibition.activity.ExhibitionCenterActivity;
import com.jalrifen.exhibition.activity.ExhibitionDetailsActivity;
import com.jalrifen.exhibition.activity.ExhibitionPerformanceActivity;
import com.jalrifen.exhibition.activity.ExhibitionRecordActivity;
import com.jalrifen.exhibition.activity.ExhibitionRecordDetailsActivity;
import com.jalrifen.exhibition.activity.MySignUpActivity;
import com.jalrifen.exhibition.activity.ProductManageActivity;
import com.jalrifen.exhibition.activity.PublishProductActivity;
import com.jalrifen.exhibition.activity.SalesDetailsActivity;
import com.jalrifen.exhibition.activity.SignUpActivity;
import com.jalrifen.exhibition.activity.StoreProductActivity;
import com.jalrifen.exhibition.entity.ProductInfo;
import com.jalrifen.exhibition.entity.ProductPublishInfo;
import com.jalrifen.exhibition.net.HttpApiRepository;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** Markets: each job from the screen the home menu, the scan or a list opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionJobsTest {
    /**
     * Phone number the store signs in with; the sign-up form prefills it, and enroll sends it as
     * the contact number.
     */
    private static final String MOBILE = "13800007777";
    /**
     * One day in milliseconds, used to set market times relative to the current clock.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Id Backend gives the signed-in store, needed whenever a test reviews that store's sign-up.
     */
    private long storeId;

    @Before
    public void signIn() {
        // reset after start clears whatever an earlier test stored, so each test sees only its own
        // markets, products and orders.
        Backend.start();
        Backend.reset();
        Host.signInWithStore(MOBILE, "小店");
        storeId = Backend.storeOf(MOBILE);
        // A 1000dp tall screen gives the lists room to lay out several rows; row() still scrolls
        // to reach any row below.
        RuntimeEnvironment.setQualifiers("h1000dp");
    }

    /** Screens of earlier tests stay registered on EventBus (they are never destroyed); drop them. */
    @After
    public void dropSubscribers() throws Exception {
        // EventBus exposes no list of its subscribers, so its private map is read by reflection.
        // The keys are copied before the loop because unregister removes entries from that map.
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    @Test
    public void center_listsOpenMarkets_pagesIn_cardButtonAndTopRightOpenTheirScreens() {
        long now = System.currentTimeMillis();
        // enrollPrice 1250 cents shows as ￥12.5, and the market starts a day from now.
        long first = market("{name:'春季集市',enrollPrice:1250,addressDetail:'西湖区1号',activityStartTime:" + (now + DAY) + "}");
        // Ten more markets, each a millisecond later, make eleven open ones, one more than the 10
        // rows the first page holds.
        for (int i = 2; i <= 11; i++) market("{name:'集市" + i + "',activityStartTime:" + (now + DAY + i) + "}");
        // This market's sign-up window closed a day ago, so it is never listed and the count stops
        // at 11.
        market("{name:'已截止',enrollStartTime:" + (now - 9 * DAY) + ",enrollEndTime:" + (now - DAY) + ",activityStartTime:" + (now - 9 * DAY) + "}");

        ExhibitionCenterActivity a = open(ExhibitionCenterActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.viewRv);
        Host.await(() -> count(rv) == 10);
        // Row 0 must carry the price, the enrolment count, the address and the sign-up button
        // text; row is passed as the message so a failure shows what was found.
        String row = texts(row(rv, 0));
        assertTrue(row, row.contains("春季集市") && row.contains("￥12.5") && row.contains("0位商家已报名")
                && row.contains("西湖区1号") && row.contains("立即报名"));
        // A market without enrollPrice shows 免费.
        assertTrue(texts(row(rv, 1)).contains("免费"));

        // Loading more brings in the eleventh market only; 已截止 stays out.
        loadMore(a.findViewById(R.id.layoutList));
        Host.await(() -> count(rv) == 11);

        Host.click(row(rv, 0));
        // A row click opens the details with the market id as the long extra "id".
        assertEquals(first, Host.nextIntent().getLongExtra("id", 0));
        // The row's own button opens SignUpActivity for the same market instead.
        Host.click(row(rv, 0).findViewById(R.id.viewConfirmTv));
        Intent signUp = Host.nextIntent();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(first, signUp.getLongExtra("id", 0));
        Host.click(a.findViewById(R.id.viewActionBarRightTv));
        assertEquals(MySignUpActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        Host.click(a.findViewById(R.id.viewActionBarBackIv));
        // Back finishes the center screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void signUp_checksInOrder_sendsCodeToAnotherPhone_submitRefreshesTheList() {
        market("{name:'夏季集市'}");
        ExhibitionCenterActivity center = open(ExhibitionCenterActivity.class, null);
        RecyclerView list = center.findViewById(R.id.viewRv);
        Host.await(() -> count(list) == 1);
        Host.click(row(list, 0).findViewById(R.id.viewConfirmTv));
        SignUpActivity a = Host.next(SignUpActivity.class);
        RecyclerView biz = a.findViewById(R.id.viewRv);
        // Waits for at least two business options, since row 1 is checked later.
        Host.await(() -> count(biz) > 1);
        EditText phone = a.findViewById(R.id.viewPhoneEt);

        TextView getCode = a.findViewById(R.id.viewGetVerificationCodeTv);
        View submit = a.findViewById(R.id.viewPublishTv);
        // Ten digits that differ from the signed-in number: the code row appears, yet the number
        // is too short for a code request.
        phone.setText("1390000222");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutCodeLl).getVisibility()); // another number needs a code
        assertEquals("请输入正确的手机号码", tap(getCode));
        // Submit checks the fields in a fixed order: name, store name, phone, code, then main
        // business, with one toast each. The steps below fill them one at a time to reach each
        // message.
        assertEquals("请填写姓名", tap(submit));
        ((EditText) a.findViewById(R.id.viewNameEt)).setText("李四");
        assertEquals("请填写商家名称", tap(submit));
        ((EditText) a.findViewById(R.id.viewStoreNameEt)).setText("李记");
        phone.setText("");
        assertEquals("请填写手机号", tap(submit));
        assertEquals("请输入正确的手机号码", tap(getCode));
        phone.setText("13900002222");
        assertEquals("请输入验证码", tap(submit));
        // A valid number gets an SMS code through Backend, and the button turns into a disabled
        // countdown.
        Host.click(getCode);
        Host.await(() -> Backend.smsCode("13900002222") != null);
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后重新获取"));
        ((EditText) a.findViewById(R.id.viewVerifyCodeEt)).setText(Backend.smsCode("13900002222"));
        // Only the main business is still missing after the code is typed.
        assertEquals("请选择主营业务", tap(submit));

        // Checking one business fills the last field, so submit sends the form.
        Host.click(row(biz, 1).findViewById(R.id.viewCb));
        Host.click(submit);
        Host.await(a::isFinishing);
        assertEquals("报名成功，请等待审核", Host.toastText());
        // Once the form finishes, the center list's row shows the pending state.
        Host.await(() -> texts(row(list, 0)).contains("已报名,审核中"));
    }

    @Test
    public void refusedSignUp_rowOffersSigningUpAgain() {
        long m = market("{name:'秋季集市'}");
        ExhibitionCenterActivity center = open(ExhibitionCenterActivity.class, null);
        RecyclerView list = center.findViewById(R.id.viewRv);
        Host.await(() -> count(list) == 1);
        Host.click(row(list, 0).findViewById(R.id.viewConfirmTv));
        SignUpActivity a = Host.next(SignUpActivity.class);
        RecyclerView biz = a.findViewById(R.id.viewRv);
        Host.await(() -> count(biz) > 0);
        // The form is prefilled with the signed-in mobile, which needs no SMS code, so the code
        // row is hidden.
        assertEquals(MOBILE, ((EditText) a.findViewById(R.id.viewPhoneEt)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.layoutCodeLl).getVisibility());
        ((EditText) a.findViewById(R.id.viewNameEt)).setText("张三");
        ((EditText) a.findViewById(R.id.viewStoreNameEt)).setText("小店");
        Host.click(row(biz, 0).findViewById(R.id.viewCb));
        Host.click(a.findViewById(R.id.viewPublishTv));
        Host.await(a::isFinishing);
        // After submitting, the row's button stays disabled while the sign-up awaits review.
        Host.await(() -> !row(list, 0).findViewById(R.id.viewConfirmTv).isEnabled());

        // The refusal shows only after a pull-to-refresh; then the row offers 重新报名 with its button
        // enabled again.
        Backend.reviewSignUp(m, storeId, false, "资料不全");
        refresh(center.findViewById(R.id.layoutList));
        Host.await(() -> texts(row(list, 0)).contains("重新报名"));
        TextView again = row(list, 0).findViewById(R.id.viewConfirmTv);
        assertTrue(again.isEnabled());
        Host.click(again);
        assertEquals(m, Host.nextIntent().getLongExtra("id", 0));
    }

    @Test
    public void details_headerIntroAndExhibitors_navigationPhonesAndSignUp() {
        // Two contact phones make the phone button show a chooser, and descDetail is HTML for the
        // intro page.
        long m = market("{name:'冬季集市',addressDetail:'滨江区2号',longitude:'120.1',latitude:'30.2',locationAddress:'滨江广场',"
                + "concatPhone:['0571-88880000','13900001234'],descDetail:'<p>年货大集</p>'}");
        join(m);
        ExhibitionDetailsActivity a = open(ExhibitionDetailsActivity.class, extras("id", m));
        // R.id.main is the screen's root, so waiting on its text waits for the details to load.
        Host.await(() -> texts(a.findViewById(R.id.main)).contains("冬季集市"));
        String header = texts(a.findViewById(R.id.main));
        // A joined market's header shows 报名成功.
        assertTrue(header, header.contains("滨江区2号") && header.contains("报名成功") && header.contains("集市介绍"));
        WebView intro = a.findViewById(R.id.viewWv);
        // The intro HTML is handed to the WebView with loadDataWithBaseURL, which the WebView
        // shadow records.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("年货大集"));
        ((ViewPager2) a.findViewById(R.id.viewVp)).setCurrentItem(1, false);
        // Page 1 of the pager is the exhibitor list; the short idle lets the adapter create that
        // page's fragment, tagged "f1".
        Host.idleFor(Duration.ofMillis(100));
        RecyclerView exhibitors = a.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.viewRv);
        Host.await(() -> count(exhibitors) == 1);
        // The signed-in store is the only exhibitor.
        assertTrue(texts(row(exhibitors, 0)).contains("小店"));

        // With the map app missing, a toast shows and a web navigation page opens in its place.
        assertEquals("高德地图没有安装", tap(a.findViewById(R.id.viewGoTv)));
        assertTrue(Host.nextIntent().getData().toString().startsWith("http://daohang.amap.com/"));
        Host.click(a.findViewById(R.id.viewPhoneTv));
        // Picks the second phone in the dialog's list.
        shadowOf((ListView) Host.dialog().findViewById(R.id.viewList)).performItemClick(1);
        Intent dial = Host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps a space after "tel:".
        assertEquals("tel: 13900001234", dial.getData().toString());

        // A market without phones toasts 未添加联系方式 and, since it is not joined, offers 立即报名.
        long bare = market("{name:'无电话集市'}");
        ExhibitionDetailsActivity b = open(ExhibitionDetailsActivity.class, extras("id", bare));
        Host.await(() -> texts(b.findViewById(R.id.main)).contains("无电话集市"));
        assertTrue(texts(b.findViewById(R.id.main)).contains("立即报名"));
        assertEquals("未添加联系方式", tap(b.findViewById(R.id.viewPhoneTv)));
        Host.click(b.findViewById(R.id.viewConfirmTv));
        Intent signUp = Host.nextIntent();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(bare, signUp.getLongExtra("id", 0));
    }

    @Test
    public void mySignUps_tabsByReviewState_rowOpensDetails_buttonOpensConfigurationWhenPassed() {
        long ok = market("{name:'已通过集市'}");
        long pending = market("{name:'审核中集市'}");
        long refused = market("{name:'未通过集市'}");
        // One approved, one pending and one refused sign-up fill the review-state tabs.
        join(ok);
        enroll(pending);
        enroll(refused);
        Backend.reviewSignUp(refused, storeId, false, "不符合");
        MySignUpActivity a = open(MySignUpActivity.class, null);
        TabLayout tabs = a.findViewById(R.id.viewTl);
        // Four tabs, the last being 不通过.
        assertEquals(4, tabs.getTabCount());
        assertEquals("不通过", tabs.getTabAt(3).getText());
        RecyclerView all = page(a, 0);
        // The first tab lists all three sign-ups.
        Host.await(() -> count(all) == 3);
        View okRow = rowWith(all, "已通过集市");
        // An approved row's button reads 配置详情页 and opens the configuration screen.
        assertTrue(texts(okRow).contains("配置详情页"));
        assertTrue(texts(rowWith(all, "未通过集市")).contains("未通过"));
        Host.click(rowWith(all, "审核中集市").findViewById(R.id.viewConfirmTv));
        // The pending row's button starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Host.click(okRow.findViewById(R.id.viewConfirmTv));
        Intent config = Host.nextIntent();
        assertEquals(ConfigurationDetailsActivity.class.getName(), config.getComponent().getClassName());
        assertEquals(ok, config.getLongExtra("id", 0));
        // Clicking the body of a refused row still opens a screen with its market id.
        Host.click(rowWith(all, "未通过集市"));
        assertEquals(refused, Host.nextIntent().getLongExtra("id", 0));

        ((ViewPager2) a.findViewById(R.id.viewVp)).setCurrentItem(1, false);
        // Tab 1 lists only the pending sign-up.
        RecyclerView pendingTab = page(a, 1);
        Host.await(() -> count(pendingTab) == 1);
        assertTrue(texts(row(pendingTab, 0)).contains("审核中集市"));
    }

    @Test
    public void configuration_unlinksAProduct_addsStoreProducts() {
        long m = market("{name:'配置集市'}");
        join(m);
        // Prices are in cents, so 苹果's 499 shows as ￥4.99. showStatus 0 keeps 下架品 off the shelf,
        // so the store product list offers only the other two.
        long apple = product("苹果", 499, 1);
        product("梨", 250, 1);
        product("下架品", 100, 0);
        // Only 苹果 is linked at first.
        link(m, apple);
        ConfigurationDetailsActivity a = open(ConfigurationDetailsActivity.class, extras("id", m));
        RecyclerView linked = a.findViewById(R.id.viewRv);
        TextView countTv = a.findViewById(R.id.viewCountTv);
        // Waits for both the linked row and the market name before reading the count.
        Host.await(() -> count(linked) == 1 && texts(a.findViewById(R.id.main)).contains("配置集市"));
        assertEquals("1件", countTv.getText().toString());
        String row = texts(row(linked, 0));
        // 可用库存 10 is the stock product() sets.
        assertTrue(row, row.contains("苹果") && row.contains("可用库存：10") && row.contains("￥4.99"));
        // Unlinking drops the count to 0件 and shows the empty view.
        Host.click(row(linked, 0).findViewById(R.id.viewUncheckTv));
        Host.await(() -> "0件".equals(countTv.getText().toString()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewErv).getVisibility());

        Host.click(a.findViewById(R.id.viewConfirmTv));
        StoreProductActivity s = Host.next(StoreProductActivity.class);
        RecyclerView store = s.findViewById(R.id.viewRv);
        // Two shelved products are offered and the off-shelf one is not, as the 2件 total shows.
        Host.await(() -> count(store) == 2);
        assertEquals("2件", ((TextView) s.findViewById(R.id.viewTotalTv)).getText().toString());
        // Confirming with nothing selected is refused.
        assertEquals("请选择门店商品", tap(s.findViewById(R.id.viewConfirmTv)));
        // A row click selects that row, and 全选 then selects the rest.
        Host.click(row(store, 0));
        assertTrue(row(store, 0).findViewById(R.id.viewStatusIv).isActivated());
        Host.click(s.findViewById(R.id.viewAllCheckTv));
        assertTrue(row(store, 1).findViewById(R.id.viewStatusIv).isActivated());
        Host.click(s.findViewById(R.id.viewConfirmTv));
        Host.await(s::isFinishing);
        assertEquals("关联成功", Host.toastText());
        // Linking both products sets the configuration count to 2件.
        Host.await(() -> "2件".equals(countTv.getText().toString()));
    }

    @Test
    public void configuration_replacesTheBanner_throughTheGalleryAndUpload() {
        long m = market("{name:'换图集市'}");
        join(m);
        ConfigurationDetailsActivity a = open(ConfigurationDetailsActivity.class, extras("id", m));
        RecyclerView banner = a.findViewById(R.id.viewSelectPhotoRv);
        Host.await(() -> texts(a.findViewById(R.id.main)).contains("换图集市"));
        // The banner list starts with one item.
        assertEquals(1, count(banner));
        // Deleting the banner leaves the add cell at row 0. Clicking it opens the gallery, and
        // Pictures.pick returns the photo, which the screen uploads and sets.
        Host.click(row(banner, 0).findViewById(R.id.viewDelIv));
        File photo = Pictures.png("banner.png", 0x3366cc);
        Pictures.add(photo);
        Host.click(row(banner, 0));
        Pictures.pick(photo);
        Host.await(() -> "设置成功".equals(Host.toastText()));
        String url = call(HttpApiRepository.getInstance().joinMarketDetail(m)).getData().getMarketMainBanner();
        // The stored banner URL points into Backend's files/ path, showing that the picked photo
        // was uploaded.
        assertTrue(url, url.startsWith(Backend.baseUrl() + "files/"));
    }

    @Test
    public void publishProduct_new_checksPictures_uploadsThem_publishesOnceWithCentPrices() {
        PublishProductActivity a = open(PublishProductActivity.class, null);
        ((EditText) a.findViewById(R.id.viewNameEt)).setText("桂花糕");
        ((EditText) a.findViewById(R.id.viewStockNumEt)).setText("20");
        ((EditText) a.findViewById(R.id.viewOriginalPriceEt)).setText("6.5");
        ((EditText) a.findViewById(R.id.viewPriceEt)).setText(".");
        ((EditText) a.findViewById(R.id.viewShowShortEt)).setText("1");
        // The price field holds only ".", which counts as unfilled, so publish asks for the basic
        // settings.
        View publish = a.findViewById(R.id.viewPublishTv);
        assertEquals("请填写基本设置", tap(publish));
        ((EditText) a.findViewById(R.id.viewPriceEt)).setText("4.999");
        // The price field cuts input to two decimals: 4.999 becomes 4.99.
        assertEquals("4.99", ((EditText) a.findViewById(R.id.viewPriceEt)).getText().toString());
        // With the fields set, the next missing part is the brochure.
        assertEquals("请添加产品图册", tap(publish));
        // a refused gallery permission offers the settings in a dialog, which back closes for good
        Host.click(row(a.findViewById(R.id.viewPicRv), 0));
        // Every permission the gallery asked for is answered as denied through the activity's
        // callback, as a user refusal would be.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Host.nextIntent().getAction());
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // The refusal shows a dialog tagged "permission"; cancelling it removes the fragment.
        Host.await(() -> a.getSupportFragmentManager().findFragmentByTag("permission") != null);
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("permission")).getDialog().cancel();
        Host.await(() -> a.getSupportFragmentManager().findFragmentByTag("permission") == null);
        // The second click on the picture cell gets its pictures through Pictures.add and
        // Pictures.pick.
        File front = Pictures.png("front.png", 0xcc6633), back = Pictures.png("back.png", 0x66cc33), inside = Pictures.png("inside.png", 0x3366cc);
        Pictures.add(front, back, inside);
        RecyclerView pics = a.findViewById(R.id.viewPicRv);
        Host.click(row(pics, 0));
        Pictures.pick(front, back);
        assertEquals(3, count(pics));
        // With the brochure set, the details pictures are checked next.
        assertEquals("请添加产品详情", tap(publish));
        RecyclerView details = a.findViewById(R.id.viewDetailsRv);
        Host.click(row(details, 0));
        Pictures.pick(inside);
        // a brochure whose last picture is already on the server (as when editing) is sent once, whole
        a.getMPicObtainPathResult().add(Backend.baseUrl() + "files/none.png");

        // Publishing uploads the local pictures and sends the product once.
        Host.click(publish);
        Host.await(a::isFinishing);
        assertEquals("发布成功", Host.toastText());
        // Exactly one product exists afterwards, so the publish went through only once.
        List<ProductInfo> products = call(HttpApiRepository.getInstance().storeProductList(1, 10, -1)).getData();
        assertEquals(1, products.size());
        ProductPublishInfo saved = call(HttpApiRepository.getInstance().storeProductDetail(products.get(0).getId())).getData();
        assertEquals("桂花糕", saved.getName());
        // Prices are saved in cents: 4.99 becomes 499 and 6.5 becomes 650.
        assertEquals(499, saved.getPrice());
        assertEquals(650, saved.getOriginalPrice());
        // Two picked pictures plus the URL added above make 3.
        assertEquals(3, saved.getBrochureImg().size());
        assertEquals(1, saved.getDetailImg().size());
        // The detail picture was uploaded, so its URL points at Backend's files/.
        assertTrue(saved.getDetailImg().get(0).startsWith(Backend.baseUrl() + "files/"));
    }

    @Test
    public void productManage_tabsByShelfState_upAndDown_editAndPublishOpenTheForm() {
        // Three products: one on the shelf, one off it, and one Backend disables after creating
        // it.
        long on = product("上架品", 100, 1);
        product("下架品", 200, 0);
        Backend.disableProduct(product("禁用品", 300, 1));
        ProductManageActivity a = open(ProductManageActivity.class, null);
        assertEquals("已禁用", ((TabLayout) a.findViewById(R.id.viewTl)).getTabAt(3).getText());
        RecyclerView all = page(a, 0);
        Host.await(() -> count(all) == 3);
        View banned = rowWith(all, "禁用品");
        assertTrue(texts(banned).contains("已禁用"));
        // A disabled product's row has no action buttons.
        assertEquals(View.GONE, banned.findViewById(R.id.layoutBtnLl).getVisibility());
        View off = rowWith(all, "下架品");
        assertTrue(texts(off).contains("已下架"));
        // The right button on an off-shelf row puts the product on the shelf; the row then reads
        // 上架中.
        assertEquals("上架成功", tap(off.findViewById(R.id.ViewRightTv)));
        Host.await(() -> texts(rowWith(all, "下架品")).contains("上架中"));

        // The left button opens the form in edit mode with the product id.
        Host.click(rowWith(all, "上架品").findViewById(R.id.viewLeftTv));
        Intent edit = Host.nextIntent();
        assertEquals(PublishProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(on, edit.getLongExtra("id", 0));
        // The top-right button opens the same form without an id.
        Host.click(a.findViewById(R.id.viewActionBarRightTv));
        assertFalse(Host.nextIntent().hasExtra("id"));

        ((ViewPager2) a.findViewById(R.id.viewVp)).setCurrentItem(1, false);
        // Tab 1 lists two products: 上架品 and the one just put on the shelf.
        RecyclerView onSale = page(a, 1);
        Host.await(() -> count(onSale) == 2);
    }

    @Test
    public void publishProduct_edit_loadsTheForm_savesNameAndCentPrices() {
        // product() also sets the original price to twice 499 and the stock to 10.
        long p = product("旧名", 499, 1);
        PublishProductActivity a = open(PublishProductActivity.class, extras("id", p));
        EditText name = a.findViewById(R.id.viewNameEt);
        Host.await(() -> "旧名".equals(name.getText().toString()));
        // Cents are shown as yuan: 499 becomes 4.99 and 998 becomes 9.98. The stock is 10, and
        // showStatus 1 checks the switch.
        assertEquals("4.99", ((EditText) a.findViewById(R.id.viewPriceEt)).getText().toString());
        assertEquals("9.98", ((EditText) a.findViewById(R.id.viewOriginalPriceEt)).getText().toString());
        assertEquals("10", ((EditText) a.findViewById(R.id.viewStockNumEt)).getText().toString());
        assertTrue(((CompoundButton) a.findViewById(R.id.viewUpSc)).isChecked());
        // The name's clear button empties the field, which publish refuses.
        Host.click(a.findViewById(R.id.viewNameCloseIv));
        assertEquals("请填写基本设置", tap(a.findViewById(R.id.viewPublishTv)));
        name.setText("新名");
        Host.click(a.findViewById(R.id.viewPublishTv));
        Host.await(a::isFinishing);
        assertEquals("保存成功", Host.toastText());
        ProductPublishInfo saved = call(HttpApiRepository.getInstance().storeProductDetail(p)).getData();
        assertEquals("新名", saved.getName());
        // Unchanged prices round-trip: the yuan texts turn back into 499 and 998 cents.
        assertEquals(499, saved.getPrice());
        assertEquals(998, saved.getOriginalPrice());
    }

    @Test
    public void orders_tabsByStatus_rowOpensDetail_verifyByTypedCodeRefreshesTheList() {
        long m = market("{name:'订单集市'}");
        join(m);
        // The 500-cent product is linked, then two orders are placed: 2 by 王五 and 1 by 赵六.
        long sausage = product("烤肠", 500, 1);
        link(m, sausage);
        long first = Backend.placeMarketOrder(m, sausage, 2, "王五", "13700000001");
        Backend.placeMarketOrder(m, sausage, 1, "赵六", "13700000002");
        ExhibitionRecordActivity records = open(ExhibitionRecordActivity.class, null);
        assertEquals("已退款", ((TabLayout) records.findViewById(R.id.viewTl)).getTabAt(3).getText());
        RecyclerView all = page(records, 0);
        Host.await(() -> count(all) == 2);
        String row = texts(rowWith(all, "王五"));
        assertTrue(row, row.contains("下单时间：") && row.contains("待核销") && row.contains("烤肠") && row.contains("x2") && row.contains("￥5"));
        Host.click(rowWith(all, "王五"));
        ExhibitionRecordDetailsActivity detail = Host.next(ExhibitionRecordDetailsActivity.class);
        // The details title becomes the order state once loaded.
        Host.await(() -> "待核销".equals(title(detail)));
        assertTrue(texts(detail.findViewById(R.id.viewDetailsRv)).contains("支付方式"));
        // Opened from the list, the details have no verify bar.
        assertEquals(View.GONE, detail.findViewById(R.id.layoutBottomLl).getVisibility());

        // 全部 → 已退款 → 全部: the pager drops the page and later adds the same fragment again
        ViewPager2 pager = records.findViewById(R.id.viewVp);
        // Nothing is asserted here; an exception thrown during these switches fails the test.
        for (int tab : new int[]{1, 2, 3, 2, 1, 0}) {
            pager.setCurrentItem(tab, false);
            Host.idleFor(Duration.ofMillis(100));
        }

        // what the scan of "J" + code or its manual input opens
        Intent byCode = new Intent().putExtra("code", Backend.orderCode(first)).putExtra("showButton", true);
        // showButton true shows the bottom bar, whose left text reads the code and whose right
        // button verifies.
        ExhibitionRecordDetailsActivity verify = open(ExhibitionRecordDetailsActivity.class, byCode);
        Host.await(() -> verify.findViewById(R.id.layoutBottomLl).getVisibility() == View.VISIBLE);
        assertEquals("核销码：" + Backend.orderCode(first), ((TextView) verify.findViewById(R.id.viewCancelTv)).getText().toString());
        Host.click(verify.findViewById(R.id.viewConfirmTv));
        // Verifying turns the title to 已核销, hides the bar and adds a verify-time row. The
        // still-open record list also updates its row.
        Host.await(() -> "已核销".equals(title(verify)));
        assertEquals(View.GONE, verify.findViewById(R.id.layoutBottomLl).getVisibility());
        assertTrue(texts(verify.findViewById(R.id.viewDetailsRv)).contains("核销时间"));
        Host.await(() -> texts(rowWith(page(records, 0), "王五")).contains("已核销"));
    }

    @Test
    public void performance_figuresFilterTipAndSalesDetails() {
        long a1 = market("{name:'甲集市'}");
        long b2 = market("{name:'乙集市'}");
        join(a1);
        join(b2);
        // Both markets sell 糖葫芦 at 300 cents: 2 in 甲 and 1 in 乙. Only 甲's order is verified,
        // through the app's request.
        long candy = product("糖葫芦", 300, 1);
        link(a1, candy);
        link(b2, candy);
        long sold = Backend.placeMarketOrder(a1, candy, 2, "王五", "13700000001");
        Backend.placeMarketOrder(b2, candy, 1, "赵六", "13700000002");
        HashMap<String, Object> code = new HashMap<>();
        code.put("verifyCode", Backend.orderCode(sold));
        call(HttpApiRepository.getInstance().marketOrderVerify(code));

        ExhibitionPerformanceActivity a = open(ExhibitionPerformanceActivity.class, null);
        // 全部 shows ￥9, three sold at ￥3.
        Host.await(() -> texts(a.findViewById(R.id.main)).contains("￥9"));
        assertTrue(texts(a.findViewById(R.id.main)).contains("￥5.7")); // 实际入账: ￥6 verified less the 5% platform fee
        Host.await(() -> ((List<?>) ReflectionHelpers.getField(a, "mScreenList")).size() == 3); // 全部 and the two markets
        Host.click(a.findViewById(R.id.viewActionBarRightTv));
        WheelView wheel = Host.dialog().findViewById(R.id.options1);
        // Turns the filter wheel to 甲集市 by scanning its items for that name.
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) if ("甲集市".equals(wheel.getAdapter().getItem(i))) wheel.setCurrentItem(i);
        Host.click(Host.dialog().findViewById(R.id.viewConfirmTv));
        assertEquals("甲集市", ((TextView) a.findViewById(R.id.viewTitleTv)).getText().toString());
        // Filtered to 甲集市: ￥6 for its two sold, with ￥5.7 still credited.
        Host.await(() -> !texts(a.findViewById(R.id.main)).contains("￥9"));
        assertTrue(texts(a.findViewById(R.id.main)).contains("￥6") && texts(a.findViewById(R.id.main)).contains("￥5.7"));

        Host.click(a.findViewById(R.id.viewValidOrderTipTv));
        // The tip button opens a popup explaining how valid orders are counted.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertTrue(texts(tip.getContentView()).contains("有效订单： 待核销+已核销订单数量"));

        Host.click(a.findViewById(R.id.viewSalesDetailsTv));
        SalesDetailsActivity sales = Host.next(SalesDetailsActivity.class);
        // Sales details get the chosen market's id.
        assertEquals(a1, sales.getIntent().getLongExtra("id", 0));
        RecyclerView rows = sales.findViewById(R.id.viewRv);
        Host.await(() -> count(rows) == 1);
        String row = texts(row(rows, 0));
        // 甲 sold 2, and both were verified.
        assertTrue(row, row.contains("糖葫芦") && row.contains("售出数量：2") && row.contains("核销数量：2"));
    }

    @Test
    public void performance_filterAfterTheMarketListFailed_offersAll() {
        // The screen's first load ends in a toast here, and the filter still offers 全部, which
        // confirming picks.
        Backend.reset();
        ExhibitionPerformanceActivity a = open(ExhibitionPerformanceActivity.class, null);
        Host.await(() -> Host.toastText() != null);
        Host.click(a.findViewById(R.id.viewActionBarRightTv));
        Host.click(Host.dialog().findViewById(R.id.viewConfirmTv));
        assertEquals("全部", ((TextView) a.findViewById(R.id.viewTitleTv)).getText().toString());
    }

    // ---- helpers ----

    /** The platform's staff publish a market (JSON in the stand-in's form, single quotes allowed). */
    private static long market(String json) {
        return Backend.publishMarket(json);
    }

    /** Starts the activity as the app does (intent with these extras). */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        // extras' own extras are copied onto an intent aimed at cls; null means none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Wraps one long extra in an Intent so open can copy it.
     */
    private static Intent extras(String key, long value) {
        return new Intent().putExtra(key, value);
    }

    /** The store signs up for the market through the app's request (pending until the staff review it). */
    private void enroll(long marketId) {
        // Sends the first main business from storeMainBusinessList and an empty code, since MOBILE
        // is the signed-in number. The answer's data must be true.
        HashMap<String, Object> form = new HashMap<>();
        form.put("marketId", marketId);
        form.put("storeName", "小店");
        form.put("storeUserName", "张三");
        form.put("storeUserMobile", MOBILE);
        form.put("mainBusiness", List.of(call(HttpApiRepository.getInstance().storeMainBusinessList()).getData().get(0).getId()));
        form.put("code", "");
        assertTrue(call(HttpApiRepository.getInstance().enrollJoinMarket(form)).getData());
    }

    /** The store signs up and the staff approve it. */
    private void join(long marketId) {
        enroll(marketId);
        // Approval needs no reason, hence null.
        Backend.reviewSignUp(marketId, storeId, true, null);
    }

    /** A store product (10 in stock, original price twice the price) published through the app's request. */
    private static long product(String name, int cents, int showStatus) {
        // createStoreProduct answers with the new id as a string, parsed here. Both picture lists
        // hold one URL already on Backend, so no upload is needed.
        ProductPublishInfo info = new ProductPublishInfo();
        info.setId(-1);
        info.setName(name);
        info.setStockNum(10);
        info.setPrice(cents);
        info.setOriginalPrice(cents * 2);
        info.setShowStatus(showStatus);
        info.setBrochureImg(new ArrayList<>(List.of(Backend.baseUrl() + "files/none.png")));
        info.setDetailImg(new ArrayList<>(List.of(Backend.baseUrl() + "files/none.png")));
        return Long.parseLong(call(HttpApiRepository.getInstance().createStoreProduct(info)).getData());
    }

    /** Links the product to the market through the app's request. */
    private static void link(long marketId, long productId) {
        // productId takes a list even for a single product.
        HashMap<String, Object> body = new HashMap<>();
        body.put("marketId", marketId);
        body.put("productId", List.of(productId));
        body.put("type", 1);
        call(HttpApiRepository.getInstance().connectProduct(body));
    }

    /** Clicks v and returns the toast it shows, at once or after an HTTP answer. */
    private static String tap(View v) {
        // Toasts are reset first, so the wait catches the toast from this click rather than an
        // older one.
        ShadowToast.reset();
        Host.click(v);
        Host.await(() -> Host.toastText() != null);
        return Host.toastText();
    }

    /** The list of the ViewPager2 page at position i (FragmentStateAdapter tags its fragments "f" + id). */
    private static RecyclerView page(FragmentActivity a, int i) {
        // Idles so the pager creates the page's fragment; without that, the tag lookup gives null
        // and requireView is never reached.
        Host.idleFor(Duration.ofMillis(100));
        return a.getSupportFragmentManager().findFragmentByTag("f" + i).requireView().findViewById(R.id.viewRv);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.viewActionBarTitleTv)).getText().toString();
    }

    /** The first row whose texts contain text. */
    private static View rowWith(RecyclerView rv, String text) {
        // Each pass scrolls to row i in turn until one row's joined texts contain the text.
        for (int i = 0; i < count(rv); i++) if (texts(row(rv, i)).contains(text)) return row(rv, i);
        throw new AssertionError("no row with " + text);
    }

    /** Runs an app request (the module's HttpApiRepository) to its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Single<T> single) {
        // Success and error both land in out. A Throwable means the request failed and is rethrown
        // as an AssertionError; the cast to T is unchecked.
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe(out::set, out::set);
        Host.await(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        return (T) out.get();
    }

    /** Pulls the list up (SmartRefreshLayout's load-more) and lets its animation run. */
    private static void loadMore(SmartRefreshLayout srl) {
        // Two seconds of idling let the animation and the request's answer pass.
        srl.autoLoadMore();
        Host.idleFor(Duration.ofSeconds(2));
    }

    /** Pulls the list down (SmartRefreshLayout's refresh) and lets its animation run. */
    private static void refresh(SmartRefreshLayout srl) {
        // Two seconds of idling let the animation and the reload pass.
        srl.autoRefresh();
        Host.idleFor(Duration.ofSeconds(2));
    }

    private static int count(RecyclerView rv) {
        // A list without an adapter counts as 0 rows, so waits can poll before it is set up.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The laid-out view of adapter position i (scrolls there first). */
    private static View row(RecyclerView rv, int i) {
        // Scrolling and then idling lays the row out; a null holder means it still was not laid
        // out.
        rv.scrollToPosition(i);
        Host.idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        if (h == null) throw new AssertionError("row " + i + " is not laid out");
        return h.itemView;
    }

    /** The texts of the visible text views under v, joined by "|". */
    private static String texts(View v) {
        // Recurses depth first, and a hidden view returns "", which hides its whole subtree. Any
        // TextView subclass is included too: a row showing "A" and "￥1" gives "A|￥1|".
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
