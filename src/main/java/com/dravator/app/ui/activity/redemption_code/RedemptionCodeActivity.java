/*
 * Shows the activity_redemption_code layout under a translucent, light-mode status bar; initView
 * and onClick are empty, so no views or clicks are wired here.
 */
package com.dravator.app.ui.activity.redemption_code;

import android.view.View;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

public class RedemptionCodeActivity extends AppBaseActivity implements View.OnClickListener {

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setTranslucent(this, 0);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
