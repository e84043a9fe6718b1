/*
 * Builds a dialog with a password input field and an error line, inflated from the password layout
 * on top of CustomDialog. Error text set at any time goes into an EditDataBank, and onPostCreate,
 * after finding the input and error views, applies it through updateContentView. The nested
 * Builder collects an error text and passes it on in apply, so builder values and direct calls
 * reach the dialog by the same setter. getContentText gives the entered value once the views
 * exist.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.mitenex.dialogs.data.dialogs.Models;

public class EditPasswordDialog extends CustomDialog {

    /**
     * Keeps the error text while the views are not yet inflated, so a value set right after
     * construction is not lost.
     */
    private final Models.EditDataBank mEditDataBank = new Models.EditDataBank();
    private AppCompatEditText mEditTextView;
    private TextView mErrorTextView;

    public EditPasswordDialog(Context context) {
        super(context);
    }

    public AppCompatEditText getEditText() {
        return mEditTextView;
    }

    public TextView getErrorText() {
        return mErrorTextView;
    }

    /**
     * Updates the stored value first and the view only if it exists. A null shows as an empty
     * string, and the view's visibility is not changed.
     */
    public void setErrorText(CharSequence text) {
        this.mEditDataBank.setErrorText(text);
        if (this.mErrorTextView != null) {
            mErrorTextView.setText(text == null ? "" : text);
        }
    }

    /**
     * Until the view is found in onPostCreate this returns an empty string rather than reaching a
     * null field.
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
        View view = View.inflate(getContext(), R.layout.ctrl_dialogs_edit_password, null);
        this.mEditTextView = view.findViewById(R.id.viewEditText);
        this.mErrorTextView = view.findViewById(R.id.viewErrorText);
        // Runs after both views are looked up, since updateContentView dereferences mErrorTextView
        // directly.
        updateContentView();
        setContentView(view);
        makePopulateVision(false);
        setViewCenter(true);
    }

    private void updateContentView() {
        CharSequence error = mEditDataBank.getErrorText();
        // INVISIBLE keeps the error line's space reserved, so later showing it does not move the
        // input field.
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

        public EditPasswordDialog create() {
            EditPasswordDialog dialog = new EditPasswordDialog(getContext());
            this.initialize(dialog);
            return dialog;
        }

        public EditPasswordDialog show() {
            EditPasswordDialog dialog = create();
            dialog.show();
            return dialog;
        }

        @Override
        protected void apply(CustomDialog dialog) {
            super.apply(dialog);
            EditPasswordDialog dlg = (EditPasswordDialog) dialog;
            // A null builder value is skipped, leaving the dialog's own stored error text as it
            // was.
            if (mErrorText != null) {
                dlg.setErrorText(mErrorText);
            }

        }
    }
}
