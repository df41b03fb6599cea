/*
 * Status bar helpers for an Activity's window. setColor and setTranslucent both clear the
 * translucent flag and request drawing the system bar background so setStatusBarColor takes
 * effect, while setLightMode only adds a flag.
 */
package com.dravator.sdk.statusbar.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 状态栏着色; alpha (0-255) 为叠加的黑色透明度, 0 即原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    /**
     * 内容延伸到状态栏下, 状态栏为 alpha (0-255) 的半透明黑色
     */
    public static void setTranslucent(Activity activity, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs in the layout flags while keeping the existing ones, so content is laid out beneath
        // the status bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * 状态栏深色图标 (浅色背景用)
     */
    public static void setLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Adds to the current flags rather than replacing them; nothing in this class clears the
        // flag again.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int darken(int color, int alpha) {
        // With alpha 0, the color is returned untouched, including its own alpha.
        if (alpha == 0) return color;
        // Scales each channel by 1 - alpha/255 with rounding, so red 200 at alpha 51 gives 200 ×
        // 0.8 = 160. The result is always opaque, because Color.rgb drops the input alpha.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
