/*
 * Tests that WSDKConfigInit.init copies a config JSON into CommonData and registers its server
 * lists with WXFGConfig. It also checks that a later call leaves keys it omits unchanged, and that
 * malformed JSON changes only the stored raw text. Each test starts from cleared CommonData.
 * Persistence is checked by building fresh CommonData instances on the same application context
 * and reading back what the singleton wrote.
 */
package com.dravator.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.WXFGConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WSDKConfigInitTest {

    @Before
    public void setUp() {
        // The application context is set first, and clearAll then runs with it.
        CommonData.get().setContext(RuntimeEnvironment.getApplication());
        CommonData.get().clearAll();
    }

    @Test
    public void configJsonFillsCommonDataAndServerLists() throws Exception {
        String json = "{\"client_id\":\"cid\",\"client_secret\":\"sec\",\"client_public_key\":\"cpub\","
                + "\"server_private_key\":\"spri\",\"agd_app_id\":\"agd\",\"yd\":{\"yd_login\":\"ydl\"},"
                + "\"gromore_ad_unit_id_config\":{\"DEFAULT\":{\"SPLASH_LOCAL\":\"u1\"}},"
                + "\"core_server\":[\"http://127.0.0.1:18081\"],\"event_server\":[\"http://127.0.0.1:18082\"]}";
        WSDKConfigInit.init(json);

        CommonData data = CommonData.get();
        // The raw JSON text is stored exactly as given, besides the parsed fields.
        assertEquals(json, data.getWSdkConfigJson());
        assertEquals("cid", data.getClientId());
        assertEquals("cpub", data.getCLIENT_PUBLIC_KEY());
        assertEquals("spri", data.getSERVER_PRIVATE_KEY());
        assertEquals("agd", data.getGCClient3SdkPlatform(GCClient3SdkPlatform.AGD_APPID));
        assertEquals("ydl", data.getGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN));
        // The ad-unit section is kept as JSON text, so the test parses it back to reach the nested
        // unit id.
        assertEquals("u1", new JSONObject(data.getAdUnitConfigJson()).getJSONObject("DEFAULT").getString("SPLASH_LOCAL"));
        assertTrue(WXFGConfig.get().getCoreHttp().contains("http://127.0.0.1:18081"));
        assertTrue(WXFGConfig.get().getEventHttp().contains("http://127.0.0.1:18082"));
    }

    @Test
    public void keyLeftOutKeepsStoredValueAndMissingAdConfigStillRegistersServers() {
        WSDKConfigInit.init("{\"client_id\":\"first\",\"wechat_appid\":\"wx1\",\"gromore_ad_unit_id_config\":{}}");
        // This second call has no wechat_appid and no ad config. The earlier value must survive,
        // and the core server must still be registered.
        WSDKConfigInit.init("{\"client_id\":\"second\",\"core_server\":[\"http://127.0.0.1:18083\"]}");

        assertEquals("second", CommonData.get().getClientId());
        assertEquals("wx1", CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID));
        assertTrue(WXFGConfig.get().getCoreHttp().contains("http://127.0.0.1:18083"));
    }

    @Test
    public void badJsonKeepsRawTextAndChangesNothingElse() {
        WSDKConfigInit.init("{\"client_public_key\":\"kept\",\"gromore_ad_unit_id_config\":{}}");
        // Unparseable text is still stored as the raw config, but the earlier parsed key stays as
        // it was.
        WSDKConfigInit.init("{client_public_key: oops");

        assertEquals("{client_public_key: oops", CommonData.get().getWSdkConfigJson());
        assertEquals("kept", CommonData.get().getCLIENT_PUBLIC_KEY());
    }

    @Test
    public void tokenAndConsentSurviveRestartUntilClearAll() {
        CommonData.get().setUserToken("token-1");
        WXFGConfig.get().setAuthorizePrivacy(true);

        // A new instance reading "token-1" shows the token was persisted through the context, not
        // only held in the singleton's memory.
        CommonData restarted = new CommonData();
        restarted.setContext(RuntimeEnvironment.getApplication());
        assertEquals("token-1", restarted.getUserToken());
        assertTrue(restarted.isAuthorizePrivacy());

        // After clearAll, both the token and the privacy consent are gone for fresh instances and
        // for WXFGConfig.
        CommonData.get().clearAll();
        CommonData again = new CommonData();
        again.setContext(RuntimeEnvironment.getApplication());
        assertNull(again.getUserToken());
        assertFalse(again.isAuthorizePrivacy());
        assertFalse(WXFGConfig.get().isAuthorizePrivacy());
    }
}
