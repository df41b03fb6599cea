/*
 * Reports whether an idiom level update succeeded, along with an optional reward string. success
 * is a primitive boolean, so it is false after the no-argument constructor and after a Builder
 * that never sets it.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUpdateIdiomLevelResult {
    private boolean success;
    private String reward;

    public GCUpdateIdiomLevelResult() {
    }

    public GCUpdateIdiomLevelResult(boolean success, String reward) {
        this.success = success;
        this.reward = reward;
    }

    @Override
    public String toString() {
        return "GCUpdateIdiomLevelResult{" +
                "success='" + this.success + '\'' +
                ",reward='" + this.reward + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCUpdateIdiomLevelResult that = (GCUpdateIdiomLevelResult) o;
        // success is compared with == and reward with Objects.equals, so two failed results with
        // no reward are equal.
        return this.success == that.success &&
                Objects.equals(this.reward, that.reward);
    }

    @Override
    public int hashCode() {
        // success is boxed to a Boolean, whose hash is 1231 for true, so a successful result with
        // a null reward hashes to 31 * (31 + 1231) + 0 = 39122.
        return Objects.hash(success, reward);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getReward() {
        return reward;
    }

    /**
     * Named with get rather than is, although it returns a primitive boolean.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static class Builder {
        private boolean success;
        private String reward;

        public GCUpdateIdiomLevelResult build() {
            GCUpdateIdiomLevelResult _result = new GCUpdateIdiomLevelResult();
            _result.success = this.success;
            _result.reward = this.reward;
            return _result;
        }

        public Builder reward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder success(boolean success) {
            this.success = success;
            return this;
        }
    }
}
