/*
 * Stand-in for the ad mediation test tool (com.bytedance.mtesttools, not served by any registry): the
 * real tool lists the configured ad networks for testing; no ad network SDK is here, so it only says so.
 */
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.Toast;

public final class TTMediationTestTool {

    private TTMediationTestTool() {
    }

    /**
     * @param imageCallBack the tool's image loader; unused, the stand-in shows no images
     */
    public static void launchTestTools(Context context, Object imageCallBack) {
        Toast.makeText(context, "广告测试工具：没有可测试的广告源", Toast.LENGTH_SHORT).show();
    }
}
