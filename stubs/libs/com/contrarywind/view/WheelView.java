// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves:
// only the members the app calls. A vertical wheel that shows an adapter's items around the
// current one; dragging it (or tapping an item above or below) moves the current index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** How the lines above and below the current item are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int COLOR_CENTER = 0xFF2A2A2A;
    private static final int COLOR_OUTER = 0xFFA8A8A8;
    private static final int COLOR_DIVIDER = 0xFFD5D5D5;

    private WheelAdapter mAdapter;
    private boolean mCyclic;
    private DividerType mDividerType = DividerType.FILL;
    private int mVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mCurrentItem;
    private String mLabel;
    private OnItemSelectedListener mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mOffset;
    private float mDownY;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(sp(16));
        mDividerPaint.setColor(COLOR_DIVIDER);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mDividerPaint.setStyle(Paint.Style.STROKE);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(sp(size));
        requestLayout();
        invalidate();
    }

    /** Number of rows shown; an even count gets one more row so the current item sits in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        mVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = Math.max(1f, lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    /** Text drawn after the current item, e.g. a unit. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mOffset = 0;
        invalidate();
    }

    /** The current index, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, mCurrentItem));
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * mLineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = mAdapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(textAt(i)));
        }
        if (mLabel != null) {
            maxWidth += mTextPaint.measureText(mLabel);
        }
        int width = (int) (maxWidth + mTextPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        float centerTextWidth = 0;
        if (count > 0) {
            int half = mVisibleCount / 2 + 1;
            for (int row = -half; row <= half; row++) {
                int index = mCurrentItem + row;
                if (mCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                // Rows are drawn flat at even spacing, unlike the library's WheelView, which draws
                // them curved like a drum.
                float y = centerY + row * itemHeight + mOffset;
                boolean center = Math.abs(y - centerY) < itemHeight / 2f;
                String text = textAt(index);
                if (center && mLabel != null) {
                    text = text + mLabel;
                }
                if (center) {
                    centerTextWidth = mTextPaint.measureText(text);
                }
                mTextPaint.setColor(center ? COLOR_CENTER : COLOR_OUTER);
                canvas.drawText(text, centerX, y + baseline, mTextPaint);
            }
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (mDividerType == DividerType.CIRCLE) {
            canvas.drawCircle(centerX, centerY, itemHeight / 2f, mDividerPaint);
        } else {
            float left = 0;
            float right = getWidth();
            if (mDividerType == DividerType.WRAP) {
                float half = centerTextWidth / 2f + mTextPaint.getTextSize() / 2f;
                left = Math.max(0, centerX - half);
                right = Math.min(getWidth(), centerX + half);
            }
            canvas.drawLine(left, top, right, top, mDividerPaint);
            canvas.drawLine(left, bottom, right, bottom, mDividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                if (!mCyclic) {
                    int current = getCurrentItem();
                    mOffset = Math.min(mOffset, current * itemHeight);
                    mOffset = Math.max(mOffset, -(count - 1 - current) * itemHeight);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // A tap on a row above or below the middle moves that row to the middle.
                    target = getCurrentItem() + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    performClick();
                } else {
                    // On release the wheel snaps straight to the nearest row, unlike the library's
                    // WheelView, which first flings with inertia and then eases onto a row.
                    target = getCurrentItem() - Math.round(mOffset / itemHeight);
                }
                mOffset = 0;
                if (mCyclic) {
                    target = ((target % count) + count) % count;
                } else {
                    target = Math.max(0, Math.min(count - 1, target));
                }
                boolean changed = target != mCurrentItem;
                mCurrentItem = target;
                invalidate();
                if (changed && mListener != null) {
                    mListener.onItemSelected(target);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
