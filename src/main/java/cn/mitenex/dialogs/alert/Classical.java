/*
 * Alert style that uses BaseStyle's empty hooks unchanged.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;

public class Classical extends BaseStyle {

    public Classical(Context mContext, int[][] mResourceIds) {
        super(mContext, mResourceIds);
    }
}
