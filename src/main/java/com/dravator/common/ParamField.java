/*
 * Pairs each request or device parameter with a string key and an integer code. Codes run upward
 * from 0x00ff0000, one per constant in declaration order, so the low 16 bits equal the constant's
 * ordinal. For example, CLIENT_ID is 0x00ff0000 with ordinal 0, and AGE_TOPS_VALUE is 0x00ff002c,
 * which is 44, matching its ordinal as the 45th constant.
 */
package com.dravator.common;

public enum ParamField {
    /**
     * Every code shares the 0x00ff high half; only the low half tells constants apart, and no two
     * constants repeat a code.
     */
    CLIENT_ID("CLIENT_ID",0x00ff0000),
    CLIENT_SECRET("CLIENT_SECRET",0x00ff0001),
    OS("OS",0x00ff0002),
    RUNTIME("RUNTIME",0x00ff0003),
    OS_VERSION("OS_VERSION",0x00ff0004),
    CODE("CODE",0x00ff0005),
    ANDROID_ID("ANDROID_ID",0x00ff0006),
    IMEI1("IMEI1",0x00ff0007),
    IMEI2("IMEI2",0x00ff0008),
    AD_VERTISING_ID("AD_VERTISING_ID",0x00ff0009),
    UA("UA",0x00ff000a),
    CHANNEL_ID("CHANNEL_ID",0x00ff000b),
    OAID("OAID",0x00ff000c),
    EMULATOR("EMULATOR",0x00ff000d),
    ROOT("ROOT",0x00ff000e),
    DEVICE_TYPE("DEVICE_TYPE",0x00ff000f),
    VERSION_CODE("VERSION_CODE",0x00ff0010),
    VERSION_NAME("VERSION_NAME",0x00ff0011),
    PACKAGE_NAME("PACKAGE_NAME",0x00ff0012),
    SHA1("SHA1",0x00ff0013),
    BRAND("BRAND",0x00ff0014),
    PRODUCT("PRODUCT",0x00ff0015),
    MANUFACTURER("MANUFACTURER",0x00ff0016),
    MODEL("MODEL",0x00ff0017),
    BOARD("BOARD",0x00ff0018),
    FUBGERPRINT("FUBGERPRINT",0x00ff0019),
    SERIAL("SERIAL",0x00ff001a),
    LANGUAGE("LANGUAGE",0x00ff001b),
    LOCAL("LOCAL",0x00ff001c),
    COUNTRY("COUNTRY",0x00ff001d),
    CLIPBOARD("CLIPBOARD",0x00ff001e),
    STORE_UNDER_REVIEW("STORE_UNDER_REVIEW",0x00ff001f),
    ENABLE_TRANSFER("ENABLE_TRANSFER",0x00ff0020),
    ENABLE_TRACK("ENABLE_TRACK",0x00ff0021),
    ENABLED_REALNAME_VERIFIED("ENABLED_REALNAME_VERIFIED",0x00ff0022),
    ENABLED_FORCED_REALNAME_VERIFIED("ENABLED_FORCED_REALNAME_VERIFIED",0x00ff0023),
    ENABLED_NOTIFICATION("ENABLED_NOTIFICATION",0x00ff0024),
    BEFORE_WECHATLOGIN("BEFORE_WECHATLOGIN",0x00ff0025),
    ENABLED_AD("ENABLED_AD",0x00ff0026),
    ENABLED_AD_SPLASH("ENABLED_AD_SPLASH",0x00ff0027),
    ENABLED_AD_NATIVE("ENABLED_AD_NATIVE",0x00ff0028),
    ENABLED_AD_REWARDED("ENABLED_AD_REWARDED",0x00ff0029),
    ENABLED_AD_PRELOADING("ENABLED_AD_PRELOADING",0x00ff002a),
    ENABLED_AGE_TIPS("ENABLED_AGE_TIPS",0x00ff002b),
    AGE_TOPS_VALUE("AGE_TOPS_VALUE",0x00ff002c),
    /**
     * The lone semicolon closes the constant list so the fields and constructor can follow.
     */
    ;

    /**
     * In every constant the key string is spelled exactly like the constant's identifier, so
     * getName currently returns the same text as Enum.name().
     */
    private String name;
    private int code;
    /**
     * The fields are not final, but only this constructor assigns them, so each constant's key and
     * code are fixed once the enum loads.
     */
    ParamField(String name, int code){
        this.name = name;
        this.code = code;
    }
    public int getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
}
