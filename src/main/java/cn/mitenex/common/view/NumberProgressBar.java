/*
 * A horizontal progress bar that draws a reached segment, an "n%" label and an unreached segment
 * along one centered line. Colors, bar heights, text size, label offset, max and initial progress
 * come from XML or the numberProgressBarStyle theme attribute, with dp and sp defaults computed
 * first. setProgress clamps the value and invalidates the view. onMeasure sizes the height to the
 * taller of the text and the bars, and onDraw splits the width among the three parts.
 */
package cn.mitenex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.mitenex.common.R;

/**
 * 带百分比数字的水平进度条：已完成段、"n%" 文字、未完成段
 */
public class NumberProgressBar extends View {
    private int mMax = 100;
    private int mProgress;
    private int mReachedColor = 0xFFFF3D00;
    private int mUnreachedColor = 0xFFCCCCCC;
    private int mTextColor = 0xFFFF3D00;
    private float mReachedHeight;
    private float mUnreachedHeight;
    private float mTextOffset;
    private boolean mTextVisible = true;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.numberProgressBarStyle);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mReachedHeight = dp(1.5f);
        mUnreachedHeight = dp(1f);
        mTextOffset = dp(3f);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        mReachedColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, mReachedColor);
        mUnreachedColor = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, mUnreachedColor);
        mTextColor = a.getColor(R.styleable.NumberProgressBar_progress_text_color, mTextColor);
        textSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, textSize);
        mReachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, mReachedHeight);
        mUnreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, mUnreachedHeight);
        mTextOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, mTextOffset);
        // progress_text_visibility is read as an int; 0, which is also the default, shows the
        // label and any other value hides it.
        mTextVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
        mMax = a.getInt(R.styleable.NumberProgressBar_progress_max, mMax);
        mProgress = a.getInt(R.styleable.NumberProgressBar_progress_current, 0);
        a.recycle();
        mReachedPaint.setColor(mReachedColor);
        mUnreachedPaint.setColor(mUnreachedColor);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(textSize);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps into [0, mMax]; with max 100, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(mMax, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        int height = (int) Math.max(textHeight, Math.max(mReachedHeight, mUnreachedHeight))
                + getPaddingTop() + getPaddingBottom();
        // Width always takes the spec size, whatever the mode; the content height plus vertical
        // padding goes through resolveSize to respect the parent's height constraint.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The integer division truncates: progress 1 of max 3 gives "33%". Math.max(1, mMax) keeps
        // a max of 0 from dividing by zero.
        String text = mProgress * 100 / Math.max(1, mMax) + "%";
        float textWidth = mTextVisible ? mTextPaint.measureText(text) : 0;
        // When the label is shown, its width plus one offset on each side is taken out of the bar
        // length: a 200 px content width with a 30 px label and 3 px offset leaves 164 px for both
        // segments.
        float barWidth = right - left - (mTextVisible ? textWidth + mTextOffset * 2 : 0);
        // The reached end is proportional to progress; with 164 px and progress 50 of 100 it lands
        // at left + 82.
        float reachedEnd = left + barWidth * mProgress / Math.max(1, mMax);
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mReachedHeight / 2, reachedEnd, centerY + mReachedHeight / 2, mReachedPaint);
        }
        float unreachedStart = reachedEnd;
        if (mTextVisible) {
            // At zero progress there is no reached segment, so the label starts flush at the left
            // edge without an offset.
            float textStart = reachedEnd + (mProgress > 0 ? mTextOffset : 0);
            // Ascent is negative, so subtracting half of descent plus ascent centers the glyphs
            // vertically on centerY.
            canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            unreachedStart = textStart + textWidth + mTextOffset;
        }
        // At 100% the label ends exactly at the right edge, so this check skips an empty unreached
        // segment.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mUnreachedHeight / 2, right, centerY + mUnreachedHeight / 2, mUnreachedPaint);
        }
    }
}
