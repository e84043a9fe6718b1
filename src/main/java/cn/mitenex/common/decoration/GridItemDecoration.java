/*
 * Spaces and paints the gaps of a RecyclerView grid. getItemOffsets splits each column gap between
 * the two neighbouring items and adds a gap below each row, and onDraw fills those same gaps with
 * one paint colour. Both read the span count from a GridLayoutManager, or use 1 for any other
 * layout manager. Both also find columns and the last row from adapter positions, so they assume
 * each item takes one span. The Builder turns dimension and colour resources into pixels and a
 * colour before building.
 */
package cn.mitenex.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列之间宽 verticalSpan，行之间高 horizontalSpan，颜色可设；
 * showLastLine 为 true 时最后一行下方也留一条
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    /**
     * The colour is 0 when setColorResource is never called. That colour has alpha 0, so onDraw
     * draws nothing, but the offsets still apply.
     */
    private final Paint mPaint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int itemCount, int spanCount) {
        // Start of the last row: 7 items in 3 columns give 6 - 6 % 3 = 6, so only position 6 is
        // last; 6 items give 5 - 5 % 3 = 3, so positions 3 to 5 are.
        int lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount;
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Each column gives up the same width in total, so the columns stay equally wide.
        int left = column * mVerticalSpan / spanCount;
        // With 3 columns and a 30 px gap, columns 0, 1 and 2 get (left, right) offsets of (0, 20),
        // (10, 10) and (20, 0). That is 20 px for each column, and each pair of facing offsets
        // adds up to 30.
        int right = mVerticalSpan - (column + 1) * mVerticalSpan / spanCount;
        boolean lastRow = isLastRow(position, state.getItemCount(), spanCount);
        // The last row has no bottom gap unless showLastLine is set. A non-grid layout manager
        // gives column 0 and zero side offsets, so only this gap remains.
        int bottom = lastRow && !mShowLastLine ? 0 : mHorizontalSpan;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getAlpha() == 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are included so each line starts outside the child's margin box.
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // The gap between two columns is mVerticalSpan wide in total (right offset + next left).
            int columnGap = position % spanCount != spanCount - 1 ? mVerticalSpan : 0;
            if (!isLastRow(position, itemCount, spanCount) || mShowLastLine) {
                // Extending the row line by the column gap fills the corner where a horizontal gap
                // and a vertical gap meet.
                c.drawRect(left, bottom, right + columnGap, bottom + mHorizontalSpan, mPaint);
            }
            if (columnGap > 0) {
                // The vertical line spans only the child's height plus its margins; the row line
                // below covers the rest.
                c.drawRect(right, child.getTop() - lp.topMargin, right + columnGap, bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
        }

        /** 行之间（横线）的高度 */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            // Resources are turned into pixels at once; any value never set stays 0.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /** 列之间（竖线）的宽度 */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        public Builder setColorResource(@ColorRes int color) {
            mColor = ContextCompat.getColor(mContext, color);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
