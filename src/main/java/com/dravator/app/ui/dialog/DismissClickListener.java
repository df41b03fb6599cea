/*
 * Click handler that dismisses the dialog held statically by FreeExchangeDialog.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        FreeExchangeDialog.dialog.dismiss();
    }
}
