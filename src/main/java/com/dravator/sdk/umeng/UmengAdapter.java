/*
 * Implements every IUmeng method with an empty body, so an instance does nothing on any call, and
 * a subclass can override just the methods it needs.
 */
package com.dravator.sdk.umeng;

import android.content.Context;

import java.util.Map;

public class UmengAdapter implements IUmeng {
    @Override
    public void preInit(Context context) {

    }

    @Override
    public void submitPolicyGrantResult(boolean granted) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void getId() {

    }

    /**
     * Never calls the listener, so code waiting on an OAID from this class gets no answer.
     */
    @Override
    public void getOaid(GetOAIDListener listener) {

    }

    @Override
    public void track(Map<String, Object> map) {

    }

    @Override
    public void setPushServer(Class messageService) {

    }
}
