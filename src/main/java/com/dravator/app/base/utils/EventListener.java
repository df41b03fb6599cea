package com.dravator.app.base.utils;

import android.view.View;

import com.dravator.app.ui.base.OnFastClickListener;

/**
 * Wraps a click listener so that a double tap reaches it once.
 */
public class EventListener extends OnFastClickListener {
    private final View.OnClickListener listener;

    public EventListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
