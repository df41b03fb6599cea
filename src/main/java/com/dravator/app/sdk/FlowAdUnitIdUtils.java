/*
 * Looks up ad unit ids in two ways. An eagerly created singleton passes platform and type lookups
 * to an IAdUnitId installed with setAdUnitIdConfig. Separate helpers pick a config object out of
 * JSON held in CommonData and read an id from it by ad type key. Missing or invalid data gives
 * null instead of an exception.
 */
package com.dravator.app.sdk;

import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import org.json.JSONObject;

public class FlowAdUnitIdUtils {
    private static final FlowAdUnitIdUtils instance = new FlowAdUnitIdUtils();

    private IAdUnitId adUnitIdConfig;

    public final String getAdUnitId(AdPlatform adPlatform, AdType adType) {
        String adUnitId = null;
        // Until setAdUnitIdConfig has been called, every lookup returns null.
        if (adUnitIdConfig != null) {
            adUnitId = adUnitIdConfig.getId(adPlatform, adType);
        }
        return adUnitId;
    }

    public JSONObject getAdUnitConfig() {
        JSONObject configJson = null;
        try {
            String adUnitConfigJson = CommonData.get().getAdUnitConfigJson();
            configJson = new JSONObject(adUnitConfigJson);
            String attributionPlatform = CommonData.get().getAttributionPlatform();
            // Later checks override earlier ones, so INSTALL_LT_1H beats REVIEW_REGISTER, which
            // beats APP_STORE_REVIEW, which beats the attribution platform. Example: app-store
            // review plus an install under an hour selects "INSTALL_LT_1H".
            if (attributionPlatform == null) {
                attributionPlatform = "DEFAULT";
            }
            if (CommonData.get().isAppStoreReview()) {
                attributionPlatform = "APP_STORE_REVIEW";
            }
            if (CommonData.get().isReviewRegister()) {
                attributionPlatform = "REVIEW_REGISTER";
            }
            if (CommonData.get().isInstallLt1H()) {
                attributionPlatform = "INSTALL_LT_1H";
            }
            // A missing section falls back to "DEFAULT". If that is also missing, or the JSON is
            // invalid, the outer catch returns null.
            try {
                configJson = configJson.getJSONObject(attributionPlatform);
            } catch (Exception e) {
                configJson = configJson.getJSONObject("DEFAULT");
            }
        } catch (Exception e) {
            return null;
        }
        return configJson;
    }

    public JSONObject getAdUnitConfig(String key) {
        JSONObject configJson = null;
        try {
            // Reads the "gromore_ad_unit_id_config" object, then the entry for key. Any missing
            // level is printed, and null is returned.
            String wSDKConfigJson = CommonData.get().getWSdkConfigJson();
            JSONObject json = new JSONObject(wSDKConfigJson);
            json = json.getJSONObject("gromore_ad_unit_id_config");
            return json.getJSONObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configJson;
    }

    public String getAdUnitId(JSONObject adUnitIdConfig, AdType adType, boolean isSplashLocal) {
        try {
            // The local-splash flag takes precedence over adType and reads the "SPLASH_LOCAL" key.
            if (isSplashLocal) {
                return adUnitIdConfig.getString("SPLASH_LOCAL");
            }
            return adUnitIdConfig.getString(adType.getValue());
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * The key is adType's value. A null config or a missing key is caught and gives null.
     */
    public String getAdUnitId(JSONObject adUnitIdConfig, AdType adType) {
        try {
            return adUnitIdConfig.getString(adType.getValue());
        } catch (Exception e) {

        }
        return null;
    }

    public static FlowAdUnitIdUtils get() {
        return instance;
    }

    public void setAdUnitIdConfig(IAdUnitId adUnitIdConfig) {
        this.adUnitIdConfig = adUnitIdConfig;
    }

    public interface IAdUnitId {
        String getId(AdPlatform adPlatform, AdType adType);
    }
}
