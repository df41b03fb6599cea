package com.dravator.params.encryption;

import static org.junit.Assert.assertTrue;

import com.dravator.app.AppConfig;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.gc.api.WEC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's WEC decryption client (client public + server private key) refuses an envelope that was altered or
 * signed with another key (the round trip itself runs in ApiTest against the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class WEClientTest {

    @Before
    public void keys() {
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
    }

    @Test
    public void tamperedOrForeignEnvelopeIsRefused() {
        Map<String, String> params = new HashMap<>();
        params.put("ad_action", "close");
        Map<String, String> sealed = WEC.get().encryption(params);

        Map<String, String> tampered = new HashMap<>(sealed);
        char c = tampered.get("data").charAt(20);
        tampered.put("data", tampered.get("data").substring(0, 20) + (c == 'A' ? 'B' : 'A') + tampered.get("data").substring(21));
        assertTrue(WEC.get().decrypt(tampered).isEmpty());

        // signed with the server key instead of the client key: the signature check fails
        WEClient other = new WEClient();
        other.setClientPrivateKey(AppConfig.SERVER_PRIVATE_KEY);
        other.setServerPublicKey(AppConfig.SERVER_PUBLIC_KEY);
        assertTrue(WEC.get().decrypt(other.encryption(params)).isEmpty());
    }
}
