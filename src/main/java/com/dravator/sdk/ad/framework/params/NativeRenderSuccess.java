/*
 * Carries the result of a successful native render: the rendered width and height as floats, the
 * template view and the CustomNativeAd. A fluent builder writes each value into one instance
 * created along with the builder and returns that instance from build().
 */
package com.dravator.sdk.ad.framework.params;

import android.view.View;

import com.dravator.sdk.ad.framework.adinfo.CustomNativeAd;
import com.dravator.sdk.ad.framework.adinfo.RenderType;

public class NativeRenderSuccess {

    /**
     * Width and height stay 0 unless set, so a reader sees 0 for a size that was never reported.
     */
    private float width;
    private float height;
    private View adTemplateView;
    private CustomNativeAd customNativeAd;
    private RenderType renderType;

    public static Builder builder() {
        return new Builder();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public View getAdTemplateView() {
        return adTemplateView;
    }

    public CustomNativeAd getCustomNativeAd() {
        return customNativeAd;
    }

    public static final class Builder {

        private NativeRenderSuccess nativeRenderSuccess = new NativeRenderSuccess();

        private Builder() {
        }

        public Builder setAdTemplateView(View adTemplateView) {
            nativeRenderSuccess.adTemplateView = adTemplateView;
            return this;
        }

        public Builder setCustomNativeAd(CustomNativeAd customNativeAd) {
            nativeRenderSuccess.customNativeAd = customNativeAd;
            return this;
        }

        public Builder setWidth(float width) {
            nativeRenderSuccess.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            nativeRenderSuccess.height = height;
            return this;
        }

        /**
         * Returns the instance being filled, so further setter calls also change the result
         * already handed out.
         */
        public NativeRenderSuccess build() {
            return nativeRenderSuccess;
        }
    }
}
