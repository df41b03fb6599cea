package com.dravator.app.ui.dialog;

import android.app.Dialog;

/**
 * 免费兑换的弹框: DismissClickListener and ExchangeClickListener close the dialog held here.
 */
public class FreeExchangeDialog {
    static Dialog dialog;
}
