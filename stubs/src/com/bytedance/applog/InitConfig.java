/*
 * Stand-in for RangersAppLog's InitConfig (com.bytedance.applog, not served by any registry): the app
 * id and channel, logging and auto start. The collection switches (auto track, IMEI, OAID, crash,
 * play time, HarmonyOS, ALink, report URI) only matter to the real SDK, which this stand-in does not
 * rebuild.
 */
package com.bytedance.applog;

public class InitConfig {

    final String aid;
    final String channel;
    boolean logEnable;
    boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void enableDeferredALink() {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setImeiEnable(boolean enabled) {
    }

    public void setEnablePlay(boolean enabled) {
    }

    public void setTrackCrashType(int type) {
    }

    public void setAutoTrackFragmentEnabled(boolean enabled) {
    }

    public void setHarmonyEnable(boolean enabled) {
    }

    public void setOaidEnabled(boolean enabled) {
    }

    public void setReportOaidEnable(boolean enabled) {
    }
}
