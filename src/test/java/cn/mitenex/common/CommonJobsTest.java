/*
 * Robolectric tests that run shared library screens and helpers on the JVM and check their visible
 * results: the edit-info screen's filters and result codes, the image crop output, the two-level
 * tag picker dialog, banner routing, view capture and gallery saving, string helpers and input
 * filters. Each test builds its own activity or views, and the helpers at the end advance the main
 * looper and read RecyclerView rows by adapter position.
 */
package cn.mitenex.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.mitenex.common.activity.EditInfoActivity;
import cn.mitenex.common.activity.EditInfoActivityKt;
import cn.mitenex.common.activity.ImageCropActivity;
import cn.mitenex.common.activity.SmartFullWebActivity;
import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.entity.IndexTopBannerInfo;
import cn.mitenex.common.filter.EmojiExcludeFilter;
import cn.mitenex.common.filter.MaxLengthFilter;
import cn.mitenex.common.filter.SpeChatInputFilter;
import cn.mitenex.common.util.CommonUtils;
import cn.mitenex.common.util.StringUtil;
import cn.mitenex.common.widget.tag.DoubleListTagDialog;

import com.google.gson.Gson;

/** The shared library's screens, tag dialog and helpers that no app screen calls yet. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    /**
     * The Robolectric application, used to build intents and to reach the cache dir, preferences
     * and clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts EditInfoActivity through setup(), which brings it to the resumed state, with the hint
     * built as 请输入 plus the title.
     */
    private EditInfoActivity startEdit(String info, String title, int maxLength) {
        Intent intent = new Intent(app, EditInfoActivity.class)
                .putExtra("info", info).putExtra("hint", "请输入" + title)
                .putExtra("title", title).putExtra("maxLength", maxLength);
        return Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
    }

    /**
     * Trace: 张三 fills 2 of 5, the emoji and ! are refused, and of abcdef only abc fits, giving
     * 张三abc at 5/5; confirming under title 企业 returns EDIT_ENTER_PRISE_SUCCESS with the text under
     * info, then finishes.
     */
    @Test
    public void editInfo_refusesEmojiAndPunctuation_capsLength_returnsCodeOfTitle() {
        EditInfoActivity a = startEdit("张三", "企业", 5);
        EditText et = a.findViewById(R.id.viewEt);
        TextView counter = a.findViewById(R.id.viewLengthTv);
        assertEquals("请输入企业", et.getHint().toString());
        assertEquals("企业", ((TextView) a.findViewById(R.id.viewActionBarTitleTv)).getText().toString());
        assertEquals("2/5", counter.getText().toString());

        // Each append passes the field's input filters on its own, so each piece is accepted or
        // refused separately.
        et.getText().append("😀");
        et.getText().append("!");
        et.getText().append("abcdef");
        assertEquals("张三abc", et.getText().toString());
        assertEquals("5/5", counter.getText().toString());

        a.findViewById(R.id.viewActionBarRightTv).performClick();
        assertEquals(EditInfoActivityKt.EDIT_ENTER_PRISE_SUCCESS, shadowOf(a).getResultCode());
        assertEquals("张三abc", shadowOf(a).getResultIntent().getStringExtra("info"));
        assertTrue(a.isFinishing());
    }

    /**
     * Under title 邮箱 the @ and . survive and confirming returns EMAIL_SUCCESS; under 昵称 confirming
     * ends with RESULT_CANCELED, and the back icon finishes with RESULT_CANCELED too.
     */
    @Test
    public void editInfo_emailAllowsPunctuation_otherTitleCancels_backCloses() {
        EditInfoActivity email = startEdit("", "邮箱", 30);
        EditText et = email.findViewById(R.id.viewEt);
        et.getText().append("a@b.cn");
        assertEquals("a@b.cn", et.getText().toString());
        email.findViewById(R.id.viewActionBarRightTv).performClick();
        assertEquals(EditInfoActivityKt.EMAIL_SUCCESS, shadowOf(email).getResultCode());

        EditInfoActivity other = startEdit("x", "昵称", 20);
        other.findViewById(R.id.viewActionBarRightTv).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());

        EditInfoActivity back = startEdit("x", "职位", 20);
        back.findViewById(R.id.viewActionBarBackIv).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    /**
     * The crop screen must decode the file at path and, on OK, write an 800x800 image to
     * cacheDir/ImagePicker/cropTemp, returning its path under filePath with result code 1003.
     */
    @Test
    public void imageCrop_savesTheFocusFrameAs800SquareAndReturns1003() throws Exception {
        File src = new File(app.getCacheDir(), "photo.png");
        // 300x200, blue bands outside the middle 200x200: the square focus frame covers only red.
        // (Smaller than the screen, so no subsampling: Robolectric's sampled decode crops instead.)
        int[] pixels = new int[300 * 200];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % 300;
            pixels[i] = x < 50 || x >= 250 ? Color.BLUE : Color.RED;
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(src)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ImageCropActivity.class).putExtra("path", src.getPath());
        ImageCropActivity a = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().visible().get();
        // Runs work posted to the main looper during setup before OK is clicked.
        shadowOf(getMainLooper()).idle();

        a.findViewById(R.id.btn_ok).performClick();

        assertEquals(1003, shadowOf(a).getResultCode());
        File saved = new File(shadowOf(a).getResultIntent().getStringExtra("filePath"));
        assertEquals(new File(app.getCacheDir(), "ImagePicker/cropTemp"), saved.getParentFile());
        Bitmap crop = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(800, crop.getWidth());
        assertEquals(800, crop.getHeight());
        // Points near the left edge, the centre and the right edge of row 400; any blue there
        // would mean the frame took in the side bands.
        for (int x : new int[]{6, 400, 794}) {
            int c = crop.getPixel(x, 400);   // JPEG: red within a few levels
            assertTrue(Integer.toHexString(c), Color.red(c) > 235 && Color.blue(c) < 20);
        }
        assertTrue(a.isFinishing());
    }

    /**
     * Tags come from SharedPreferences app_comm under the key passed to the dialog, as JSON groups
     * with children. With a maximum of 2 the test picks 火锅 and 超市 from two groups, sees 烧烤 ignored
     * as a third, removes 火锅 by its chip and confirms with only 超市.
     */
    @Test
    public void doubleListTag_picksUpToMax_removesChip_confirmReturnsPicked() {
        String groups = "[{\"name\":\"餐饮\",\"children\":[{\"name\":\"火锅\"},{\"name\":\"烧烤\"}]},"
                + "{\"name\":\"零售\",\"children\":[{\"name\":\"超市\"}]}]";
        // commit() writes synchronously, so the value is stored before the dialog is built.
        app.getSharedPreferences("app_comm", Context.MODE_PRIVATE).edit().putString("tag_key", groups).commit();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ProfessionInfo> confirmed = new ArrayList<>();
        DoubleListTagDialog dialog = new DoubleListTagDialog(host, new ArrayList<>(), "tag_key");
        dialog.setMaxSelectCount(2);
        dialog.setOnButtonClickListener(confirmed::addAll);
        dialog.show();
        layout();

        RecyclerView left = dialog.findViewById(R.id.viewLeftRv);
        RecyclerView right = dialog.findViewById(R.id.viewRightRv);
        RecyclerView result = dialog.findViewById(R.id.viewResultRv);
        assertEquals(List.of("餐饮", "零售"), texts(left));
        assertEquals(List.of("火锅", "烧烤"), texts(right));
        // Before any pick the tip is visible; once the result list has entries it is gone, as
        // checked below.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.viewTipTv).getVisibility());

        click(right, 0);                       // 火锅
        int green = host.getColor(cn.mitenex.standard.R.color.std_default_green);
        // A picked right-hand item shows its text in std_default_green.
        assertEquals(green, ((TextView) right.findViewHolderForAdapterPosition(0).itemView).getCurrentTextColor());
        click(left, 1);                        // 零售
        // Clicking a left group replaces the right list with that group's children.
        assertEquals(List.of("超市"), texts(right));
        click(right, 0);                       // 超市
        click(left, 0);
        click(right, 1);                       // 烧烤: over the maximum of 2
        assertEquals(List.of("火锅", "超市"), texts(result));
        assertEquals(View.GONE, dialog.findViewById(R.id.viewTipTv).getVisibility());

        result.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewCloseIv).performClick();
        // Removing a chip needs a layout pass before the result rows are read again.
        layout();
        assertEquals(List.of("超市"), texts(result));

        dialog.findViewById(R.id.viewConfirmTv).performClick();
        assertEquals(List.of("超市"), names(confirmed));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerClick_opensInAppOrFullOrExternalBrowser_goOtherWebAddsScheme() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.bannerClick(a, banner(0, 0, "https://m.example/a", "活动"));
        // getNextStartedActivity removes the intent it returns, so each check reads only the
        // intent started by the call just before.
        Intent full = shadowOf(a).getNextStartedActivity();
        assertEquals(SmartFullWebActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("https://m.example/a", full.getStringExtra("jumpUrl"));
        assertEquals("活动", full.getStringExtra("title"));

        CommonUtils.bannerClick(a, banner(0, 1, "https://m.example/b", "b"));
        assertEquals(SmartWebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        CommonUtils.bannerClick(a, banner(1, 0, "www.example.com", "c"));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com", view.getDataString());

        CommonUtils.bannerClick(a, banner(0, 0, "", "empty"));
        assertNull(shadowOf(a).getNextStartedActivity());

        CommonUtils.goOtherWeb(a, "www.example.org");
        assertEquals("https://www.example.org", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /**
     * getBitmapByView must return a 100x100 bitmap, give the first child the std_bg_default
     * background and write plot_screen_test.png under .save_qrcode; saveImageToGallery must leave
     * exactly one picture under Pictures/.mitenex in the app's external files dir.
     */
    @Test
    public void getBitmapByView_and_saveImageToGallery_writeThePicture() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout card = new FrameLayout(a);
        View top = new View(a);
        View bottom = new View(a);
        card.addView(top, new FrameLayout.LayoutParams(100, 40));
        card.addView(bottom, new FrameLayout.LayoutParams(100, 60));
        card.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A FrameLayout overlaps its children, so the measured card is 60 tall, while the asserted
        // bitmap height 100 equals 40 plus 60.
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());

        Bitmap shot = CommonUtils.getBitmapByView(card, 0);
        assertEquals(100, shot.getWidth());
        assertEquals(100, shot.getHeight());
        int bg = a.getColor(cn.mitenex.standard.R.color.std_bg_default);
        assertEquals(bg, ((ColorDrawable) top.getBackground()).getColor());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), ".save_qrcode/plot_screen_test.png").isFile());

        try {
            CommonUtils.saveImageToGallery(a, shot);
        } catch (NullPointerException hostLimit) {
            // Robolectric's native ImageDecoder can't open a File source (its nCreate(fd) gives null),
            // so MediaStore.insertImage(path) stops there on this host. The picture is written before.
        }
        // The file check runs after the catch, so it holds whether or not the MediaStore step
        // fails.
        File[] saved = new File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), ".mitenex").listFiles();
        assertEquals(1, saved.length);
        assertEquals(100, BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
    }

    /**
     * Pins single input-output pairs: hidePhone masks the middle four of 12345678901 and returns
     * the 4-character 1234 unchanged, distance(1500) gives 1.5km, splitting 5 items by 2 gives 3
     * chunks, and copyContent's text is read back from the system clipboard.
     */
    @Test
    public void stringUtil_conversionsMaskingAndClipboard() {
        assertEquals(5, StringUtil.StringTurnToInt("4"));
        assertEquals(0, StringUtil.StringTurnToInt2("x"));
        assertEquals(1234, StringUtil.StringTurnToInt3("12.345"));
        assertEquals(29, StringUtil.StringTurnToInt3("0.29"));
        assertEquals("05", StringUtil.judgeIsSingleNew(5));
        assertEquals("123****8901", StringUtil.hidePhone("12345678901"));
        assertEquals("1234", StringUtil.hidePhone("1234"));
        assertTrue(StringUtil.isNumeric("-3.5"));
        // A trailing dot with no digits after it is not numeric, while a signed decimal is.
        assertFalse(StringUtil.isNumeric("3."));
        assertEquals("1.5km", StringUtil.distance(1500));
        assertEquals(3, StringUtil.splitStrArray(new String[]{"a", "b", "c", "d", "e"}, 2).size());
        assertTrue(StringUtil.isHttpUrl("https://www.example.com/a/b"));

        StringUtil.copyContent("券码 123");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("券码 123", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * With the emoji and special-character filters, 好 and a b pass, space included, while the
     * emoji and the full-width comma are refused. MaxLengthFilter(4) then counts GBK bytes: ab
     * takes 2, 中 takes 2 more, and 文 would make 6, so it is dropped.
     */
    @Test
    public void inputFilters_refuseEmojiAndPunctuation_capGbkBytes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        EditText et = new EditText(a);
        et.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new SpeChatInputFilter()});
        et.getText().append("好");
        et.getText().append("😀");
        et.getText().append("，");
        et.getText().append("a b");
        assertEquals("好a b", et.getText().toString());

        et.setFilters(new InputFilter[]{new MaxLengthFilter(4)});
        et.setText("ab");
        et.getText().append("中文");
        assertEquals("ab中", et.getText().toString());
    }

    // ---- helpers

    private static IndexTopBannerInfo banner(int type, int isFull, String url, String title) {
        // Builds the banner from a JSON literal through Gson, so only type, isFull, targetUrl and
        // title are set.
        return new Gson().fromJson("{\"type\":" + type + ",\"isFull\":" + isFull
                + ",\"targetUrl\":\"" + url + "\",\"title\":\"" + title + "\"}", IndexTopBannerInfo.class);
    }

    /**
     * Advances the main looper by 50 ms, running posted work such as RecyclerView layout before
     * rows are read.
     */
    private static void layout() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Clicks the row at an adapter position and lets the resulting layout run.
     */
    private static void click(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        layout();
    }

    /**
     * Reads each row's text, whether the row itself is a TextView or holds viewTitleTv; every row
     * must be laid out, since findViewHolderForAdapterPosition returns null otherwise.
     */
    private static List<String> texts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView tv = item instanceof TextView ? (TextView) item : item.findViewById(R.id.viewTitleTv);
            out.add(tv.getText().toString());
        }
        return out;
    }

    private static List<String> names(List<ProfessionInfo> tags) {
        List<String> out = new ArrayList<>();
        for (ProfessionInfo t : tags) {
            out.add(t.getName());
        }
        return out;
    }
}
