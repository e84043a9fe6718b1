/*
 * Alert style that adds nothing beyond BaseStyle's defaults.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;

public class Popular extends BaseStyle {
    public Popular(Context context, int[][] resourceIds) {
        super(context, resourceIds);
    }
}
