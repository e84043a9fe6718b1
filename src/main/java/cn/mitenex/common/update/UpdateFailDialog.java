/*
 * Shows a modal dialog saying the update download failed, with confirm and cancel buttons.
 * onCreate inflates the layout, fixes the window size and behaviour, then sets the text, styles
 * both buttons and wires them to onClick. onClick dismisses the dialog and forwards the choice to
 * the listener given to setOnButtonClickListener, so that listener must be set before the user can
 * tap.
 */
package cn.mitenex.common.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.util.ScreenUtils;

public class UpdateFailDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private OnButtonClickListener listener;

    public UpdateFailDialog(Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_fail);
        setDialogWindowAttr();

        TextView tvContent = findViewById(R.id.tv_content);
        TextPaint textPaint = tvContent.getPaint();
        textPaint.setFakeBoldText(true);
        tvContent.setTextColor(Color.parseColor("#000000"));
        // Margins are converted from dp so the text keeps the same physical spacing across screen
        // densities.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ScreenUtils.dip2px(mContext, 19);
        layoutParams.bottomMargin = ScreenUtils.dip2px(mContext, 19);
        layoutParams.leftMargin = ScreenUtils.dip2px(mContext, 16);
        layoutParams.rightMargin = ScreenUtils.dip2px(mContext, 16);
        tvContent.setLayoutParams(layoutParams);
        tvContent.setText("升级下载失败,请重新下载。");
        Button ok = findViewById(R.id.tv_ok);
        Button cancel = findViewById(R.id.tv_cancel);
        ok.setText("确定");
        ok.getPaint().setFakeBoldText(true);
        cancel.setText("取消");
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ok.setTextColor(Color.parseColor("#037BFF"));
        cancel.setTextColor(Color.parseColor("#037BFF"));


    }

    /**
     * Neither an outside tap nor the back key closes the dialog, so the user has to pick one of
     * the two buttons.
     */
    private void setDialogWindowAttr() {
        //按对话框以外的地方不起作用。按返回键也不起作用
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER); // 设置重力
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // 72% of the screen width, truncated to an int, so a 1080 px screen gives 777 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.72); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        setCancelable(false);//系统返回键不可关闭
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so the listener can open another dialog. Any view other
        // than tv_ok, which here is tv_cancel, counts as cancel.
        this.dismiss();
        if (v.getId() == R.id.tv_ok) {
            listener.ok();
        } else {
            listener.cancel();
        }
    }

    public interface OnButtonClickListener {
        void ok();
        void cancel();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
