/*
 * Shows a progress dialog in one of two modes, chosen by setIndeterminate before creation: a
 * spinning image, or a horizontal bar with current/max and percent labels. Setters first store
 * values in fields or the DataBank, because the views exist only after onPostCreate inflates the
 * chosen layout. initAsDeterminate or initAsIndeterminate then copies the stored values in.
 * Progress changes reach the labels through mViewUpdateHandler on the main looper, and message
 * text goes through mHandler. The static show overloads build, configure and show a dialog in one
 * call, each filling one default for the next.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

import java.text.NumberFormat;

public class ProgressDialog extends CustomDialog {
    /**
     * What code for a message-text update posted to mHandler; the text travels in the message
     * Bundle under KEY_MESSAGE.
     */
    private static final int UPDATE_MESSAGE = 110;
    private static final String KEY_MESSAGE = "message";
    private final Models.DataBank mProgressDataBank;
    /**
     * Bound to the main looper, so text posted by setMessage from any thread is written to the
     * TextView on the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_MESSAGE) {
                String key = msg.getData().getString(KEY_MESSAGE);
                mMessageView.setText(key);
            }
        }
    };
    private RotateAnimation mRotateAnimation = null;
    private ImageView mViewProgress;
    private TextView mMessageView;
    private TextView mProgressNumberView;
    private TextView mProgressPercentView;
    private Handler mViewUpdateHandler;
    private ProgressBar mProgressBar;
    private String mProgressNumberFormat;
    private NumberFormat mProgressPercentFormat;
    private boolean mIndeterminate;
    private boolean mCanceledOnTouchOutside;
    private int mMax = 100;
    private int mProgress = 0;
    /**
     * Progress set before the bar exists; initAsDeterminate reapplies it when it is above zero.
     */
    private int mProgressVal;

    public ProgressDialog(Context context) {
        super(context);
        initFormats();
        mProgressDataBank = new Models.DataBank();
    }

    /**
     * initAsDeterminate assigns its own handler, so a handler set here before creation is replaced
     * at that point.
     */
    public void setNotifier(Handler viewUpdateHandler) {
        this.mViewUpdateHandler = viewUpdateHandler;
    }

    private void initFormats() {
        // These are width specifiers, not argument indices. Progress 45 of max 100 gives "45/100",
        // while 3 of 5 gives "3/ 5" because the second value is padded to two characters.
        mProgressNumberFormat = "%1d/%2d";
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        // Whole percentages only; 0.45 formats as 45 percent in the locale's style.
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        this.mMax = max;
        if (mProgressBar != null) {
            mProgressBar.setMax(max);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Before creation the value goes into mProgressVal as well as mProgress. Once the bar exists
     * it is set directly and the labels are refreshed.
     */
    public void setProgress(int value) {
        this.mProgress = value;
        if (mProgressBar != null) {
            mProgressBar.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    /**
     * The message is stored first so that initialize can show it after creation; before creation
     * nothing else happens. Afterwards, null hides the view and any other text is posted to
     * mHandler as a string.
     */
    public void setMessage(CharSequence message) {
        mProgressDataBank.setMessage(message);
        if (mMessageView != null) {
            if (message == null) {
                mMessageView.setVisibility(View.GONE);
            } else {
                mMessageView.setVisibility(View.VISIBLE);
                Message msg = new Message();
                msg.what = UPDATE_MESSAGE;
                Bundle bundle = new Bundle();
                bundle.putString(KEY_MESSAGE, message.toString());
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }
    }

    public void incrementProgressBy(int diff) {
        int val = mProgress;
        // Clamped only at the top. Progress 95 plus 10 with max 100 gives 100, while a negative
        // diff is not bounded below.
        val = (val + diff) > mMax ? mMax : (val + diff);
        mProgress = val;
        if (mProgressBar != null) {
            mProgressBar.setProgress(val);
            onProgressChanged();
        }
    }

    public boolean isIndeterminate() {
        return mIndeterminate;
    }

    /**
     * Read once in onPostCreate to choose the layout, so changing it after creation does not
     * switch modes.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.mIndeterminate = indeterminate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        this.mCanceledOnTouchOutside = cancel;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mIndeterminate) {
            initAsIndeterminate();
        } else {
            initAsDeterminate();
        }
        makePopulateVision(false);
        setViewCenter(true);
        setFooterHeight(138);
    }

    private void initAsIndeterminate() {
        // Turns the image a full circle about its centre every 2000 ms, linearly and forever. The
        // animation is attached to the image in show, not here.
        mRotateAnimation = new RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(2000);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(Animation.INFINITE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.ctrl_dialogs_progress_indeterminate, null);
        // Any tap on the content view dismisses the dialog, and exceptions from dismiss are
        // swallowed.
        if (mCanceledOnTouchOutside) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismiss();
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        mMessageView = (TextView) view.findViewById(R.id.viewMessage);
        mViewProgress = (ImageView) view.findViewById(R.id.viewProgress);
        mViewProgress.setImageResource(R.drawable.ctrl_dialogs_progress_circle_normal);
        // initialize needs mMessageView, so it has to come after the findViewById calls.
        initialize();
        setContentView(view);
    }

    /**
     * Applies the stored message and the button divider state. It reads mMessageView without a
     * null check, so it works only after one of the init methods has found the views.
     */
    public void initialize() {
        CharSequence message = mProgressDataBank.getMessage();
        CharSequence title = mDataBank.getTitle();
        if (!TextUtils.isEmpty(message)) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(message);
            // Without a title, the message gets extra pixel padding on the left, top and bottom.
            if (title == null) {
                mMessageView.setPadding(51, 54, 0, 54);
            }

            ViewTreeObserver observer = mMessageView.getViewTreeObserver();
            // The listener stays registered and runs before every draw, centring the text whenever
            // it fits on one line. Returning true lets the draw proceed.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (mMessageView.getLineCount() == 1) {
                        mMessageView.setGravity(Gravity.CENTER);
                    }
                    return true;
                }
            });
        } else {
            mMessageView.setVisibility(View.GONE);
        }
        CharSequence buttonPositiveText = mDataBank.getButtonPositiveText();
        CharSequence buttonNeutralText = mDataBank.getButtonNeutralText();
        CharSequence buttonNegativeText = mDataBank.getButtonNegativeText();
        // The divider above the buttons is shown exactly when at least one of the three button
        // texts is set.
        if (buttonPositiveText == null && buttonNeutralText == null && buttonNegativeText == null) {
            showButtonTopDivider(false);
        }
        if (buttonPositiveText != null || buttonNeutralText != null || buttonNegativeText != null) {
            showButtonTopDivider(true);
        }
    }

    private void initAsDeterminate() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ctrl_dialogs_progress_determinate, null);
        if (mCanceledOnTouchOutside) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismiss();
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        mMessageView = (TextView) view.findViewById(R.id.viewMessage);
        mProgressPercentView = (TextView) view.findViewById(R.id.viewProgressPercent);
        mProgressNumberView = (TextView) view.findViewById(R.id.viewProgressNumber);
        mProgressBar = (ProgressBar) view.findViewById(R.id.viewProgress);
        mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.ctrl_dialogs_progress_horizontal_normal));
        mProgressBar.setMax(mMax);
        mProgressBar.setProgress(mProgress);
        // Refreshes both labels from the bar's current values rather than from the message, so one
        // message covers any number of progress changes made before it is handled.
        mViewUpdateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int progress = mProgressBar.getProgress();
                int max = mProgressBar.getMax();
                if (mProgressNumberFormat != null) {
                    String format = mProgressNumberFormat;
                    mProgressNumberView.setText(String.format(format, progress, max));
                } else {
                    mProgressNumberView.setText("");
                }
                if (mProgressPercentFormat != null) {
                    // Progress 45 of max 100 gives 0.45, shown as 45 percent.
                    double percent = (double) progress / (double) max;
                    SpannableString tmp = new SpannableString(mProgressPercentFormat.format(percent));
                    tmp.setSpan(new StyleSpan(Typeface.NORMAL), 0, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mProgressPercentView.setText(tmp);
                } else {
                    mProgressPercentView.setText("");
                }
            }
        };

        // mMax was already given to the bar above, so this mainly reapplies it. A progress stored
        // in mProgressVal before creation is then restored.
        if (mMax > 0) {
            setMax(mMax);
        }
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }
        // Posts an initial label refresh, so the number and percent appear even if progress never
        // changes.
        onProgressChanged();
        initialize();
        setContentView(view);
    }

    @Override
    public void show() {
        // The rotation is attached only after super.show, and only in indeterminate mode.
        super.show();
        if (mIndeterminate) {
            if (mViewProgress != null && mRotateAnimation != null) {
                mViewProgress.setAnimation(mRotateAnimation);
            }
        }
    }

    /**
     * Defaults to determinate, not cancelable, and no cancel listener.
     */
    public static ProgressDialog show(Context context, CharSequence title, CharSequence message) {
        return show(context, title, message, false);
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false);
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate,
                                      boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        // A cancelable dialog also dismisses on a tap of its content, through this class's own
        // flag.
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * Does nothing in indeterminate mode. While an update is still pending, further calls add
     * nothing, because the pending update reads the latest values when it runs.
     */
    private void onProgressChanged() {
        if (!mIndeterminate) {
            if (mViewUpdateHandler != null && !mViewUpdateHandler.hasMessages(0)) {
                mViewUpdateHandler.sendEmptyMessage(0);
            }
        }
    }
}
