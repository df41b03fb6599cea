/*
 * One shared instance reuses a single OkHttpClient with 10 s connect and read timeouts for every
 * call. track serializes the map to JSON once and sends that same body to each server it tries.
 */
package com.dravator.sdk.event.track.framework;

import com.dravator.common.SDKLOG;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.WXFGConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 事件上报: 把事件 JSON POST 到 {事件服务}/track, 按 WXFGConfig 的事件服务顺序, 第一个成功即止.
 * 同步调用 (在调用方的后台线程上).
 */
public class EventTrackClient {
    private static final String TAG = "EventTrackClient";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final EventTrackClient instance = new EventTrackClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static EventTrackClient get() {
        return instance;
    }

    /**
     * @return 是否有服务收下了事件
     */
    public boolean track(Map<String, Object> properties) {
        String body = GsonUtils.get().gson().toJson(properties);
        for (String server : WXFGConfig.get().getEventHttp()) {
            // Adds exactly one slash before track, whether or not the configured server ends with
            // a slash.
            String url = server.endsWith("/") ? server + "track" : server + "/track";
            Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
            // try-with-resources closes the response on every path, including the early return.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    return true;
                }
                // A non-2xx reply is only logged, and the loop moves on to the next server.
                SDKLOG.log(TAG, url + " " + response.code());
            } catch (Exception e) {
                SDKLOG.log(TAG, url + " " + e);
            }
        }
        // Also reached when no event servers are configured, because the loop then runs zero
        // times.
        return false;
    }
}
