/*
 * Blocks emoji and similar symbols in a text field by rejecting the whole inserted chunk when any
 * of its chars is a surrogate or an other-symbol char.
 */
package cn.mitenex.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤字符
 */

public class EmojiExcludeFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        for (int i = start; i < end; i ++)
        {
            int type = Character.getType(source.charAt(i));
            // Emoji outside the Basic Multilingual Plane arrive as surrogate pairs, so checking
            // each char catches either half.
            if (type == Character.SURROGATE||type == Character.OTHER_SYMBOL)
            {
                return "";
            }
        }
        return null;
    }
}
