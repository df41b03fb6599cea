/*
 * Stand-in for Umeng push's UMessage (com.umeng.message.entity; the push stand-in replaces the served
 * push AAR as a whole): a push message read from its JSON, {"msg_id", "display_type",
 * "body": {"title", "text", "ticker"}}.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String ticker;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        this.raw = json;
        this.msg_id = json.optString("msg_id", null);
        this.display_type = json.getString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            this.title = body.optString("title", null);
            this.text = body.optString("text", null);
            this.ticker = body.optString("ticker", null);
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
