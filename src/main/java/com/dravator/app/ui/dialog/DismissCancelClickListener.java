/*
 * Click handler that dismisses the static RewardCoinResultDialog.dialog when it is non-null and
 * showing, then calls onCancel on the listener it was built with, unless that listener is null.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

import com.dravator.app.ui.base.OnFastClickListener;

class DismissCancelClickListener extends OnFastClickListener {
    final RewardCoinResultDialog.Listener listener;

    DismissCancelClickListener(RewardCoinResultDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewClick(View v) {
        if (RewardCoinResultDialog.dialog != null && RewardCoinResultDialog.dialog.isShowing()) {
            RewardCoinResultDialog.dialog.dismiss();
        }
        if (listener != null) {
            listener.onCancel();
        }
    }
}
