/*
 * Pairs two nullable Boolean flags, success and beforeTransfer, in a mutable value object with
 * field-based equality and a Builder. Because both are boxed, each flag has three states: true,
 * false and unset (null). equals treats null as different from false.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerUpdateLevelResult {
    /**
     * Reading this through getSuccess() in an if condition unboxes it, which throws
     * NullPointerException when the flag was never set.
     */
    private Boolean success;
    private Boolean beforeTransfer;

    public GCAnswerUpdateLevelResult() {
    }

    public GCAnswerUpdateLevelResult(Boolean success, final Boolean beforeTransfer) {
        this.success = success;
        this.beforeTransfer = beforeTransfer;
    }

    @Override
    public String toString() {
        return "GCAnswerUpdateLevelResult{" +
                "success='" + success + '\'' +
                ",beforeTransfer='" + beforeTransfer + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerUpdateLevelResult that = (GCAnswerUpdateLevelResult)obj;
        // A field that is null on one side and false on the other makes the two instances unequal.
        return Objects.equals(this.success, that.success) &&
                Objects.equals(this.beforeTransfer, that.beforeTransfer);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so success
        // true with beforeTransfer unset hashes to (31+1231)*31 = 39122.
        return Objects.hash(success, beforeTransfer);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Boolean getBeforeTransfer() {
        return this.beforeTransfer;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setBeforeTransfer(final Boolean beforeTransfer) {
        this.beforeTransfer = beforeTransfer;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public static class Builder {
        private Boolean success;
        private Boolean beforeTransfer;

        public GCAnswerUpdateLevelResult build() {
            GCAnswerUpdateLevelResult result = new GCAnswerUpdateLevelResult();
            result.success = this.success;
            result.beforeTransfer = this.beforeTransfer;
            return result;
        }

        public Builder beforeTransfer(Boolean beforeTransfer) {
            this.beforeTransfer = beforeTransfer;
            return this;
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }
    }
}
