package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * A warning dialog with an optional icon, title and message.
 */
public class WarningDialog extends CustomDialog {

    /**
     * Keeps title, message and icon so that setters called before onPostCreate, while the views
     * are still null, are not lost. updateContentView applies them once the views exist.
     */
    private final Models.WarningDataBank mWarningDataBanK = new Models.WarningDataBank();

    private TextView                     mWarningTitleView;
    private TextView                     mWarningMessageView;
    private ImageView                    mWarningIconView;

    public WarningDialog(Context context) {
        super(context);
    }

    /*--------------------------------------------------------------------------------------------*
     *                                        Overrides Methods                                   *
     *--------------------------------------------------------------------------------------------*/

    @Override
    public void setTitle(CharSequence title) {
        mWarningDataBanK.setWarningTitle(title);
        if (mWarningTitleView != null) {
            // If text is null, force it into an empty string.
            mWarningTitleView.setText(null != title ? title : "");
            // A null title hides the view, while an empty string leaves it visible with no text.
            mWarningTitleView.setVisibility(null != title ? View.VISIBLE : View.GONE);
        }
    }


    public void setMessage(CharSequence message) {
        mWarningDataBanK.setWarningMessage(message);
        if (mWarningMessageView != null) {
            // If text is null, force it into an empty string.
            mWarningMessageView.setText(null != message ? message : "");
            mWarningMessageView.setVisibility(null != message ? View.VISIBLE : View.GONE);
        }
    }

    public void setIcon(int iconResId) {
        mWarningDataBanK.setWarningIconResId(iconResId);
        if (mWarningIconView != null) {
            mWarningIconView.setImageResource(iconResId);
            // Resource id 0 hides the icon, and setImageResource(0) clears the image.
            mWarningIconView.setVisibility(0 != iconResId
                    ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The views exist only from this point, so before onPostCreate the setters just store
        // data.
        View warningView = View.inflate(getContext(), R.layout.ctrl_dialogs_warning, null);
        mWarningTitleView = (TextView) warningView.findViewById(R.id.viewWarningTitle);
        mWarningMessageView = (TextView) warningView.findViewById(R.id.viewWarningMessage);
        mWarningIconView = (ImageView) warningView.findViewById(R.id.viewWarningIcon);

        // update custom regions with any data that has been set.
        updateContentView();
        setContentView(warningView);
        // The base title bar is hidden because the warning layout shows its own title view.
        isShowTitle(false);
        showButtonTopDivider(false);
        setViewCenter(true);
        makePopulateVision(false);
    }

    /*--------------------------------------------------------------------------------------------*
     *                                       Private Sub Methods                                  *
     *--------------------------------------------------------------------------------------------*/

    /**
     * Helper method to update view's content with data stored in the warning data bank
     */
    private void updateContentView() {

        // Applies the same rules as the setters: a null text hides its view, and icon id 0 hides
        // the icon.
        CharSequence titleText = mWarningDataBanK.getWarningTitle();
        CharSequence messageText = mWarningDataBanK.getWarningMessage();
        int iconResId = mWarningDataBanK.getWarningIconResId();
        mWarningTitleView.setText(null != titleText ? titleText : "");
        mWarningTitleView.setVisibility(null != titleText ? View.VISIBLE : View.GONE);
        mWarningMessageView.setText(null != messageText ? messageText : "");
        mWarningMessageView.setVisibility(null != messageText ? View.VISIBLE : View.GONE);
        mWarningIconView.setImageResource(iconResId);
        mWarningIconView.setVisibility(0 == iconResId
                ? View.GONE : View.VISIBLE);
    }

    /*--------------------------------------------------------------------------------------------*
     *                                            Builder                                         *
     *--------------------------------------------------------------------------------------------*/

    public static class Builder extends CustomDialog.Builder {

        public CharSequence mTitle;
        public CharSequence mMessage;
        public int          mIconResId;

        public Builder(Context context) {
            super(context);
        }

        public Builder setIcon(int iconResId) {
            this.mIconResId = iconResId;
            return this;
        }

        @Override
        public Builder setTitle(int titleId) {
            // getText keeps any styling in the string resource, unlike getString.
            this.mTitle = mContext.getText(titleId);
            return this;
        }

        /**
         * Set the title displayed in the {@link android.app.Dialog}.
         */
        @Override
        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        /**
         * Set the message to display using the given resource id.
         *
         * @param messageId the resource id within the application's resources.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setMessage(int messageId) {
            mMessage = mContext.getText(messageId);
            return this;
        }

        /**
         * Set the message to display.
         *
         * @param message The {@link CharSequence} to use for the message
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Create a {@link WarningDialog} with the set content data.
         *
         * @return The resulting {@code WarningDialog}
         */
        public WarningDialog create() {
            WarningDialog dialog = new WarningDialog(mContext);
            initialize(dialog);
            return dialog;
        }

        public WarningDialog show() {
            // Each call builds and shows a new dialog, so calling it twice gives two dialogs.
            WarningDialog dialog = create();
            dialog.show();
            return dialog;
        }

        @Override
        protected void apply(CustomDialog dialog) {
            // Base builder fields are applied first. The setTitle call below reaches the
            // overridden WarningDialog.setTitle, so the title lands in the warning layout.
            super.apply(dialog);
            WarningDialog warningDialog = (WarningDialog) dialog;

            // A null title or message and an icon id of 0 are skipped rather than passed on, so
            // they leave whatever the dialog already holds.
            if (null != mTitle) {
                warningDialog.setTitle(mTitle);
            }

            if (null != mMessage) {
                warningDialog.setMessage(mMessage);
            }
            if (0 != mIconResId) {
                warningDialog.setIcon(mIconResId);
            }
        }
    }
}
