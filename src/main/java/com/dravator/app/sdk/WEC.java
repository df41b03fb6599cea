/*
 * Encrypts and decrypts string maps through two lazily built WEClient instances. Both read their
 * keys from CommonData on first use, so key changes after that are not seen. Encryption pairs the
 * client private key with the server public key, and decryption pairs the client public key with
 * the server private key.
 */
package com.dravator.app.sdk;

import com.dravator.common.data.CommonData;
import com.dravator.params.encryption.WEClient;

import java.util.Map;

public class WEC implements com.dravator.sdk.gc.api.WEC.ED {

    /**
     * Each client is built once and then reused by every caller.
     */
    private static volatile WEClient encryptClient;
    private static volatile WEClient decryptClient;

    public static WEClient getE() {
        if (encryptClient == null) {
            synchronized (WEC.class) {
                if (encryptClient == null) {
                    // Encryption pairs the client private key with the server public key. The
                    // client is published only once both keys are set.
                    WEClient client = new WEClient();
                    client.setClientPrivateKey(CommonData.get().getCLIENT_PRIVATE_KEY());
                    client.setServerPublicKey(CommonData.get().getSERVER_PUBLIC_KEY());
                    encryptClient = client;
                }
            }
        }
        return encryptClient;
    }

    /**
     * Builds the decryption client on first call and sets its key pair before returning it.
     */
    public synchronized static WEClient getD() {
        if (decryptClient == null) {
            synchronized (WEC.class) {
                decryptClient = new WEClient();
                decryptClient.setClientPublicKey(CommonData.get().getCLIENT_PUBLIC_KEY());
                decryptClient.setServerPrivateKey(CommonData.get().getSERVER_PRIVATE_KEY());
            }
        }
        return decryptClient;
    }

    @Override
    public Map<String, String> encryption(Map<String, String> stringStringMap) {
        // The first call here fixes the encryption keys for the life of the process.
        return getE().encryption(stringStringMap);
    }

    @Override
    public Map<String, Object> decrypt(Map<String, String> stringStringMap) {
        // Returns values as Objects, whereas encryption returns Strings.
        return getD().decrypt(stringStringMap);
    }
}
