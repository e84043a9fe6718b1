/*
 * Shows the dialog's choice adapter in a ListView and builds three kinds of rows: plain text with
 * an optional left icon, multi-choice and single-choice check rows. findChildViews resolves the
 * list and keeps the resource ID array that the row builders read layouts and child IDs from, so
 * it must run before initialize and before any row is built. initialize passes this view to the
 * adapter through setExecutor, attaches the adapter and click listener, and sets the dialog's
 * title divider and layout flags. Each builder inflates only when convertView is null, and
 * otherwise reuses the child cached in the view's tag.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * 列表视图子界面
 */

public class ListChildView extends BaseChildView implements Models.IListExecutor {
    /**
     * Indices into the resource ID array passed to findChildViews.
     */
    public static final int RESID_VIEW_LAYOUT = 0;
    public static final int RESID_LISTITEM_NORMAL = 1;
    public static final int RESID_LISTITEM_MULTICHOICE = 2;
    public static final int RESID_LISTITEM_SINGLECHOICE = 3;
    public static final int RESID_CHILDVIEW_LIST = 4;
    public static final int RESID_CHILDVIEW_ITEM_TEXT = 5;
    public static final int RESID_CHILDVIEW_MUlTICHOICE_ITEM = 6;
    public static final int RESID_CHILDVIEW_SINGLECHOICE_ITEM = 7;
    public static final int RESID_MAXNUM = 8;
    /**
     * 列表视图
     */
    private ListView mListView;

    public ListChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void findChildViews(int[] resourceIDs) {
        super.findChildViews(resourceIDs);
        mListView = (ListView) findViewById(resourceIDs[RESID_CHILDVIEW_LIST]);
    }

    @Override
    public void initialize() {
        // 1. ChoiceAdapter 非空判断
        final Models.ChoiceAdapter choiceAdapter = mDataBank.getAdapter();
        CharSequence title = mDataBank.getTitle();

        if (choiceAdapter != null) {
            choiceAdapter.setExecutor(this);

            mListView.setAdapter(choiceAdapter);

            mListView.setOnItemClickListener(mItemClickListener);
        }

        // A missing title hides the title and its divider; a present title is centred with the
        // divider shown, though this method never calls isShowTitle(true) itself.
        if (title == null) { // 文本标题
            // 不显示标题
            mDialog.isShowTitle(false);
            mDialog.showTitleBottomDivider(false);
        } else {
            // 居中显示
            mDialog.setTitleCenter();
            mDialog.showTitleBottomDivider(true);
        }

        // 不显示ButtonTopDivider
        mDialog.showButtonTopDivider(false);

        mDialog.setViewCenter(false);
    }

    @Override
    public View getNormalListItem(int position, View convertView, CharSequence text, Drawable leftDrawable) {
        View ret;
        if (convertView == null) {
            ret = LayoutInflater.from(mContext).inflate(mResourceIds[RESID_LISTITEM_NORMAL], null);
            View text_view = ret.findViewById(mResourceIds[RESID_CHILDVIEW_ITEM_TEXT]);
            View[] tags = new View[]{text_view};
            // Caching the text view in a one-element tag array avoids findViewById on every
            // rebind; each builder reads slot 0.
            ret.setTag(tags);
        } else {
            ret = convertView;
        }
        View[] childs = (View[]) ret.getTag();
        TextView textView = (TextView) childs[0];
        text = text == null ? "" : text;
        textView.setText(text);
        // Both branches reset the compound drawables because a recycled row may still carry the
        // previous row's icon; a reused icon row bound without an icon ends up with no icon, zero
        // padding and centred text.
        if (leftDrawable != null) {
            // 文字垂直居中
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Intrinsic bounds keep the icon at its own size, unlike grid cells, which clamp it.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    leftDrawable,
                    null,
                    null,
                    null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setPadding(0, 0, 0, 0);
            textView.setGravity(Gravity.CENTER);
        }

        return ret;
    }

    @Override
    public View getMultiChoiceItem(int position, View convertView, CharSequence text, Drawable leftDrawable, boolean checked) {
        View ret;
        if (convertView == null) {
            ret = LayoutInflater.from(mContext).inflate(mResourceIds[RESID_LISTITEM_MULTICHOICE], null);
            View text_view = ret.findViewById(mResourceIds[RESID_CHILDVIEW_MUlTICHOICE_ITEM]);
            View[] tags = new View[]{text_view};
            ret.setTag(tags);
        } else {
            ret = convertView;
        }
        View[] childs = (View[]) ret.getTag();

        CheckedTextView textView = (CheckedTextView) childs[0];
        text = text == null ? "" : text;
        textView.setText(text);
        // The checked state is applied on every bind, so a recycled row never shows the previous
        // item's check mark.
        textView.setChecked(checked);
        return ret;
    }

    @Override
    public View getSingleChoiceItem(int position, View convertView, CharSequence text, Drawable leftDrawable, boolean checked) {
        View ret;
        if (convertView == null) {
            ret = LayoutInflater.from(mContext).inflate(mResourceIds[RESID_LISTITEM_SINGLECHOICE], null);
            View text_view = ret.findViewById(mResourceIds[RESID_CHILDVIEW_SINGLECHOICE_ITEM]);
            // Only slot 0 is filled, and it is the only slot read back.
            View[] tags = new View[2];
            tags[0] = text_view;
            ret.setTag(tags);
        } else {
            ret = convertView;
        }
        View[] childs = (View[]) ret.getTag();

        CheckedTextView textView = (CheckedTextView) childs[0];
        text = text == null ? "" : text;
        textView.setText(text);
        // As with multi-choice rows, the check is reapplied from the checked argument on every
        // bind.
        textView.setChecked(checked);
        return ret;
    }
}
