/*
 * A zoomable image view with a fixed crop frame centred in it. initImage computes the frame, its
 * rectangle or circle outline, and the smallest scale at which the picture covers the frame, then
 * resets mMatrix to that centred fit. Touches feed a ScaleGestureDetector for pinch zoom and a
 * centroid tracker for drags. Both post onto the same mMatrix and then call keepFocusCovered, so
 * no empty space ever shows inside the frame. onDraw paints a mask with a hole over the frame, and
 * saveBitmapToFile inverts mMatrix to find the frame's pixels in the source bitmap. Any change of
 * frame, picture or view size goes back through initImage, which drops the current zoom and pan.
 */
package cn.mitenex.common.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import cn.mitenex.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片裁剪控件：中间为裁剪框（矩形或圆形），框外加遮罩；单指拖动、双指缩放图片，
 * 图片始终盖满裁剪框。saveBitmapToFile 把框内的部分按输出尺寸保存成文件。
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    /**
     * Zoom ceiling as a multiple of mMinScale: with mMinScale 0.75 the picture can grow to 3.0 but
     * no further.
     */
    private static final float MAX_SCALE_FACTOR = 4f;

    private Style mStyle = Style.RECTANGLE;
    private int mFocusWidth;
    private int mFocusHeight;
    /**
     * ARGB colours; the styled attributes read in the constructor override these defaults.
     */
    private int mMaskColor = 0xAF000000;
    private int mBorderColor = 0xAAFFFFFF;
    private int mBorderWidth;

    /**
     * Only scale and translation are ever posted onto this matrix, so MSCALE_X alone gives the
     * current zoom.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Frame in view pixels. It stays empty until initImage runs with a non-zero view size, and
     * onDraw and saveBitmapToFile both return early while it is empty.
     */
    private final RectF mFocusRect = new RectF();
    private final Path mFocusPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Scale at which the picture just covers the frame, used as the floor for pinch zoom; it stays
     * 1 until a bitmap is measured.
     */
    private float mMinScale = 1f;
    private float mLastX;
    private float mLastY;
    /**
     * Pointer count of the last handled event. It is 0 after UP or CANCEL, so the next touch
     * always re-anchors mLastX and mLastY.
     */
    private int mLastPointerCount;
    private OnBitmapSaveCompleteListener mListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The default frame is 250 dp square, which at density 3 is 750 px, until cropFocusWidth
        // or cropFocusHeight replaces it.
        mFocusWidth = (int) (250 * density);
        mFocusHeight = (int) (250 * density);
        // At least one pixel, since density 0.75 would otherwise truncate to 0.
        mBorderWidth = (int) Math.max(1, density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
        mMaskColor = a.getColor(R.styleable.CropImageView_cropMaskColor, mMaskColor);
        mBorderColor = a.getColor(R.styleable.CropImageView_cropBorderColor, mBorderColor);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CropImageView_cropBorderWidth, mBorderWidth);
        mFocusWidth = a.getDimensionPixelSize(R.styleable.CropImageView_cropFocusWidth, mFocusWidth);
        mFocusHeight = a.getDimensionPixelSize(R.styleable.CropImageView_cropFocusHeight, mFocusHeight);
        // A cropStyle value of 1 means circle; any other value, including an absent attribute,
        // gives a rectangle.
        mStyle = a.getInt(R.styleable.CropImageView_cropStyle, 0) == 1 ? Style.CIRCLE : Style.RECTANGLE;
        a.recycle();
        // The MATRIX scale type is needed for setImageMatrix to place the picture; under other
        // scale types ImageView ignores the matrix.
        setScaleType(ScaleType.MATRIX);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mMaskPaint.setStyle(Paint.Style.FILL);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting scale to the range mMinScale to 4 × mMinScale and applies
                // only the ratio. At current 2, factor 1.5 and mMinScale 1, the target is 3 and
                // the post-scale is 1.5. At the ceiling the ratio is 1 and nothing moves.
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_FACTOR, current * factor));
                mMatrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                // Zooming out about a point near an edge can pull the picture off the frame, so it
                // is pushed back at once.
                keepFocusCovered();
                return true;
            }
        });
    }

    /**
     * Each setter rebuilds the frame and resets zoom and pan; before the view has a size, the new
     * value is only stored.
     */
    public void setFocusStyle(Style style) {
        mStyle = style;
        initImage();
    }

    public void setFocusWidth(int width) {
        mFocusWidth = width;
        initImage();
    }

    public void setFocusHeight(int height) {
        mFocusHeight = height;
        initImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        mListener = listener;
    }

    /**
     * A new bitmap restarts at the centred cover fit.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initImage();
    }

    /**
     * Runs on the first layout, which is when a bitmap set earlier finally gets its frame and fit.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /**
     * Only a BitmapDrawable yields a bitmap. With any other drawable, or none, touch handling
     * falls back to the superclass and saving reports an error.
     */
    private Bitmap getBitmap() {
        if (getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            return ((android.graphics.drawable.BitmapDrawable) getDrawable()).getBitmap();
        }
        return null;
    }

    /**
     * Centres the focus frame and scales the picture to just cover it, centred.
     */
    private void initImage() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The frame is clipped to the view and then centred: a 1080 x 1920 view with a 750 px
        // frame gives the rect (165, 585, 915, 1335).
        float focusWidth = Math.min(mFocusWidth, width);
        float focusHeight = Math.min(mFocusHeight, height);
        mFocusRect.set((width - focusWidth) / 2f, (height - focusHeight) / 2f,
                (width + focusWidth) / 2f, (height + focusHeight) / 2f);
        mFocusPath.reset();
        if (mStyle == Style.CIRCLE) {
            // A circle frame uses the shorter side as its diameter, so a non-square frame gets a
            // circle inscribed in its rectangle.
            mFocusPath.addCircle(mFocusRect.centerX(), mFocusRect.centerY(),
                    Math.min(focusWidth, focusHeight) / 2f, Path.Direction.CCW);
        } else {
            mFocusPath.addRect(mFocusRect, Path.Direction.CCW);
        }
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            // Without a bitmap the frame and mask are still redrawn, but mMinScale and mMatrix
            // keep their old values.
            invalidate();
            return;
        }
        // The larger ratio makes both sides cover the frame. A 1500 x 1000 bitmap in a 750 px
        // frame gives max(0.5, 0.75) = 0.75, or 1125 x 750. A translate of (-22.5, 585) then
        // centres it in a 1080 x 1920 view.
        mMinScale = Math.max(focusWidth / bitmap.getWidth(), focusHeight / bitmap.getHeight());
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate((width - bitmap.getWidth() * mMinScale) / 2f,
                (height - bitmap.getHeight() * mMinScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that it covers the focus frame. */
    private void keepFocusCovered() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }
        // Maps the bitmap bounds through mMatrix to get the picture's on-screen rect.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Only one side per axis can be short. The scale never goes below mMinScale, so the
        // picture is at least as wide and tall as the frame, and shifting by the gap on one side
        // cannot open a gap on the other.
        if (image.left > mFocusRect.left) {
            dx = mFocusRect.left - image.left;
        } else if (image.right < mFocusRect.right) {
            dx = mFocusRect.right - image.right;
        }
        if (image.top > mFocusRect.top) {
            dy = mFocusRect.top - image.top;
        } else if (image.bottom < mFocusRect.bottom) {
            dy = mFocusRect.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the view behaves like a plain image view.
        if (getBitmap() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event, including those handled as drags below, so a
        // two-finger move both zooms and pans.
        mScaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // Averages all pointers into one centroid; with two fingers at x 100 and 300, the drag
        // follows x 200.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // A change in the number of fingers restarts the drag from the new centre point.
        if (pointerCount != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = pointerCount;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pans by the centroid's movement since the last event, then clamps so the frame
                // stays covered.
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                keepFocusCovered();
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFocusRect.isEmpty()) {
            return;
        }
        // The mask goes on its own layer so the CLEAR pass cuts a hole only in the mask; on the
        // main canvas it would also erase the picture drawn by super.onDraw.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // Resets the transfer mode left as CLEAR by the previous draw; otherwise the fill would
        // erase instead of paint.
        mMaskPaint.setXfermode(null);
        mMaskPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(mFocusPath, mMaskPaint);
        canvas.restoreToCount(layer);
        // The border is stroked after the restore, on the main canvas, so the hole does not clear
        // it.
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        canvas.drawPath(mFocusPath, mBorderPaint);
    }

    /**
     * Saves the part of the picture inside the focus frame, scaled to outputX x outputY, as a new
     * file in folder. With isSaveRectangle false a circle frame saves a round PNG (transparent
     * corners); otherwise the frame's bounding rectangle is saved as a JPEG. The listener is
     * called before this returns.
     */
    public void saveBitmapToFile(File folder, int outputX, int outputY, boolean isSaveRectangle) {
        // Round output needs both a circle frame and isSaveRectangle false; the file extension
        // follows the format written below.
        boolean circle = !isSaveRectangle && mStyle == Style.CIRCLE;
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        Bitmap source = getBitmap();
        // With no bitmap or no frame yet, the listener still receives the intended file, which has
        // not been created.
        if (source == null || mFocusRect.isEmpty()) {
            if (mListener != null) {
                mListener.onBitmapSaveError(file);
            }
            return;
        }
        Bitmap output = null;
        try {
            Matrix inverse = new Matrix();
            // The inverse matrix maps the frame from view pixels back into bitmap pixels. With
            // scale 0.75 and translate (-22.5, 585), the frame (165, 585, 915, 1335) becomes (250,
            // 0, 1250, 1000), a 1000 px square.
            mMatrix.invert(inverse);
            RectF area = new RectF(mFocusRect);
            inverse.mapRect(area);
            // Each edge is rounded and clipped to the bitmap, and the size is kept at least 1 px
            // each way, since createBitmap rejects a zero width or height.
            int left = Math.max(0, Math.round(area.left));
            int top = Math.max(0, Math.round(area.top));
            int right = Math.min(source.getWidth(), Math.round(area.right));
            int bottom = Math.min(source.getHeight(), Math.round(area.bottom));
            Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
            // outputX and outputY must be positive; otherwise createScaledBitmap throws and the
            // catch below reports an error.
            output = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
            if (circle) {
                // Draws an opaque circle, then SRC_IN keeps the scaled picture only inside the
                // circle and leaves the corners transparent. A non-square output gets a centred
                // circle whose diameter is the shorter side.
                Bitmap round = Bitmap.createBitmap(outputX, outputY, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(round);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                canvas.drawCircle(outputX / 2f, outputY / 2f, Math.min(outputX, outputY) / 2f, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(output, 0, 0, paint);
                output = round;
            }
            // The folder is created only after the bitmap work; if that fails, the exception
            // reaches the catch so the error callback runs.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IllegalStateException("cannot create " + folder);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 90 only affects JPEG; PNG is lossless and keeps the transparency of the
                // round output.
                output.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (mListener != null) {
                mListener.onBitmapSaveSuccess(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onBitmapSaveError(file);
            }
        }
    }
}
