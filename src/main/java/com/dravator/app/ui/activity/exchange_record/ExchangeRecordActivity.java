/*
 * Shows the exchange-record screen from its layout and closes it when the back image is tapped:
 * initView makes this activity the image's click listener, and onClick answers that one view id by
 * calling finish.
 */
package com.dravator.app.ui.activity.exchange_record;

import android.view.View;
import android.widget.ImageView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

public class ExchangeRecordActivity extends AppBaseActivity implements View.OnClickListener {
    private ImageView _ImageViewBack;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initView() {
        _ImageViewBack = findViewById(R.id._ImageViewBack);_ImageViewBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id._ImageViewBack){
            finish();
        }
    }
}
