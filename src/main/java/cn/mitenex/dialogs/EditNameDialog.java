/*
 * Builds a dialog with one text input field and an error line on top of CustomDialog. Error text
 * can be set before the views exist. setErrorText keeps it in an EditDataBank, and onPostCreate
 * copies it into the error view through updateContentView after it inflates the layout and finds
 * both views. The nested Builder holds its own error text and hands it to the dialog in apply
 * through the same setter. Callers read what was typed with getContentText once the dialog has
 * been created.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class EditNameDialog extends CustomDialog {

    /**
     * Holds the error text between construction and onPostCreate, while mErrorTextView is still
     * null.
     */
    private final Models.EditDataBank mEditDataBank = new Models.EditDataBank();
    private AppCompatEditText mEditTextView;
    private TextView mErrorTextView;

    public EditNameDialog(Context context) {
        super(context);
    }

    public AppCompatEditText getEditText() {
        return mEditTextView;
    }

    public TextView getErrorText() {
        return mErrorTextView;
    }

    /**
     * The text is stored first, so a later onPostCreate shows it too. A null is kept as null but
     * displayed as an empty string. Only the text changes here; visibility is left to callers
     * through getErrorText.
     */
    public void setErrorText(CharSequence text) {
        this.mEditDataBank.setErrorText(text);
        if (this.mErrorTextView != null) {
            mErrorTextView.setText(text == null ? "" : text);
        }
    }

    /**
     * Returns an empty string until onPostCreate has found the input field, so a call made before
     * creation never touches a view.
     */
    public String getContentText() {
        if (mEditTextView != null) {
            return mEditTextView.getText().toString();
        }
        return "";
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.ctrl_dialogs_edit_name, null);
        this.mEditTextView = view.findViewById(R.id.viewEditText);
        this.mErrorTextView = view.findViewById(R.id.viewErrorText);
        // Must come after the findViewById calls, because updateContentView uses mErrorTextView
        // without a null check.
        updateContentView();
        setContentView(view);
        makePopulateVision(false);
        setViewCenter(true);
    }

    private void updateContentView() {
        CharSequence error = mEditDataBank.getErrorText();
        // INVISIBLE rather than GONE keeps the error line's space in the layout, so showing it
        // later does not shift the input field.
        this.mErrorTextView.setVisibility(View.INVISIBLE);
        this.mErrorTextView.setText(error == null ? "" : error);
        if (getTitleView() != null) {
            getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    public static class Builder extends CustomDialog.Builder {

        private CharSequence mErrorText;

        public Builder(Context context) {
            super(context);
        }

        public Builder setErrorText(CharSequence text) {
            this.mErrorText = text;
            return this;
        }

        public EditNameDialog create() {
            EditNameDialog dialog = new EditNameDialog(getContext());
            this.initialize(dialog);
            return dialog;
        }

        public EditNameDialog show() {
            EditNameDialog dialog = create();
            dialog.show();
            return dialog;
        }

        @Override
        protected void apply(CustomDialog dialog) {
            super.apply(dialog);
            EditNameDialog dlg = (EditNameDialog) dialog;
            // Only a non-null builder value is forwarded; otherwise the dialog keeps whatever its
            // own data bank holds.
            if (mErrorText != null) {
                dlg.setErrorText(mErrorText);
            }

        }
    }
}
