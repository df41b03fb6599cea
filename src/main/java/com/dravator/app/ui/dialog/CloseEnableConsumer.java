/*
 * Enables the given close view once an Integer stream delivers zero; every other value leaves it
 * as it is, and nothing here disables it.
 */
package com.dravator.app.ui.dialog;

import android.widget.ImageView;

import io.reactivex.rxjava3.functions.Consumer;

class CloseEnableConsumer implements Consumer<Integer> {
    final ImageView closeView;

    CloseEnableConsumer(ImageView closeView) {
        this.closeView = closeView;
    }

    @Override
    public void accept(Integer v) throws Throwable {
        if (v == 0) {
            closeView.setEnabled(true);
        }
    }
}
