/*
 * Data model for the dialogs: list adapters that keep choice state and hand row building to an
 * executor, data banks carrying dialog content, and a handler for button messages. A ChoiceAdapter
 * serves count, items and icons from raw arrays, but its getView asks the IListExecutor given
 * through setExecutor to build each row, so setExecutor must be called before the list renders.
 * DataBank holds the title, the message and the text and Message of each button; its subclasses
 * add alert, edit-error or warning fields. ButtonHandler passes button Messages to the
 * OnClickListener carried in obj, or dismisses the dialog.
 */
package cn.mitenex.dialogs.data.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class Models {
    /**
     * Desc   : 适配器执行接口 ~~
     */
    public interface IListExecutor{
        /** Grid Mode */
        View getGridListItem(int mode, int position, View convertView, CharSequence item, Drawable icon);
        /** Normal Mode */
        View getNormalListItem(int position, View convertView, CharSequence item, Drawable icon);
        /** MultiChoice Mode */
        View getMultiChoiceItem(int position, View convertView, CharSequence item, Drawable icon, boolean checked);
        /** SingleChoice Mode */
        View getSingleChoiceItem(int position, View convertView, CharSequence item, Drawable icon, boolean checked);
    }
    /**
     * Base for the three list adapters; it supplies count, item, icon and id from the raw arrays
     * and leaves getView to the subclasses.
     */
    public static abstract class ChoiceAdapter extends BaseAdapter{
        /** Context     */
        protected Context     mContext;
        /** RawItems    */
        protected CharSequence[] mItems;
        /** RawIcons    */
        protected Drawable[]  mIcons;
        /** Adapter Mode */
        protected int         mMode;

        /** IListExecutor */
        protected IListExecutor mExecutor;

        public ChoiceAdapter(Context mContext, CharSequence[] mItems, Drawable[] mIcons){
            this.mContext   = mContext;
            this.mItems     = mItems;
            this.mIcons     = mIcons;
            // Mode 0 means normal list rendering until setMode changes it; only 1 and 2 select the
            // grid path.
            this.mMode      = 0;
        }
        public int  getMode() {
            return mMode;
        }
        public void setMode(int mMode) {
            this.mMode = mMode;
        }

        public void setExecutor(IListExecutor executor){
            mExecutor = executor;
        }

        /** Items Count */
        @Override
        public int getCount() {
            // A null item array gives an empty list rather than an error.
            return mItems != null ? mItems.length : 0;
        }
        /** Item */
        @Override
        public Object getItem(int position) {
            if (mItems != null){
                // With a null item array every position yields null.
                return mItems[position];
            }
            return null;
        }
        /** Icons */
        protected Drawable getIconByPosition(int position){
            // Icons may be fewer than items: with 2 icons and 5 items, positions 2 to 4 get a null
            // icon.
            return (mIcons != null && position >= 0 && position < mIcons.length) ? mIcons[position] : null;
        }
        /** Item ID*/
        @Override
        public long getItemId(int position) {
            // The position doubles as the stable id.
            return position;
        }
    }

    public static class NormalListAdapter extends ChoiceAdapter{
        /** NormalListener */
        private final DialogInterface.OnClickListener  mOnClickListener;

        public NormalListAdapter(Context context, CharSequence[] items,
                                 Drawable[] icons, DialogInterface.OnClickListener normalListener){
            super(context, items, icons);
            mOnClickListener      = normalListener;
        }

        public DialogInterface.OnClickListener getOnClickListener(){
            return mOnClickListener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Drawable icon = getIconByPosition(position);
            // modes 1 and 2 are rendered as grid items
            if (mMode == 1 || mMode == 2){
                return mExecutor.getGridListItem(mMode, position, convertView, mItems[position], icon);
            }else{
                return mExecutor.getNormalListItem(position, convertView, mItems[position], icon);
            }
        }
    }

    public static class SingleChoiceAdapter extends ChoiceAdapter{
        /** Item States */
        private int mCheckedItem;
        /** Listener    */
        private final DialogInterface.OnClickListener mOnClickListener;

        public SingleChoiceAdapter(Context context, CharSequence[] mItems,
                                   Drawable[] mIcons, int checkedItem, DialogInterface.OnClickListener init) {
            super(context, mItems, mIcons);
            // Not checked against the item count; a value that matches no position, such as -1,
            // leaves every row unchecked.
            mCheckedItem = checkedItem;
            mOnClickListener = init;
        }

        public int getCheckedItem(){
            return mCheckedItem;
        }

        public DialogInterface.OnClickListener getOnClickListener() {
            return mOnClickListener;
        }

        /*----------------Item States - Interface--------------------*/
        public void setCheckedItem(int position){
            mCheckedItem = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only the single stored position is drawn checked, which keeps the choice exclusive.
            boolean isChecked = mCheckedItem == position;
            Drawable  icon    = getIconByPosition(position);
            return mExecutor.getSingleChoiceItem(position, convertView, mItems[position], icon, isChecked);
        }
    }

    public static class MultiChoiceAdapter extends ChoiceAdapter{
        /** Item States */
        private       boolean[] mCheckedItems;
        /** Listener    */
        private final DialogInterface.OnMultiChoiceClickListener mOnMultiChoiceClickListener;

        public MultiChoiceAdapter(Context context, CharSequence[] mItems,
                                  Drawable[] mIcons, boolean[] checkItems,
                                  DialogInterface.OnMultiChoiceClickListener init) {
            super(context, mItems, mIcons);
            mOnMultiChoiceClickListener = init;
            // Null or empty items leave mCheckedItems null, so isItemChecked returns false and
            // toggleItemState does nothing.
            if (mItems != null && mItems .length > 0){
                if (checkItems == null || checkItems.length != mItems.length){
                    mCheckedItems = new boolean[mItems.length];
                    if (checkItems != null && checkItems.length > 0){
                        // A size mismatch is resized by copying the overlap: 4 items with {true,
                        // false} give {true, false, false, false}, and 2 items with 3 flags keep
                        // the first 2.
                        System.arraycopy(checkItems, 0, mCheckedItems, 0, Math.min(checkItems.length, mCheckedItems.length));
                    }
                }else{
                    // A matching array is used as is, so toggles write into the caller's array.
                    mCheckedItems = checkItems;
                }
            }
        }

        public boolean isItemChecked(int position){
            return  mCheckedItems != null && position >= 0 && position < mCheckedItems.length
                    ? mCheckedItems[position] : false;
        }

        public DialogInterface.OnMultiChoiceClickListener getOnMultiChoiceClickListener(){
            return mOnMultiChoiceClickListener;
        }

        /*----------------Item States - Interface--------------------*/
        public void toggleItemState(int position){
            // Out-of-range positions are ignored, so no list refresh is triggered for them.
            if (mCheckedItems != null && position >= 0 && position < mCheckedItems.length){
                mCheckedItems[position] = !mCheckedItems[position];
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            boolean isChecked = mCheckedItems != null && position >= 0 && position < mCheckedItems.length
                    ? mCheckedItems[position] : false;
            Drawable  icon    = getIconByPosition(position);
            return mExecutor.getMultiChoiceItem(position, convertView, mItems[position], icon, isChecked);
        }
    }

    /**
     * Adds the style number, the list adapter and a custom view; with a null adapter Standard
     * chooses the plain body layout.
     */
    public static class AlertDataBank extends DataBank {
        /** Style    */
        private int             mStyle = 0;
        /** Adapter   */
        private ChoiceAdapter mAdapter;
        /** Custom    */
        private View mCustomView;

        public int getStyle() {
            return mStyle;
        }

        public void setStyle(int style) {
            mStyle = style;
        }

        public ChoiceAdapter getAdapter() {
            return mAdapter;
        }

        public void setAdapter(ChoiceAdapter adapter) {
            this.mAdapter = adapter;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public void setCustomView(View customView) {
            this.mCustomView = customView;
        }
    }

    /**
     * Adds an error text to the common dialog data.
     */
    public static class EditDataBank extends  DataBank{
        private CharSequence mErrorText;

        public CharSequence getErrorText() {
            return mErrorText;
        }

        public void setErrorText(CharSequence errorText) {
            this.mErrorText = errorText;
        }
    }

    /**
     * Adds a title, a message and an icon resource id; the id stays 0 until set.
     */
    public static class WarningDataBank extends DataBank{
        private CharSequence mWarningTitle;
        private CharSequence mWarningMessage;
        @SuppressWarnings("WeakerAccess")
        private int          mIconResId;

        public CharSequence getWarningTitle() {
            return mWarningTitle;
        }

        public void setWarningTitle(CharSequence warningTitle) {
            this.mWarningTitle = warningTitle;
        }

        public CharSequence getWarningMessage() {
            return mWarningMessage;
        }

        public void setWarningMessage(CharSequence warningMessage) {
            this.mWarningMessage = warningMessage;
        }

        public int getWarningIconResId() {
            return mIconResId;
        }

        public void setWarningIconResId(int resId) {
            mIconResId = resId;
        }
    }

    /**
     * Common dialog data; the three button Messages have no setters and change only through
     * setButton, together with their texts.
     */
    public static class DataBank{
        /** UserData */
        private Object mUserData;
        /** Title   */
        private CharSequence mTitle;
        /** Message */
        private CharSequence mMessage;
        /** PositiveButton */
        private CharSequence mButtonPositiveText;
        /** NeutralButton  */
        private CharSequence mButtonNeutralText;
        /** NegativeButton */
        private CharSequence mButtonNegativeText;
        /** Button messages */
        private Message      mButtonNegativeMessage;
        private Message      mButtonNeutralMessage;
        private Message      mButtonPositiveMessage;
        /** Canceled */
        private boolean      mCanceledOnTouchOutside;

        /*----------------getter + setter --------------------*/
        public Object getUserData() {
            return mUserData;
        }

        public void setUserData(Object userData) {
            this.mUserData = userData;
        }

        public CharSequence getTitle() {
            return mTitle;
        }

        public void setTitle(CharSequence title) {
            this.mTitle = title;
        }

        public CharSequence getMessage() {
            return mMessage;
        }

        public void setMessage(CharSequence message) {
            this.mMessage = message;
        }

        public CharSequence getButtonPositiveText() {
            return mButtonPositiveText;
        }

        public void setButtonPositiveText(CharSequence buttonPositiveText) {
            this.mButtonPositiveText = buttonPositiveText;
        }

        public CharSequence getButtonNeutralText() {
            return mButtonNeutralText;
        }

        public void setButtonNeutralText(CharSequence buttonNeutralText) {
            this.mButtonNeutralText = buttonNeutralText;
        }

        public CharSequence getButtonNegativeText() {
            return mButtonNegativeText;
        }

        public void setButtonNegativeText(CharSequence buttonNegativeText) {
            this.mButtonNegativeText = buttonNegativeText;
        }
        public Message getButtonNegativeMessage() {
            return mButtonNegativeMessage;
        }

        public Message getButtonNeutralMessage() {
            return mButtonNeutralMessage;
        }

        public Message getButtonPositiveMessage() {
            return mButtonPositiveMessage;
        }

        /**
         * False unless set, since a boolean field starts false.
         */
        public boolean getCanceledOnTouchOutside(){ return mCanceledOnTouchOutside; }

        public void setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
        }

        /*----------------set button content and handler for button --------------------*/
        public void setButton(int whichButton, CharSequence text, Message msg) {
            // The text and Message of a button are always replaced together for the chosen button.
            switch (whichButton) {
                case DialogInterface.BUTTON_POSITIVE:
                    mButtonPositiveText    = text;
                    mButtonPositiveMessage = msg;
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    mButtonNegativeText    = text;
                    mButtonNegativeMessage = msg;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    mButtonNeutralText   = text;
                    mButtonNeutralMessage= msg;
                    break;
                default:
                    // Any value other than the three DialogInterface.BUTTON_* constants is
                    // rejected here.
                    throw new IllegalArgumentException("Button does not exist");
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the Looper of the
     * thread that created it.
     */
    public final static class ButtonHandler extends Handler {
        /** Button clicks use the DialogInterface.BUTTON_* values as Message.what; this one dismisses the dialog */
        public static final int MSG_DISMISS_DIALOG = 1;
        private final DialogInterface mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // The BUTTON_* constants are -1, -2 and -3, so they never collide with
            // MSG_DISMISS_DIALOG.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog, msg.what);
                    break;

                case MSG_DISMISS_DIALOG:
                    // Any exception thrown by dismiss is swallowed, so a failed dismissal does not
                    // escape handleMessage.
                    try {
                        mDialog.dismiss();
                    } catch (Exception ignored) {
                    }
            }
        }
    }
}
