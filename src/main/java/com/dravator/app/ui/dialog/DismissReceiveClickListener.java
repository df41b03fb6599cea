/*
 * Click handler that dismisses the static RewardCoinResultDialog.dialog when it is non-null and
 * showing, then passes the stored reward value to the listener's onReceive, unless the listener is
 * null.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

import com.dravator.app.ui.base.OnFastClickListener;

class DismissReceiveClickListener extends OnFastClickListener {
    final RewardCoinResultDialog.Listener listener;
    /**
     * Captured at construction and reported unchanged on every click.
     */
    final int rewardValue;

    DismissReceiveClickListener(RewardCoinResultDialog.Listener listener, int rewardValue) {
        this.listener = listener;
        this.rewardValue = rewardValue;
    }

    @Override
    public void onViewClick(View v) {
        if (RewardCoinResultDialog.dialog != null && RewardCoinResultDialog.dialog.isShowing()) {
            RewardCoinResultDialog.dialog.dismiss();
        }
        if (listener != null) {
            listener.onReceive(rewardValue);
        }
    }
}
