/*
 * A WebView that clips its own drawing to a rounded rectangle. The constructor reads a radius and
 * four per-corner switches from the ProgressCornersWebView styleable. Each onDraw rebuilds the
 * clip path from the current scroll offset and view size, so the corners stay fixed on screen
 * while the page scrolls.
 */
package cn.mitenex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import cn.mitenex.common.R;

/**
 * 圆角 WebView：按 cornerRadius 裁剪四角，leftTopCorner 等可单独关闭某个角（默认都开）
 */
public class CornersWebView extends WebView {
    /**
     * Corner radius in pixels from cornerRadius; it is 0 when the attribute is absent.
     */
    private float mRadius;
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public CornersWebView(Context context) {
        this(context, null);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressCornersWebView);
        mRadius = a.getDimension(R.styleable.ProgressCornersWebView_cornerRadius, 0);
        mLeftTop = a.getBoolean(R.styleable.ProgressCornersWebView_leftTopCorner, true);
        mRightTop = a.getBoolean(R.styleable.ProgressCornersWebView_rightTopCorner, true);
        mLeftBottom = a.getBoolean(R.styleable.ProgressCornersWebView_leftBottomCorner, true);
        mRightBottom = a.getBoolean(R.styleable.ProgressCornersWebView_rightBottomCorner, true);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius skips clipping entirely and draws exactly like a plain
        // WebView.
        if (mRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The canvas is in content coordinates, so the clip follows the scroll position.
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        mRect.set(scrollX, scrollY, scrollX + getWidth(), scrollY + getHeight());
        // addRoundRect takes eight values, an x and a y radius for each corner, clockwise from
        // top-left; a disabled corner gets 0 and stays square.
        float[] radii = {
                mLeftTop ? mRadius : 0, mLeftTop ? mRadius : 0,
                mRightTop ? mRadius : 0, mRightTop ? mRadius : 0,
                mRightBottom ? mRadius : 0, mRightBottom ? mRadius : 0,
                mLeftBottom ? mRadius : 0, mLeftBottom ? mRadius : 0};
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from leaking into anything drawn on this
        // canvas after the page content.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
