/*
 * Stand-in for RangersAppLog's IAppLogInstance (com.bytedance.applog, not served by any registry).
 */
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

public interface IAppLogInstance {

    void init(Context context, InitConfig config, Activity activity);

    void start();

    void onEventV3(String event);

    void onEventV3(String event, JSONObject params);

    void addDataObserver(IDataObserver observer);

    void setOaidObserver(IOaidObserver observer);

    void setALinkListener(IALinkListener listener);

    void setEncryptAndCompress(boolean enabled);

    void setHeaderInfo(String key, Object value);
}
