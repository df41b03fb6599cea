/*
 * Parses a JSON configuration string and copies its values into the shared CommonData and
 * WXFGConfig singletons. The raw string is stored first and then parsed back from CommonData. Each
 * known key is read only when it is present and not JSON null, so a missing key leaves any earlier
 * value as it was. Third-party identifiers go into CommonData keyed by GCClient3SdkPlatform, and
 * the nested "yd" object supplies four more. The ad unit object is kept as a JSON string, and the
 * server arrays are appended to WXFGConfig one URL at a time. Any exception stops processing
 * silently at that point, and keys already read stay stored.
 */
package com.dravator.common;

import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.WXFGConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSDKConfigInit {
    public static void init(String wsdkConfig) {
        // Saved before parsing, so the string is kept even when it is not valid JSON and nothing
        // else gets set.
        CommonData.get().setWsdkConfigJson(wsdkConfig);
        try {
            // isNull is true both for an absent key and for an explicit JSON null, so either one
            // skips the key.
            JSONObject jb = new JSONObject(CommonData.get().getWSdkConfigJson());
            if(!jb.isNull("client_id")){
                String clientID = jb.getString("client_id");
                CommonData.get().setClientId(clientID);
            }
            if(!jb.isNull("client_secret")){
                String clientSecret = jb.getString("client_secret");
                CommonData.get().setClientSecret(clientSecret);
            }

            // The four key fields follow the same optional pattern; each is stored only if
            // supplied.
            if(!jb.isNull("client_public_key")){
                String clientPublicKey = jb.getString("client_public_key");
                CommonData.get().setCLIENT_PUBLIC_KEY(clientPublicKey);
            }
            if(!jb.isNull("client_private_key")){
                String clientPrivateKey = jb.getString("client_private_key");
                CommonData.get().setCLIENT_PRIVATE_KEY(clientPrivateKey);
            }
            if(!jb.isNull("server_public_key")){
                String serverPublicKey = jb.getString("server_public_key");
                CommonData.get().setSERVER_PUBLIC_KEY(serverPublicKey);
            }
            if(!jb.isNull("server_private_key")){
                String serverPrivateKey = jb.getString("server_private_key");
                CommonData.get().setSERVER_PRIVATE_KEY(serverPrivateKey);
            }

            if(!jb.isNull("umeng_appkey")){
                String umengAppkey = jb.getString("umeng_appkey");
                // Each JSON key maps to exactly one GCClient3SdkPlatform constant; the key
                // "agd_app_id" maps to AGD_APPID.
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_APPKEY, umengAppkey); }
            if(!jb.isNull("umeng_message_secret")){
                String umengMessageSecret = jb.getString("umeng_message_secret");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.UMENG_MESSAGE_SECRET, umengMessageSecret); }
            if(!jb.isNull("wechat_appid")){
                String wechatAppid = jb.getString("wechat_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID, wechatAppid); }
            if(!jb.isNull("qq_appid")){
                String qqAppid = jb.getString("qq_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.QQ_APPID, qqAppid); }
            if(!jb.isNull("bugly_appid")){
                String buglyAppid = jb.getString("bugly_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.BUGLY_APPID, buglyAppid); }
            if(!jb.isNull("applog_oceanengine_appid")){
                String applogOceanengineAppid = jb.getString("applog_oceanengine_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_OCEANENGINE_APPID, applogOceanengineAppid); }
            if(!jb.isNull("applog_ad_spark_appid")){
                String applogAdSparkAppid = jb.getString("applog_ad_spark_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.APPLOG_AD_SPARK_APPID, applogAdSparkAppid); }
            if(!jb.isNull("agd_app_id")){
                String agdAppId = jb.getString("agd_app_id");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.AGD_APPID, agdAppId); }
            if(!jb.isNull("gromore_appid")){
                String gromoreAppid = jb.getString("gromore_appid");
                CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, gromoreAppid); }
            
            // "yd" must be a JSON object; if it is some other type, getJSONObject throws and every
            // later step is skipped.
            if(!jb.isNull("yd")){
                JSONObject ydObject = jb.getJSONObject("yd");
                if(!ydObject.isNull("yd_appid")){
                    String ydAppId = ydObject.getString("yd_appid");
                    CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_APPID, ydAppId); }
                if(!ydObject.isNull("yd_register")){
                    String ydRegister = ydObject.getString("yd_register");
                    CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_REGISTER, ydRegister); }
                if(!ydObject.isNull("yd_login")){
                    String ydLogin = ydObject.getString("yd_login");
                    CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_LOGIN, ydLogin); }
                if(!ydObject.isNull("yd_transfer")){
                    String ydTransfer = ydObject.getString("yd_transfer");
                    CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.YD_TRANSFER, ydTransfer); }
            }

            // 广告ID配置 init
            if (!jb.isNull("gromore_ad_unit_id_config")) {
                // The ad unit object is re-serialised with toString and stored as text, not
                // examined further here.
                JSONObject ad_unit_id_config = jb.getJSONObject("gromore_ad_unit_id_config");
                CommonData.get().setAdUnitConfigJson(ad_unit_id_config.toString());
            }

            if (!jb.isNull("core_server")) {
                // URLs are added in array order, so ["a","b"] calls addCoreHttp("a") and then
                // addCoreHttp("b"); an element that fails getString throws and also skips
                // event_server.
                JSONArray jsonArray = jb.getJSONArray("core_server");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.getString(i);
                    WXFGConfig.get().addCoreHttp(url);
                }
            }
            if (!jb.isNull("event_server")) {
                // Handled the same way as core_server, but the entries go to the event list.
                JSONArray jsonArray = jb.getJSONArray("event_server");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.getString(i);
                    WXFGConfig.get().addEventHttp(url);
                }
            }

        } catch (Exception e) {
        }
    }
}
