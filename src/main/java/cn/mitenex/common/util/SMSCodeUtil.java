/*
 * Runs a verification-code button through a 60-second countdown. start disables the view and shows
 * the seconds left on each tick. onFinish restores the text captured at construction and enables
 * the view again.
 */
package cn.mitenex.common.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：60 秒内不可点击，结束后恢复原文字
 */
public class SMSCodeUtil {
    private static final long COUNT_DOWN_MILLIS = 60_000L;

    private final TextView mCodeTv;
    private final CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public SMSCodeUtil(Context context, TextView codeTv) {
        mCodeTv = codeTv;
        // Captured once, so the restored text is whatever the view showed when this helper was
        // created.
        mOriginalText = codeTv.getText();
    }

    public void start() {
        // Starting again cancels the old timer, so two timers never write to the same text.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mCodeTv.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows "60s", and 400 ms shows "1s".
                mCodeTv.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mCodeTv.setText(mOriginalText);
                mCodeTv.setEnabled(true);
            }
        }.start();
    }
}
