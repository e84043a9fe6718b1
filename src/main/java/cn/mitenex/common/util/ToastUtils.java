/*
 * Shows centred toasts built from the toast_custom layout, whose viewTitleTv holds the text. The
 * two-argument string showToast keeps static state, the last message shown and when it was shown,
 * and drops the same text repeated within TOAST_DURATION milliseconds. Otherwise it delegates to
 * showToast2 for display. The resource-id and isLong variants build the toast directly and skip
 * that check. Each display method returns quietly on a null context and prints and swallows
 * exceptions.
 */
package cn.mitenex.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.mitenex.common.R;

/**
 * Toast工具类
 */

public class ToastUtils {
    /**
     * Suppression window, in milliseconds, for repeating the same message.
     */
    private final static int TOAST_DURATION = 2000;
    private static long lastShowTime;
    private static String curShowMsg;
    private static String lastShowMsg;

    public static void showToast(Context context, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // msg must be non-null, since toString is called on it before any check.
        curShowMsg = msg.toString();

        if (curShowMsg.equals(lastShowMsg)) {

            // lastShowTime moves only when a toast is shown, so a message repeated every second is
            // shown at most once in each window of more than 2000 ms.
            if ((currentTimeMillis - lastShowTime) > TOAST_DURATION ) {
                showToast2(context, msg);
                lastShowTime = currentTimeMillis;
                lastShowMsg = curShowMsg;
            }
        } else {
            // A different message is shown at once and becomes the new reference for suppression.
            showToast2(context, msg);
            lastShowTime = currentTimeMillis;
            lastShowMsg = curShowMsg;
        }
    }

    public static void showToast2(Context context, String msg) {
        if (context == null)
            return;
        try {
            if (TextUtils.isEmpty(msg))
                return;
            // The toast is created on the application context, while the layout is inflated with
            // the given context, so the layout takes that context's theme.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null, false);
            TextView mViewTitleTv = (TextView) view.findViewById(R.id.viewTitleTv);
            toast.setView(view);
            mViewTitleTv.setText(msg);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, int resId) {
        if (context == null)
            return;
        try {
            Toast toast = new Toast(context.getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null, false);
            TextView mViewTitleTv = (TextView) view.findViewById(R.id.viewTitleTv);
            toast.setView(view);
            // getString throws if resId is not a string resource; that exception is printed and no
            // toast appears.
            mViewTitleTv.setText(context.getString(resId));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String msg, boolean isLong) {
        if (context == null)
            return;
        try {
            if (TextUtils.isEmpty(msg))
                return;
            Toast toast = new Toast(context.getApplicationContext());
            // isLong chooses between the platform's long and short durations.
            toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null, false);
            TextView mViewTitleTv = (TextView) view.findViewById(R.id.viewTitleTv);
            toast.setView(view);
            mViewTitleTv.setText(msg);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
