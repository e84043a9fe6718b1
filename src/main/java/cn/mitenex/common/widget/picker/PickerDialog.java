/*
 * Wraps picker content in a white vertical container with the shared cancel/confirm button row
 * below it, and returns the Dialog without showing it. Confirm calls the listener and then
 * dismisses; cancel and the content's close view only dismiss. isDialog chooses between a centered
 * window at 85% of the screen width and a full-width window pinned to the bottom.
 */
package cn.mitenex.common.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.mitenex.common.databinding.DialogDoubleButtonBinding;

/**
 * 选择器弹窗：选择器内容下方加 取消/确定 按钮；居中弹窗或底部弹出
 */
class PickerDialog {

    interface OnConfirmListener {
        void onConfirm(View v);
    }

    static Dialog create(Context context, View content, View closeView, boolean isDialog, OnConfirmListener confirmListener) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature only takes effect before setContentView, which is why the content
        // is set further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with attachToParent true, so the button row is added to the container right
        // after the content.
        DialogDoubleButtonBinding buttons = DialogDoubleButtonBinding.inflate(LayoutInflater.from(context), container, true);
        buttons.viewCancelTv.setOnClickListener(v -> dialog.dismiss());
        buttons.viewConfirmTv.setOnClickListener(v -> {
            // The listener runs before the dismissal, while the picker's views are still in their
            // selected state.
            confirmListener.onConfirm(v);
            dialog.dismiss();
        });
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves the white container as the only visible
            // backdrop.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (isDialog) {
                // On a 1080-pixel-wide screen this gives a 918-pixel-wide dialog.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
                lp.gravity = Gravity.CENTER;
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            }
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
