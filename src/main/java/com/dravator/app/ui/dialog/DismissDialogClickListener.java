/*
 * Click listener that closes the shared AddCoinDialog dialog only when it exists and is showing.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (AddCoinDialog.dialog != null && AddCoinDialog.dialog.isShowing()) {
            AddCoinDialog.dialog.dismiss();
        }
    }
}
