package com.dravator.app.utils;

import com.dravator.common.data.CommonData;

public class AppConfigUtils {
    /**
     * The channel the app was built for (the configuration's CHANNEL_ID).
     */
    public static String getChannelId() {
        return CommonData.get().getChannelId();
    }
}
