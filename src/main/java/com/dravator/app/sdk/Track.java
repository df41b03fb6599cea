/*
 * Queues tracking events and forwards them from one background thread, which the private
 * constructor starts, to EventTrackClient and, when enabled, to Umeng. track only enqueues, and
 * only while enabled and after privacy authorization. The worker handles at most one event per
 * one-second cycle. onResume and onPause go straight to Umeng.
 */
package com.dravator.app.sdk;

import android.content.Context;

import com.dravator.common.data.CommonData;
import com.dravator.sdk.event.track.framework.EventTrackClient;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Track {


    /**
     * Key the AppLog wrappers read as the event name.
     */
    public static final String CATEGORY = "category";
    private static volatile Track instance;

    public static synchronized Track get() {
        if (instance == null) {
            synchronized (Track.class) {
                instance = new Track();
            }
        }
        return instance;
    }

    private boolean enabled = true;
    private boolean enabledUmeng = true;
    private boolean enabledAppLog = true;

    /**
     * The queue is concurrent because callers enqueue from their own threads while EventThread
     * polls it.
     */
    private ConcurrentLinkedQueue<Map<String, Object>> queue = new ConcurrentLinkedQueue<>();

    private Track() {
        Thread thread = new Thread(new EventThread());
        thread.start();
    }

    public void onResume(Context context) {
        if (enabledUmeng) {
            Umeng.get().onResume(context);
        }
    }

    public void onPause(Context context) {
        if (enabledUmeng) {
            Umeng.get().onPause(context);
        }
    }

    public void track(Map<String, Object> properties) {
        if (!enabled) return;
        // Events offered before privacy authorization are discarded, not held for later.
        if (!CommonData.get().isAuthorizePrivacy()) return;
        try {
            queue.offer(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    class EventThread implements Runnable {

        private long start;
        private long end;

        @Override
        public void run() {
            while (true) {
                try {
                    // Each loop handles at most one event and then sleeps out the rest of a
                    // one-second cycle, capping throughput at one event per second. For example, a
                    // 200 ms send is followed by an 800 ms sleep, and an empty queue sleeps about
                    // 1000 ms.
                    start = System.currentTimeMillis();
                    Map<String, Object> properties = queue.poll();
                    if (properties!=null) {
                        EventTrackClient.get().track(properties);
                        if (enabledUmeng) Umeng.get().onEvent(properties);
                        if (enabledAppLog) {
                            // AppLog events are not forwarded from this queue
                        }
                    }
                    end = System.currentTimeMillis();
                    long delay = end - start;
                    if (delay < 1000) {
                        // wait out the rest of the one-second cycle
                        Thread.sleep(1000 - delay);
                    }
                } catch (Exception e) {
                    // Catching here keeps the worker looping after a failure; the event was
                    // already polled, so it is lost.
                    e.printStackTrace();
                }
            }
        }
    }
}
