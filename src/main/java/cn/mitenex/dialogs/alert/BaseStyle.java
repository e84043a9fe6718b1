/*
 * Base view for alert styles: it holds the context, the dialog, its AlertDataBank and rows of
 * resource ids, and subclasses fill the view by overriding initialize and the update hooks. The
 * expected order is constructor, then setDialog, then initialize, because the hooks and the shared
 * item click listener read mDialog and mDataBank. The listener checks which kind of ChoiceAdapter
 * the data bank holds, updates that adapter's choice state and reports the click to the adapter's
 * own DialogInterface listener, passing mDialog.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * Every hook here does nothing and initialize returns 0, and BaseStyle never adds a child view
 * itself, so a subclass that overrides none of them shows no content.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class BaseStyle extends FrameLayout {
    /**
     * data
     */
    protected Context            mContext;
    protected CustomDialog       mDialog;
    protected Models.AlertDataBank mDataBank;
    // Rows of ids grouped per layout kind; a subclass picks one row and treats its first entry as
    // the layout to inflate.
    protected int[][]            mResourceIds;
    // A click on an adapter of any other kind, or on a null adapter, falls through every branch
    // and is ignored.
    protected AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Models.ChoiceAdapter adapter = mDataBank.getAdapter();
            if (adapter instanceof Models.SingleChoiceAdapter) {
                Models.SingleChoiceAdapter saadapter = (Models.SingleChoiceAdapter) adapter;
                // The choice is stored before the listener runs, so getCheckedItem returns this
                // position; setCheckedItem also refreshes the list so the old row unchecks.
                saadapter.setCheckedItem(position);
                DialogInterface.OnClickListener clickListener = saadapter.getOnClickListener();
                if (null != clickListener) {
                    int checkedItem = saadapter.getCheckedItem();
                    clickListener.onClick(mDialog, checkedItem);
                }
            } else if (adapter instanceof Models.MultiChoiceAdapter) {
                Models.MultiChoiceAdapter madapter = (Models.MultiChoiceAdapter) adapter;
                // The toggle happens before reading back, so the listener gets the new state:
                // clicking an unchecked row reports true. A position outside the state array is
                // left unchanged and reports false.
                madapter.toggleItemState(position);
                DialogInterface.OnMultiChoiceClickListener clickListener = madapter.getOnMultiChoiceClickListener();
                if (null != clickListener) {
                    boolean checked = madapter.isItemChecked(position);
                    clickListener.onClick(mDialog, position, checked);
                }
            } else if (adapter instanceof Models.NormalListAdapter) {
                Models.NormalListAdapter nadapter = (Models.NormalListAdapter) adapter;
                DialogInterface.OnClickListener clickListener = nadapter.getOnClickListener();
                if (null != clickListener) {
                    // A plain list has no choice state, so only the clicked position is passed as
                    // "which".
                    clickListener.onClick(mDialog, position);
                }
            }
        }
    };

    public BaseStyle(Context context, int[][] resourceIds){
        // The null passes no XML attributes; resourceIds is kept by reference.
        super(context, null);
        mContext     = context;
        mResourceIds = resourceIds;
    }

    /**
     * Desc: ~~ 设置 Dialog ~~
     */
    public void setDialog(CustomDialog dialog, Models.AlertDataBank dataBank){
        // Must run before initialize or any item click, since both read these two fields.
        mDialog   = dialog;
        mDataBank = dataBank;
    }

    /**
     * Desc: ~~ 初始化儿子 ~~
     */
    public int initialize(){ return 0; }

    /**
     * Desc: ~~ 更新自定义 View ~~
     */
    public void updateCustomView(){ }

    /**
     * Desc: ~~ 更新消息 ~~
     */
    public void updateMessage(){ }

    /**
     * Desc: ~~ 更新 View ~~
     */
    public void updateView(){ }

    /**
     * Desc: ~~ 切换适配器 ~~
     */
    public void swapAdaper(){ }
}
