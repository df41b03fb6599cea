/*
 * Collects the app's settings as public static String fields: client and channel identifiers,
 * service base URLs, agreement page URLs, RSA key material, third-party SDK ids, ad unit ids, and
 * a JSON string of extra SDK settings.
 */
package com.dravator.app;

/**
 * 应用配置: WSDKInit.init(AppConfig.class) 按字段名读取这些 public static 字段。
 * 服务地址指向本机 (后端替身默认监听 18080 端口); 四个密钥是本应用自己的协议密钥 (RSA-2048, Base64)。
 */
public class AppConfig {
    /**
     * The fields are static but not final, so they can be reassigned before use. Because they are
     * not compile-time constants, readers in other classes always see the current value instead of
     * an inlined copy.
     */
    public static String CLIENT_ID = "dravator-android";
    public static String CLIENT_SECRET = "dravator-android-secret";
    public static String CHANNEL_ID = "official";

    /**
     * The core and event servers start at the same base URL but are separate fields, so either can
     * be pointed elsewhere on its own.
     */
    public static String CORE_SERVER = "http://127.0.0.1:18080";
    public static String EVENT_SERVER = "http://127.0.0.1:18080";
    /**
     * Built once, when the class is initialized, from CORE_SERVER's initial value. Reassigning
     * CORE_SERVER later does not change it; this field must be reassigned too.
     */
    public static String HERO_LIST_URL = CORE_SERVER + "/hero/getHeroList.php";

    /**
     * The four agreement URLs spell out the host instead of building on CORE_SERVER, so moving the
     * server means editing each of them.
     */
    public static String USER_AGREEMENT = "http://127.0.0.1:18080/agreement/user";
    public static String PRIVACY_POLICY = "http://127.0.0.1:18080/agreement/privacy";
    public static String TRANSFER_DESC = "http://127.0.0.1:18080/agreement/transfer";
    public static String LOGOUT_AGREEMENT = "http://127.0.0.1:18080/agreement/logout";

