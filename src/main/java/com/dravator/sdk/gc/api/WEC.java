/*
 * Forwards map encryption and decryption to an implementation of the nested ED interface, loaded
 * by class name through reflection when the shared instance is first made. If loading fails the
 * provider stays null, so each call throws inside its try block, logs a failure and returns an
 * empty HashMap to the caller.
 */
package com.dravator.sdk.gc.api;

import com.dravator.common.SDKLOG;

import java.util.HashMap;
import java.util.Map;

public class WEC {
    private final static String TAG = "WEC";

    private volatile static WEC instance = null;

    ED provider;

    public static synchronized WEC get() {
        if (instance == null) {
            synchronized (WEC.class) {
                instance = new WEC();
            }
        }
        return instance;
    }

    private WEC() {
        try {
            // The named class needs a public no-argument constructor and must implement ED;
            // otherwise the caught exception leaves provider null.
            provider = (ED) Class.forName("com.dravator.app.sdk.WEC").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, String> encryption(Map<String, String> source) {
        try {
            return provider.encryption(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SDKLOG.log(TAG, "encryption failure");
        return new HashMap<>();
    }

    public Map<String, Object> decrypt(Map<String, String> encryption) {
        try {
            return provider.decrypt(encryption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SDKLOG.log(TAG, "decrypt failure");
        return new HashMap<>();
    }

    public interface ED {
        /**
         * 加密
         */
        Map<String, String> encryption(Map<String, String> source);

        /**
         * 解密
         */
        Map<String, Object> decrypt(Map<String, String> encryption);
    }
}
