/*
 * Stand-in for RangersAppLog's IOaidObserver (com.bytedance.applog, not served by any registry).
 */
package com.bytedance.applog;

public interface IOaidObserver {

    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
