/*
 * Emits 3, 2, 1, 0, sleeping one second after each, so the subscribing thread blocks about four
 * seconds; onComplete is never called.
 */
package com.dravator.app.ui.dialog;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

class CountdownOnSubscribe implements FlowableOnSubscribe<Integer> {
    @Override
    public void subscribe(FlowableEmitter<Integer> e) throws Throwable {
        for (int i=3; i>=0; i--) {
            e.onNext(i);
            Thread.sleep(1000);
        }
    }
}
