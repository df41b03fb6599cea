/*
 * Bundles a name with a nested GCAnswerUserInfo, a nested GCAnswerTransfer and a nullable Boolean
 * flag. equals and hashCode call the nested objects' own equals and hashCode, so comparing two
 * instances walks through the nested fields, including GCAnswerTransfer's lists. The accessors
 * keep the field names as they stand, which gives getters such as getGetGCAnswerTransfer. The
 * Builder holds the same four fields, and build() assigns them to a new instance by reference.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAnswerService {
    private String name;
    /**
     * Held by reference, so changing the nested object through its setters later also changes this
     * instance's equals and hashCode results.
     */
    private GCAnswerUserInfo getGCAnswerUserInfo;
    /**
     * Also held by reference, so edits to the transfer's lists after assignment show up in this
     * object.
     */
    private GCAnswerTransfer getGCAnswerTransfer;
    /**
     * A Boolean rather than a boolean, so it stays null until set, and unboxing it in a condition
     * then throws NullPointerException.
     */
    private Boolean isReceiveGCAnswerNewUserReward;

    public GCAnswerService() {
    }

    public GCAnswerService(String name, GCAnswerUserInfo getGCAnswerUserInfo, GCAnswerTransfer getGCAnswerTransfer, final Boolean isReceiveGCAnswerNewUserReward) {
        this.name = name;
        this.getGCAnswerUserInfo = getGCAnswerUserInfo;
        this.getGCAnswerTransfer = getGCAnswerTransfer;
        this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
    }

    @Override
    public String toString() {
        return "GCAnswerService{" +
                "name='" + name + '\'' +
                ",getGCAnswerUserInfo='" + getGCAnswerUserInfo + '\'' +
                ",getGCAnswerTransfer='" + getGCAnswerTransfer + '\'' +
                ",isReceiveGCAnswerNewUserReward='" + isReceiveGCAnswerNewUserReward + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAnswerService that = (GCAnswerService)obj;
        // Nested fields are compared with their own equals, which for getGCAnswerTransfer compares
        // its ratios and descs lists element by element, in order.
        return Objects.equals(this.name, that.name) &&
                Objects.equals(this.getGCAnswerUserInfo, that.getGCAnswerUserInfo) &&
                Objects.equals(this.getGCAnswerTransfer, that.getGCAnswerTransfer) &&
                Objects.equals(this.isReceiveGCAnswerNewUserReward, that.isReceiveGCAnswerNewUserReward);
    }

    @Override
    public int hashCode() {
        // Recomputed on each call from the nested hashes. If an instance sits in a HashSet or
        // serves as a HashMap key, mutating it or a nested object afterwards leaves it stored
        // under its old hash.
        return Objects.hash(name, getGCAnswerUserInfo, getGCAnswerTransfer, isReceiveGCAnswerNewUserReward);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCAnswerTransfer getGetGCAnswerTransfer() {
        return this.getGCAnswerTransfer;
    }

    public GCAnswerUserInfo getGetGCAnswerUserInfo() {
        return this.getGCAnswerUserInfo;
    }

    /**
     * Returns null when the flag was never set.
     */
    public Boolean getIsReceiveGCAnswerNewUserReward() {
        return this.isReceiveGCAnswerNewUserReward;
    }

    public String getName() {
        return this.name;
    }

    public void setGetGCAnswerTransfer(final GCAnswerTransfer getGCAnswerTransfer) {
        this.getGCAnswerTransfer = getGCAnswerTransfer;
    }

    public void setGetGCAnswerUserInfo(final GCAnswerUserInfo getGCAnswerUserInfo) {
        this.getGCAnswerUserInfo = getGCAnswerUserInfo;
    }

    public void setIsReceiveGCAnswerNewUserReward(final Boolean isReceiveGCAnswerNewUserReward) {
        this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public static class Builder {
        private String name;
        private GCAnswerUserInfo getGCAnswerUserInfo;
        private GCAnswerTransfer getGCAnswerTransfer;
        private Boolean isReceiveGCAnswerNewUserReward;

        /**
         * build() does not check for missing fields, so any field not given to the Builder stays
         * null in the result.
         */
        public GCAnswerService build() {
            GCAnswerService result = new GCAnswerService();
            result.name = this.name;
            result.getGCAnswerUserInfo = this.getGCAnswerUserInfo;
            result.getGCAnswerTransfer = this.getGCAnswerTransfer;
            result.isReceiveGCAnswerNewUserReward = this.isReceiveGCAnswerNewUserReward;
            return result;
        }

        public Builder getGCAnswerTransfer(GCAnswerTransfer getGCAnswerTransfer) {
            this.getGCAnswerTransfer = getGCAnswerTransfer;
            return this;
        }

        public Builder getGCAnswerUserInfo(GCAnswerUserInfo getGCAnswerUserInfo) {
            this.getGCAnswerUserInfo = getGCAnswerUserInfo;
            return this;
        }

        public Builder isReceiveGCAnswerNewUserReward(Boolean isReceiveGCAnswerNewUserReward) {
            this.isReceiveGCAnswerNewUserReward = isReceiveGCAnswerNewUserReward;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
