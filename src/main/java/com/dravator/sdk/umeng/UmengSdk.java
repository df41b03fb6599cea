/*
 * Exposes one shared IUmeng that passes each call on to an implementation loaded by class name
 * through reflection. If that class cannot be found, created or cast, the delegate stays null and
 * every method returns without doing anything. Callers therefore need no null checks of their own,
 * but they also get no sign that a call was skipped.
 */
package com.dravator.sdk.umeng;

import android.content.Context;

import java.util.Map;

public class UmengSdk implements IUmeng {

    private volatile static UmengSdk instance = null;

    private IUmeng umeng;

    public static UmengSdk get() {
        if (instance == null) {
            synchronized (UmengSdk.class) {
                instance = new UmengSdk();
            }
        }
        return instance;
    }

    private UmengSdk() {
        try {
            // The named class needs a public no-argument constructor and must implement IUmeng;
            // otherwise the exception is printed and umeng stays null.
            umeng = (IUmeng) Class.forName("com.dravator.app.sdk.Umeng").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void preInit(Context context) {
        // This guard appears in every method, so a missing implementation turns each call into a
        // no-op instead of a NullPointerException.
        if (umeng == null) return;
        umeng.preInit(context);
    }

    @Override
    public void submitPolicyGrantResult(boolean granted) {
        if (umeng == null) return;
        umeng.submitPolicyGrantResult(granted);
    }

    @Override
    public void init(Context context) {
        if (umeng == null) return;
        umeng.init(context);
    }

    @Override
    public void onResume(Context context) {
        if (umeng == null) return;
        umeng.onResume(context);
    }

    @Override
    public void onPause(Context context) {
        if (umeng == null) return;
        umeng.onPause(context);
    }

    @Override
    public void getId() {
        if (umeng == null) return;
        umeng.getId();
    }

    @Override
    public void getOaid(GetOAIDListener listener) {
        if (umeng == null) return;
        // If the delegate is missing, the listener is never called.
        umeng.getOaid(listener);
    }

    @Override
    public void track(Map<String, Object> map) {
        if (umeng == null) return;
        umeng.track(map);
    }

    @Override
    public void setPushServer(Class messageService) {
        if (umeng == null) return;
        umeng.setPushServer(messageService);
    }
}
