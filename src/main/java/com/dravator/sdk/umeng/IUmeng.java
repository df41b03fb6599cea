/*
 * Declares the operations that UmengSdk forwards to a reflectively loaded implementation and that
 * UmengAdapter implements with empty bodies. getOaid returns its result through a GetOAIDListener
 * rather than a return value.
 */
package com.dravator.sdk.umeng;

import android.content.Context;

import java.util.Map;

public interface IUmeng {

    void preInit(Context context);

    void submitPolicyGrantResult(boolean granted);

    void init(Context context);

    void onResume(Context context);

    void onPause(Context context);

    void getId();

    void getOaid(GetOAIDListener listener);

    void track(Map<String, Object> map);

    void setPushServer(Class messageService);
}
