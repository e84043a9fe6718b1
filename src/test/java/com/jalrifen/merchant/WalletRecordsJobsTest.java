/*
 * Tests the wallet and the detection-record list reached from MainActivity. Each test signs in one
 * user who owns a store, against a freshly reset Backend. Records are seeded through Backend and
 * the screens opened by clicks. Helpers take care of timing: pull idles around a refresh or
 * load-more gesture, page selects a wallet tab and waits for its fragment's view, rows waits until
 * a list shows an exact count, and texts reads several TextViews of one row.
 */
package com.jalrifen.merchant;

import static org.junit.Assert.assertEquals;
import static com.jalrifen.merchant.host.Host.row;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.util.TimeUtil;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.merchant.activity.DetectionRecordActivity;
import com.jalrifen.merchant.activity.MyWalletActivity;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/** The wallet and the detection records, from the home page. */
@RunWith(RobolectricTestRunner.class)
public class WalletRecordsJobsTest {
    private static final String MOBILE = "13800000001";
    /**
     * Backend id of the signed-in user's store, set in signIn and passed to every seeding call.
     */
    private long store;
    private MainActivity main;

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        Host.signInWithStore(MOBILE, "禾店");
        store = Backend.storeOf(MOBILE);
    }

    /** Balance from home, the three figures, tabs 全部/收入/支出 with records, load more, empty view, refresh. */
    @Test
    public void walletShowsTheFiguresAndTheRecordsOfEachTab() {
        // Eleven moves of 1000 and one of 550 with the true flag. Home shows 110 (11 × 1000 /
        // 100), the wallet shows 5.5 frozen, and the total is 115.5 = 110 + 5.5.
        for (int i = 1; i <= 11; i++) Backend.walletMove(store, 1, "卡券收入" + i, 1000, false);
        Backend.walletMove(store, 1, "套餐收入", 550, true);
        main = Host.openMain(store).get();
        // Home loads its balance asynchronously, so the click waits until 110 shows.
        Host.await(() -> "110".equals(text(main, R.id.viewBalancesTv)));

        Host.click(main.findViewById(R.id.layoutBalancesLl));
        Intent intent = Host.nextIntent();
        assertEquals(store, intent.getLongExtra("storeId", 0));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
        assertEquals("110", text(wallet, R.id.viewBalancesTv));
        Host.await(() -> "115.5".equals(text(wallet, R.id.viewTotalTv)));
        assertEquals("5.5", text(wallet, R.id.viewStoreFreezeTv));
        assertEquals("0", text(wallet, R.id.viewStoreDrawTv));
        TabLayout tabs = wallet.findViewById(R.id.viewTl);
        assertEquals("全部 收入 支出", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        View all = page(wallet, 0);
        RecyclerView rows = rows(all, 10);
        // The 550 move was added last and comes first, so rows run newest first. Twelve moves fill
        // a first page of 10.
        assertEquals(List.of("套餐收入", "5.5"), texts(row(rows, 0), R.id.viewTitleTv, R.id.viewAmountTv));
        pull(((SmartRefreshLayout) all.findViewById(R.id.layoutSrl))::autoLoadMore);
        // Load more brings in the remaining two for 12 rows.
        rows(all, 12);

        View expense = page(wallet, 2);
        // The expense tab starts with no records, so its empty view shows.
        Host.await(() -> expense.findViewById(R.id.viewErv).getVisibility() == View.VISIBLE);
        Backend.walletMove(store, 2, "提现", 3000, false);
        pull(((SmartRefreshLayout) expense.findViewById(R.id.layoutSrl))::autoRefresh);
        // A type-2 move of 3000 shows as -30 after refresh, and the empty view is hidden again.
        assertEquals(List.of("提现", "-30"), texts(row(rows(expense, 1), 0), R.id.viewTitleTv, R.id.viewAmountTv));
        assertEquals(View.GONE, expense.findViewById(R.id.viewErv).getVisibility());
        // The income tab's first page also holds 10 rows, newest first.
        assertEquals("套餐收入", texts(row(rows(page(wallet, 1), 10), 0), R.id.viewTitleTv).get(0));
    }

    /** 检测记录 from the home menu: empty, refresh, the 8-value grid, load more, a row opens the report. */
    @Test
    public void detectionRecordsShowTheGridLoadMoreAndOpenTheReport() {
        main = Host.openMain(store).get();
        RecyclerView menu = main.findViewById(R.id.viewRv);
        // The detection-record entry is the third menu item, position 2.
        View item = row(menu, 2);
        assertEquals("检测记录", texts(item, R.id.viewNameTv).get(0));
        Host.click(item);
        DetectionRecordActivity records = Host.next(DetectionRecordActivity.class);
        SmartRefreshLayout list = records.findViewById(R.id.layoutList); // the include's id names its root
        Host.await(() -> list.findViewById(R.id.viewErv).getVisibility() == View.VISIBLE);

        // Each report's time adds i ms to this base, so report 11 is newest and sorts first.
        long time = 1_717_200_000_000L;
        String last = null;
        for (int i = 1; i <= 11; i++) {
            last = Backend.addTestReport(store, "{name:'张三" + i + "', mobile:'13900000001', tall:'172', weight:'65.5',"
                    + " heartRate:'72', risk:'低', bmi:'22.1', compressBlood:'118', diastoleBlood:'76',"
                    + " bodyStatusName:'良好', createTime:" + (time + i) + "}");
        }
        pull(list::autoRefresh);
        RecyclerView rows = rows(list, 10);
        View first = row(rows, 0);
        // The first row is 张三11, the newest report, with its time formatted as the screen formats
        // it.
        assertEquals(List.of("张三11", "13900000001", "检测时间：" + TimeUtil.timestamp2DateString(time + 11, "yyyy-MM-dd HH:mm:ss")),
                texts(first, R.id.viewNameTv, R.id.viewPhoneTv, R.id.viewDetectionTimeTv));
        RecyclerView grid = first.findViewById(R.id.viewRv);
        List<String> cells = new ArrayList<>();
        // Each grid cell pairs a value with its label. The eight cells follow a fixed order that
        // differs from the JSON field order.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            cells.add(String.join(" ", texts(grid.findViewHolderForAdapterPosition(i).itemView, R.id.viewTitleTv, R.id.viewMessageTv)));
        }
        assertEquals(List.of("良好 身体状态", "低 风险指数", "72 心率(次/分)", "172 身高(cm)", "65.5 体重(kg)",
                "118 收缩压(mmHG)", "76 舒张压(mmHG)", "22.1 BMI(体质)"), cells);
        pull(list::autoLoadMore);
        // Load more adds the eleventh report to the 10 of the first page.
        rows(list, 11);

        Host.click(row(rows, 0));
        Intent report = Host.nextIntent();
        assertEquals(SmartWebActivity.class.getName(), report.getComponent().getClassName());
        // last holds the id of report 11, the one in the first row, so the report URL carries that
        // id.
        assertEquals("https://h5.shop.example/pages/users/user_test_report/index?id=" + last, report.getStringExtra("jumpUrl"));
        assertEquals("测试报告", report.getStringExtra("title"));
    }

    // ---- helpers ----

    /** Pulls the list (refresh or load more) once its last pull's animation has settled, and lets this one run. */
    private static void pull(Runnable gesture) {
        // The first idle lets the previous pull's animation settle so the gesture is not ignored.
        // The second lets the load and its rows land.
        Host.idleFor(Duration.ofSeconds(2));
        gesture.run();
        Host.idleFor(Duration.ofSeconds(2));
    }

    /** The wallet page of tab position, selected like a tap on the tab. */
    private static View page(MyWalletActivity wallet, int position) {
        ((TabLayout) wallet.findViewById(R.id.viewTl)).getTabAt(position).select();
        // Idling first lets the tab change reach the pager before the wait below.
        Host.idleFor(Duration.ofSeconds(1));
        Host.await(() -> fragment(wallet, position) != null && fragment(wallet, position).getView() != null);
        return fragment(wallet, position).getView();
    }

    private static Fragment fragment(MyWalletActivity wallet, int position) {
        // Fragments are found by the tag "f" followed by the position.
        return wallet.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The list in this page once it shows count rows. */
    private static RecyclerView rows(View page, int count) {
        RecyclerView rv = page.findViewById(R.id.viewRv);
        // The count must match exactly, so the wait also covers a list still holding an earlier
        // page.
        Host.await(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private static List<String> texts(View parent, int... ids) {
        List<String> out = new ArrayList<>();
        // One entry per id, in the order given, read through Host.text.
        for (int id : ids) out.add(text(parent, id));
        return out;
    }
}
