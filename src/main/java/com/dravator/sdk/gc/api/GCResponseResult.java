/*
 * Holds the outcome of a call as either a JSON payload or an exception. The builder writes
 * straight into one result object and hands that same object back from build().
 */
package com.dravator.sdk.gc.api;

import com.dravator.common.exception.WXFGException;

import org.json.JSONObject;

public class GCResponseResult {

    /**
     * 数据
     */
    private JSONObject data;
    /**
     * 异常
     */
    private WXFGException exception;

    public static Builder builder() {
        return new Builder();
    }

    public JSONObject getData() {
        return data;
    }

    public WXFGException getException() {
        return exception;
    }


    public static class Builder {
        private GCResponseResult result;

        private Builder() {
            this.result = new GCResponseResult();
        }

        public Builder setData(JSONObject data) {
            result.data = data;
            return this;
        }

        public Builder setException(WXFGException exception) {
            result.exception = exception;
            return this;
        }

        /**
         * Returns the very instance the setters wrote to, so calling a setter on this builder
         * after build() also changes the result already returned.
         */
        public GCResponseResult build() {
            return result;
        }
    }
}
