/*
 * Handles the exchange button for one skin. With enough coin and prestige it opens the success
 * dialog. With too few coins it opens the failure dialog and closes FreeExchangeDialog; otherwise
 * it only shows a toast.
 */
package com.dravator.app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.utils.APPToast;

class ExchangeClickListener implements View.OnClickListener {
    final GCGameSkinOfSkinV1 skin;
    final Context context;

    ExchangeClickListener(GCGameSkinOfSkinV1 skin, Context context) {
        this.skin = skin;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Both checks are strict: a skin costing 500 needs at least 501 coins, and prestige must
        // exceed 100000.
        if (AppData.get().getCoin() > skin.getCoinAmount().intValue()) {
            if (AppData.get().getPrestige() > 100000) {
                ExchangeSuccessDialog.show(context);
            } else {
                APPToast.show("请先升级至王者玩家");
            }
        } else {
            ExchangeFailureDialog.show(context, skin);
            FreeExchangeDialog.dialog.dismiss();
        }
    }
}
