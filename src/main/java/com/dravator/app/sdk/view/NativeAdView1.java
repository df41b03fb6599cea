/*
 * FrameLayout that starts a native ad request in its constructor with the given unit id. It swaps
 * the rendered template view in or out as the listener reports.
 */
package com.dravator.app.sdk.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.app.sdk.AD;
import com.dravator.common.SDKLOG;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.params.NativeRenderFailure;
import com.dravator.sdk.ad.framework.params.NativeRenderSuccess;

/**
 * 信息流广告位: 创建时请求广告, 渲染好的模板 View 填满自己; 广告被关闭或渲染失败时为空
 */
public class NativeAdView1 extends FrameLayout {
    private static final String TAG = "NativeAdView1";

    public NativeAdView1(Context context, String adUnitId) {
        super(context);
        // The request starts as soon as the view is built, before it is attached, and the
        // anonymous listener keeps a reference to this view.
        AD.get().loadNativeAd(context, adUnitId, new NativeAdListener() {
            @Override
            public void onRenderSuccess(NativeRenderSuccess success) {
                // Clearing first means a later render replaces the earlier template instead of
                // stacking a second one.
                removeAllViews();
                addView(success.getAdTemplateView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onRenderFailure(NativeRenderFailure failure) {
                SDKLOG.log(TAG, "onRenderFailure:" + failure.getCode() + " " + failure.getMessage());
                removeAllViews();
            }

            @Override
            public void onClose(AdInfo adInfo) {
                removeAllViews();
            }
        });
    }
}
