/*
 * Caps a field's length in GBK bytes rather than chars, and trims the inserted text from its end
 * until the edited field fits.
 */
package cn.mitenex.common.filter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

public class MaxLengthFilter implements InputFilter {
    int mLength;
    public MaxLengthFilter(int length) {
        mLength=length;
    }
    public CharSequence filter(CharSequence source,int start,int end,Spanned dest,int dstart,int dend){
        CharSequence sourceText = source;
        boolean isReplace = false;
        while(true) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(dest);
            // Builds the text the field would hold after this edit, so its full GBK length can be
            // measured.
            ssb.replace(dstart, dend, source.subSequence(start, end));

            int len = 0;
            try {
                byte[] sb_gbk = ssb.toString().getBytes("gbk");
                len = sb_gbk.length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Example: with a limit of 10, a field of "abcdefgh" (8 bytes) and a paste of "中文" (4
            // bytes) give 12, so one char is dropped, and "中" brings the total to exactly 10.
            isReplace = len > mLength;
            if(isReplace) {
                end--;
                sourceText = source.subSequence(start, end);
            } else {
                break;
            }
        }
        return sourceText;
    }
}
