/*
 * Base for activities that locks portrait orientation, pins font scale to 1.0 and caps density at
 * 480 dpi. It registers each instance with ActivityCollector from onCreate until onDestroy.
 * onCreate runs a fixed order for subclasses: initWindow, then the view from loadContentView, then
 * initView and initData. Touches that land outside a focused EditText hide the soft keyboard. It
 * also offers status and navigation bar helpers, plus shortcuts to ProgressDialogUtil loading
 * dialogs and ToastUtils toasts.
 */
package cn.mitenex.common.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.common.manager.ActivityCollector;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.ScreenUtils;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.dialogs.ProgressDialogUtil;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类
 * 通常用于共用初始化，比如沉浸式顶部状态栏处理
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only by initStatusBarBgcolor and released in onDestroy.
     */
    protected ImmersionBar mImmersionBar;
    private static boolean isMiUi = false;
    /**
     * Subclasses set this to false before initStatusBarBgcolor runs to skip the ImmersionBar
     * setup.
     */
    protected boolean needImmersionBar = true;

    static {
        try {
            // SystemProperties is reached through reflection because it is hidden from the public
            // SDK. Any failure is printed and isMiUi stays false.
            Class<?> spClazz = Class.forName("android.os.SystemProperties");
            Method method = spClazz.getDeclaredMethod("get", new Class<?>[]{String.class});
            String versionMIUI = (String) method.invoke(spClazz, new Object[]{"ro.miui.ui.version.name"});
            versionMIUI.compareTo("V6");
            isMiUi = false;
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Requested before super.onCreate. A failure here is printed and the activity is still
            // created.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // initWindow runs before setContentView so window features and flags set by subclasses are
        // applied first.
        initWindow();
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        View itemView = loadContentView();
        // A null view skips setContentView here, which leaves setting the content to the subclass.
        if (itemView != null) {
            setContentView(itemView);
        }

        // Runs after the content view is set, so subclasses can find their views in initView and
        // then load data in initData.
        initView();
        initData();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Forces font scale back to 1.0 so the system font size setting does not resize text.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
        }

        // Caps density: a 560 dpi device is treated as 480, while a 420 dpi device keeps 420.
        if (configuration.densityDpi >= 480) {
            configuration.densityDpi = 480;
        }

        // The edited configuration is pushed back before returning, so every caller of
        // getResources gets the pinned values.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Empty hook. Override it to change the window before the content view is set.
     */
    protected void initWindow() {

    }

    protected abstract View loadContentView();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 初始化顶部状态栏
     */
    public void initStatusBar(View view) {
        // Fits a placeholder view to the status bar height. A height of 0 or less leaves the view
        // unchanged, and the view must already have layout params.
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight > 0) {
            view.getLayoutParams().height = statusBarHeight;
        }
    }

    public void initStatusBarBgcolor() {
        if (needImmersionBar) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarDarkFont(true, 0.2f);
            mImmersionBar.init();
        }
    }

    protected void initNavigationBarColor() {
        Window window = getWindow();
        //设置间接栏色值，FF表示完全不透明，后六位表示颜色色值(这里设置的色值为白色)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setNavigationBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
        // which the line above adds.
        window.setNavigationBarColor(Color.parseColor("#FFFFFFFF"));
    }

    /**
     * 魅族状态栏黑色字体适配，当前未启用，始终返回false
     */

    public static boolean setMeiZuDarkMode(Window window, boolean isFontColorDark) {
        return false;
    }

    /**
     * Sets MIUI's dark status bar flag through reflection on the MIUI window class. It does
     * nothing unless isMiUi is true, and it prints any reflection failure.
     */
    private void setMIUIStatusBarDarkMode() {
        if (isMiUi) {
            Class<?> clazz = getWindow().getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns 1 for MIUI and 2 when setMeiZuDarkMode succeeds. Otherwise it sets the light status
     * bar flags itself and returns 3. setStatusBarDarkMode maps these codes back to the same three
     * handlers.
     */
    private int getStatusBarLightMode() {
        int result = 0;
        if (isMiUi) {
            result = 1;
        } else {
            if (setMeiZuDarkMode(getWindow(), true)) {
                result = 2;
            } else {
                //设置状态栏为黑色字体图标，沉浸成功
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }
        return result;
    }

    /**
     * 6.0以上设置状态栏字体颜色
     */

    protected void setStatusBarDarkMode() {
        // With isMiUi false and setMeiZuDarkMode returning false, type is 3 and the light status
        // bar flags are applied.
        int type = getStatusBarLightMode();
        if (type == 1) {
            setMIUIStatusBarDarkMode();
        } else if (type == 2) {
            setMeiZuDarkMode(getWindow(), true);
        } else if (type == 3) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * 统一toast弹出显示，可用于子类快捷调用
     */

    protected void showLongToast(String text) {
        ToastUtils.showToast(this, text);
    }

    protected void showShortToast(String text) {
        ToastUtils.showToast(this, text);
    }


    public void showLoadingDialog() {
        // Passes this activity to ProgressDialogUtil as the context. The text-only overload below
        // shows a cancelable dialog.
        ProgressDialogUtil.showLoadingDialog(this);
    }

    public void showLoadingDialog(String text) {
        ProgressDialogUtil.showLoadingDialog(this, text, true);
    }


    public void showLoadingDialog(String text, boolean cancelable) {
        ProgressDialogUtil.showLoadingDialog(this, text, cancelable);
    }

    public void dismissLoadingDialog() {
        // Closes the dialog through ProgressDialogUtil without passing this activity.
        ProgressDialogUtil.dismissLoadingDialog();
    }


    /**
     * 点击键盘其他区域，隐藏键盘
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press starts the check, so a drag or a lift never hides the keyboard. In every
        // case the event still goes on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus may return null. isShouldHideKeyboard then returns false, so v is
            // only dereferenced when it is an EditText.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，
     * 来判断是否隐藏键盘，因为当用于点击EditText时没有必要
     * 求有必要隐藏
     */

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v instanceof AppCompatEditText) || (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框现在的控件，并将左上角置于leftTop
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict bounds: with left 100 and width 200, and y inside the box, a tap at x 150
            // keeps the keyboard open, while x 300 or x 350 hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //软键盘点击
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */

    private void hideKeyboard(IBinder token) {
        // A null token, from a view not attached to a window, skips the call. Errors from the
        // input method service are printed, not thrown.
        if (token != null) {
            try {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //状态栏处理
        if (mImmersionBar != null) {
            // Releases the ImmersionBar created in initStatusBarBgcolor.
            mImmersionBar.destroy();
        }
        LogUtils.d("销毁活动 " + getClass().getSimpleName());
        // Drops this instance from ActivityCollector, matching addActivity in onCreate.
        ActivityCollector.removeActivity(this);
    }
}
