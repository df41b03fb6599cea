/*
 * Shows a debug summary of ad records. Each rewarded-video record in CommonData adds its
 * reward-verify flag and eCPM on its own line. The text then ends with the video count, an extra
 * prestige of ten per video, and the total prestige from AppData.
 */
package com.dravator.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.common.data.CommonData;
import com.dravator.common.types.UserAdRecord;
import com.dravator.sdk.ad.framework.adinfo.AdType;

public class TestDataActivity extends AppBaseActivity {
    private TextView _TextViewData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _TextViewData = findViewById(R.id._TextViewData);
        int video = 0;
        StringBuffer sb = new StringBuffer();
        for (UserAdRecord server : CommonData.get().getAdRecords()) {
            if (AdType.REWARDED_VIDEO == server.getAdType()) {
                video++;
                sb.append(server.isRewardVerifyCallback() + " " + server.getEcpm() + " \n");
            }
        }
        sb.append("激励视频个数:" + video);
        // Extra prestige comes only from the count, e.g. 3 rewarded videos give 3 * 10 = 30.
        sb.append("额外声望:" + video * 10);
        sb.append("总声望:" + AppData.get().getPrestige());
        _TextViewData.setText(sb.toString());
    }
}
