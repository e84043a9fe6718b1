/*
 * Shows a dialog built on CustomDialog whose content area holds one input field and an error line.
 * Builder.create runs the base initialize/apply chain, which may store error text in mEditDataBank
 * before any view exists. On first show, createDialogView calls onPostCreate here. That inflates
 * the layout, copies the stored error text into its view and installs it as the content. Before
 * that, getEditText and getErrorText return null.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class EditDialog extends CustomDialog {

    private AppCompatEditText mEditTextView;
    private TextView mErrorTextView;

    /**
     * Holds the error text between Builder.apply and onPostCreate, when the error view is found.
     */
    private final Models.EditDataBank mEditDataBank = new Models.EditDataBank();

    public EditDialog(Context context) {
        super(context);
    }

    public AppCompatEditText getEditText() {
        return mEditTextView;
    }

    /**
     * 获得错误消息文本显示界面
     *
     * @return 错误消息的文本界面
     */
    public TextView getErrorText() {
        return mErrorTextView;
    }

    /**
     * 设置错误消息
     *
     * @param error 错误消息
     */
    public void setErrorText(CharSequence error) {
        // The value is stored first, so text set before creation appears later. Afterwards the
        // view is updated directly, with null becoming an empty string, and visibility is not
        // changed.
        mEditDataBank.setErrorText(error);
        if (mErrorTextView != null) {
            mErrorTextView.setText(error == null ? "" : error);
        }
    }

    /**
     * 获取编辑框中的文本
     *
     */
    public String getContentText() {
        // Before onPostCreate there is no field, and the result is an empty string rather than
        // null.
        if (mEditTextView!=null){
            return  mEditTextView.getText().toString();
        }else {
            return "";
        }
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final View container = View.inflate(getContext(), R.layout.ctrl_dialogs_edit, null);
        mEditTextView = container.findViewById(R.id.viewEditText);
        mErrorTextView = container.findViewById(R.id.viewErrorText);

        updateContentView();
        setContentView(container);
        makePopulateVision(false);
        setViewCenter(true);
    }

    private void updateContentView() {
        CharSequence message = mEditDataBank.getErrorText();
        // Starts INVISIBLE, so the line keeps its space in the layout while hidden; callers reveal
        // it through getErrorText().
        mErrorTextView.setVisibility(View.INVISIBLE);
        mErrorTextView.setText(message == null ? "" : message);
    }

    public static class Builder extends CustomDialog.Builder {

        private CharSequence mErrorText;

        public Builder(Context context) {
            super(context);
        }

        public EditDialog.Builder setErrorText(CharSequence errorText) {
            mErrorText = errorText;
            return this;
        }

        public EditDialog create() {
            final EditDialog dialog = new EditDialog(getContext());
            initialize(dialog);
            return dialog;
        }

        public EditDialog show() {
            final EditDialog dialog = create();
            dialog.show();
            return dialog;
        }

        @Override
        protected void apply(CustomDialog dialog) {
            super.apply(dialog);
            // The cast holds because create() only passes an EditDialog.
            EditDialog editDialog = (EditDialog) dialog;
            if (mErrorText != null) {
                editDialog.setErrorText(mErrorText);
            }
        }
    }
}
