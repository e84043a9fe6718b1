/*
 * Rejects any insertion that contains ASCII or full-width punctuation; returning an empty string
 * drops it and returning null keeps it.
 */
package cn.mitenex.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeChatInputFilter implements InputFilter
{

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend)
    {
        Pattern p = Pattern
                .compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）\\-—【】‘；：”“。，、？\"\\\\]");
        // The whole source string is matched, not only the start-to-end range.
        Matcher m = p.matcher(source.toString());
        if (m.find())
        {
            return "";
        }
        return null;
    }

}
