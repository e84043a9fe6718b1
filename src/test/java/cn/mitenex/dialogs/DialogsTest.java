/*
 * Robolectric tests that show the library's dialogs in a started AppCompatActivity and inspect
 * them through their view ids. Each test sets up a dialog directly or through a Builder and calls
 * show. It then clicks buttons, list or grid items or the surrounding container, and checks
 * visibility, showing state and the recorded clicks. Listeners append strings to the shared clicks
 * list, and the order of the entries shows which callbacks ran. After button clicks the tests idle
 * the main looper before checking the results.
 */
package cn.mitenex.dialogs;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** cn.mitenex.dialogs: alert (message, custom view, list, grid, single/multi choice), warning, progress, password, code. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Recreated by setUp for every test.
     */
    private AppCompatActivity host;
    /**
     * Listener log shared by all dialogs of one test. JUnit creates a new instance per test, so
     * the log starts empty each time.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void alert_messageAndButtons_clickPostsListenerThenDismisses() {
        AlertDialog d = new AlertDialog(host);
        d.setTitle("提示");
        d.setMessage("确定删除吗？");
        d.setButton(BUTTON_POSITIVE, "确定", (di, which) -> clicks.add("positive " + which));
        // A null listener still makes the negative button visible, while the neutral button, never
        // set, stays gone.
        d.setButton(BUTTON_NEGATIVE, "取消", null);
        d.show();
        assertEquals("确定删除吗？", text(d, R.id.viewMessage));
        assertEquals("提示", text(d, R.id.viewTitle));
        assertEquals(View.VISIBLE, d.getButton(BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, d.getButton(BUTTON_NEUTRAL).getVisibility());

        d.getButton(BUTTON_POSITIVE).performClick();
        // The effects of the click are checked only after queued main-looper work has run.
        idle();
        // The listener receives the button constant as which.
        assertEquals(List.of("positive " + BUTTON_POSITIVE), clicks);
        assertFalse(d.isShowing());

        AlertDialog keep = new AlertDialog(host);
        keep.setMessage("保留");
        keep.setButton(BUTTON_POSITIVE, "好", null);
        // setDialogDisMiss(false) keeps the dialog open after a button click.
        keep.setDialogDisMiss(false);
        keep.show();
        keep.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(keep.isShowing());
    }

    @Test
    public void alert_customViewReplacesMessage_noButtonTextHidesFooter() {
        AlertDialog d = new AlertDialog(host);
        d.setTitle("新增介绍");
        EditText field = new EditText(host);
        // The custom view is placed in the scroll view where the message would otherwise go.
        d.setCustomView(field);
        d.show();
        assertSame(d.findViewById(R.id.scrollView), field.getParent());
        // With no button text set, the whole button row is gone.
        assertEquals(View.GONE, d.findViewById(R.id.ctrl_dialogs_btn_all_layout).getVisibility());
    }

    @Test
    public void alertBuilder_listAndGrid_itemClickGivesIndex() {
        AlertDialog list = new AlertDialog.Builder(host)
                .setItems(new CharSequence[]{"138 0000 0001", "138 0000 0002"}, (di, which) -> clicks.add("list " + which))
                .create();
        list.show();
        AdapterView<?> lv = list.findViewById(R.id.viewList);
        // The list adapter renders each item as a TextView that holds the item text.
        assertEquals("138 0000 0002", ((TextView) lv.getAdapter().getView(1, null, lv)).getText().toString());
        // Clicks with a null view; position 1 reaches the listener as which = 1.
        lv.performItemClick(null, 1, 1);

        // The large-icon grid mode pairs each label with the drawable at the same index.
        AlertDialog grid = new AlertDialog.Builder(host)
                .setItems(AlertDialog.Builder.MODE_GRID_LARGEICON, new CharSequence[]{"微信", "相册", "拍照"},
                        new int[]{android.R.drawable.ic_menu_share, android.R.drawable.ic_menu_gallery,
                                android.R.drawable.ic_menu_camera}, (di, which) -> clicks.add("grid " + which))
                .show();
        AdapterView<?> gv = grid.findViewById(R.id.viewGrid);
        TextView cell = (TextView) gv.getAdapter().getView(2, null, gv).findViewById(R.id.viewGridItem);
        assertEquals("拍照", cell.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable, so the icon sits above the label.
        assertNotNull(cell.getCompoundDrawables()[1]);
        gv.performItemClick(null, 2, 2);
        // Entries appear in click order: the list first, then the grid.
        assertEquals(List.of("list 1", "grid 2"), clicks);
    }

    @Test
    public void alertBuilder_singleChoiceChecksFirst_multiChoiceTogglesFirst() {
        AlertDialog.Builder sorting = new AlertDialog.Builder(host);
        sorting.setTitle("排序");
        // The initial checked index is 0. Clicking 2 moves the single check from 0 to 2, and
        // freshly built adapter views show this.
        AlertDialog single = sorting
                .setSingleChoiceItems(new CharSequence[]{"默认", "最新", "最热"}, 0, (di, which) -> clicks.add("single " + which))
                .show();
        AdapterView<?> sv = single.findViewById(R.id.viewList);
        sv.performItemClick(null, 2, 2);
        assertTrue(((CheckedTextView) sv.getAdapter().getView(2, null, sv)).isChecked());
        assertFalse(((CheckedTextView) sv.getAdapter().getView(0, null, sv)).isChecked());

        // This array goes to the builder and is written through: after the click, index 1 reads
        // true in the caller's own array.
        boolean[] checked = {true, false};
        AlertDialog multi = new AlertDialog.Builder(host)
                .setMultiChoiceItems(new CharSequence[]{"周一", "周二"}, checked,
                        (di, which, isChecked) -> clicks.add("multi " + which + " " + isChecked))
                .show();
        AdapterView<?> mv = multi.findViewById(R.id.viewList);
        mv.performItemClick(null, 1, 1);
        assertArrayEquals(new boolean[]{true, true}, checked);
        assertTrue(((CheckedTextView) mv.getAdapter().getView(1, null, mv)).isChecked());
        // The multi-choice listener receives the new state, so the entry reads "multi 1 true".
        assertEquals(List.of("single 2", "multi 1 true"), clicks);
    }

    @Test
    public void warningDialog_showsIconTitleMessageInItsOwnLayout() {
        WarningDialog.Builder b = new WarningDialog.Builder(host);
        b.setPositiveButton("知道了", (di, which) -> clicks.add("ok"));
        // The Builder setters return the builder, so the chain ends in show, which returns the
        // dialog.
        WarningDialog d = b.setIcon(android.R.drawable.ic_dialog_alert).setTitle("警告").setMessage("余额不足").show();
        assertEquals("警告", text(d, R.id.viewWarningTitle));
        assertEquals("余额不足", text(d, R.id.viewWarningMessage));
        assertEquals(View.VISIBLE, d.findViewById(R.id.viewWarningIcon).getVisibility());
        // The warning layout has its own title view, and the generic title view stays gone.
        assertEquals(View.GONE, d.findViewById(R.id.viewTitle).getVisibility());
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("ok"), clicks);
        assertFalse(d.isShowing());
    }

    @Test
    public void progressDialog_spinnerTurnsAndCancelsOnContentTap_barShowsNumberAndPercent() {
        ProgressDialog spinner = ProgressDialog.show(host, null, "加载中", true, true);
        assertEquals("加载中", text(spinner, R.id.viewMessage));
        // The spinner form runs an animation on the progress view and closes when the first child
        // of the content root is tapped.
        assertNotNull(spinner.findViewById(R.id.viewProgress).getAnimation());
        ((ViewGroup) spinner.findViewById(R.id.contentRoot)).getChildAt(0).performClick();
        assertFalse(spinner.isShowing());

        // In this four-argument form, the same tap on the content leaves the dialog showing.
        ProgressDialog bar = ProgressDialog.show(host, "下载", "正在下载", false);
        bar.setMax(200);
        // Max 200 and progress 50 give the number text 50/200 and the percent 50 * 100 / 200 =
        // 25%.
        bar.setProgress(50);
        // The number and percent views are read only after looper work has run.
        idle();
        assertEquals(50, ((ProgressBar) bar.findViewById(R.id.viewProgress)).getProgress());
        assertEquals("50/200", text(bar, R.id.viewProgressNumber));
        assertEquals("25%", text(bar, R.id.viewProgressPercent));
        ((ViewGroup) bar.findViewById(R.id.contentRoot)).getChildAt(0).performClick();
        assertTrue(bar.isShowing());
    }

    @Test
    public void customDialog_outsideTapSettingReachesTheContainer() {
        AlertDialog closes = new AlertDialog(host);
        closes.setMessage("点外面关闭");
        closes.setCanceledOnTouchOutside(true);
        // Cancel on outside tap is wired as a click listener on the parent of totalRoot.
        closes.show();
        ((View) closes.findViewById(R.id.totalRoot).getParent()).performClick();
        idle();
        assertFalse(closes.isShowing());

        CodeDialog.Builder b = new CodeDialog.Builder(host);
        b.setCanceledOnTouchOutside(false);
        CodeDialog stays = b.show();
        // With outside tap turned off, that container gets no click listener at all.
        assertFalse(((View) stays.findViewById(R.id.totalRoot).getParent()).hasOnClickListeners());
    }

    private static String text(CustomDialog d, int id) {
        // Throws if the id is missing from the dialog or is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper.
        shadowOf(getMainLooper()).idle();
    }
}
