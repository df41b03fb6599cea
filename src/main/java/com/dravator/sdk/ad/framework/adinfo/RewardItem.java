/*
 * Immutable holder for a rewarded video's reward result. The constructor sets four final fields,
 * and the getters return them as given.
 */
package com.dravator.sdk.ad.framework.adinfo;

import java.util.Map;

/**
 * 激励视频的奖励回调结果
 */
public class RewardItem {

    private final boolean verify;
    private final int code;
    private final String message;
    private final Map<String, Object> customData;

    public RewardItem(boolean verify, int code, String message, Map<String, Object> customData) {
        this.verify = verify;
        this.code = code;
        this.message = message;
        // Stored as passed, not copied, so later changes the caller makes to this map show through
        // getCustomData; null is accepted.
        this.customData = customData;
    }

    public boolean isVerify() {
        return verify;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
