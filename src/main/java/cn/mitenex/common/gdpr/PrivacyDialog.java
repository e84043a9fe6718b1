/*
 * Modal privacy-consent dialog that shows the policy HTML from CommonUtils.getPolicyUrl() with
 * clickable links and offers agree and exit buttons. onCreate inflates the layout, then sizes the
 * window and wires the views. Agreeing stores the GDPR flag through SPUtils before notifying the
 * optional PrivacyListener, while exiting only notifies it. Both buttons dismiss the dialog.
 */
package cn.mitenex.common.gdpr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.mitenex.common.R;
import cn.mitenex.common.util.CommonUtils;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.ScreenUtils;

public class PrivacyDialog extends Dialog {
    private final String TAG = "PrivacyDialog";
    /**
     * Kept for reading the screen width and for starting the viewer activity from link taps.
     */
    private final Context mContext;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.defaultDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because its findViewById calls look up
        // views in this layout.
        setContentView(R.layout.dialog_pricy);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen, for example 864 px on a 1080 px screen, and the height
        // wraps the content.
        int width = (int) (ScreenUtils.getScreenWidth(mContext)*0.8);
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // With cancelling off, back presses and outside touches leave the dialog open, so the user
        // must press one of the two buttons.
        setCancelable(false);
    }

    private void initView() {
        TextView mTv= (TextView) findViewById(R.id.content);
        // The string is parsed as HTML, and LinkMovementMethod is what lets the ClickableSpans
        // receive taps.
        mTv.setText(setTextLink(CommonUtils.getPolicyUrl()));
        mTv.setClickable(true);
        mTv.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onExitListener();
                }
                dismiss();
            }
        });
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent flag is written before the callback, so a listener that reads
                // SPUtils already sees it set.
                SPUtils.setGDPR(true);
                if (onClickListener != null) {
                    onClickListener.onAgreeListener();
                }
                dismiss();
            }
        });
    }


    /**
     * Turns the HTML into styled text where each anchor opens its URL through an ACTION_VIEW
     * intent. If the input is empty, or Html.fromHtml returns another Spanned type, the raw string
     * is wrapped unchanged, tags included, with no links.
     */
    private SpannableStringBuilder setTextLink(final String html) {
        if (!TextUtils.isEmpty(html)) {
            Spanned spanned = Html.fromHtml(html);
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder strBuilder = (SpannableStringBuilder) spanned;
                URLSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
                if (spans != null) {
                    for (Object span : spans) {
                        // The bounds are read before removeSpan, because a removed span no longer
                        // has a position in the builder.
                        int start = strBuilder.getSpanStart(span);
                        int end = strBuilder.getSpanEnd(span);
                        if (span instanceof URLSpan) {
                            URLSpan urlSpan = (URLSpan) span;
                            strBuilder.setSpan(new ForegroundColorSpan(Color.rgb(33, 150, 243)), strBuilder.getSpanStart(urlSpan), strBuilder.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            String url = urlSpan.getURL();
                            strBuilder.removeSpan(span);
                            strBuilder.setSpan(
                                    new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            // url is captured for each span, so each link opens
                                            // its own target.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            try {
                                                mContext.startActivity(intent);
                                            } catch (Exception e) {
                                                // A failure, such as having no app that can open the
                                                // URL, is logged, and the tap otherwise does
                                                // nothing.
                                                Log.e(TAG, "forum_container Exception " + e);
                                            }
                                        }
                                    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            );
                            strBuilder.setSpan(new UnderlineSpan() {
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Only the paint color is set here; super.updateDrawState is
                                    // not called, so this span adds no underline flag of its own.
                                    ds.setColor(Color.parseColor("#206CFF"));
                                }
                            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return strBuilder;
            }
        }
        return new SpannableStringBuilder(html);
    }

    /**
     * This may stay null; both buttons then just dismiss, and agreeing still stores the flag.
     */
    private PrivacyListener onClickListener;

    public void setButtonListener(PrivacyListener listener) {
        this.onClickListener = listener;
    }

}
