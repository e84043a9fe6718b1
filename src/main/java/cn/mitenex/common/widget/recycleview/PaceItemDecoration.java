/*
 * Sets spacing around each RecyclerView item from three dp values, converted to pixels with
 * ScreenUtils.dip2px: the top gap goes above the first item, the middle gap below every item
 * except the last, and the bottom gap below the last. A list with one item gets top above and
 * bottom below it.
 */
package cn.mitenex.common.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.util.ScreenUtils;

/**
 * ItemDecoration that adds vertical spacing (in dp) above the first item,
 * between items and below the last item.
 */
public class PaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept only so that each getItemOffsets call can convert dp to pixels.
     */
    private final Context mContext;
    private final float top;
    private final float middle;
    private final float bottom;

    public PaceItemDecoration(Context mContext, float top, float middle, float bottom) {
        this.mContext = mContext;
        this.top = top;
        this.middle = middle;
        this.bottom = bottom;
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position (-1) matches none of the branches below and keeps the
        // offsets that super set.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // When the first item is also the last, it takes the bottom gap instead of the middle
            // one. For example, one item with top=12, middle=8 and bottom=16 gets 12dp above and
            // 16dp below it.
            outRect.set(0, ScreenUtils.dip2px(mContext, top), 0, ScreenUtils.dip2px(mContext, parent.getAdapter().getItemCount() == 1 ? bottom : middle));
        } else if (position > 0 && position < parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, ScreenUtils.dip2px(mContext, middle));
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, ScreenUtils.dip2px(mContext, bottom));
        }
    }
}
