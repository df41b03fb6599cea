/*
 * Click handler that closes the static dialog of PostingOrdersHintDialog on any click.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

class PostingOrdersHintDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        PostingOrdersHintDialog.dialog.dismiss();
    }
}
