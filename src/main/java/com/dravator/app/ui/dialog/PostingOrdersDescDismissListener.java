/*
 * Click handler that closes the static dialog of PostingOrdersDescDialog on any click.
 */
package com.dravator.app.ui.dialog;

import android.view.View;

class PostingOrdersDescDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        PostingOrdersDescDialog.dialog.dismiss();
    }
}
