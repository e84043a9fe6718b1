/*
 * Measures a StaggeredGridLayoutManager so its RecyclerView can wrap its content. When both sides
 * are exact, onMeasure defers to the superclass. Otherwise it measures items through measureChild,
 * records per-item heights, and replays a shortest-column placement over spanCount columns to take
 * the tallest column as the height. childDimensions is a two-slot scratch array shared by
 * measureChild, initChildDimensions, setOrientation and setChildSize.
 */
package cn.mitenex.common.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * When this is 0 and the adapter has items, index % spanCount in onMeasure throws
     * ArithmeticException.
     */
    private int spanCount = 0;
    /**
     * Both slots at zero means the next onMeasure reseeds them from the available size and
     * childSize.
     */
    private final int[] childDimensions = new int[2];
    /**
     * Holds one height per adapter position and is rebuilt on each onMeasure; positions skipped by
     * an early exit stay 0.
     */
    private int[] childColumnDimensions;
    private int childSize = DEFAULT_CHILD_SIZE;
    /**
     * When true, no item is measured and each one takes the seeded size. Example: childSize 50
     * with six items and two spans gives two columns of 150.
     */
    private boolean hasChildSize;
    /**
     * Reused for decoration insets, so measuring does not allocate a Rect for each child.
     */
    private final Rect tmpRect = new Rect();

    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;

    /**
     * These are static, so one lookup and one failure apply to every instance.
     */
    private static Field insetsDirtyField = null;
    private static boolean canMakeInsetsDirty = true;


    // 注意，new时必须传递spanCount值，否则会crash
    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public FullyStaggeredGridLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Read back after the superclass has applied the XML attributes.
        this.spanCount = getSpanCount();
    }


    /**
     * Size 0 in UNSPECIFIED mode, passed as the size for the scrolling axis.
     */
    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        // True for both AT_MOST and EXACTLY, that is, whenever the parent sets a bound.
        final boolean widthAtMost = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean heightAtMost = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean widthExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean heightExact = heightMode == View.MeasureSpec.EXACTLY;

        final int unexpandedWidthSpec = makeUnspecifiedSpec();

        // If we are given exact dimens, don't override.
        if (widthExact && heightExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean isVertical = (getOrientation() == VERTICAL) ? true : false;
        // Placeholder sizes are seeded only while reset. Items that are not measured reuse whatever the
        // last measured child left in childDimensions.
        initChildDimensions(widthSize, heightSize, isVertical);
        // Empties the recycler's scrap and cache before items are fetched one at a time for
        // measuring.
        recycler.clear();

        int childHeight = 0;
        int childWidth = 0;

        int width = 0;
        int height = 0;

        // Positions that the adapter reports beyond the state's count are not measured and reuse
        // the previous item's size.
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        childColumnDimensions = new int[adapterItemCount];

        for (int adapterIndex = 0; adapterIndex < adapterItemCount; adapterIndex++) {
            if (isVertical) {
                if (!hasChildSize) {
                    if (adapterIndex < stateItemCount) {
                        measureChild(recycler, adapterIndex, widthSize, unexpandedWidthSpec, childDimensions);
                    } else {
                        logMeasureWarning(adapterIndex);
                    }
                }
                // Only heights feed the columns; the width is taken from the first item.
                childColumnDimensions[adapterIndex] = childDimensions[CHILD_HEIGHT];
                if (adapterIndex == 0) {
                    childWidth = childDimensions[CHILD_WIDTH];
                }

                if (heightAtMost && height >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (adapterIndex < stateItemCount) {
                        measureChild(recycler, adapterIndex, unexpandedWidthSpec, heightSize, childDimensions);
                    } else {
                        logMeasureWarning(adapterIndex);
                    }
                }
                // Horizontal mode sums widths and never writes childColumnDimensions, so the
                // column pass below does not affect its result.
                childWidth += childDimensions[CHILD_WIDTH];
                if (adapterIndex == 0) {
                    childHeight = childDimensions[CHILD_HEIGHT];
                }

                // Stops once the summed widths reach a bounded width, leaving later items
                // unmeasured.
                if (widthAtMost && childWidth >= widthSize) {
                    break;
                }
            }
        }

        int indexOfColumn = 0;
        int[] columnWidth = new int[spanCount];
        // The first spanCount items fill the columns in order, and each later item goes to the
        // column with the smallest total, taking the lowest index on ties. Example: two spans with
        // heights 100, 80 and 50 give [100, 80], then 50 joins column 1 to make [100, 130].
        for (int index = 0; index < adapterItemCount; index++) {
            indexOfColumn = index % spanCount;
            if (index < spanCount) {
                columnWidth[indexOfColumn] += childColumnDimensions[index];
            } else if (indexOfColumn < spanCount) {
                int min = columnWidth[0];
                int mincount = 0;
                for (int k = 0; k < spanCount; k++) {
                    if (min > columnWidth[k]) {
                        min = columnWidth[k];
                        mincount = k;
                    }
                }
                columnWidth[mincount] += childColumnDimensions[index];
            }
        }

        // 最大的是数组的第一个，高度
        for (int k = 0; k < spanCount; k++) {
            // Bubble sort in descending order, so [100, 130] becomes [130, 100].
            for (int q = 0; q < spanCount - k - 1; q++) {
                if (columnWidth[q] < columnWidth[q + 1]) {
                    int tmp = columnWidth[q];
                    columnWidth[q] = columnWidth[q + 1];
                    columnWidth[q + 1] = tmp;
                }
            }
        }

        width = widthSize;
        height = heightSize;

        if (!widthExact) {
            // In vertical mode childWidth is the first item's measured width; in horizontal mode
            // it is the sum of the measured widths.
            width = childWidth + (getPaddingLeft() + getPaddingRight());
            if (widthAtMost) {
                width = Math.min(width, widthSize);
            }
        }
        if (!heightExact) {
            // In vertical mode the height is the tallest column plus padding. Columns of 100 and 80 with 8 px
            // padding on each side give 116, clamped when bounded. Horizontal mode uses the first child's height.
            height = (isVertical ? columnWidth[0] : childHeight) + (getPaddingTop() + getPaddingBottom());
            if (heightAtMost) {
                height = Math.min(height, heightSize);
            }
        }
        // super.onMeasure is not called on this path, so these values become the final measured
        // size.
        setMeasuredDimension(width, height);
    }


    /**
     * Seeds the slots only when both are zero. In vertical mode a width of 1080 gives [1080, 100]
     * with the default childSize; horizontal mode uses childSize for the width and the given
     * height.
     */
    private void initChildDimensions(int width, int height, boolean isVertical) {
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            return;
        }
        if (isVertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // childDimensions is assigned only after the superclass constructor returns, so it is
        // still null during any call made from that constructor. Clearing it on an axis change
        // makes the next measure reseed for the new axis.
        if ((childDimensions != null) && (getOrientation() != orientation)) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    public void clearChildSize() {
        // setChildSize also sets hasChildSize and may request a layout, so the flag is cleared
        // afterwards to make items be measured again.
        setChildSize(DEFAULT_CHILD_SIZE);
        hasChildSize = false;
    }

    public void setChildSize(int childSize) {
        // The slots are always cleared so the next measure reseeds from childSize, but a layout is
        // requested only when the value changes.
        hasChildSize = true;
        childDimensions[CHILD_WIDTH] = 0;
        childDimensions[CHILD_HEIGHT] = 0;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            requestLayout();
        }
    }


    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize,
                              int heightSize, int[] dimensions) {
        final View child;
        try {
            // This may create or bind a view; for an out-of-range position the dimensions keep
            // their previous values.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int widthUsed = getPaddingLeft() + getPaddingRight()
                + lp.leftMargin + lp.rightMargin;
        final int heightUsed = getPaddingTop() + getPaddingBottom()
                + lp.topMargin + lp.bottomMargin;

        // mInsetsDirty = true
        makeInsetsDirty(lp);
        calculateItemDecorationsForChild(child, tmpRect);
        final int decorationWidthUsed = getRightDecorationWidth(child)
                + getLeftDecorationWidth(child);
        final int decorationHeightUsed = getTopDecorationHeight(child)
                + getBottomDecorationHeight(child);

        int widthUsedTotal = widthUsed + decorationWidthUsed;
        int heightUsedTotal = heightUsed + decorationHeightUsed;

        int usedWidth = lp.width;

        int usedHeight = lp.height;

        // On the scrolling axis, an item without a fixed size gets an unbounded spec; the other
        // axis is limited to the parent size minus padding, margins and decorations.
        final int widthSpec = getChildMeasureSpec(widthSize, widthUsedTotal, usedWidth,
                canScrollHorizontally());
        final int heightSpec = getChildMeasureSpec(heightSize, heightUsedTotal, usedHeight,
                canScrollVertically());

        child.measure(widthSpec, heightSpec);

        // The stored sizes include decoration insets and margins, so the column totals account for
        // them.
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child)
                + lp.leftMargin + lp.rightMargin;
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child)
                + lp.bottomMargin + lp.topMargin;

        // Recycle the scrap created without synchronizing the adapter's contents. At this point,
        // the layout params have correct ItemDecoration insets, so we can reset the insets dirty
        // flag again in case it was set (but no new view was bound).

        // mInsetsDirty = true
        makeInsetsDirty(lp);
        recycler.recycleView(child);
    }


    /**
     * Set mInsetsDirty to true so next onMeasure will get correct ItemDecoration offsets
     * NOTE: This is not a supported API and might stop working in the future.
     */
    private static void makeInsetsDirty(RecyclerView.LayoutParams lp) {
        // After one failure, reflection is skipped for the rest of the process.
        if (!canMakeInsetsDirty) return;
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(lp, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }

    private void logMeasureWarning(int child) {
    }

}
