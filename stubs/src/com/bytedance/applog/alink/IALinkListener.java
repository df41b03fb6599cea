/*
 * Stand-in for RangersAppLog's IALinkListener (com.bytedance.applog.alink, not served by any registry):
 * deep-link and attribution answers.
 */
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {

    void onALinkData(Map<String, String> params, Exception error);

    void onAttributionData(Map<String, String> attribution, Exception error);

    void onAttributionFailedCallback(Exception error);
}
