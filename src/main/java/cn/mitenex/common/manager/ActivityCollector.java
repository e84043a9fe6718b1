/*
 * Keeps a static list of activities that register and unregister themselves, so finishAll can
 * finish each listed one that is not already finishing and then empty the list.
 */
package cn.mitenex.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开中的 Activity，用于一次关闭全部
 */
public class ActivityCollector {
    /**
     * Holds strong references until removeActivity or finishAll drops them.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // A copy, because finishing may remove entries while this loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
