/*
 * Converts dp to pixels, either with a given Context's display density or with the system density.
 */
package com.dravator.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class UIUtils {
    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 按系统屏幕密度换算
     */
    public static int dip2px(int dp) {
        // Uses system resources, so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
