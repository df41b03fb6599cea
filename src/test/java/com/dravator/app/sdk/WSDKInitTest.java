/*
 * Checks that WSDKInit.init reads the public static fields of the class it is given and copies
 * them into CommonData and WXFGConfig. The nested Config class supplies the values. The assertions
 * compare each value with what the two singletons hold afterwards, including the order of the
 * event servers.
 */
package com.dravator.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.WXFGConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WSDKInitTest {

    /** PRIVACY_POLICY left out */
    public static class Config {
        public static final String CLIENT_ID = "client-7";
        public static final String CHANNEL_ID = "30001";
        public static final String USER_AGREEMENT = "http://127.0.0.1:18090/agreement";
        public static final String CORE_SERVER = "http://127.0.0.1:18091";
        public static final String EVENT_SERVER = "http://127.0.0.1:18092/e0";
        public static final String EVENT_SERVER1 = "http://127.0.0.1:18092/e1";
        public static final String EVENT_SERVER2 = "http://127.0.0.1:18092/e2";
        public static final String SERVER_PUBLIC_KEY = "spub";
        public static final String WECHAT_APPID = "wx-7";
    }

    @Test
    public void configClassFillsCommonDataAndWXFGConfig() {
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        // This privacy policy is set before init, and Config has no PRIVACY_POLICY field; the
        // assertion below expects init to keep this earlier value when the field is absent.
        CommonData.get().setPrivacyPolicy("http://127.0.0.1:18090/privacy-before");

        WSDKInit.init(Config.class);

        CommonData data = CommonData.get();
        assertEquals("client-7", data.getClientId());
        assertEquals("30001", data.getChannelId());
        assertEquals(Config.USER_AGREEMENT, data.getUserAgreement());
        assertEquals("http://127.0.0.1:18090/privacy-before", data.getPrivacyPolicy());
        assertEquals("spub", data.getSERVER_PUBLIC_KEY());
        assertEquals("wx-7", data.getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID));
        assertTrue(WXFGConfig.get().getCoreHttp().contains(Config.CORE_SERVER));
        List<String> events = WXFGConfig.get().getEventHttp();
        // EVENT_SERVER2 must come before EVENT_SERVER1, which must come before EVENT_SERVER. The
        // last check stops an indexOf of -1 for EVENT_SERVER2 from passing these ordering checks
        // by default.
        assertTrue(events.indexOf(Config.EVENT_SERVER2) < events.indexOf(Config.EVENT_SERVER1));
        assertTrue(events.indexOf(Config.EVENT_SERVER1) < events.indexOf(Config.EVENT_SERVER));
        assertTrue(events.indexOf(Config.EVENT_SERVER2) >= 0);
    }
}
