/*
 * Supplies only its layout resource to the base activity and adds no behavior of its own.
 */
package com.dravator.app.ui.activity.my_honor;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

public class MyHonorActivity extends AppBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_honor;
    }
}
