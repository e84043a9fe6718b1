/*
 * Keeps a static handle to the running Application and calls the mainProcessOnCreate hook for
 * subclasses, but only in the app's main process. It also reads the app's version name and code
 * from PackageManager, falling back to an empty string or 0.
 */
package cn.mitenex.common.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * Application基类：保存全局实例，主进程初始化交给子类
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before mainProcessOnCreate, so subclasses and SPUtils can already use getInstance().
        instance = this;
        if (isMainProcess()) {
            mainProcessOnCreate();
        }
    }

    /**
     * 主进程初始化，子类重写
     */
    protected void mainProcessOnCreate() {
    }

    /**
     * 用户同意隐私政策后初始化第三方SDK，子类重写
     */
    public void reInitPrivacySDK() {
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // getLongVersionCode packs versionCodeMajor into the high 32 bits; the int cast keeps only
        // the low versionCode.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean isMainProcess() {
        // Application.getProcessName does not exist before Android P, so every process is treated
        // as main there and runs mainProcessOnCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }
        String processName = Application.getProcessName();
        return processName == null || processName.equals(getPackageName());
    }
}
