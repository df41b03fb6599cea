/*
 * Carries a native render failure: an error code, a detail message and the template view, built
 * through a fluent builder whose setters write into one instance.
 */
package com.dravator.sdk.ad.framework.params;

import android.view.View;

public class NativeRenderFailure {

    /**
     * Stays 0 unless setCode is called.
     */
    private int code;
    //错误详细信息
    private String message;
    //模板View
    private View view;

    public static Builder builder() {
        return new Builder();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public View getView() {
        return view;
    }

    public static final class Builder {

        private NativeRenderFailure nativeRenderFailure = new NativeRenderFailure();

        private Builder() {
        }

        public Builder setCode(int code) {
            nativeRenderFailure.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            nativeRenderFailure.message = message;
            return this;
        }

        public Builder setView(View view) {
            nativeRenderFailure.view = view;
            return this;
        }

        /**
         * Returns the instance the setters filled rather than a copy; repeated build() calls give
         * the same object.
         */
        public NativeRenderFailure build() {
            return nativeRenderFailure;
        }
    }
}
