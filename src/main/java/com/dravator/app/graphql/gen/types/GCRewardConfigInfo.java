/*
 * Gathers thirteen nullable settings in one mutable value object: a target string, a list of
 * GCRewardContent, a timestamp string, a GCAdPlatform, ad type and unit id strings, three Integer
 * counts or levels, and two Boolean flags. It can be created positionally, through setters, or
 * with the nested Builder, which copies its values into a fresh instance on build. equals,
 * hashCode and toString each cover all thirteen fields. The class stores values as given and
 * checks no range or relation between them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

@SuppressWarnings("unused")
public class GCRewardConfigInfo {

    private String target;
    private List<GCRewardContent> reward;
    /**
     * The timestamp is kept as plain text and never parsed here. Two strings naming the same
     * instant in different formats compare unequal.
     */
    private String latestRewardTimestamp;
    private GCAdPlatform adPlatform;
    /**
     * adType is a String here, whereas GCPreloadingAdUnitInfo keeps its adType as GCAdType; this
     * class converts between neither.
     */
    private String adType;
    private String adUnitId;
    /**
     * The getters return adUnitId and defaultAdUnitId as stored. Nothing here chooses between them
     * or falls back from one to the other.
     */
    private String defaultAdUnitId;
    /**
     * No relation is enforced between dayRewardTimes and dayMaxRewardTimes. For example, values 5
     * and 3 are accepted as they are.
     */
    private Integer dayRewardTimes;
    private Integer dayMaxRewardTimes;
    /**
     * Stored as a whole number with no unit conversion. A null stays null rather than becoming 0.
     */
    private Integer rewardIntervalSecond;
    private Boolean enabledFlowAdUnit;
    private Boolean enabled;
    /**
     * Unboxing a null unLockLevel into an int throws NullPointerException.
     */
    private Integer unLockLevel;

    /**
     * Thirteen positional arguments with runs of the same type. adType, adUnitId and
     * defaultAdUnitId are Strings; dayRewardTimes, dayMaxRewardTimes and rewardIntervalSecond are
     * Integers; enabledFlowAdUnit and enabled are Booleans. Swapping any two within a run compiles
     * and stores wrong values, which the named Builder methods avoid.
     */
    public GCRewardConfigInfo(
            String target,
            List<GCRewardContent> reward,
            String latestRewardTimestamp,
            GCAdPlatform adPlatform,
            String adType,
            String adUnitId,
            String defaultAdUnitId,
            Integer dayRewardTimes,
            Integer dayMaxRewardTimes,
            Integer rewardIntervalSecond,
            Boolean enabledFlowAdUnit,
            Boolean enabled,
            Integer unLockLevel
    ) {
        this.target = target;
        this.reward = reward;
        this.latestRewardTimestamp = latestRewardTimestamp;
        this.adPlatform = adPlatform;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.defaultAdUnitId = defaultAdUnitId;
        this.dayRewardTimes = dayRewardTimes;
        this.dayMaxRewardTimes = dayMaxRewardTimes;
        this.rewardIntervalSecond = rewardIntervalSecond;
        this.enabledFlowAdUnit = enabledFlowAdUnit;
        this.enabled = enabled;
        this.unLockLevel = unLockLevel;
    }

    public GCRewardConfigInfo() {
    }

    @Override
    public String toString() {
        // The reward list is rendered through its own toString, so the output grows with the
        // number of GCRewardContent entries.
        return "GCRewardConfigInfo{" +
                "target='" + target + "',"
                + "reward='" + reward + "',"
                + "latestRewardTimestamp='" + latestRewardTimestamp + "',"
                + "adPlatform='" + adPlatform + "',"
                + "adType='" + adType + "',"
                + "adUnitId='" + adUnitId + "',"
                + "defaultAdUnitId='" + defaultAdUnitId + "',"
                + "dayRewardTimes='" + dayRewardTimes + "',"
                + "dayMaxRewardTimes='" + dayMaxRewardTimes + "',"
                + "rewardIntervalSecond='" + rewardIntervalSecond + "',"
                + "enabledFlowAdUnit='" + enabledFlowAdUnit + "',"
                + "enabled='" + enabled + "',"
                + "unLockLevel='" + unLockLevel + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCRewardConfigInfo that = (GCRewardConfigInfo) o;
        // Objects.equals compares Integers by value, not identity. Two separately boxed 1000
        // values for dayRewardTimes are therefore equal here, though == on them may be false.
        return Objects.equals(target, that.target)
                && Objects.equals(reward, that.reward)
                && Objects.equals(latestRewardTimestamp, that.latestRewardTimestamp)
                && Objects.equals(adPlatform, that.adPlatform)
                && Objects.equals(adType, that.adType)
                && Objects.equals(adUnitId, that.adUnitId)
                && Objects.equals(defaultAdUnitId, that.defaultAdUnitId)
                && Objects.equals(dayRewardTimes, that.dayRewardTimes)
                && Objects.equals(dayMaxRewardTimes, that.dayMaxRewardTimes)
                && Objects.equals(rewardIntervalSecond, that.rewardIntervalSecond)
                && Objects.equals(enabledFlowAdUnit, that.enabledFlowAdUnit)
                && Objects.equals(enabled, that.enabled)
                && Objects.equals(unLockLevel, that.unLockLevel)
                ;
    }

    @Override
    public int hashCode() {
        // Builds a varargs array of all thirteen fields on each call. Mutating any field through a
        // setter changes the result, so mutate only objects not held as hash keys.
        return Objects.hash(
                target,
                reward,
                latestRewardTimestamp,
                adPlatform,
                adType,
                adUnitId,
                defaultAdUnitId,
                dayRewardTimes,
                dayMaxRewardTimes,
                rewardIntervalSecond,
                enabledFlowAdUnit,
                enabled,
                unLockLevel
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The getters return fields as stored, without defaults, so any of them can be null on an
     * instance built with unset fields.
     */
    public GCAdPlatform getAdPlatform() {
        return adPlatform;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Integer getDayMaxRewardTimes() {
        return dayMaxRewardTimes;
    }

    public Integer getDayRewardTimes() {
        return dayRewardTimes;
    }

    public String getDefaultAdUnitId() {
        return defaultAdUnitId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getEnabledFlowAdUnit() {
        return enabledFlowAdUnit;
    }

    public String getLatestRewardTimestamp() {
        return latestRewardTimestamp;
    }

    public List<GCRewardContent> getReward() {
        return reward;
    }

    public Integer getRewardIntervalSecond() {
        return rewardIntervalSecond;
    }

    public String getTarget() {
        return target;
    }

    public Integer getUnLockLevel() {
        return unLockLevel;
    }

    /**
     * Each setter replaces one field and leaves the other twelve untouched. There is no
     * validation, so a partially filled object stays partially filled.
     */
    public void setAdPlatform(
            GCAdPlatform adPlatform
    ){
        this.adPlatform = adPlatform;
    }
    public void setAdType(
            String adType
    ){
        this.adType = adType;
    }
    public void setAdUnitId(
            String adUnitId
    ){
        this.adUnitId = adUnitId;
    }
    public void setDayMaxRewardTimes(
            Integer dayMaxRewardTimes
    ){
        this.dayMaxRewardTimes = dayMaxRewardTimes;
    }
    public void setDayRewardTimes(
            Integer dayRewardTimes
    ){
        this.dayRewardTimes = dayRewardTimes;
    }
    public void setDefaultAdUnitId(
            String defaultAdUnitId
    ){
        this.defaultAdUnitId = defaultAdUnitId;
    }
    public void setEnabled(
            Boolean enabled
    ){
        this.enabled = enabled;
    }
    public void setEnabledFlowAdUnit(
            Boolean enabledFlowAdUnit
    ){
        this.enabledFlowAdUnit = enabledFlowAdUnit;
    }
    public void setLatestRewardTimestamp(
            String latestRewardTimestamp
    ){
        this.latestRewardTimestamp = latestRewardTimestamp;
    }
    public void setReward(
            List<GCRewardContent> reward
    ){
        this.reward = reward;
    }
    public void setRewardIntervalSecond(
            Integer rewardIntervalSecond
    ){
        this.rewardIntervalSecond = rewardIntervalSecond;
    }
    public void setTarget(
            String target
    ){
        this.target = target;
    }
    public void setUnLockLevel(
            Integer unLockLevel
    ){
        this.unLockLevel = unLockLevel;
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String target;
        private List<GCRewardContent> reward;
        private String latestRewardTimestamp;
        private GCAdPlatform adPlatform;
        private String adType;
        private String adUnitId;
        private String defaultAdUnitId;
        private Integer dayRewardTimes;
        private Integer dayMaxRewardTimes;
        private Integer rewardIntervalSecond;
        private Boolean enabledFlowAdUnit;
        private Boolean enabled;
        private Integer unLockLevel;

        public Builder() {
        }

        /**
         * Copies all thirteen builder fields into a new instance. The builder keeps its values and
         * can build again.
         */
        public GCRewardConfigInfo build() {
            GCRewardConfigInfo result = new GCRewardConfigInfo();
            result.target = target;
            result.reward = reward;
            result.latestRewardTimestamp = latestRewardTimestamp;
            result.adPlatform = adPlatform;
            result.adType = adType;
            result.adUnitId = adUnitId;
            result.defaultAdUnitId = defaultAdUnitId;
            result.dayRewardTimes = dayRewardTimes;
            result.dayMaxRewardTimes = dayMaxRewardTimes;
            result.rewardIntervalSecond = rewardIntervalSecond;
            result.enabledFlowAdUnit = enabledFlowAdUnit;
            result.enabled = enabled;
            result.unLockLevel = unLockLevel;
            return result;
        }

        /**
         * Builder methods can be called in any order, and calling one twice keeps only the last
         * value.
         */
        public Builder adPlatform(GCAdPlatform adPlatform) {
            this.adPlatform = adPlatform;
            return this;
        }

        public Builder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder adUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder dayMaxRewardTimes(Integer dayMaxRewardTimes) {
            this.dayMaxRewardTimes = dayMaxRewardTimes;
            return this;
        }

        public Builder dayRewardTimes(Integer dayRewardTimes) {
            this.dayRewardTimes = dayRewardTimes;
            return this;
        }

        public Builder defaultAdUnitId(String defaultAdUnitId) {
            this.defaultAdUnitId = defaultAdUnitId;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder enabledFlowAdUnit(Boolean enabledFlowAdUnit) {
            this.enabledFlowAdUnit = enabledFlowAdUnit;
            return this;
        }

        public Builder latestRewardTimestamp(String latestRewardTimestamp) {
            this.latestRewardTimestamp = latestRewardTimestamp;
            return this;
        }

        public Builder reward(List<GCRewardContent> reward) {
            this.reward = reward;
            return this;
        }

        public Builder rewardIntervalSecond(Integer rewardIntervalSecond) {
            this.rewardIntervalSecond = rewardIntervalSecond;
            return this;
        }

        public Builder target(String target) {
            this.target = target;
            return this;
        }

        public Builder unLockLevel(Integer unLockLevel) {
            this.unLockLevel = unLockLevel;
            return this;
        }
    }
}