    /**
     * Each key is one line of Base64 with no PEM header lines or line breaks. The client and
     * server pairs are matched by field name.
     */
    public static String CLIENT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsCcGaPfrjbQRI2FR55OGhF1TcLCA+eEVIUMubZUgzAoQ7+HUCRT/GRHdv8fMx01Q6kVBz/gWPPX2VvXExlqUa79Hor6CtlTDf1TqVvWdF9xtO8bIW45qAfokAhpHD5qNEo7eSy2+lkSTiFK7dK0VDlkHDwR1N/cMI31DrPAxG4v7EQCGBYqhpaN4h/SMfKpcY0dSXD0L/tYsHVpc3cq9qBQXEowzFRcJCS93Whi9fkXbwWMrqoJTXjh9gg7F7SwbyHLo+KKotV7bRWS9x4fmFru4TQrC3PrGbCxuiQFepUe16MdCH46JKFJzfPU7++YKZlxXAr/qB+I/BSJx5EJ3AwIDAQAB";
    public static String CLIENT_PRIVATE_KEY = "MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQCwJwZo9+uNtBEjYVHnk4aEXVNwsID54PRpHl9unBQOUbJs0cFIZG9XKv8/j9zNGIIhVNZV+WH72lCD9pDZStApz0cvqmV6NFG/HUuC1F9H1D50johifxjF+kYFAsiIzm2Mtr6UMe6MWBECWph2oEGNHUuELMP80toymVRo9IMsj/oNKRHQcmYzw9kR6Eq0jchlP3XyLBz+3cleOpzuxd7lTLuNpQBLSlvCS5wvGS7+KfoLLsarszHvWH9MMaZrRYhBogb1rmk7UsoYZR5Ez+MQe7fQFnHe+iAiDE0LSS5eH3Czk1QwtpjsMrX44Uy58wgfSGfSg+bG1p6WHgUkJzsOUmVZOYIIiaTQAzKWKhCSjX1CrNH3yuk+ZjFABkJefzFo4ez7AQUpAnWadbQ06aLSSyi/ivpa1PuXTPU5sDIxCiJGgx3zwWkdga3j+EdRicnbGK+HzMyhMgzibtBFKZn+s0GHwPJHvhZ3nszi4xheFoV456of6TSpqVt6lxYC6Kco4aEt0Ood9ltbvgC498Uw2ZhWOLoLeCRBmhHxkjqNNq/FtRgXb6BEfAXFO7lL20OkTO456UfbWhQNSxk3buLWm2t0NT1JViHWneTAUsUGLYW1YPsJTavldOs06IDC0s3Uaa6F1ilBYBodiipTzNDdZMytjifrasBivBN81SrJQaesBSCmNhSCGQGYdLVig1LTK/w7FQ0PHIF8Joh+6jdfzwCI4SOQGjzczCDW9OAXtewUKIBUNoORn3bcvMiVzXvtFvdGMNT9A6ooFjUq56K2DjlkR3x3d5oHAvPElVeAyJKR05J75h10zv6qSE9jsbHTWBFGYt2sPx0ImbbUZ50bbcNrBPUQifAFODtl2VYUcPJWudY8iplCy5/MvM1yS73VvPrxpM13FxtX8wrx8mUcORcVc9/pCD21dAzl5SIccWnPIaF1MVMF7Ua5FX+CJ3McNz/vXM4EBWJ8TzzGd8G6k8hopZcrdoHtWNZ10Ed91k00m+cZXSYgwlUvhztkgaMA9RdRbrb+YKwm4IPhiCw/gyCGyVEo61G5JlU6IPTkDe6/Y6YHNdFzRic1+6OLj55cGpfX9jhK748bhApjj4H6l2JvrvLbtILgzbGil0Yl73Qjdht7XJ8/6xacb2aph8xbgUSg+glMEj21YiUsnC0Tb4Zcajj/lnU5ezbHANM2V4KG1QyijhOWiW4tyqtbWTarDUTuHVKJsRPl1YcDyFhvWDFEeok5y7Zhh0GPZZ2Wc90zKCTSm3DwoU1OuSYutgEobL1m/XOvQFtv0kXPnk3UEGVZCOsKwLJUqEY6/mDyerVuscd6HUqqpTgn928kOQZU8qdbJdywOmlMkC+60vATTqN/XTdtbK2RvlGQDJ+RUrOcHK4ARLIZOCRYtNGAgxLW475FbHaBi1hESlVuqaQ3HE9tFkQ2AWbiShdCbhTo7pUvIrlwUWS2WGLmjORjEPLw/qqVmjIvt73bTn4N8EesZrR/tgUr6UUHBMr6HzowXcMp1pFIfuMiMJ3FYrMowD9IE56vkOrdtq3O1fvMIPwEWsrrN6PUyXJxgGitsZ==";
    public static String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlwNGOBJNJYMFqEN6QqPyJ5deeGbnW3XGMf1+cEKXeiTWRbfX8qxPsf/9aEgA5yF8Ih/cg0uhL7d+/3hnSV1I7B/DI0sMGpB4cGOFTqPuaUtEowUpIxVU/CeJbZpPoPehkKK3f/cpULoKGXao2dUf+BmnB53NXYZZND1QXsy3peTGyH0GNQUnwXnuXQWZT+30XXh2JvYd3hw0F3mnbS0f6LL+pZ7IhhR2c4oPIgNprG7Cj14MIg+zpS5EsDE/xhDqipoi75btHDE6GN5TKC3sC7babwWgy8ghMUBFCWgD+2ji6stCtDNI2Euo+MTte08gvnjRlQHdkO1+3CMQizNuYwIDAQAB";
    public static String SERVER_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCXA0Y4Ek0lgwWoQ3pCo/Inl154ZudbddZd/X1fDbs6COZWx1ggvM+l//3bTRVgWVhoP0cEY3Ywi24/eQxWGFznO0VkKwsdxBbmW6VNi+8eK0VcQMmwYJM6Y3davw+v64PUhgi/7etRzthEjifB2M/1WqwFie2igvw4TQUarIdu7SeMuKT4UEoTlv3wCNlA6dBkzTTn0c7cNAUKdexmYX/bip0thaaGWTJmlh7mA6ieopJDKzmlG3PuZuVsZH/SHTnCmzVpmx6cVGxF5dDxDauNrsjtLsZWtERlHACWfAK6zLPkd3Q5Y8jCC8z0xA29EqJ+gDFUHt0U0Y7lRaQMR27cDmURZGTQowTAA92U1iewSjs4aWY3CzScsQa4IurUIoSBBIroup+LoIlJDdWqgpo3PQRthzVVejiJ/eQ4iezL/L5TMXRdzk4eiKZBE+CchrNOlJH1CuJfNx7Wx9QXTKMuxY9Ai1wvCqyDqvFXuZ6zFXCYIKuZC/yYUZe+AywEkfZUFK81NBZFFSWk5JPaIisojiSQQmqrGeVN7a19rkoQQcbT1AyHe6TnwaFU9j/bpOH2vgjEdg+8GnSZZqnEvBNr+8UfUnkqMHwphoUEKRUvuT6Be91u5dqf94ceaX13FGmSNnMBNnHlUfUyr+VskR2yWcUDolAOQWajR8qfv1JU1FGdGtWcFe5eiKXUiIXXsIEffbSgSfHdgxe5/DyUByBl9fGPsIXw9IQXW2jwl3t3YKnNnraBrmakKG+2YXYyg++JDAJILXqf7IzWXE+qLl6s9QeM3xsed56UR8l27pmr63amQTq8gu+rieKVu4oRGrmTmR3kbU7qSfEDbVOQJ0l0/Cado7lcEYPaCrTIdFEKeUCGqPpwzIhAA5mRAmQTBF9TVuxUPp0+AwIcoPx1h2lCAYKHyfhyAp8yi3dCnxdVKsQ1rOdqT2snBEsnFzNlHfwWiNg6eg7hHY4MNZlN1F9leBWwKQiBxh64V7PHArsKdTI+EhTKBoxUaAlN273ZYGwKKx5lPAX1QokbXBySP6lf/oBOaES2w9H4W5yruz5xQc448rcy5lr60SNzyjHEFsvyacDeEljZ6A7QyGhGgiHm2bP1oqctHmitubp3R8dJF+Ah2w5PAUanUK+bSQIZoj3DaaRmmBre0TYFE+JdGX9r499Wz3KYZ10EhW5E4q/Iu+49W3WhT9TqGWsA7hcOzRdf2VAQMxKHF7a16UUhpYFCq9aayI25Ku7XvZXzpDUVaujxFuOlnb86b0rXyVQ6ssk3L/7FAbRCtJ33+q7icbyQ8ct6BWMpgVYI/Savac1QV6VVgcoWB4nH6jFo74iFwNvph5Tj2/FCvFoY02b0oVmgRRSEImFomlEcznEuv0pz0Lw8ecbe37GMfGGKea2LkGRzbi2BldWocZmUaYnyb5+n7WmqeQesVmaQKyfDzkmJV8bFRPj1pX2Ns6DbjovwkY6AsudKZrXu90KTUsobC6p4jAkMS2mH18Py1zAn9wmqg9Kf14+Hyt6Sgw7Outd8iGZJoZiFiigx4+U+QQ+od70vwf7MtgaP11vCr94=";

    /**
     * Identifiers for third-party SDKs, named by the prefix of each field.
     */
    public static String WECHAT_APPID = "wxdravatorlocal01";
    public static String UMENG_APPKEY = "dravator-umeng-appkey";
    public static String UMENG_MESSAGE_SECRET = "dravator-umeng-message-secret";
    public static String APPLOG_OCEANENGINE_APPID = "dravator-applog-oceanengine";
    public static String APPLOG_AD_SPARK_APPID = "dravator-applog-adspark";

    /**
     * The ad fields give one app id and one ad unit id per placement: splash, rewarded video,
     * full-screen interstitial and native.
     */
    public static String GROMORE_APPID = "dravator-gromore";
    public static String GROMORE_ADUNITID_SPLASH = "gromore-splash";
    public static String GROMORE_ADUNITID_REWARDED_VIDEO = "gromore-rewarded-video";
    public static String GROMORE_ADUNITID_INTERSTITIAL_FULL = "gromore-interstitial-full";
    public static String GROMORE_ADUNITID_NATIVE = "gromore-native";

    /** WSDKConfigInit.init 读取的 JSON: QQ 的 app id 只由它给出。 */
    public static String WSDK_CONFIG = "{\"qq_appid\":\"1100000001\"}";
}
