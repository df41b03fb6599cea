/*
 * Holds global SDK settings in one shared instance. Privacy consent, client id, client secret and
 * OAID are not kept here but forwarded to CommonData, so values set here are the ones CommonData
 * later reads. The core and event service URL lists stay local, keep insertion order, drop
 * duplicate URLs, and are only read through copies.
 */
package com.dravator.sdk;

import com.dravator.common.data.CommonData;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 配置: 隐私授权, 客户端 id/secret, 核心服务与事件服务地址.
 * 隐私授权, OAID, client id/secret 存在 CommonData 里 (同一个值, CommonData 也读它们).
 */
public class WXFGConfig {
    private static final WXFGConfig instance = new WXFGConfig();

    /**
     * Both lists are only touched inside synchronized methods on this instance, so adding and
     * reading from different threads do not race.
     */
    private final List<String> coreHttp = new ArrayList<>();
    private final List<String> eventHttp = new ArrayList<>();

    public static WXFGConfig get() {
        return instance;
    }

    public boolean isAuthorizePrivacy() {
        return CommonData.get().isAuthorizePrivacy();
    }

    public void setAuthorizePrivacy(boolean authorizePrivacy) {
        CommonData.get().setAuthorizePrivacy(authorizePrivacy);
    }

    public void setClientId(String clientId) {
        CommonData.get().setClientId(clientId);
    }

    public void setClientSecret(String clientSecret) {
        CommonData.get().setClientSecret(clientSecret);
    }

    public void setUmengOaid(String oaid) {
        // Passes the value through unchanged to CommonData's setter of that name.
        CommonData.get().setUmegOaid(oaid);
    }

    /**
     * 核心服务地址, 按加入顺序; 同一地址只记一次
     */
    public synchronized void addCoreHttp(String url) {
        // contains is a linear scan, which is fine for a short list of hosts. Adding "a", "b", "a"
        // leaves [a, b].
        if (!coreHttp.contains(url)) coreHttp.add(url);
    }

    public synchronized List<String> getCoreHttp() {
        // Returns a snapshot copy, so callers can iterate or modify it without holding the lock or
        // changing the config.
        return new ArrayList<>(coreHttp);
    }

    /**
     * 事件上报服务地址, 按加入顺序; 同一地址只记一次
     */
    public synchronized void addEventHttp(String url) {
        if (!eventHttp.contains(url)) eventHttp.add(url);
    }

    public synchronized List<String> getEventHttp() {
        return new ArrayList<>(eventHttp);
    }
}
