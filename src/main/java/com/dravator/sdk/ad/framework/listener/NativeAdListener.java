/*
 * Callbacks for a feed ad: the render outcome arrives through onRenderSuccess or onRenderFailure,
 * each with its own result type.
 */
package com.dravator.sdk.ad.framework.listener;

import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

/**
 * 信息流广告回调
 */
public interface NativeAdListener {

    void onRenderSuccess(NativeRenderSuccess success);

    void onRenderFailure(NativeRenderFailure failure);

    /**
     * 用户关闭了广告
     */
    void onClose(AdInfo adInfo);
}
