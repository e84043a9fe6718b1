/*
 * Drives the verification records screen under Robolectric against the backend: a merchant with
 * one service package has a customer's code verified eleven times, then the test checks the first
 * page, a load-more and a pull-to-refresh. Each verification adds one record, and the list shows
 * records newest first in pages of ten.
 */
package com.jalrifen.coupons;

import static com.jalrifen.coupons.CouponFixtures.column;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.merchant.host.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** The verification records (home menu 核销记录) with refresh and load-more. */
@RunWith(RobolectricTestRunner.class)
public class CancelAfterVerificationTest {

    @Test
    public void recordsPageAndRefresh() {
        long store = CouponFixtures.merchant();
        long pack = CouponFixtures.servicePackage(store, "{name:'洗车套餐',price:1990,services:[{serviceName:'精洗',serviceNum:12}]}");
        String code = Backend.receiveCoupon(pack, "小王", "13900000001", "");
        // Eleven records fill the first page of ten and leave exactly one for load-more.
        for (int i = 0; i < 11; i++) CouponFixtures.verify(code);

        CancelAfterVerificationActivity activity = Robolectric.buildActivity(CancelAfterVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelAfterVerificationActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(cn.mitenex.common.R.id.viewRv);
        Host.await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        // Newest first: the top row is the eleventh visit.
        assertEquals(List.of("第11次到店", "第10次到店"), column(list, R.id.viewRemarkTv).subList(0, 2));
        assertEquals("服务项目：精洗", column(list, R.id.viewServiceNameTv).get(0));
        assertEquals("服务套餐", column(list, R.id.viewTicketTypeTv).get(0));

        SmartRefreshLayout srl = activity.findViewById(cn.mitenex.common.R.id.layoutList);
        srl.autoLoadMore();
        Host.idleFor(Duration.ofSeconds(2));
        // Load-more appends the one remaining record, giving 11 rows.
        Host.await(() -> list.getAdapter().getItemCount() == 11);
        Host.idleFor(Duration.ofSeconds(2)); // the footer's closing animation
        // A twelfth record is added; refresh must reload page one, so the top row becomes the
        // twelfth visit and the count drops back to 10 rather than growing.
        CouponFixtures.verify(code);
        srl.autoRefresh();
        Host.idleFor(Duration.ofSeconds(2));
        Host.await(() -> column(list, R.id.viewRemarkTv).get(0).equals("第12次到店"));
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
