/*
 * A pager title view that switches between two text sizes as it is selected and deselected. By
 * default it uses 15 sp when selected and 14 sp otherwise, and it also bolds the text when
 * selected.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SelectBigPagerTitleView extends ColorTransitionPagerTitleView {
    private final Context mContext;

    private int selectTextSize=15;
    private int textSize=14;
    /**
     * Checked only in onSelected, so a change shows from the next selection; onDeselected always
     * resets the text to normal weight.
     */
    private boolean isBold=true;

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public SelectBigPagerTitleView(Context context) {
        super(context);
        mContext=context;
    }

    public SelectBigPagerTitleView(Context context,int selectTextSize,int textSize) {
        super(context);
        mContext=context;
        this.selectTextSize=selectTextSize;
        this.textSize=textSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(selectTextSize);
        if (isBold){
            setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        }

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(textSize);
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

}
