/*
 * Runs the ground-promotion screens end to end under Robolectric against a local backend that is
 * started, cleared and signed into before every test. Campaigns are seeded through MerchantApi
 * from the app's RetrofitHelper, using create, running and runningWithMember. The backend clock is
 * moved with advanceClock to make a campaign ended, or a publish too late. Tests open the center,
 * manage, statistics and create screens, poll asynchronous loads with Host.await, and assert on
 * view text, outgoing intents, dialogs and toasts. Expected dates come from the same
 * minute-precision "yyyy-MM-dd HH:mm" format the screens show.
 */
package com.jalrifen.ground;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.row;
import static com.jalrifen.merchant.host.Host.text;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.widget.ItemSettingsView;
import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.EditDialog;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.gaode.GaoDeMapActivity;
import com.jalrifen.ground.activity.CreateGroundThrustActivity;
import com.jalrifen.ground.activity.GroundThrustCenterActivity;
import com.jalrifen.ground.activity.GroundThrustManageActivity;
import com.jalrifen.ground.activity.PerformanceStatisticsActivity;
import com.jalrifen.ground.entity.CreateGroundThrustInfo;
import com.jalrifen.ground.entity.GroundDetailsInfo;
import com.jalrifen.ground.entity.GroundThrustInfo;
import com.jalrifen.ground.net.MerchantApi;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** Ground promotion jobs through the real screens, from the intent the home menu sends (地推中心). */
@RunWith(RobolectricTestRunner.class)
public class GroundJobsTest {
    /**
     * DAY is 24 × 3,600,000 = 86,400,000 ms.
     */
    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /**
     * The team member's mobile; rows show it as the member's name.
     */
    private static final String MEMBER = "13900000002";

    @Before
    public void signIn() {
        Backend.start();
        // reset after start wipes data left by an earlier test, so each test begins with no
        // campaigns.
        Backend.reset();
        Host.signInWithStore("13800000001", "地推小店");
    }

