/*
 * Records one ad interaction: click and close flags with their timestamps, reward verification
 * results, tracking and ad unit identifiers, ad type and eCPM. Instances are plain mutable beans
 * filled through setters, and compareTo orders them by creation time so collections of records can
 * be sorted chronologically.
 */
package com.dravator.common.types;

import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.io.Serializable;

/**
 * 用户侧行为数据结构
 *
 */
public class UserAdRecord implements Serializable, Comparable<UserAdRecord> {

    private boolean click;

    private boolean close;

    private boolean rewardValid;

    private boolean rewardVerifyCallback;

    private int rewardVerifyCode;

    private String adTrackingId;

    private String childAdUnitId;

    private String groupAdUnitId;

    private AdType adType;

    private double ecpm;

    /**
     * Sole sort key in compareTo; clickTimestamp, closeTimestamp and createDate play no part in
     * ordering.
     */
    private long createTimestamp;

    private long clickTimestamp;

    private long closeTimestamp;

    private long createDate;

    /**
     * Ascending by createTimestamp: a record created at 1000 compares as 1 against one at 500, as
     * -1 the other way round, and as 0 when both are equal even if every other field differs, so a
     * sorted set keyed on this ordering keeps only one record per timestamp.
     */
    @Override
    public int compareTo(UserAdRecord o) {
        // Explicit comparisons avoid subtracting the longs, whose difference cast to int could
        // overflow and flip the sign.
        if (this.createTimestamp > o.createTimestamp) {
            return 1;
        } else if (this.createTimestamp == o.createTimestamp) {
            return 0;
        }
        return -1;
    }

    public String getAdTrackingId() {
        return adTrackingId;
    }

    public AdType getAdType() {
        return adType;
    }

    public String getChildAdUnitId() {
        return childAdUnitId;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    public long getCloseTimestamp() {
        return closeTimestamp;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getGroupAdUnitId() {
        return groupAdUnitId;
    }

    public int getRewardVerifyCode() {
        return rewardVerifyCode;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isClose() {
        return close;
    }

    public boolean isRewardValid() {
        return rewardValid;
    }

    public boolean isRewardVerifyCallback() {
        return rewardVerifyCallback;
    }

    public void setAdTrackingId(String adTrackingId) {
        this.adTrackingId = adTrackingId;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public void setChildAdUnitId(String childAdUnitId) {
        this.childAdUnitId = childAdUnitId;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setClickTimestamp(long clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setCloseTimestamp(long closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setGroupAdUnitId(String groupAdUnitId) {
        this.groupAdUnitId = groupAdUnitId;
    }

    /**
     * Stored independently of rewardVerifyCallback and rewardVerifyCode; no setter here keeps the
     * three consistent.
     */
    public void setRewardValid(boolean rewardValid) {
        this.rewardValid = rewardValid;
    }

    public void setRewardVerifyCallback(boolean rewardVerifyCallback) {
        this.rewardVerifyCallback = rewardVerifyCallback;
    }

    public void setRewardVerifyCode(int rewardVerifyCode) {
        this.rewardVerifyCode = rewardVerifyCode;
    }
}
