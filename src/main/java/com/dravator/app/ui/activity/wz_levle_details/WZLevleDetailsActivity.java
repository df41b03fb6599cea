/*
 * Details screen that shows the hero name from the "hero" extra as its title and, as its content,
 * a readable area label chosen from the "type" extra; the back image closes it.
 */
package com.dravator.app.ui.activity.wz_levle_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

/**
 * The hero picked in WZLevelFragment (extra "hero") in the area picked in GroupSelectDialog (extra "type": aqq, awx,
 * iqq or iwx).
 */
public class WZLevleDetailsActivity extends AppBaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wz_level_details;
    }

    @Override
    protected void initView() {
        ImageView _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        TextView _TextViewTitle = findViewById(R.id._TextViewTitle);
        _TextViewTitle.setText(getIntent().getStringExtra("hero"));
        TextView _TextViewContent = findViewById(R.id._TextViewContent);
        String type = getIntent().getStringExtra("type");
        // Anything other than aqq, awx or iqq, including a missing extra, gets the fourth label,
        // the one meant for iwx.
        String area = "aqq".equals(type) ? "安卓QQ区" : "awx".equals(type) ? "安卓微信区" : "iqq".equals(type) ? "苹果QQ区" : "苹果微信区";
        _TextViewContent.setText(area);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id._ImageViewBack) {
            finish();
        }
    }
}
