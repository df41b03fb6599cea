/*
 * Names the third-party platform identifiers that configuration loading stores in CommonData; each
 * constant's value string equals its own identifier.
 */
package com.dravator.common.enums;

public enum GCClient3SdkPlatform {
    WECHAT_APPID("WECHAT_APPID"),
    UMENG_APPKEY("UMENG_APPKEY"),
    BUGLY_APPID("BUGLY_APPID"),
    GROMORE_APPID("GROMORE_APPID"),
    APPLOG_OCEANENGINE_APPID("APPLOG_OCEANENGINE_APPID"),
    APPLOG_AD_SPARK_APPID("APPLOG_AD_SPARK_APPID"),
    YD_APPID("YD_APPID"),
    UMENG_MESSAGE_SECRET("UMENG_MESSAGE_SECRET"),
    YD_LOGIN("YD_LOGIN"),
    YD_REGISTER("YD_REGISTER"),
    YD_TRANSFER("YD_TRANSFER"),
    QQ_APPID("QQ_APPID"),
    AGD_APPID("AGD_APPID"),
    ;

    /**
     * Package-private and not final, but only the constructor assigns it.
     */
    String value;
    GCClient3SdkPlatform(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}
