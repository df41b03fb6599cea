package com.dravator.app.ui.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per MIN_INTERVAL ms, so a double tap does not run
 * an action twice.
 */
public abstract class OnFastClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClickTime = -MIN_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
