package cn.mitenex.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.mitenex.dialogs.alert.BaseStyle;
import cn.mitenex.dialogs.alert.Classical;
import cn.mitenex.dialogs.alert.Popular;
import cn.mitenex.dialogs.alert.Standard;
import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * AlertDialog is a popup can display various content.
 * Can be created by {@link cn.mitenex.dialogs.AlertDialog.Builder}.
 * Can customized UI by derived class from {@link AlertDialog}.
 * Support three style.
 * support list, grid, single choice list, multiple choice list.
 */
public class AlertDialog extends CustomDialog {

    private int[][] mResourceIds;
    private BaseStyle mStyleView;

    public AlertDialog(Context context) {
        super(context);
        mDataBank = new Models.AlertDataBank();
    }

    /**
     * Set the dialog style.
     * @param style
     */
    public void setStyle(int style) {
        ((Models.AlertDataBank)mDataBank).setStyle(style);
    }

    /**
     * Set a custom view.
     * @param view
     */
    public void setCustomView(View view) {
        ((Models.AlertDataBank)mDataBank).setCustomView(view);
        if (mStyleView != null)
            mStyleView.updateCustomView();
    }

    /**
     * Set the dialog message.
     */
    public void setMessage(CharSequence text) {
        mDataBank.setMessage(text);
        if (mStyleView != null)
            mStyleView.updateMessage();
    }

    /**
     * Set the dialog list, grid. Use the SingleChoiceAdapter, NormalListAdapter or MultiChoiceAdapter.
     */
    public void setAdaper(Models.ChoiceAdapter adaper) {
        ((Models.AlertDataBank)mDataBank).setAdapter(adaper);
        if (mStyleView != null)
            mStyleView.swapAdaper();
    }

