/*
 * Describes one shown ad through eCPM, ad unit id and target, built by a fluent Builder and
 * serialized to a JSON string by toString. Fields can only be set through the Builder.
 */
package com.dravator.sdk.ad.framework.adinfo;

import org.json.JSONObject;

/**
 * 一次展示的广告信息. toString() 是 JSON 对象, 上报广告行为时并入参数.
 */
public class AdInfo {

    private String ecpm;
    private String adUnitId;
    private String target;

    public static Builder builder() {
        return new Builder();
    }

    public String getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        // Keys are ecpm, ad_unit_id and target. With org.json, putting a null value removes the
        // key, so fields never set are left out of the output.
        JSONObject json = new JSONObject();
        try {
            json.put("ecpm", ecpm);
            json.put("ad_unit_id", adUnitId);
            json.put("target", target);
        } catch (Exception e) {
            // On a JSON error the exception is logged and whatever was already added is still
            // returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    public static final class Builder {

        /**
         * The Builder edits this single instance, and build returns that same object, so setters
         * called after build change the AdInfo already handed out.
         */
        private final AdInfo adInfo = new AdInfo();

        private Builder() {
        }

        public Builder setEcpm(String ecpm) {
            adInfo.ecpm = ecpm;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            adInfo.adUnitId = adUnitId;
            return this;
        }

        public Builder setTarget(String target) {
            adInfo.target = target;
            return this;
        }

        public AdInfo build() {
            return adInfo;
        }
    }
}
