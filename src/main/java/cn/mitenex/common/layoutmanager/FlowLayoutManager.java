/*
 * Lays out RecyclerView items in rows that wrap, left to right then top to bottom, and scrolls
 * them vertically as one block. onLayoutChildren measures and places every item on each pass,
 * records the total content height, and clamps the stored scroll offset to it. scrollVerticallyBy
 * then moves the attached children by a clamped delta and updates the same offset, so both methods
 * share mVerticalOffset and mContentHeight. Items stay attached after layout and are not recycled
 * while scrolling.
 */
package cn.mitenex.common.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行，可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Scroll distance in pixels from the top of the content, kept within 0 to max(0,
     * mContentHeight - getHeight()).
     */
    private int mVerticalOffset;
    private int mContentHeight;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets the loop below add every position again from scratch on each layout
        // pass.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }
        int right = getWidth() - getPaddingRight();
        int[][] frames = new int[count][];
        View[] views = new View[count];
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // A child that does not fit starts a new line, unless it is first on its line.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            views[i] = view;
            // Frames are stored without the scroll shift, so the offset can be applied once after
            // the content height is known.
            frames[i] = new int[]{left, top, left + width, top + height};
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Example: with no padding, rows 40 and 60 px high give a content height of 100, so an 80
        // px tall view can scroll at most 20.
        mContentHeight = top + lineHeight + getPaddingBottom();
        // Re-clamping keeps an old offset valid after items are removed or the view grows, e.g. an
        // offset of 300 with a maximum of 120 becomes 120.
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, mContentHeight - getHeight()));
        for (int i = 0; i < count; i++) {
            int[] f = frames[i];
            layoutDecoratedWithMargins(views[i], f[0], f[1] - mVerticalOffset, f[2], f[3] - mVerticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int consumed = target - mVerticalOffset;
        mVerticalOffset = target;
        // Children move opposite to the offset: a consumed scroll of 30 shifts every child up 30
        // px.
        offsetChildrenVertical(-consumed);
        // Returning the clamped amount rather than dy tells RecyclerView how far it really
        // scrolled, e.g. 0 at either end.
        return consumed;
    }
}
