/*
 * Shows the app version and wires the About screen's extras. The channel id is filled in but
 * hidden, and a long press on the version text shows it in a toast. Tapping the icon opens the
 * mediation test tool when its class can be loaded, and the back arrow finishes the activity.
 */
package com.dravator.app.ui.activity.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.mtesttools.api.TTMediationTestTool;
import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AppConfigUtils;
import com.dravator.common.utils.ApkUtils;

public class AboutActivity extends AppBaseActivity implements View.OnClickListener {
    private ImageView _ImageViewIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        final ImageView _ImageViewBack = findViewById(R.id._ImageViewBack);
        final TextView _TextViewVersion = findViewById(R.id._TextViewVersion);
        final TextView _TextViewChannel = findViewById(R.id._TextViewChannel);

        _ImageViewBack.setOnClickListener(this);
        _TextViewChannel.setText(AppConfigUtils.getChannelId());
        _TextViewVersion.setText(ApkUtils.getInstance().getVersionName());
        // The channel text is set and then hidden, so the long-press toast is the only place the
        // channel id appears.
        _TextViewChannel.setVisibility(View.GONE);

        _TextViewVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                APPToast.show(AppConfigUtils.getChannelId());
                // Returning true consumes the long press, so no ordinary click handling follows
                // it.
                return true;
            }
        });
        _ImageViewIcon = findViewById(R.id._ImageViewIcon);
        _ImageViewIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id._ImageViewBack) {
            finish();
        } else if (id == R.id._ImageViewIcon) {
            try {
                // Class.forName throws ClassNotFoundException when the test tool is not in the
                // build. The catch below absorbs that before launchTestTools is reached.
                Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool");
                TTMediationTestTool.launchTestTools(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
