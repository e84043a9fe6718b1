/*
 * Shows a dialog built on CustomDialog whose content area holds two underlined input fields, an
 * error line and a colored get-code text. Builder.create runs the base initialize/apply chain,
 * which may store error text in mEditDataBank before any view exists. On first show,
 * CustomDialog.createDialogView calls onPostCreate here. That inflates the layout, copies the
 * stored error text into its view and installs it as the content. Until then the field, error and
 * get-code getters return null.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class CodeDialog extends CustomDialog {

    private AppCompatEditText mEditNumberTextView;
    private AppCompatEditText mEditCodeTextView;
    private TextView mErrorTextView;
    private TextView mGetCodeTextView;

    /**
     * Keeps the error text while the views do not exist yet; updateContentView reads it back once
     * onPostCreate has found them.
     */
    private final Models.EditDataBank mEditDataBank = new Models.EditDataBank();

    public CodeDialog(Context context) {
        super(context);
    }

    public EditText getEditNumberText() {
        return mEditNumberTextView;
    }

    public EditText getEditCodeText() {
        return mEditCodeTextView;
    }

    public TextView getCodeViewText() {
        return mGetCodeTextView;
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
        // The value is stored first, so text set before creation survives. The view is touched
        // only after onPostCreate, and null shows as an empty string. Visibility is left
        // unchanged.
        mEditDataBank.setErrorText(error);
        if (mErrorTextView != null) {
            mErrorTextView.setText(error == null ? "" : error);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final View container = View.inflate(getContext(), R.layout.ctrl_dialogs_code_edit, null);
        mEditNumberTextView = container.findViewById(R.id.viewEditText);
        mEditCodeTextView = container.findViewById(R.id.viewEditText2);
        mErrorTextView = container.findViewById(R.id.viewErrorText);
        mGetCodeTextView = container.findViewById(R.id.getCodeText);
        mGetCodeTextView.setTextColor(0xFF006BC3);
        // Runs after the lookups, because it writes into mErrorTextView, and before setContentView
        // installs the container.
        updateContentView();
        setContentView(container);
        // Centers the window with a background on the whole frame; setViewCenter(true) then plays
        // no enter animation.
        makePopulateVision(false);
        setViewCenter(true);

        // 获得焦点时高亮下划线
        mEditNumberTextView.setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        mEditNumberTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xFF396ABF));
                    } else {
                        mEditNumberTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xFFA1A1A1));
                    }
                }
        );

        // The code field gets the unfocused tint up front; the number field keeps its layout tint
        // until its first focus change.
        mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xFFA1A1A1));

        mEditCodeTextView.setOnFocusChangeListener((view, b) -> {
                    if (b) {
                        mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xFF396ABF));
                    } else {
                        mEditCodeTextView.setSupportBackgroundTintList(ColorStateList.valueOf(0xFFA1A1A1));
                    }
                }
        );
    }

    private void updateContentView() {
        CharSequence message = mEditDataBank.getErrorText();

        // The error line starts GONE even when text was set, so showing it is left to callers
        // through getErrorText().
        mErrorTextView.setVisibility(View.GONE);
        mErrorTextView.setText(message == null ? "" : message);
    }

    public static class Builder extends CustomDialog.Builder {

        private CharSequence mErrorText;

        public Builder(Context context) {
            super(context);
        }

        public CodeDialog.Builder setErrorText(CharSequence errorText) {
            mErrorText = errorText;
            return this;
        }

        public CodeDialog create() {
            final CodeDialog dialog = new CodeDialog(getContext());
            initialize(dialog);
            return dialog;
        }

        public CodeDialog show() {
            final CodeDialog dialog = create();
            dialog.show();
            return dialog;
        }

        @Override
        protected void apply(CustomDialog dialog) {
            super.apply(dialog);
            // The cast holds because create() only passes a CodeDialog. A null error text leaves
            // the dialog's value untouched.
            CodeDialog editDialog = (CodeDialog) dialog;
            if (mErrorText != null) {
                editDialog.setErrorText(mErrorText);
            }
        }
    }
}