    private int[][] getResourceIds() {
        if (mResourceIds == null) {
            int[] resIds_1 = {R.layout.ctrl_dialogs_alert_standard_alert,
                    R.id.scrollView,
                    R.id.viewMessage
            };

            // Used to support Normal list, Simple choice list and multiple choice list.
            int[] resIds_2 = {R.layout.ctrl_dialogs_alert_standard_list,
                    R.layout.ctrl_dialogs_alert_standard_normallist_item,
                    R.layout.ctrl_dialogs_alert_standard_multichoice_item,
                    R.layout.ctrl_dialogs_alert_standard_simplechoice_item,
                    R.id.viewList,
                    R.id.viewItem,
                    R.id.viewMultiChoiceItem,
                    R.id.viewSingleChoiceItem};

            int[] resIds_3 = {R.layout.ctrl_dialogs_alert_standard_grid,
                    R.layout.ctrl_dialogs_alert_standard_grid_item,
                    R.id.viewGrid,
                    R.id.viewGridItem,
                    R.dimen.ctrl_dialogs_alert_standard_grid_large_item_height,
                    R.dimen.ctrl_dialogs_alert_standard_grid_small_item_height};
            mResourceIds = new int[4][];
            mResourceIds[0] = resIds_1;
            mResourceIds[1] = resIds_2;
            mResourceIds[2] = resIds_3;
        }
        return mResourceIds;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        int[][] res = getResourceIds();
        switch (((Models.AlertDataBank)mDataBank).getStyle()) {
            case Builder.STYLE_STANDARD: {
                mStyleView = new Standard(mContext, res);
            }
            break;
            case Builder.STYLE_POPULAR: {
                mStyleView = new Popular(mContext, res);
            }
            break;
            case Builder.STYLE_CLASSICAL: {
                mStyleView = new Classical(mContext, res);
            }
            break;
            default: mStyleView = null;
        }

        if (mStyleView != null) {
            mStyleView.setDialog(this, (Models.AlertDataBank)mDataBank);
            int height = mStyleView.initialize();
            height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            setContentView(mStyleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height));
        }
    }

    public static class Builder extends CustomDialog.Builder {
        public final static int STYLE_STANDARD = 0;
        public final static int STYLE_POPULAR = 1;
        public final static int STYLE_CLASSICAL = 2;

        public final static int MODE_LIST = 0;
        public final static int MODE_GRID_LARGEICON = 1;
        public final static int MODE_GRID_SMALLICON = 2;

        // Common content
        public CharSequence mMessage;
        public View mCustomView;
        public CharSequence[] mItems;
        public Drawable[] mIcons;

        // List: 0, Grid: 1 or 2.
        public int mMode;
        // Style
        public int mStyle;
        // Single choice
        public int mCheckedItem = -1;
        public DialogInterface.OnClickListener mOnClickListener;

        public DialogInterface.OnMultiChoiceClickListener mOnMultiChoiceClickListener;
        public boolean[] mCheckedItems;

        public boolean mIsNormalChoice;
        public boolean mIsMultiChoice;
        public boolean mIsSingleChoice;

        /**
         * Create a AlertDialog.Builder with context.
         * @param context
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Set different AlertDialog style.
         * @see AlertDialog.Builder#STYLE_STANDARD
         * @param style
         */
        public Builder setStyle(int style) {
            mStyle = style;
            return this;
        }

        /**
         * Set the dialog message.
         */
        public Builder setMessage(int resId) {
            mMessage = mContext.getText(resId);
            return this;
        }

        /**
         * Set the dialog message.
         */
        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Set a custom view.
         * @param view
         */
        public Builder setView(View view) {
            mCustomView = view;
            return this;
        }

        /**
         * Set a normal dialog list.
         * @param items
         * @param listener
         * @return
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            return setItems(MODE_LIST, items, (Drawable[])null, listener);
        }

        /**
         * Set a normal dialog list from an array resource.
         * @param itemsId
         * @param listener
         * @return
         */
        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(MODE_LIST, itemsId, (Drawable[])null, listener);
        }

        /**
         * Set  normal dialog list, Simplegrid, Largegrid.
         * @param mode
         * @param items
         * @param icons
         * @param listener
         * @return
         */
        public Builder setItems(int mode, CharSequence[] items, int[] icons,
                                DialogInterface.OnClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setItems(mode, items, icoDbls, listener);
        }

        /**
         * Set  normal dialog list, Simplegrid, Largegrid.
         * @param mode
         * @param items
         * @param icons
         * @param listener
         * @return
         */
        public Builder setItems(int mode, CharSequence[] items, Drawable[] icons,
                                    DialogInterface.OnClickListener listener) {
            mMode = mode;
            mItems = items;
            mIcons = icons;
            mOnClickListener = listener;
            mIsNormalChoice = true;
            return this;
        }

        /**
         * Set  normal dialog list, Simplegrid, Largegrid from an array resource.
         * @param mode
         * @param itemsId
         * @param icons
         * @param listener
         * @return
         */
        public Builder setItems(int mode, int itemsId, int[] icons,
                                    DialogInterface.OnClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setItems(mode, itemsId, icoDbls, listener);
        }

        /**
         * Set  normal dialog list, Simplegrid, Largegrid from an array resource.
         * @param mode
         * @param itemsId
         * @param icons
         * @param listener
         * @return
         */
        public Builder setItems(int mode, int itemsId, Drawable[] icons,
                                    DialogInterface.OnClickListener listener) {
            mMode = mode;
            mIcons = icons;
            mItems = mContext.getResources().getTextArray(itemsId);
            mOnClickListener = listener;
            mIsNormalChoice = true;
            return this;
        }

        /**
         * Set a RadioList.
         * @param itemsId
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(int itemsId, int checkedItem,
                                                DialogInterface.OnClickListener listener) {
            return setSingleChoiceItems(itemsId, (Drawable[])null, checkedItem, listener);
        }

        /**
         * Set a RadioList.
         * @param itemsId
         * @param icons
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(int itemsId, int[] icons, int checkedItem,
                                                DialogInterface.OnClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setSingleChoiceItems(itemsId, icoDbls, checkedItem, listener);
        }

        /**
         * Set a RadioList.
         * @param itemsId
         * @param icons
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(int itemsId, Drawable[] icons, int checkedItem,
                                                DialogInterface.OnClickListener listener) {
            mItems = mContext.getResources().getTextArray(itemsId);
            mIcons = icons;
            mOnClickListener = listener;
            mCheckedItem = checkedItem;
            mIsSingleChoice = true;

            return this;
        }

        /**
         * Set a RadioList.
         * @param items
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                                DialogInterface.OnClickListener listener) {

            return setSingleChoiceItems(items, (Drawable[])null, checkedItem, listener);
        }

        /**
         * Set a RadioList.
         * @param items
         * @param icons
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int[] icons, int checkedItem,
                                                DialogInterface.OnClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setSingleChoiceItems(items, icoDbls, checkedItem, listener);
        }

        /**
         * Set a RadioList.
         * @param items
         * @param icons
         * @param checkedItem
         * @param listener
         * @return
         */
        public Builder setSingleChoiceItems(CharSequence[] items, Drawable[] icons, int checkedItem,
                                                DialogInterface.OnClickListener listener) {
            mItems = items;
            mIcons = icons;
            mCheckedItem = checkedItem;
            mOnClickListener = listener;
            mIsSingleChoice = true;
            return this;
        }

        /**
         * Set a CheckboxList.
         * @param itemsId
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            return setMultiChoiceItems(itemsId, (Drawable[])null, checkedItems, listener);
        }

        /**
         * Set a CheckboxList.
         * @param itemsId
         * @param icons
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(int itemsId, int[] icons, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setMultiChoiceItems(itemsId, icoDbls, checkedItems, listener);
        }

        /**
         * Set a CheckboxList.
         * @param itemsId
         * @param icons
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(int itemsId, Drawable[] icons, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            mItems = mContext.getResources().getTextArray(itemsId);
            mIcons = icons;
            mOnMultiChoiceClickListener = listener;
            mCheckedItems = checkedItems;
            mIsMultiChoice = true;

            return this;
        }

        /**
         * Set a CheckboxList.
         * @param items
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            return setMultiChoiceItems(items, (Drawable[])null, checkedItems, listener);
        }

        /**
         * Set a CheckboxList.
         * @param items
         * @param icons
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(CharSequence[] items, int[] icons, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            Drawable[] icoDbls = null;
            if (icons != null && icons.length > 0) {
                icoDbls = new Drawable[icons.length];
                for (int i = 0; i < icons.length; i++) {
                    icoDbls[i] = mContext.getDrawable(icons[i]);
                }
            }
            return setMultiChoiceItems(items, icoDbls, checkedItems, listener);
        }

        /**
         * Set a CheckboxList.
         * @param items
         * @param icons
         * @param checkedItems
         * @param listener
         * @return
         */
        public Builder setMultiChoiceItems(CharSequence[] items, Drawable[] icons, boolean[] checkedItems,
                                               final DialogInterface.OnMultiChoiceClickListener listener) {
            mItems = items;
            mOnMultiChoiceClickListener = listener;
            mCheckedItems = checkedItems;
            mIsMultiChoice = true;
            mIcons = icons;

            return this;
        }


        /**
         * Creates a {@link AlertDialog} with the arguments supplied to this builder. It does not
         * {@link #show()} the dialog. This allows the user to do any additional processing
         * required before displaying the dialog.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            initialize(dialog);
            return dialog;
        }

        /**
         * Creates a {@link AlertDialog} with the arguments supplied to this builder and
         * shows the dialog.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Create a View with the arguments supplied to this builder.
         * @return
         */
        public View createAsView() {
            return create().createDialogView(null);
        }

        @Override
        protected void apply(CustomDialog dialog) {
            super.apply(dialog);
            AlertDialog alertDialog = (AlertDialog)dialog;
            alertDialog.setStyle(mStyle);

            // Message
            if (mMessage != null)
                alertDialog.setMessage(mMessage);
            // View
            if (mCustomView != null)
                alertDialog.setCustomView(mCustomView);
            // List
            if (mIsSingleChoice) {
                Models.SingleChoiceAdapter adapter = new Models.SingleChoiceAdapter(mContext,
                        mItems, mIcons, mCheckedItem, mOnClickListener);
                adapter.setMode(mMode);
                alertDialog.setAdaper(adapter);
            } else if (mIsMultiChoice) {
                Models.MultiChoiceAdapter adapter = new Models.MultiChoiceAdapter(mContext,
                        mItems, mIcons,  mCheckedItems, mOnMultiChoiceClickListener);
                adapter.setMode(mMode);
                alertDialog.setAdaper(adapter);
            } else if (mIsNormalChoice) {
                Models.NormalListAdapter adapter = new Models.NormalListAdapter(mContext,
                        mItems, mIcons, mOnClickListener);
                adapter.setMode(mMode);
                alertDialog.setAdaper(adapter);
            }
        }
    }
}
