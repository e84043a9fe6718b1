package com.jalrifen.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.exhibition.activity.ExhibitionCenterActivity;
import com.jalrifen.exhibition.activity.ExhibitionDetailsActivity;
import com.jalrifen.exhibition.activity.MySignUpActivity;
import com.jalrifen.exhibition.activity.SignUpActivity;
import com.jalrifen.merchant.host.Host;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Single;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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

import standin.Backend;

/** Markets (issue 7): each job from the screen the home menu, the scan or a list opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionJobsTest {
    private static final String MOBILE = "13800007777";
    private static final long DAY = 86_400_000L;
    private long storeId;

    @Before
    public void signIn() {
        Backend.start();
        Backend.reset();
        Host.signInWithStore(MOBILE, "小店");
        storeId = Backend.storeOf(MOBILE);
    }

    /** Screens of earlier tests stay registered on EventBus (they are never destroyed); drop them. */
    @After
    public void dropSubscribers() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    @Test
    public void center_listsOpenMarkets_pagesIn_cardButtonAndTopRightOpenTheirScreens() {
        long now = System.currentTimeMillis();
        long first = market("{name:'春季集市',enrollPrice:1250,addressDetail:'西湖区1号',activityStartTime:" + (now + DAY) + "}");
        for (int i = 2; i <= 11; i++) market("{name:'集市" + i + "',activityStartTime:" + (now + DAY + i) + "}");
        market("{name:'已截止',enrollStartTime:" + (now - 9 * DAY) + ",enrollEndTime:" + (now - DAY) + ",activityStartTime:" + (now - 9 * DAY) + "}");

        ExhibitionCenterActivity a = open(ExhibitionCenterActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.viewRv);
        Host.await(() -> count(rv) == 10);
        String row = texts(row(rv, 0));
        assertTrue(row, row.contains("春季集市") && row.contains("￥12.5") && row.contains("0位商家已报名")
                && row.contains("西湖区1号") && row.contains("立即报名"));
        assertTrue(texts(row(rv, 1)).contains("免费"));

        loadMore(a.findViewById(R.id.layoutList));
        Host.await(() -> count(rv) == 11);

        Host.click(row(rv, 0));
        assertEquals(first, Host.nextIntent().getLongExtra("id", 0));
        Host.click(row(rv, 0).findViewById(R.id.viewConfirmTv));
        Intent signUp = Host.nextIntent();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(first, signUp.getLongExtra("id", 0));
        Host.click(a.findViewById(R.id.viewActionBarRightTv));
        assertEquals(MySignUpActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        Host.click(a.findViewById(R.id.viewActionBarBackIv));
        assertTrue(a.isFinishing());
    }

    // ---- helpers ----

    /** The platform's staff publish a market (JSON in the stand-in's form, single quotes allowed). */
    private static long market(String json) {
        return Backend.publishMarket(json);
    }

    /** Starts the activity as the app does (intent with these extras). */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs an app request (the module's HttpApiRepository) to its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Single<T> single) {
        AtomicReference<Object> out = new AtomicReference<>();
        single.subscribe(out::set, out::set);
        Host.await(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        return (T) out.get();
    }

    /** Pulls the list up (SmartRefreshLayout's load-more) and lets its animation run. */
    private static void loadMore(SmartRefreshLayout srl) {
        srl.autoLoadMore();
        Host.idleFor(Duration.ofSeconds(2));
    }

    /** Pulls the list down (SmartRefreshLayout's refresh) and lets its animation run. */
    private static void refresh(SmartRefreshLayout srl) {
        srl.autoRefresh();
        Host.idleFor(Duration.ofSeconds(2));
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The laid-out view of adapter position i (scrolls there first). */
    private static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        Host.idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        if (h == null) throw new AssertionError("row " + i + " is not laid out");
        return h.itemView;
    }

    /** The texts of the visible text views under v, joined by "|". */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
