/*
 * Shows the dialog's choice adapter as a grid of icon-over-text cells and picks a column count
 * from the item count once the grid is first laid out. findChildViews resolves the grid and keeps
 * the resource ID array that getGridListItem later reads for cell layout and heights, so it must
 * run before initialize and before any cell is built. initialize passes this view to the adapter
 * through setExecutor, attaches the adapter and click listener, and sets the dialog's title and
 * divider flags.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * 网格视图子界面
 */

public class GridChildView extends BaseChildView implements Models.IListExecutor {
    /**
     * Indices into the resource ID array; the base findChildViews stores the array in mResourceIds
     * for getGridListItem.
     */
    public static final int RESID_VIEW_LAYOUT = 0;
    public static final int RESID_GRIDITEM_LAYOUT = 1;
    public static final int RESID_CHILDVIEW_GRID = 2;
    public static final int RESID_CHILDVIEW_ITEM_TEXT = 3;
    public static final int RESID_DIMEN_HEIGHT_LARGE = 4;
    public static final int RESID_DIMEN_HEIGHT_SMALL = 5;
    public static final int RESID_MAXNUM = 6;
    /**
     * 网格视图
     */
    private GridView mGridView;

    public GridChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void findChildViews(int[] resourceIDs) {
        super.findChildViews(resourceIDs);
        mGridView = (GridView) findViewById(resourceIDs[RESID_CHILDVIEW_GRID]);
    }

    @Override
    public void updateMessage() {
        super.updateMessage();
    }

    @Override
    public void initialize() {
        // 1. ChoiceAdapter 非空判断
        final Models.ChoiceAdapter choiceAdapter = mDataBank.getAdapter();
        CharSequence title = mDataBank.getTitle();

        if (choiceAdapter != null) {
            choiceAdapter.setExecutor(this);

            mGridView.setAdapter(choiceAdapter);

            mGridView.setOnItemClickListener(mItemClickListener);
        }
        // With no adapter the mode falls back to 0, so the item-count rules below decide the
        // columns.
        final int mode = choiceAdapter == null ? 0 : choiceAdapter.getMode();

        // 2. 视图尺寸
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback, so columns are chosen once, from the count the
                // grid holds at that first layout.
                GridChildView.this.mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Mode 1 always gets three columns; otherwise up to four items get one column
                // each, so 3 items give 3 columns.
                if (mode == 1) {
                    mGridView.setNumColumns(3);
                } else {
                    if (mGridView.getCount() <= 4) {
                        mGridView.setNumColumns(mGridView.getCount());
                    } else {
                        // Here the count is between 5 and 7: 7 gives 4 columns (7 % 4 == 3), while
                        // 5 and 6 give 3.
                        if (mGridView.getCount() / 4 == 1) {
                            if (mGridView.getCount() % 4 == 3) {
                                mGridView.setNumColumns(4);
                            } else {
                                mGridView.setNumColumns(3);
                            }
                        } else {
                            // From 8 items on, 9 is laid out 3x3 and every other count gets 4
                            // columns.
                            if (mGridView.getCount() == 9) {
                                mGridView.setNumColumns(3);
                            } else {
                                mGridView.setNumColumns(4);
                            }
                        }
                    }
                }
            }
        });

        // 文本标题
        if (title == null) {
            // 不显示标题
            mDialog.isShowTitle(false);
            mDialog.showTitleBottomDivider(false);
        } else {
            // A title is shown centred with a divider beneath it; without one, both are hidden.
            mDialog.isShowTitle(true);

            // 居中显示
            mDialog.setTitleCenter();
            mDialog.showTitleBottomDivider(true);
        }

        // 不显示ButtonTopDivider
        mDialog.showButtonTopDivider(false);

        mDialog.setViewCenter(false);
    }

    @Override
    public View getGridListItem(int size, int position, View convertView, CharSequence text, Drawable leftDrawable) {
        View ret;
        if (convertView == null) {
            // Inflated without a parent, so the explicit AbsListView params below set each new
            // cell's full width and fixed height.
            ret = LayoutInflater.from(mContext).inflate(mResourceIds[RESID_GRIDITEM_LAYOUT], null);
            int height;
            View text_view = ret.findViewById(mResourceIds[RESID_CHILDVIEW_ITEM_TEXT]);
            // Caching the text view in the tag array lets recycled cells skip findViewById.
            View[] tags = new View[]{text_view};
            ret.setTag(tags);
            // Size 1 selects the large height dimen and any other value the small one; the height
            // is set only at creation, so a recycled cell keeps its original height.
            if (size == 1) {
                height = mContext.getResources().getDimensionPixelSize(mResourceIds[RESID_DIMEN_HEIGHT_LARGE]);
            } else {
                height = mContext.getResources().getDimensionPixelSize(mResourceIds[RESID_DIMEN_HEIGHT_SMALL]);
            }
            ret.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        } else {
            ret = convertView;
        }
        View[] childs = (View[]) ret.getTag();

        TextView textView = (TextView) childs[0];
        text = text == null ? "" : text;
        textView.setText(text);

        // Each side of the icon is clamped to 144 px separately, so the aspect ratio is not kept:
        // 200x100 becomes 144x100, while 64x64 stays unchanged.
        final int MAX_HEIGHT = 144;
        int initHeight = leftDrawable.getIntrinsicHeight();
        int initWidth = leftDrawable.getIntrinsicWidth();
        int width = initWidth > MAX_HEIGHT ? MAX_HEIGHT : initWidth;
        int height = initHeight > MAX_HEIGHT ? MAX_HEIGHT : initHeight;
        leftDrawable.setBounds(0, 0, width, height);
        // setCompoundDrawables uses the bounds set above and puts the icon in the top slot, above
        // the text.
        textView.setCompoundDrawables(null, leftDrawable, null, null);
        return ret;
    }

    @Override
    public View getSingleChoiceItem(int position, View convertView, CharSequence text, Drawable leftDrawable, boolean checked) {
        // Grid cells have no choice variant, so both choice builders return null.
        return null;
    }

    @Override
    public View getMultiChoiceItem(int position, View convertView, CharSequence text, Drawable leftDrawable, boolean checked) {
        return null;
    }
}
