/*
 * Robolectric tests that build each widget inside a started AppCompatActivity and check what it
 * shows or does: the price view's split and signed text, the pager that ignores touches until
 * scrolling is enabled, the list that keeps a drag only while it can scroll that way, the tab
 * title that grows and bolds, and the spacing decoration and the staggered grid that measures to
 * its full content. The Rows adapter and the offsets and event helpers at the end supply
 * fixed-height items, decoration insets and touch events to these tests.
 */
package cn.mitenex.common.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.text;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.mitenex.common.R;
import cn.mitenex.common.adapter.ClanFragmentPagerAdapter;
import cn.mitenex.common.layoutmanager.FullyStaggeredGridLayoutManager;
import cn.mitenex.common.widget.recycleview.PaceItemDecoration;

/** The library's widgets, built the way a layout inflates them (XML constructor with its attributes). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Recreated by setUp for every test; widgets use it as their context, and some tests replace
     * its content view.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // setup() drives create, start and resume, so the window exists before views are attached
        // to it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void priceView_splitsYuanAndCent_roundsAndSigns() {
        PriceView price = new PriceView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text_front, "到手价").addAttribute(R.attr.text_desc, "起").build());
        assertEquals("到手价", text(price, R.id.tv_desc_front));
        assertEquals("起", text(price, R.id.tv_desc));
        // Before any setPrice call the price reads zero with two decimals.
        assertEquals("0.00", price.getPrice());

        price.setPrice(12.5);
        assertEquals("12.50", price.getPrice());
        // Rounding to two places carries into the yuan part: 9.999 becomes 10.00, not 9.99.
        price.setPrice(9.999);
        assertEquals("10.00", price.getPrice());
        // A negative amount moves the minus sign into the currency symbol view, so getPrice
        // returns only the magnitude 3.07.
        price.setPrice(-3.07);
        assertEquals("-¥", text(price, R.id.price_symbol));
        assertEquals("3.07", price.getPrice());
    }

    @Test
    public void noScrollViewPager_withClanAdapter_jumpsWithoutSwipeUntilEnabled() {
        NoScrollViewPager pager = new NoScrollViewPager(host, Robolectric.buildAttributeSet().build());
        // The pager needs an id so that the fragment adapter has a container to add its fragments
        // to.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        ClanFragmentPagerAdapter adapter = new ClanFragmentPagerAdapter(host.getSupportFragmentManager(),
                List.of(new Fragment(), new Fragment(), new Fragment()), new String[]{"全部", "待使用", "已使用"});
        pager.setAdapter(adapter);
        // Idling the main looper runs the pending fragment transactions and layout, so the pager
        // has a width before the scroll check.
        shadowOf(getMainLooper()).idle();
        assertEquals("待使用", adapter.getPageTitle(1));

        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        // The jump is expected to land at once, with no smooth scroll: page 2 of a full-width
        // pager sits at scrollX = 2 * width.
        assertEquals(2 * pager.getWidth(), pager.getScrollX());
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        // While scrolling is disabled, both touch entry points return false, so the pager neither
        // consumes nor intercepts the drag.
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(down));
        // setScroll(true) restores normal touch handling, and the same down event is then
        // consumed.
        pager.setScroll(true);
        assertTrue(pager.onTouchEvent(down));

        // The second constructor takes the titles as a List instead of an array.
        ClanFragmentPagerAdapter byList = new ClanFragmentPagerAdapter(host.getSupportFragmentManager(),
                List.of(new Fragment()), List.of("收入"));
        assertEquals("收入", byList.getPageTitle(0));
    }

    @Test
    public void recyclerviewAtViewPager2_keepsTheDragOnlyWhileItCanScrollThatWay() {
        // One-element array, so the anonymous parent can record the latest disallow flag the list
        // asked for.
        boolean[] disallowed = new boolean[1];
        // Overriding requestDisallowInterceptTouchEvent captures the list's requests instead of
        // passing them up the hierarchy.
        FrameLayout parent = new FrameLayout(host) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        };
        RecyclerviewAtViewPager2 rv = new RecyclerviewAtViewPager2(host, Robolectric.buildAttributeSet().build());
        rv.setLayoutManager(new LinearLayoutManager(host));
        // Twenty 50 px rows in a 300 px high list, so the content overflows and the list can
        // scroll upward.
        rv.setAdapter(new Rows(20, 50));
        parent.addView(rv, new FrameLayout.LayoutParams(200, 300));
        host.setContentView(parent);
        shadowOf(getMainLooper()).idle();

        // On down, the list claims the gesture at once.
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 200));
        assertTrue(disallowed[0]);
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 205));   // sideways: the pager's
        // The move is 80 px in x against 5 px in y, so it counts as horizontal and the list hands
        // the gesture back to the parent.
        assertFalse(disallowed[0]);
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 120));  // up: the list can scroll on
        assertTrue(disallowed[0]);
        // On up, the claim is released.
        rv.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100, 120));
        assertFalse(disallowed[0]);
    }

    @Test
    public void selectBigPagerTitleView_growsAndBoldsWhenSelected() {
        SelectBigPagerTitleView tab = new SelectBigPagerTitleView(host);
        tab.onSelected(0, 2);
        // The size is read back in pixels at the test's default density.
        assertEquals(15f, tab.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, tab.getTypeface().getStyle());
        tab.onDeselected(0, 2);
        assertEquals(14f, tab.getTextSize(), 0.01f);
        assertEquals(Typeface.NORMAL, tab.getTypeface().getStyle());
    }

    @Test
    public void paceItemDecoration_and_fullyStaggeredGrid_spaceAndMeasureTheList() {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new Rows(3, 20));
        rv.addItemDecoration(new PaceItemDecoration(host, 10, 5, 20));
        host.setContentView(rv);
        shadowOf(getMainLooper()).idle();
        // By these expectations, 10 is the space above the first item, 5 the space below each
        // item, and 20 the space below the last: item 0 gets top 10 and bottom 5, item 1 gets
        // bottom 5, and item 2 gets bottom 20.
        assertEquals(new Rect(0, 10, 0, 5), offsets(rv, 0));
        assertEquals(new Rect(0, 0, 0, 5), offsets(rv, 1));
        assertEquals(new Rect(0, 0, 0, 20), offsets(rv, 2));

        RecyclerView grid = new RecyclerView(host);
        // Two vertical columns. With a wrap_content height, this manager is expected to give the
        // list the height of all its items.
        grid.setLayoutManager(new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // With heights 40, 50 and 30, the first two items fill one column each, and the third goes
        // under the shorter one (40), giving columns of 70 and 50.
        grid.setAdapter(new Rows(40, 50, 30));
        LinearLayout column = new LinearLayout(host);
        column.addView(grid, new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An unspecified height lets the wrap_content list report its whole content height.
        column.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(70, grid.getMeasuredHeight());   // columns 40+30 and 50
    }

    // ---- helpers

    /** Rows of the given heights (one height repeated count times when called with two ints). */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Item height by adapter position; the array length is the item count.
         */
        private final int[] heights;

        /**
         * When exactly two ints are passed, Java picks the (count, height) constructor over this
         * varargs one, so Rows(40, 50) means forty rows of 50. Three or more ints land here, one
         * height per row.
         */
        Rows(int... heights) {
            this.heights = heights;
        }

        Rows(int count, int height) {
            this.heights = new int[count];
            java.util.Arrays.fill(heights, height);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty View; its height comes from the layout params set at bind time.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Width matches the parent, and height is the value for this position.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heights[position]));
        }

        @Override
        public int getItemCount() {
            return heights.length;
        }
    }

    /**
     * Asks the layout manager to compute the decoration insets for the bound view at that
     * position. The position must already be laid out, otherwise findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    private static Rect offsets(RecyclerView rv, int position) {
        Rect out = new Rect();
        rv.getLayoutManager().calculateItemDecorationsForChild(rv.findViewHolderForAdapterPosition(position).itemView, out);
        return out;
    }

    /**
     * Single-pointer event with down time 0 and no meta state; x and y are in the receiving view's
     * coordinates.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }
}
