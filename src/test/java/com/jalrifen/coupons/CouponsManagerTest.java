/*
 * Exercises the coupon manager screen under Robolectric. Each test signs in a fresh merchant,
 * saves coupons through the fixtures, opens the manager and selects a status tab. It then reads
 * rows, pages, deletes, publishes or takes down, and follows rows into the details and edit
 * screens. The open and tab helpers return the tab's RecyclerView once its adapter is set or its
 * empty view shows. confirm checks the dialog message before pressing its positive button. Lists
 * are expected newest first.
 */
package com.jalrifen.coupons;

import static com.jalrifen.coupons.CouponFixtures.column;
import static com.jalrifen.coupons.CouponFixtures.row;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.dialogs.CustomDialog;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.merchant.host.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coupon manager (home menu 卡券管理) with its status tabs and row actions. */
@RunWith(RobolectricTestRunner.class)
public class CouponsManagerTest {
    /**
     * Store id from setUp, needed to attach service packages to this merchant.
     */
    private long store;
    private CouponsManagerActivity activity;

    @Before
    public void setUp() {
        store = CouponFixtures.merchant();
    }

    /** Opens the manager from the intent the home menu sends and shows the tab. */
    private RecyclerView open(int tab) {
        // Assigns activity, which tab and the tests then use to reach fragments.
        activity = Robolectric.buildActivity(CouponsManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsManagerActivity.class)).setup().get();
        return tab(tab);
    }

    /** Taps the tab and waits for its list. */
    private RecyclerView tab(int tab) {
        ((TabLayout) activity.findViewById(R.id.viewTl)).getTabAt(tab).select();
        // The pause lets the pager create and attach the selected tab's fragment before it is
        // looked up by tag "f" plus the tab index.
        Host.idleFor(Duration.ofMillis(500));
        View page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
        RecyclerView list = page.findViewById(cn.mitenex.common.R.id.viewRv);
        // Either condition ends the wait, so an empty tab, which shows its empty view, does not
        // block it.
        Host.await(() -> list.getAdapter() != null || page.findViewById(cn.mitenex.common.R.id.viewErv).getVisibility() == View.VISIBLE);
        return list;
    }

    private void confirm(String message) {
        // Expects the dialog the last click opened to be a CustomDialog.
        CustomDialog dialog = (CustomDialog) Host.dialog();
        assertEquals(message, ((android.widget.TextView) dialog.findViewById(cn.mitenex.dialogs.R.id.viewMessage)).getText().toString());
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void tabsListByStatusPageAndOpenTheRows() {
        // Ten drafts plus one package make eleven coupons: a full first page of ten and one left
        // for load-more.
        for (int i = 1; i <= 10; i++) CouponFixtures.coupon("草稿" + i, false);
        long pack = CouponFixtures.servicePackage(store, "{name:'洗车套餐',price:1990,services:[{serviceName:'洗车',serviceNum:3}]}");

        RecyclerView all = open(0);
        List<String> names = column(all, R.id.viewNameTv);
        assertEquals(10, all.getAdapter().getItemCount());
        // The package, created last, tops the list; drafts follow newest first.
        assertEquals(List.of("洗车套餐", "草稿10"), names.subList(0, 2));
        assertEquals(List.of(" 已发布", "待发布"), column(all, R.id.viewStatusTv).subList(0, 2));

        SmartRefreshLayout srl = activity.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(cn.mitenex.common.R.id.layoutSrl);
        srl.autoLoadMore();
        Host.idleFor(Duration.ofSeconds(2));
        Host.await(() -> all.getAdapter().getItemCount() == 11);
        Host.idleFor(Duration.ofSeconds(2)); // the footer's closing animation
        // After the load-more, a new draft is saved and refresh must reload page one: the draft
        // becomes the top row and the count returns to 10.
        CouponFixtures.coupon("新草稿", false);
        srl.autoRefresh();
        Host.idleFor(Duration.ofSeconds(2));
        Host.await(() -> column(all, R.id.viewNameTv).get(0).equals("新草稿"));
        assertEquals(10, all.getAdapter().getItemCount());

        // Tab index 2 lists only the package, the one published coupon.
        assertEquals(List.of("洗车套餐"), column(tab(2), R.id.viewNameTv));

        // After the refresh, row 1 is the package, which opens the details screen with its id; row
        // 0, a draft, opens the editor loaded with that draft.
        Host.click(row(tab(0), 1));
        assertEquals(pack, Host.next(TicketDetailsActivity.class).getIntent().getLongExtra("id", 0));
        Host.click(row(all, 0));
        CreateCouponsActivity edit = Host.next(CreateCouponsActivity.class);
        Host.await(() -> edit.<android.widget.TextView>findViewById(R.id.viewNameEt).getText().toString().equals("新草稿"));
    }

    @Test
    public void deleteRemovesEachTappedRowAndEndsOnTheEmptyView() {
        CouponFixtures.coupon("甲", false);
        CouponFixtures.coupon("乙", false);
        CouponFixtures.coupon("丙", false);
        RecyclerView drafts = open(1);
        // The drafts tab lists newest first.
        assertEquals(List.of("丙", "乙", "甲"), column(drafts, R.id.viewNameTv));

        // viewLeftTv is the delete action on a draft row.
        Host.click(row(drafts, 0).findViewById(R.id.viewLeftTv));
        confirm("确定要删除吗？");
        Host.await(() -> CouponFixtures.toasted("删除成功"));
        assertEquals(List.of("乙", "甲"), column(drafts, R.id.viewNameTv));
        // The row that moved up deletes itself, not the row that was below it.
        Host.click(row(drafts, 0).findViewById(R.id.viewLeftTv));
        confirm("确定要删除吗？");
        Host.await(() -> column(drafts, R.id.viewNameTv).size() == 1);
        assertEquals(List.of("甲"), column(drafts, R.id.viewNameTv));
        Host.click(row(drafts, 0).findViewById(R.id.viewLeftTv));
        confirm("确定要删除吗？");
        // The empty view is a sibling of the list, so it is found through the list's parent.
        View empty = ((View) drafts.getParent()).findViewById(cn.mitenex.common.R.id.viewErv);
        Host.await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void publishAndTakeDownReloadTheList() {
        CouponFixtures.coupon("周末券", false);
        RecyclerView all = open(0);
        // ViewRightTv publishes the draft; the left button then reads 下架.
        Host.click(row(all, 0).findViewById(R.id.ViewRightTv));
        confirm("确定要发布吗？");
        Host.await(() -> column(all, R.id.viewStatusTv).equals(List.of(" 已发布")));
        assertEquals("下架", ((android.widget.TextView) row(all, 0).findViewById(R.id.viewLeftTv)).getText().toString());
        Host.click(row(all, 0).findViewById(R.id.viewLeftTv));
        confirm("确定要下架吗？");
        Host.await(() -> column(all, R.id.viewStatusTv).equals(List.of("已下架")));
        // A taken-down coupon shows no row buttons.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.layoutBtnRl).getVisibility());
    }

    @Test
    public void detailsShowTheRuleAndATakeDownThereRefreshesTheList() {
        CouponFixtures.servicePackage(store, "{name:'洗车套餐',price:1990,useRule:'仅限周末使用',services:[{serviceName:'洗车',serviceNum:3}]}");
        RecyclerView all = open(0);
        tab(3);
        tab(0); // the pager dropped and added the first tab's fragment again
        Host.click(row(all, 0));
        TicketDetailsActivity details = Host.next(TicketDetailsActivity.class);
        android.widget.TextView rule = details.findViewById(R.id.viewRuleTv);
        Host.await(() -> rule.getText().toString().equals("仅限周末使用"));
        assertEquals("洗车套餐", ((android.widget.TextView) details.findViewById(R.id.viewTicketNameTv)).getText().toString());

        // Taking down from details hides its button bar, and the manager's list shows the new
        // status without a manual refresh.
        Host.click(details.findViewById(R.id.viewConfirmTv));
        confirm("确定要下架吗？");
        Host.await(() -> CouponFixtures.toasted("下架成功"));
        assertEquals(View.GONE, details.findViewById(R.id.layout_btn).getVisibility());
        Host.await(() -> column(all, R.id.viewStatusTv).equals(List.of("已下架")));
    }
}
