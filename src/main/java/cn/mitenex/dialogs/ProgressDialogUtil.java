/*
 * Shows and hides one shared loading dialog held in a static field. Each show method builds a new
 * Dialog only when none is stored or the stored one is not showing. A call made while a dialog is
 * visible therefore does nothing and keeps the first dialog's text. The variants differ in layout,
 * background, dimming, tip text and how the user can cancel. dismissLoadingDialog closes the
 * stored dialog and clears the field, so the next show builds a fresh one.
 */
package cn.mitenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * 打开加载提示
 */
public class ProgressDialogUtil {
    /**
     * Shared by every show method and by dismissLoadingDialog. A dialog the user cancels stays
     * here while not showing, and the next show call simply replaces it.
     */
    public static Dialog progressDialog;

    /**
     * 添加 Loading动画
     *
     */
    public static void showLoadingDialogCancelable(Context context) {
        // This guard stops a second dialog from stacking on top of a visible one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.dialog_progress);
            // Only outside touches are blocked. setCancelable is not called, so the back key can
            // still cancel this dialog.
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog != null && progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = progressDialog.findViewById(R.id.viewTipTv);
                msg.setText("Loading");
                progressDialog.show();
            }
        }
    }

    public static void showLoadingDialog(Context context) {
        // A null context returns before any dialog is built.
        if (context == null) {
            return;
        }
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog(context, R.style.progress_dialog);

                if (progressDialog.getWindow() != null) {
                    // 不变暗背景
                    progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    progressDialog.setContentView(R.layout.dialog_progress);
                    // This variant sets no tip text. Instead it spins the viewPb view with the
                    // ctrl_dialogs_loading animation once the dialog is shown.
                    View pbl = progressDialog.findViewById(R.id.viewPb);
                    progressDialog.show();
                    pbl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ctrl_dialogs_loading));

                }
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is printed and swallowed, so the
            // caller carries on without a dialog.
            e.printStackTrace();
        }
    }


    public static void showCustomLoadingDialog(Context context) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog(context, R.style.progress_dialog);
                if (progressDialog.getWindow() != null) {
                    // 不变暗背景
                    progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    progressDialog.setContentView(R.layout.dialog_custom_loading);
                    progressDialog.show();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context context, boolean cancelable) {
        try {
            // When cancelable is true, this delegates to the animated, non-dimmed
            // showLoadingDialog(context), which does not set the "Loading" text.
            if (cancelable) {
                showLoadingDialog(context);
            } else {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new Dialog(context, R.style.progress_dialog);
                    progressDialog.setContentView(R.layout.dialog_progress);
                    // setCancelable(false) blocks both the back key and outside touches, so only
                    // dismissLoadingDialog can close this dialog.
                    progressDialog.setCancelable(false);
                    if (progressDialog != null && progressDialog.getWindow() != null) {
                        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        TextView msg = progressDialog.findViewById(R.id.viewTipTv);
                        msg.setText("Loading");
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context context, String str, boolean cancelable) {
        try {
            // The str argument is used only on the non-cancelable path; when cancelable is true it
            // is ignored.
            if (cancelable)
                showLoadingDialog(context);
            else {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new Dialog(context, R.style.progress_dialog);
                    progressDialog.setContentView(R.layout.dialog_progress);
                    progressDialog.setCancelable(false);
                    if (progressDialog != null && progressDialog.getWindow() != null) {
                        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        TextView msg = progressDialog.findViewById(R.id.viewTipTv);
                        msg.setText(str);
                        progressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like showLoadingDialogCancelable, but with caller-supplied tip text; for example,
     * "Saving" replaces the fixed "Loading".
     */
    public static void showLoadingDialogFont(Context context, String tip) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog != null && progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = ((TextView) progressDialog.findViewById(R.id.viewTipTv));
                msg.setText(tip);
                progressDialog.show();
            }
        }
    }

    /**
     * 取消加载提示
     */
    public static void dismissLoadingDialog() {
        // Only a dialog that is currently showing is dismissed. A dialog that is not showing stays
        // stored until the next show call replaces it.
        if (progressDialog != null && progressDialog.getWindow() != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                // Clearing the field lets the next show call build a new dialog. If dismiss
                // throws, the field is left set.
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