    /** Tabs filter by status; a card's top opens the manage screen (no adding once ended), its bottom the statistics. */
    @Test
    public void centerTabsAndCardAreas() {
        // Times come from the device clock, while advanceClock moves only the backend's clock,
        // whose view decides a campaign's status.
        long now = System.currentTimeMillis();
        long ended = create("春季地推", now - HOUR, now + DAY);
        create("夏季地推", now + 3 * DAY, now + 5 * DAY);
        // Two days on, the first campaign (ending a day after now) has ended, and the second
        // (starting at now + 3 days) has not started.
        Backend.advanceClock(2 * DAY);
        GroundThrustCenterActivity center = Robolectric.buildActivity(GroundThrustCenterActivity.class).setup().get();

        // The list is newest first, so the earlier-created, ended campaign is row 1 of the two.
        RecyclerView all = list(center, 0, 2);
        View card = row(all, 1);
        assertEquals("春季地推", text(card, R.id.viewNameTv));
        assertEquals("已结束", text(card, R.id.viewStatusTv));
        assertEquals(date(now - HOUR) + " 至 " + date(now + DAY), text(card, R.id.viewTimeTv));
        Host.click(card.findViewById(R.id.layoutTopLl));
        Intent manage = Host.nextIntent();
        assertEquals(GroundThrustManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(ended, manage.getLongExtra("id", 0));
        // The default is true, so passing proves the extra was set to false for an ended campaign.
        assertFalse(manage.getBooleanExtra("showAdd", true));
        Host.click(card.findViewById(R.id.layoutBottomRl));
        Intent statistics = Host.nextIntent();
        assertEquals(PerformanceStatisticsActivity.class.getName(), statistics.getComponent().getClassName());
        assertEquals(ended, statistics.getLongExtra("id", 0));

        // Tab 1 shows only the not-started campaign.
        RecyclerView notStarted = list(center, 1, 1);
        assertEquals("夏季地推", text(row(notStarted, 0), R.id.viewNameTv));
        assertEquals("未开始", text(row(notStarted, 0), R.id.viewStatusTv));
    }

    /** The empty 全部 tab offers 创建地推; pull-to-refresh loads page 1, load-more the next page. */
    @Test
    public void listEmptyRefreshAndLoadMore() {
        GroundThrustCenterActivity center = Robolectric.buildActivity(GroundThrustCenterActivity.class).setup().get();
        View page = page(center, 0);
        View empty = page.findViewById(R.id.viewErv);
        // Nothing exists yet, so the first load ends on the empty view.
        Host.await(() -> empty.getVisibility() == View.VISIBLE);
        Host.click(withText(empty, "创建地推").get(0));
        assertEquals(CreateGroundThrustActivity.class.getName(), Host.nextIntent().getComponent().getClassName());

        long now = System.currentTimeMillis();
        // Eleven campaigns against a page of ten: refresh shows ten, and load-more adds the
        // eleventh.
        for (int i = 1; i <= 11; i++) create("地推" + i, now + DAY, now + 2 * DAY);
        SmartRefreshLayout srl = page.findViewById(R.id.layoutSrl);
        // The page already loaded empty before these were created, so a refresh is needed to see
        // them.
        srl.autoRefresh();
        RecyclerView rv = page.findViewById(R.id.viewRv);
        awaitRows(rv, 10);
        assertEquals(View.GONE, empty.getVisibility());
        // Newest first: "地推11" heads page 1 and "地推1" becomes row 10 after load-more.
        assertEquals("地推11", text(row(rv, 0), R.id.viewNameTv));
        srl.autoLoadMore();
        awaitRows(rv, 11);
        assertEquals("地推1", text(row(rv, 10), R.id.viewNameTv));
    }

    /** The detail and the team; removing a member asks first (确定 removes) and the list reloads. */
    @Test
    public void manageShowsDetailAndRemovesMember() {
        long id = runningWithMember();
        // The detail is read from the API so the expected time text uses the times the backend
        // stored.
        GroundDetailsInfo detail = api().groupPushDetail(id).blockingGet().getData();
        GroundThrustManageActivity manage = openManage(id);
        RecyclerView rv = manage.findViewById(R.id.viewRv);
        awaitRows(rv, 1);

        assertEquals("春季地推", text(manage, R.id.viewNameTv));
        assertEquals(date(detail.getStartTime()) + " 至 " + date(detail.getEndTime()), text(manage, R.id.viewBusinessTimeTv));
        assertEquals("拱墅区西湖文化广场", text(manage, R.id.viewPosTv));
        assertEquals("扫码送礼", text(manage, R.id.viewRuleTv));
        // The ended tag stays hidden because this campaign is still running.
        assertEquals(View.GONE, manage.findViewById(R.id.viewEndTagTv).getVisibility());
        assertEquals(MEMBER, text(row(rv, 0), R.id.viewNameTv));
        assertTrue(text(row(rv, 0), R.id.viewAddTimeTv).endsWith("加入"));
        Host.click(row(rv, 0).findViewById(R.id.viewStatusTv));
        CustomDialog confirm = (CustomDialog) Host.dialog();
        // On this dialog "确定" sits in the negative-button slot, which is why the negative button
        // is clicked.
        assertEquals("确定", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Host.click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The removed member stays listed after the reload, with its status changed to "已移除".
        Host.await(() -> "已移除".equals(text(row(rv, 0), R.id.viewStatusTv)));
        assertEquals("移除成功", Host.toastText());
    }

    /** 导航 hands the place to the AMap app. */
    @Test
    public void manageNavigates() {
        long id = running();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing a package with that name lets the navigate button target the map app instead
        // of finding nothing to open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        GroundThrustManageActivity manage = openManage(id);
        Host.click(manage.findViewById(R.id.viewGoTv));
        Intent go = Host.nextIntent();
        assertEquals("com.autonavi.minimap", go.getPackage());
        // Coordinates travel as query strings, exactly as seeded by create.
        assertEquals("30.27751", go.getData().getQueryParameter("dlat"));
        assertEquals("120.16358", go.getData().getQueryParameter("dlon"));
        assertEquals("拱墅区西湖文化广场", go.getData().getQueryParameter("dname"));
    }

    /** 添加组员 invites by mobile; the member shows as 添加中. */
    @Test
    public void manageAddsMember() {
        long id = running();
        GroundThrustManageActivity manage = openManage(id);
        // Waiting for the empty team view ensures the first member load has finished before the
        // add.
        Host.await(() -> manage.findViewById(R.id.viewErv).getVisibility() == View.VISIBLE);
        addInDialog(manage, MEMBER);
        RecyclerView rv = manage.findViewById(R.id.viewRv);
        awaitRows(rv, 1);
        assertEquals("邀请已发送，等待对方确认", Host.toastText());
        assertEquals(MEMBER, text(row(rv, 0), R.id.viewNameTv));
        // The invitation is not yet answered, so the member shows as pending ("添加中").
        assertEquals("添加中", text(row(rv, 0), R.id.viewStatusTv));
    }

    /** The statistics count the members' invitations. */
    @Test
    public void statisticsCountInvites() {
        long id = runningWithMember();
        Backend.recordInvite(id, MEMBER, "13700000001");
        // Two recorded invites give a left count and a row count of 2. Nothing here feeds the
        // right count, which stays 0.
        Backend.recordInvite(id, MEMBER, "13700000002");
        PerformanceStatisticsActivity statistics = Robolectric.buildActivity(PerformanceStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerformanceStatisticsActivity.class).putExtra("id", id))
                .setup().get();
        Host.await(() -> "2".equals(text(statistics, R.id.viewLeftCountTv)));
        assertEquals("0", text(statistics, R.id.viewRightCountTv));
        // The list sits inside layoutList, so the search starts there.
        RecyclerView rv = statistics.findViewById(R.id.layoutList).findViewById(R.id.viewRv);
        awaitRows(rv, 1);
        assertEquals(MEMBER, text(row(rv, 0), R.id.viewPhoneTv));
        assertEquals("2", text(row(rv, 0), R.id.viewInviteCountTv));
    }

    /**
     * G9, G10 from the center's 创建地推: each check before publish in turn (name, photo after a pick and
     * a delete, location, address detail kept when saved empty, times, rule), a refusal that closes the
     * loading dialog, then the publish that uploads the banner and refreshes the open list (34).
     */
    @Test
    public void createChecksEachFieldThenPublishes() throws Exception {
        File banner = Pictures.png("banner", 0x3366cc);
        Pictures.add(banner);
        Host.grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        GroundThrustCenterActivity center = Robolectric.buildActivity(GroundThrustCenterActivity.class).setup().get();
        View page = page(center, 0);
        Host.click(center.findViewById(R.id.viewActionBarRightTv));
        CreateGroundThrustActivity form = Host.next(CreateGroundThrustActivity.class);

        // Nothing is filled in yet, so publish stops at the basic-info check.
        publish(form, "请填写基本信息");
        ((EditText) form.findViewById(R.id.viewNameEt)).setText("春季地推");
        RecyclerView photos = form.findViewById(R.id.viewSelectPhotoRv);
        Host.click(row(photos, 0));
        Pictures.pick(banner);
        assertEquals(List.of(banner.getPath()), form.getMSelectedObtainPathResult());
        // Deleting the only photo empties the selection, so publish fails on basic info again.
        // After the re-pick, it still fails because no location is chosen.
        Host.click(row(photos, 0).findViewById(cn.mitenex.common.R.id.viewDelIv));
        publish(form, "请填写基本信息");
        Host.click(row(photos, 0));
        Pictures.pick(banner);
        publish(form, "请填写基本信息");

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27751);
        fix.setLongitude(120.16358);
        fix.setTime(System.currentTimeMillis());
        // A last-known GPS location on the app's LocationManager lets the map find a fix as soon
        // as it opens.
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Host.click(form.findViewById(R.id.viewGaoDeIsv));
        GaoDeMapActivity map = Host.next(GaoDeMapActivity.class);
        View mapView = map.findViewById(com.jalrifen.gaode.R.id.viewMv);
        // The map has its fix once a view labelled "当前位置" appears.
        Host.await(() -> !withText(mapView, "当前位置").isEmpty());
        Host.click(map.findViewById(com.jalrifen.gaode.R.id.viewActionBarRightTv));
        // Delivers the map's result code and intent back to the form as the result of the activity
        // it started.
        Host.finishWithResult(form, map, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        String place = "浙江省杭州市拱墅区中山北路与环城北路交叉口西湖文化广场";
        assertEquals(place, ((ItemSettingsView) form.findViewById(R.id.viewGaoDeIsv)).getMessage());
        Host.click(form.findViewById(R.id.viewLocationDetailsIsv));
        // Confirming the detail dialog with empty text leaves the detail blank, and publish still
        // refuses with the basic-info toast.
        Host.click(((CustomDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        publish(form, "请填写基本信息");
        Host.click(form.findViewById(R.id.viewLocationDetailsIsv));
        ((EditDialog) Host.dialog()).getEditText().setText("东门");
        Host.click(((CustomDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("东门", ((ItemSettingsView) form.findViewById(R.id.viewLocationDetailsIsv)).getMessage());

        publish(form, "请配置活动时间");
        Host.click(form.findViewById(R.id.viewStartTimeIsv));
        // Both pickers are confirmed with their defaults. The end picker defaults to one day after
        // the start, as checked below.
        Host.click(Host.dialog().findViewById(cn.mitenex.common.R.id.viewConfirmTv));
        Host.click(form.findViewById(R.id.viewEndTimeIsv));
        Host.click(Host.dialog().findViewById(cn.mitenex.common.R.id.viewConfirmTv));
        String start = ((ItemSettingsView) form.findViewById(R.id.viewStartTimeIsv)).getMessage();
        String end = ((ItemSettingsView) form.findViewById(R.id.viewEndTimeIsv)).getMessage();
        // The start text is parsed, a day is added and the result is reformatted: a start of "…-10
        // 09:30" gives an end of "…-11 09:30".
        assertEquals(date(parse(start) + DAY), end);
        publish(form, "请配置规则说明");
        ((EditText) form.findViewById(R.id.viewRuleEt)).setText("扫码送礼");

        // With the backend two days ahead, the one-day end time is already past, so the backend
        // refuses the publish.
        Backend.advanceClock(2 * DAY);
        publish(form, "活动结束时间已过");
        // After the refusal, the most recent dialog (the loading one) must no longer be showing;
        // the string is the failure message.
        assertFalse("the loading dialog stays up", Host.dialog().isShowing());
        assertFalse(form.isFinishing());
        // Moving the clock back restores the original times, so the same form now publishes.
        Backend.advanceClock(-2 * DAY);
        publish(form, "创建成功");
        assertTrue(form.isFinishing());
        // page was captured before the form opened, so this checks that the center's list
        // refreshed on its own.
        RecyclerView rv = page.findViewById(R.id.viewRv);
        awaitRows(rv, 1);
        assertEquals("春季地推", text(row(rv, 0), R.id.viewNameTv));
        assertEquals("东门", text(row(rv, 0), R.id.viewAddressTv));
        assertEquals(start + " 至 " + end, text(row(rv, 0), R.id.viewTimeTv));
        // The first page of the unfiltered list; newest first, so index 0 is the campaign just
        // published.
        GroundThrustInfo created = api().groupPushList(1, 10, null, "").blockingGet().getData().get(0);
        GroundDetailsInfo detail = api().groupPushDetail(created.getId()).blockingGet().getData();
        assertEquals(place, detail.getLocationAddress());
        assertEquals("30.27751", detail.getLatitude());
        assertEquals("扫码送礼", detail.getRuleDesc());
        // The stored banner URL must serve the same bytes as the picked file, proving the upload
        // happened.
        assertArrayEquals(Files.readAllBytes(banner.toPath()), fetch(detail.getMainBanner()));
    }

    /** Taps 发布 and waits for the toast. */
    private static void publish(CreateGroundThrustActivity form, String toast) {
        // Clearing the last toast stops an identical earlier toast, such as repeated basic-info
        // refusals, from satisfying the wait.
        Host.freshToast();
        Host.click(form.findViewById(R.id.viewPublishTv));
        Host.await(() -> toast.equals(Host.toastText()));
    }

    // ---- helpers ----

    private static MerchantApi api() {
        return RetrofitHelper.getInstance().getRetrofit().create(MerchantApi.class);
    }

    /** A campaign created through the app's own API (the create screen has its own test); returns its id. */
    private static long create(String name, long start, long end) {
        CreateGroundThrustInfo info = new CreateGroundThrustInfo();
        info.setName(name);
        // Points at a backend path; no file is uploaded for seeded campaigns.
        info.setMainBanner(Backend.baseUrl() + "files/none.png");
        info.setCountryCode("330105");
        info.setLatitude("30.27751");
        info.setLongitude("120.16358");
        info.setLocationAddress("拱墅区西湖文化广场");
        info.setAddressDetail("东门");
        info.setStartTime(start);
        info.setEndTime(end);
        info.setRuleDesc("扫码送礼");
        assertTrue(api().createGroupPush(info).blockingGet().getData());
        // A one-item first page holds the newest campaign, which is the one just created, given
        // newest-first order.
        ListEntity<GroundThrustInfo> list = api().groupPushList(1, 1, null, "").blockingGet();
        return list.getData().get(0).getId();
    }

    /** A running campaign (started an hour ago, ends in a day). */
    private static long running() {
        long now = System.currentTimeMillis();
        return create("春季地推", now - HOUR, now + DAY);
    }

    /** A running campaign whose team has MEMBER, who accepted the invitation. */
    private static long runningWithMember() {
        long id = running();
        HashMap<String, Object> body = new HashMap<>();
        body.put("groupPushId", id);
        body.put("mobile", MEMBER);
        assertTrue(api().addGroupUser(body).blockingGet().getData());
        // The member accepts, so the team lists MEMBER as joined rather than pending.
        Backend.answerGroupInvite(id, MEMBER, true);
        return id;
    }

    private static GroundThrustManageActivity openManage(long id) {
        GroundThrustManageActivity manage = Robolectric.buildActivity(GroundThrustManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroundThrustManageActivity.class)
                        .putExtra("id", id).putExtra("showAdd", true)).setup().get();
        // Every caller seeds "春季地推", so waiting for that name means the detail has loaded.
        Host.await(() -> "春季地推".equals(text(manage, R.id.viewNameTv)));
        return manage;
    }

    private static void addInDialog(GroundThrustManageActivity manage, String mobile) {
        Host.click(manage.findViewById(R.id.layoutAddLl));
        EditDialog dialog = (EditDialog) Host.dialog();
        dialog.getEditText().setText(mobile);
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The list page of tab position, selected like a tap on the tab. */
    private static View page(GroundThrustCenterActivity center, int position) {
        TabLayout tabs = center.findViewById(R.id.viewTl);
        // Selecting the tab moves the pager. The one-second idle lets paging settle before the
        // fragment is looked up.
        tabs.getTabAt(position).select();
        Host.idleFor(Duration.ofSeconds(1));
        Host.await(() -> fragment(center, position) != null && fragment(center, position).getView() != null);
        return fragment(center, position).getView();
    }

    private static Fragment fragment(GroundThrustCenterActivity center, int position) {
        // "f" + position is the tag ViewPager2's FragmentStateAdapter gives a page's fragment when
        // item ids equal positions.
        return center.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static RecyclerView list(GroundThrustCenterActivity center, int position, int rows) {
        RecyclerView rv = page(center, position).findViewById(R.id.viewRv);
        awaitRows(rv, rows);
        return rv;
    }

    private static void awaitRows(RecyclerView rv, int rows) {
        // Visibility is checked too, because the empty view and the list swap on each load.
        Host.await(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
    }

    private static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the string, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the response, releasing its connection after the body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    private static long parse(String date) throws ParseException {
        // Minute precision, in the default time zone; seconds are dropped, which is why the date
        // comparisons can match screen text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}
