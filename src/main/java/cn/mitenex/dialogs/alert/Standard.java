/*
 * Builds the alert body by inflating one child view chosen from the data bank's adapter, then
 * forwards update calls and row creation to that child. initialize must follow setDialog, because
 * it reads mDataBank and calls mDialog. As the IListExecutor it hands grid rows only to a
 * GridChildView and normal, single- and multi-choice rows only to a ListChildView. With any other
 * child, or before initialize, it returns null.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.mitenex.dialogs.data.dialogs.Models;
import cn.mitenex.dialogs.standard.BaseChildView;
import cn.mitenex.dialogs.standard.GridChildView;
import cn.mitenex.dialogs.standard.ListChildView;

public class Standard extends BaseStyle implements Models.IListExecutor {
    /**
     * Null until initialize inflates one, so the forwarding methods below do nothing or return
     * null before that.
     */
    private BaseChildView mChildView;

    public Standard(Context mContext, int[][] mResourceIds) {
        super(mContext, mResourceIds);
    }

    @Override
    public int initialize() {
        mChildView = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Models.ChoiceAdapter adapter = mDataBank.getAdapter();
        int[] currentIds;
        int resId = 0;
        // With no adapter the dialog gets makePopulateVision(false), and row 0's first id is
        // inflated as the plain body.
        if (adapter == null){
            mDialog.makePopulateVision(false);
            currentIds   = mResourceIds[0];
            resId        = currentIds[0];
            mChildView   = (BaseChildView) inflater.inflate(resId, null);
        }else{
            mDialog.makePopulateVision(true);
            // The mode picks the row: an adapter in mode 1 inflates mResourceIds[2][0], while mode
            // 0 or any mode other than 1 or 2 inflates mResourceIds[1][0].
            int apmode = adapter.getMode();
            // step[chose mode]: modes 1 and 2 use the grid layout
            if (apmode == 1 || apmode == 2){
                currentIds   = mResourceIds[2];
                resId        = currentIds[0];
                mChildView   = (BaseChildView) inflater.inflate(resId, null);
            }else{
                currentIds   = mResourceIds[1];
                resId        = currentIds[0];
                mChildView   = (BaseChildView) inflater.inflate(resId, null);
            }
        }
        // step[initView]
        if (mChildView != null) {
            // The whole chosen row is passed on, not only the layout id, so the child can look up
            // its own views from the remaining ids.
            mChildView.findChildViews(currentIds);
            // The child gets the shared click listener, so clicks on its rows reach the adapter
            // state logic in BaseStyle.
            mChildView.setDialog(mDialog, mDataBank, mItemClickListener);
            mChildView.initialize();
            // -1 is MATCH_PARENT for both width and height, so the child fills this style view.
            addView(mChildView, new LinearLayout.LayoutParams(-1, -1));
        }
        // Always 0 here, whichever layout was chosen.
        return 0;
    }

    @Override
    public void updateCustomView() {
        if (mChildView != null) mChildView.updateCustomView();
    }

    @Override
    public void updateMessage() {
        if (mChildView != null) mChildView.updateMessage();
    }

    @Override
    public void swapAdaper() {
        if (mChildView != null) mChildView.swapAdaper();
    }

    @Override
    public View getGridListItem(int mode, int pos, View convertView, CharSequence item, Drawable icon){
        if (mChildView != null && mChildView instanceof GridChildView) {
            return mChildView.getGridListItem(mode, pos, convertView, item, icon);
        }
        return null;
    }

    @Override
    public View getNormalListItem(int pos, View convertView, CharSequence item, Drawable icon){
        if (mChildView != null && mChildView instanceof ListChildView) {
            return mChildView.getNormalListItem(pos, convertView, item, icon);
        }
        return null;
    }

    @Override
    public View getMultiChoiceItem(int position, View convertView, CharSequence item, Drawable icon, boolean checked){
        if (mChildView != null && mChildView instanceof ListChildView) {
            // The child's method takes checked before icon, so the two are passed in that order.
            return mChildView.getMultiChoiceItem(position, convertView, item, checked, icon);
        }
        return null;
    }

    @Override
    public View getSingleChoiceItem(int position, View convertView, CharSequence item, Drawable icon, boolean checked) {
        if (mChildView != null && mChildView instanceof ListChildView) {
            return mChildView.getSingleChoiceItem(position, convertView, item, checked, icon);
        }
        return null;
    }
}
