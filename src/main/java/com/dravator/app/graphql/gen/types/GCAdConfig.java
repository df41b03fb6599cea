/*
 * Holds one ad-settings record of 24 Boolean switches and 12 Integer interval values, with no
 * behaviour beyond storing and comparing them. An instance can be made three ways: the no-argument
 * constructor followed by setters, the 36-argument constructor, or the nested Builder, whose
 * build() copies its own fields into a fresh instance. The setters leave the object mutable after
 * creation. Because every field is boxed, null means "not supplied" and stays distinct from false
 * or 0. equals, hashCode and toString all cover the same 36 fields, so adding a field means
 * touching each of them, the constructor, the Builder and build().
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * A plain value class: no field is checked, defaulted or derived from another. Any Boolean or
 * Integer, including null or a negative count, is stored exactly as given. Callers decide what an
 * absent value means. Two instances with the same 36 values are equal and hash alike.
 */
public class GCAdConfig {
  /**
   * Every field starts as null, not false, unless a constructor, setter or build() assigns it. A
   * caller writing if (config.getEnabledAd()) gets a NullPointerException from auto-unboxing when
   * the value was never set.
   */
  private Boolean enabledAd;

  /**
   * The per-kind switches are independent fields; nothing here makes a per-kind value depend on
   * enabledAd or on any other switch.
   */
  private Boolean enabledAdSplash;

  private Boolean enabledAdNative;

  private Boolean enabledAdBanner;

  private Boolean enabledAdInterstitial;

  private Boolean enabledAdFullScreenVideo;

  private Boolean enabledAdRewardedVideo;

  private Boolean enabledAdDraw;

  /**
   * The preloading switches from here to enabledAdPreloadingDraw are separate from the matching
   * enable switches above. Setting one never changes another.
   */
  private Boolean enabledAdPreloading;

  private Boolean enabledAdPreloadingNative;

  private Boolean enabledAdPreloadingBanner;

  private Boolean enabledAdPreloadingInterstitial;

  private Boolean enabledAdPreloadingRewardedVideo;

  private Boolean enabledAdPreloadingFullScreenVideo;

  private Boolean enabledAdPreloadingDraw;

  /**
   * The Integer group through adInterstitialPreloadingIntervals has no unit, range or sign
   * enforced here. Zero, negatives and null all pass through the constructor, setters and Builder
   * unchanged.
   */
  private Integer adSplashIntervals;

  private Integer adSplashPreloadingIntervals;

  private Integer adNativeIntervals;

  private Integer adNativePreloadingIntervals;

  private Integer adRewardedVideoIntervals;

  private Integer adRewardedVideoPreloadingIntervals;

  private Integer adFullScreenVideoIntervals;

  private Integer adFullScreenVideoPreloadingIntervals;

  private Integer adInterstitialIntervals;

  private Integer adInterstitialPreloadingIntervals;

  /**
   * This group and the four fields after it come later in the declaration order, and the
   * constructor, toString, equals, hashCode and build() all follow that same order.
   */
  private Boolean enabledAdSplashHot;

  private Boolean showNativeAdClose;

  private Boolean showNativeAdBackground;

  private Boolean enabledFlowAdUnit;

  private Boolean enabledServerFlowAdUnit;

  private Boolean enabledFirstStartSplash;

  /**
   * This switch and its two interval fields form a set parallel to the interstitial ones above.
   * They are still stored independently, so no value here falls back to adInterstitialIntervals.
   */
  private Boolean enabledAdInterstitialFull;

  private Integer adInterstitialFullIntervals;

  private Boolean enabledAdPreloadingInterstitialFull;

  private Integer adInterstitialFullPreloadingIntervals;

  /**
   * Last field in declaration order; it is also the last argument of the all-fields constructor
   * and the last term in equals and hashCode.
   */
  private Boolean enabledCountDown;

  /**
   * Leaves all 36 fields null. build() relies on this constructor and then overwrites every field
   * from the Builder.
   */
  public GCAdConfig() {
  }

  /**
   * Arguments are positional and follow the field declaration order exactly. Many neighbouring
   * parameters share a type (for example the eleven Booleans after enabledAd), so the compiler
   * cannot tell two of them apart if swapped. Each argument is stored as passed, with no null
   * check.
   */
  public GCAdConfig(Boolean enabledAd, Boolean enabledAdSplash,
      Boolean enabledAdNative, Boolean enabledAdBanner, Boolean enabledAdInterstitial,
      Boolean enabledAdFullScreenVideo, Boolean enabledAdRewardedVideo, Boolean enabledAdDraw,
      Boolean enabledAdPreloading, Boolean enabledAdPreloadingNative,
      Boolean enabledAdPreloadingBanner, Boolean enabledAdPreloadingInterstitial,
      Boolean enabledAdPreloadingRewardedVideo, Boolean enabledAdPreloadingFullScreenVideo,
      Boolean enabledAdPreloadingDraw, Integer adSplashIntervals,
      Integer adSplashPreloadingIntervals, Integer adNativeIntervals,
      Integer adNativePreloadingIntervals, Integer adRewardedVideoIntervals,
      Integer adRewardedVideoPreloadingIntervals, Integer adFullScreenVideoIntervals,
      Integer adFullScreenVideoPreloadingIntervals, Integer adInterstitialIntervals,
      Integer adInterstitialPreloadingIntervals, Boolean enabledAdSplashHot,
      Boolean showNativeAdClose, Boolean showNativeAdBackground, Boolean enabledFlowAdUnit,
      Boolean enabledServerFlowAdUnit, Boolean enabledFirstStartSplash,
      Boolean enabledAdInterstitialFull, Integer adInterstitialFullIntervals,
      Boolean enabledAdPreloadingInterstitialFull,
      Integer adInterstitialFullPreloadingIntervals, Boolean enabledCountDown) {
    // Plain reference assignment: the boxed Boolean or Integer object passed in is the one stored.
    // Boxed values cannot be changed in place, so sharing them is harmless.
    this.enabledAd = enabledAd;
    this.enabledAdSplash = enabledAdSplash;
    this.enabledAdNative = enabledAdNative;
    this.enabledAdBanner = enabledAdBanner;
    this.enabledAdInterstitial = enabledAdInterstitial;
    this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
    this.enabledAdRewardedVideo = enabledAdRewardedVideo;
    this.enabledAdDraw = enabledAdDraw;
    this.enabledAdPreloading = enabledAdPreloading;
    this.enabledAdPreloadingNative = enabledAdPreloadingNative;
    this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
    this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
    this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
    this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
    this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
    this.adSplashIntervals = adSplashIntervals;
    this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
    this.adNativeIntervals = adNativeIntervals;
    this.adNativePreloadingIntervals = adNativePreloadingIntervals;
    this.adRewardedVideoIntervals = adRewardedVideoIntervals;
    this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
    this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
    this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
    this.adInterstitialIntervals = adInterstitialIntervals;
    this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
    this.enabledAdSplashHot = enabledAdSplashHot;
    this.showNativeAdClose = showNativeAdClose;
    this.showNativeAdBackground = showNativeAdBackground;
    this.enabledFlowAdUnit = enabledFlowAdUnit;
    this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
    this.enabledFirstStartSplash = enabledFirstStartSplash;
    this.enabledAdInterstitialFull = enabledAdInterstitialFull;
    this.adInterstitialFullIntervals = adInterstitialFullIntervals;
    this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
    this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
    // After this assignment all 36 fields hold the caller's values. No further setup or validation
    // step runs.
    this.enabledCountDown = enabledCountDown;
  }

  /**
   * Builds a debugging string of every field in declaration order. For each field it writes
   * name='value', where a value of null prints as 'null'.
   */
  @Override
  public String toString() {
    // Each value is wrapped in single quotes whether it is a Boolean or an Integer. For example,
    // enabledAd set to true and adSplashIntervals set to 30 give enabledAd='true' and
    // adSplashIntervals='30'. Unset fields print as enabledAd='null', so this text alone cannot
    // tell a stored null from the string null.
    return "GCAdConfig{" +
        "enabledAd='" + enabledAd + '\'' +
        ",enabledAdSplash='" + enabledAdSplash + '\'' +
        ",enabledAdNative='" + enabledAdNative + '\'' +
        ",enabledAdBanner='" + enabledAdBanner + '\'' +
        ",enabledAdInterstitial='" + enabledAdInterstitial + '\'' +
        ",enabledAdFullScreenVideo='" + enabledAdFullScreenVideo + '\'' +
        ",enabledAdRewardedVideo='" + enabledAdRewardedVideo + '\'' +
        ",enabledAdDraw='" + enabledAdDraw + '\'' +
        ",enabledAdPreloading='" + enabledAdPreloading + '\'' +
        ",enabledAdPreloadingNative='" + enabledAdPreloadingNative + '\'' +
        ",enabledAdPreloadingBanner='" + enabledAdPreloadingBanner + '\'' +
        ",enabledAdPreloadingInterstitial='" + enabledAdPreloadingInterstitial + '\'' +
        ",enabledAdPreloadingRewardedVideo='" + enabledAdPreloadingRewardedVideo + '\'' +
        ",enabledAdPreloadingFullScreenVideo='" + enabledAdPreloadingFullScreenVideo + '\'' +
        ",enabledAdPreloadingDraw='" + enabledAdPreloadingDraw + '\'' +
        ",adSplashIntervals='" + adSplashIntervals + '\'' +
        ",adSplashPreloadingIntervals='" + adSplashPreloadingIntervals + '\'' +
        ",adNativeIntervals='" + adNativeIntervals + '\'' +
        ",adNativePreloadingIntervals='" + adNativePreloadingIntervals + '\'' +
        ",adRewardedVideoIntervals='" + adRewardedVideoIntervals + '\'' +
        ",adRewardedVideoPreloadingIntervals='" + adRewardedVideoPreloadingIntervals + '\'' +
        ",adFullScreenVideoIntervals='" + adFullScreenVideoIntervals + '\'' +
        ",adFullScreenVideoPreloadingIntervals='" + adFullScreenVideoPreloadingIntervals + '\'' +
        ",adInterstitialIntervals='" + adInterstitialIntervals + '\'' +
        ",adInterstitialPreloadingIntervals='" + adInterstitialPreloadingIntervals + '\'' +
        ",enabledAdSplashHot='" + enabledAdSplashHot + '\'' +
        ",showNativeAdClose='" + showNativeAdClose + '\'' +
        ",showNativeAdBackground='" + showNativeAdBackground + '\'' +
        ",enabledFlowAdUnit='" + enabledFlowAdUnit + '\'' +
        ",enabledServerFlowAdUnit='" + enabledServerFlowAdUnit + '\'' +
        ",enabledFirstStartSplash='" + enabledFirstStartSplash + '\'' +
        ",enabledAdInterstitialFull='" + enabledAdInterstitialFull + '\'' +
        ",adInterstitialFullIntervals='" + adInterstitialFullIntervals + '\'' +
        ",enabledAdPreloadingInterstitialFull='" + enabledAdPreloadingInterstitialFull + '\'' +
        ",adInterstitialFullPreloadingIntervals='" + adInterstitialFullPreloadingIntervals + '\'' +
        ",enabledCountDown='" + enabledCountDown + '\'' +
        "}";
  }

  /**
   * Field-by-field value equality over all 36 fields. It must stay in step with hashCode so that
   * equal objects keep hashing alike.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object compared with itself is equal without checking any field.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
    // plain GCAdConfig, even with identical field values. A null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the getClass check above has already confirmed the exact
    // type.
    GCAdConfig that = (GCAdConfig) o;
    // Objects.equals treats two nulls as equal and a null against a non-null as unequal. So an
    // unset enabledAd differs from an explicit false, while two never-set fields match. The &&
    // chain stops at the first mismatching field.
    return Objects.equals(enabledAd, that.enabledAd) && Objects.equals(enabledAdSplash, that.enabledAdSplash) && Objects.equals(enabledAdNative, that.enabledAdNative) && Objects.equals(enabledAdBanner, that.enabledAdBanner) && Objects.equals(enabledAdInterstitial, that.enabledAdInterstitial) && Objects.equals(enabledAdFullScreenVideo, that.enabledAdFullScreenVideo) && Objects.equals(enabledAdRewardedVideo, that.enabledAdRewardedVideo) && Objects.equals(enabledAdDraw, that.enabledAdDraw) && Objects.equals(enabledAdPreloading, that.enabledAdPreloading) && Objects.equals(enabledAdPreloadingNative, that.enabledAdPreloadingNative) && Objects.equals(enabledAdPreloadingBanner, that.enabledAdPreloadingBanner) && Objects.equals(enabledAdPreloadingInterstitial, that.enabledAdPreloadingInterstitial) && Objects.equals(enabledAdPreloadingRewardedVideo, that.enabledAdPreloadingRewardedVideo) && Objects.equals(enabledAdPreloadingFullScreenVideo, that.enabledAdPreloadingFullScreenVideo) && Objects.equals(enabledAdPreloadingDraw, that.enabledAdPreloadingDraw) && Objects.equals(adSplashIntervals, that.adSplashIntervals) && Objects.equals(adSplashPreloadingIntervals, that.adSplashPreloadingIntervals) && Objects.equals(adNativeIntervals, that.adNativeIntervals) && Objects.equals(adNativePreloadingIntervals, that.adNativePreloadingIntervals) && Objects.equals(adRewardedVideoIntervals, that.adRewardedVideoIntervals) && Objects.equals(adRewardedVideoPreloadingIntervals, that.adRewardedVideoPreloadingIntervals) && Objects.equals(adFullScreenVideoIntervals, that.adFullScreenVideoIntervals) && Objects.equals(adFullScreenVideoPreloadingIntervals, that.adFullScreenVideoPreloadingIntervals) && Objects.equals(adInterstitialIntervals, that.adInterstitialIntervals) && Objects.equals(adInterstitialPreloadingIntervals, that.adInterstitialPreloadingIntervals) && Objects.equals(enabledAdSplashHot, that.enabledAdSplashHot) && Objects.equals(showNativeAdClose, that.showNativeAdClose) && Objects.equals(showNativeAdBackground, that.showNativeAdBackground) && Objects.equals(enabledFlowAdUnit, that.enabledFlowAdUnit) && Objects.equals(enabledServerFlowAdUnit, that.enabledServerFlowAdUnit) && Objects.equals(enabledFirstStartSplash, that.enabledFirstStartSplash) && Objects.equals(enabledAdInterstitialFull, that.enabledAdInterstitialFull) && Objects.equals(adInterstitialFullIntervals, that.adInterstitialFullIntervals) && Objects.equals(enabledAdPreloadingInterstitialFull, that.enabledAdPreloadingInterstitialFull) && Objects.equals(adInterstitialFullPreloadingIntervals, that.adInterstitialFullPreloadingIntervals) && Objects.equals(enabledCountDown, that.enabledCountDown);
  }

  /**
   * Hashes the same 36 fields that equals compares, in the same order. Mutating a field through a
   * setter changes this value, so an instance must not be changed while it is a key in a HashMap
   * or an element of a HashSet.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the values in an array and combines them with the 31-multiplier scheme of
    // Arrays.hashCode, where a null element adds 0. Two instances built with nothing set therefore
    // hash equally, as equals requires.
    return Objects.hash(enabledAd, enabledAdSplash, enabledAdNative, enabledAdBanner, enabledAdInterstitial, enabledAdFullScreenVideo, enabledAdRewardedVideo, enabledAdDraw, enabledAdPreloading, enabledAdPreloadingNative, enabledAdPreloadingBanner, enabledAdPreloadingInterstitial, enabledAdPreloadingRewardedVideo, enabledAdPreloadingFullScreenVideo, enabledAdPreloadingDraw, adSplashIntervals, adSplashPreloadingIntervals, adNativeIntervals, adNativePreloadingIntervals, adRewardedVideoIntervals, adRewardedVideoPreloadingIntervals, adFullScreenVideoIntervals, adFullScreenVideoPreloadingIntervals, adInterstitialIntervals, adInterstitialPreloadingIntervals, enabledAdSplashHot, showNativeAdClose, showNativeAdBackground, enabledFlowAdUnit, enabledServerFlowAdUnit, enabledFirstStartSplash, enabledAdInterstitialFull, adInterstitialFullIntervals, enabledAdPreloadingInterstitialFull, adInterstitialFullPreloadingIntervals, enabledCountDown);
  }

  /**
   * Each call returns a fresh Builder with all fields null, so builders never share state with one
   * another.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Every getter below returns the stored reference as is, with no default substituted. A result
   * of null means the value was never set, or was set to null.
   */
  public Integer getAdFullScreenVideoIntervals() {
    return this.adFullScreenVideoIntervals;
  }

  public Integer getAdFullScreenVideoPreloadingIntervals() {
    return this.adFullScreenVideoPreloadingIntervals;
  }

  public Integer getAdInterstitialFullIntervals() {
    return this.adInterstitialFullIntervals;
  }

  public Integer getAdInterstitialFullPreloadingIntervals() {
    return this.adInterstitialFullPreloadingIntervals;
  }

  public Integer getAdInterstitialIntervals() {
    return this.adInterstitialIntervals;
  }

  public Integer getAdInterstitialPreloadingIntervals() {
    return this.adInterstitialPreloadingIntervals;
  }

  public Integer getAdNativeIntervals() {
    return this.adNativeIntervals;
  }

  public Integer getAdNativePreloadingIntervals() {
    return this.adNativePreloadingIntervals;
  }

  public Integer getAdRewardedVideoIntervals() {
    return this.adRewardedVideoIntervals;
  }

  public Integer getAdRewardedVideoPreloadingIntervals() {
    return this.adRewardedVideoPreloadingIntervals;
  }

  public Integer getAdSplashIntervals() {
    return this.adSplashIntervals;
  }

  public Integer getAdSplashPreloadingIntervals() {
    return this.adSplashPreloadingIntervals;
  }

  /**
   * The overall enabledAd switch is read on its own; no getter here combines it with the per-kind
   * switches, so callers that want one to gate the others must check both themselves.
   */
  public Boolean getEnabledAd() {
    return this.enabledAd;
  }

  public Boolean getEnabledAdBanner() {
    return this.enabledAdBanner;
  }

  public Boolean getEnabledAdDraw() {
    return this.enabledAdDraw;
  }

  public Boolean getEnabledAdFullScreenVideo() {
    return this.enabledAdFullScreenVideo;
  }

  public Boolean getEnabledAdInterstitial() {
    return this.enabledAdInterstitial;
  }

  public Boolean getEnabledAdInterstitialFull() {
    return this.enabledAdInterstitialFull;
  }

  public Boolean getEnabledAdNative() {
    return this.enabledAdNative;
  }

  public Boolean getEnabledAdPreloading() {
    return this.enabledAdPreloading;
  }

  public Boolean getEnabledAdPreloadingBanner() {
    return this.enabledAdPreloadingBanner;
  }

  public Boolean getEnabledAdPreloadingDraw() {
    return this.enabledAdPreloadingDraw;
  }

  public Boolean getEnabledAdPreloadingFullScreenVideo() {
    return this.enabledAdPreloadingFullScreenVideo;
  }

  public Boolean getEnabledAdPreloadingInterstitial() {
    return this.enabledAdPreloadingInterstitial;
  }

  public Boolean getEnabledAdPreloadingInterstitialFull() {
    return this.enabledAdPreloadingInterstitialFull;
  }

  public Boolean getEnabledAdPreloadingNative() {
    return this.enabledAdPreloadingNative;
  }

  public Boolean getEnabledAdPreloadingRewardedVideo() {
    return this.enabledAdPreloadingRewardedVideo;
  }

  public Boolean getEnabledAdRewardedVideo() {
    return this.enabledAdRewardedVideo;
  }

  public Boolean getEnabledAdSplash() {
    return this.enabledAdSplash;
  }

  public Boolean getEnabledAdSplashHot() {
    return this.enabledAdSplashHot;
  }

  /**
   * Like every Boolean getter here, this returns null when the value was never set, so unboxing
   * the result straight into a boolean can throw.
   */
  public Boolean getEnabledCountDown() {
    return this.enabledCountDown;
  }

  public Boolean getEnabledFirstStartSplash() {
    return this.enabledFirstStartSplash;
  }

  public Boolean getEnabledFlowAdUnit() {
    return this.enabledFlowAdUnit;
  }

  public Boolean getEnabledServerFlowAdUnit() {
    return this.enabledServerFlowAdUnit;
  }

  /**
   * Getters are ordered alphabetically rather than in field declaration order, so they do not line
   * up with the constructor's argument order.
   */
  public Boolean getShowNativeAdBackground() {
    return this.showNativeAdBackground;
  }

  public Boolean getShowNativeAdClose() {
    return this.showNativeAdClose;
  }

  /**
   * Setters replace a single field in place, with no validation and no return value. They also
   * change what equals and hashCode report for this instance afterwards.
   */
  public void setAdFullScreenVideoIntervals(Integer adFullScreenVideoIntervals) {
    this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
  }

  public void setAdFullScreenVideoPreloadingIntervals(
      Integer adFullScreenVideoPreloadingIntervals) {
    this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
  }

  public void setAdInterstitialFullIntervals(Integer adInterstitialFullIntervals) {
    this.adInterstitialFullIntervals = adInterstitialFullIntervals;
  }

  public void setAdInterstitialFullPreloadingIntervals(
      Integer adInterstitialFullPreloadingIntervals) {
    this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
  }

  public void setAdInterstitialIntervals(Integer adInterstitialIntervals) {
    this.adInterstitialIntervals = adInterstitialIntervals;
  }

  public void setAdInterstitialPreloadingIntervals(Integer adInterstitialPreloadingIntervals) {
    this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
  }

  public void setAdNativeIntervals(Integer adNativeIntervals) {
    this.adNativeIntervals = adNativeIntervals;
  }

  public void setAdNativePreloadingIntervals(Integer adNativePreloadingIntervals) {
    this.adNativePreloadingIntervals = adNativePreloadingIntervals;
  }

  public void setAdRewardedVideoIntervals(Integer adRewardedVideoIntervals) {
    this.adRewardedVideoIntervals = adRewardedVideoIntervals;
  }

  public void setAdRewardedVideoPreloadingIntervals(Integer adRewardedVideoPreloadingIntervals) {
    this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
  }

  public void setAdSplashIntervals(Integer adSplashIntervals) {
    this.adSplashIntervals = adSplashIntervals;
  }

  public void setAdSplashPreloadingIntervals(Integer adSplashPreloadingIntervals) {
    this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
  }

  /**
   * Passing null is accepted and returns the field to the unset state that a fresh instance has.
   */
  public void setEnabledAd(Boolean enabledAd) {
    this.enabledAd = enabledAd;
  }

  public void setEnabledAdBanner(Boolean enabledAdBanner) {
    this.enabledAdBanner = enabledAdBanner;
  }

  public void setEnabledAdDraw(Boolean enabledAdDraw) {
    this.enabledAdDraw = enabledAdDraw;
  }

  public void setEnabledAdFullScreenVideo(Boolean enabledAdFullScreenVideo) {
    this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
  }

  public void setEnabledAdInterstitial(Boolean enabledAdInterstitial) {
    this.enabledAdInterstitial = enabledAdInterstitial;
  }

  public void setEnabledAdInterstitialFull(Boolean enabledAdInterstitialFull) {
    this.enabledAdInterstitialFull = enabledAdInterstitialFull;
  }

  public void setEnabledAdNative(Boolean enabledAdNative) {
    this.enabledAdNative = enabledAdNative;
  }

  /**
   * Changing this switch leaves the per-kind preloading switches as they were; each setter writes
   * exactly one field.
   */
  public void setEnabledAdPreloading(Boolean enabledAdPreloading) {
    this.enabledAdPreloading = enabledAdPreloading;
  }

  public void setEnabledAdPreloadingBanner(Boolean enabledAdPreloadingBanner) {
    this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
  }

  public void setEnabledAdPreloadingDraw(Boolean enabledAdPreloadingDraw) {
    this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
  }

  public void setEnabledAdPreloadingFullScreenVideo(Boolean enabledAdPreloadingFullScreenVideo) {
    this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
  }

  public void setEnabledAdPreloadingInterstitial(Boolean enabledAdPreloadingInterstitial) {
    this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
  }

  public void setEnabledAdPreloadingInterstitialFull(
      Boolean enabledAdPreloadingInterstitialFull) {
    this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
  }

  public void setEnabledAdPreloadingNative(Boolean enabledAdPreloadingNative) {
    this.enabledAdPreloadingNative = enabledAdPreloadingNative;
  }

  public void setEnabledAdPreloadingRewardedVideo(Boolean enabledAdPreloadingRewardedVideo) {
    this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
  }

  public void setEnabledAdRewardedVideo(Boolean enabledAdRewardedVideo) {
    this.enabledAdRewardedVideo = enabledAdRewardedVideo;
  }

  public void setEnabledAdSplash(Boolean enabledAdSplash) {
    this.enabledAdSplash = enabledAdSplash;
  }

  public void setEnabledAdSplashHot(Boolean enabledAdSplashHot) {
    this.enabledAdSplashHot = enabledAdSplashHot;
  }

  public void setEnabledCountDown(Boolean enabledCountDown) {
    this.enabledCountDown = enabledCountDown;
  }

  public void setEnabledFirstStartSplash(Boolean enabledFirstStartSplash) {
    this.enabledFirstStartSplash = enabledFirstStartSplash;
  }

  public void setEnabledFlowAdUnit(Boolean enabledFlowAdUnit) {
    this.enabledFlowAdUnit = enabledFlowAdUnit;
  }

  public void setEnabledServerFlowAdUnit(Boolean enabledServerFlowAdUnit) {
    this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
  }

  public void setShowNativeAdBackground(Boolean showNativeAdBackground) {
    this.showNativeAdBackground = showNativeAdBackground;
  }

  /**
   * Last setter; like the others, it affects only this instance, not any Builder or earlier copy
   * it may have come from.
   */
  public void setShowNativeAdClose(Boolean showNativeAdClose) {
    this.showNativeAdClose = showNativeAdClose;
  }

  /**
   * Collects values through chained calls, then build() copies them into a new GCAdConfig. The
   * Builder keeps its own values after build(), so one Builder can produce several equal,
   * independent instances. Setting a field again before building overwrites the earlier value, so
   * the last call wins.
   */
  public static class Builder {
    /**
     * Mirrors the outer class's fields one for one. Any field not set before build() reaches the
     * result as null.
     */
    private Boolean enabledAd;

    private Boolean enabledAdSplash;

    private Boolean enabledAdNative;

    private Boolean enabledAdBanner;

    private Boolean enabledAdInterstitial;

    private Boolean enabledAdFullScreenVideo;

    private Boolean enabledAdRewardedVideo;

    private Boolean enabledAdDraw;

    private Boolean enabledAdPreloading;

    private Boolean enabledAdPreloadingNative;

    private Boolean enabledAdPreloadingBanner;

    private Boolean enabledAdPreloadingInterstitial;

    private Boolean enabledAdPreloadingRewardedVideo;

    private Boolean enabledAdPreloadingFullScreenVideo;

    private Boolean enabledAdPreloadingDraw;

    private Integer adSplashIntervals;

    private Integer adSplashPreloadingIntervals;

    private Integer adNativeIntervals;

    private Integer adNativePreloadingIntervals;

    private Integer adRewardedVideoIntervals;

    private Integer adRewardedVideoPreloadingIntervals;

    private Integer adFullScreenVideoIntervals;

    private Integer adFullScreenVideoPreloadingIntervals;

    private Integer adInterstitialIntervals;

    private Integer adInterstitialPreloadingIntervals;

    private Boolean enabledAdSplashHot;

    private Boolean showNativeAdClose;

    private Boolean showNativeAdBackground;

    private Boolean enabledFlowAdUnit;

    private Boolean enabledServerFlowAdUnit;

    private Boolean enabledFirstStartSplash;

    private Boolean enabledAdInterstitialFull;

    private Integer adInterstitialFullIntervals;

    private Boolean enabledAdPreloadingInterstitialFull;

    private Integer adInterstitialFullPreloadingIntervals;

    private Boolean enabledCountDown;

    /**
     * Creates a new instance through the no-argument constructor and assigns each field directly,
     * which works because a nested class can reach the outer class's private fields. Nothing is
     * validated and no field is required, so building right after newBuilder() yields an instance
     * with all 36 fields null.
     */
    public GCAdConfig build() {
      // A new object on every call: setting more values on this Builder afterwards does not change
      // any instance it has already returned.
      GCAdConfig result = new GCAdConfig();
      // The copy order matches the field declaration order, which makes an omitted assignment easy
      // to spot when a field is added.
      result.enabledAd = this.enabledAd;
      result.enabledAdSplash = this.enabledAdSplash;
      result.enabledAdNative = this.enabledAdNative;
      result.enabledAdBanner = this.enabledAdBanner;
      result.enabledAdInterstitial = this.enabledAdInterstitial;
      result.enabledAdFullScreenVideo = this.enabledAdFullScreenVideo;
      result.enabledAdRewardedVideo = this.enabledAdRewardedVideo;
      result.enabledAdDraw = this.enabledAdDraw;
      result.enabledAdPreloading = this.enabledAdPreloading;
      result.enabledAdPreloadingNative = this.enabledAdPreloadingNative;
      result.enabledAdPreloadingBanner = this.enabledAdPreloadingBanner;
      result.enabledAdPreloadingInterstitial = this.enabledAdPreloadingInterstitial;
      result.enabledAdPreloadingRewardedVideo = this.enabledAdPreloadingRewardedVideo;
      result.enabledAdPreloadingFullScreenVideo = this.enabledAdPreloadingFullScreenVideo;
      result.enabledAdPreloadingDraw = this.enabledAdPreloadingDraw;
      result.adSplashIntervals = this.adSplashIntervals;
      result.adSplashPreloadingIntervals = this.adSplashPreloadingIntervals;
      result.adNativeIntervals = this.adNativeIntervals;
      result.adNativePreloadingIntervals = this.adNativePreloadingIntervals;
      result.adRewardedVideoIntervals = this.adRewardedVideoIntervals;
      result.adRewardedVideoPreloadingIntervals = this.adRewardedVideoPreloadingIntervals;
      result.adFullScreenVideoIntervals = this.adFullScreenVideoIntervals;
      result.adFullScreenVideoPreloadingIntervals = this.adFullScreenVideoPreloadingIntervals;
      result.adInterstitialIntervals = this.adInterstitialIntervals;
      result.adInterstitialPreloadingIntervals = this.adInterstitialPreloadingIntervals;
      result.enabledAdSplashHot = this.enabledAdSplashHot;
      result.showNativeAdClose = this.showNativeAdClose;
      result.showNativeAdBackground = this.showNativeAdBackground;
      result.enabledFlowAdUnit = this.enabledFlowAdUnit;
      result.enabledServerFlowAdUnit = this.enabledServerFlowAdUnit;
      result.enabledFirstStartSplash = this.enabledFirstStartSplash;
      result.enabledAdInterstitialFull = this.enabledAdInterstitialFull;
      result.adInterstitialFullIntervals = this.adInterstitialFullIntervals;
      result.enabledAdPreloadingInterstitialFull = this.enabledAdPreloadingInterstitialFull;
      result.adInterstitialFullPreloadingIntervals = this.adInterstitialFullPreloadingIntervals;
      result.enabledCountDown = this.enabledCountDown;
      // The returned object is fully populated and independent of the Builder; only its own
      // setters can change it from here on.
      return result;
    }

    /**
     * Each fluent setter stores one value and returns this same Builder, so calls can be chained
     * in any order before build(). For example,
     * newBuilder().adSplashIntervals(5).adSplashIntervals(10).build() yields adSplashIntervals of
     * 10.
     */
    public Builder adFullScreenVideoIntervals(Integer adFullScreenVideoIntervals) {
      this.adFullScreenVideoIntervals = adFullScreenVideoIntervals;
      return this;
    }

    public Builder adFullScreenVideoPreloadingIntervals(
        Integer adFullScreenVideoPreloadingIntervals) {
      this.adFullScreenVideoPreloadingIntervals = adFullScreenVideoPreloadingIntervals;
      return this;
    }

    public Builder adInterstitialFullIntervals(Integer adInterstitialFullIntervals) {
      this.adInterstitialFullIntervals = adInterstitialFullIntervals;
      return this;
    }

    public Builder adInterstitialFullPreloadingIntervals(
        Integer adInterstitialFullPreloadingIntervals) {
      this.adInterstitialFullPreloadingIntervals = adInterstitialFullPreloadingIntervals;
      return this;
    }

    public Builder adInterstitialIntervals(Integer adInterstitialIntervals) {
      this.adInterstitialIntervals = adInterstitialIntervals;
      return this;
    }

    public Builder adInterstitialPreloadingIntervals(Integer adInterstitialPreloadingIntervals) {
      this.adInterstitialPreloadingIntervals = adInterstitialPreloadingIntervals;
      return this;
    }

    public Builder adNativeIntervals(Integer adNativeIntervals) {
      this.adNativeIntervals = adNativeIntervals;
      return this;
    }

    public Builder adNativePreloadingIntervals(Integer adNativePreloadingIntervals) {
      this.adNativePreloadingIntervals = adNativePreloadingIntervals;
      return this;
    }

    public Builder adRewardedVideoIntervals(Integer adRewardedVideoIntervals) {
      this.adRewardedVideoIntervals = adRewardedVideoIntervals;
      return this;
    }

    public Builder adRewardedVideoPreloadingIntervals(
        Integer adRewardedVideoPreloadingIntervals) {
      this.adRewardedVideoPreloadingIntervals = adRewardedVideoPreloadingIntervals;
      return this;
    }

    public Builder adSplashIntervals(Integer adSplashIntervals) {
      this.adSplashIntervals = adSplashIntervals;
      return this;
    }

    public Builder adSplashPreloadingIntervals(Integer adSplashPreloadingIntervals) {
      this.adSplashPreloadingIntervals = adSplashPreloadingIntervals;
      return this;
    }

    /**
     * Accepts null as well as true or false. Null here builds an instance whose enabledAd reads as
     * unset rather than false.
     */
    public Builder enabledAd(Boolean enabledAd) {
      this.enabledAd = enabledAd;
      return this;
    }

    public Builder enabledAdBanner(Boolean enabledAdBanner) {
      this.enabledAdBanner = enabledAdBanner;
      return this;
    }

    public Builder enabledAdDraw(Boolean enabledAdDraw) {
      this.enabledAdDraw = enabledAdDraw;
      return this;
    }

    public Builder enabledAdFullScreenVideo(Boolean enabledAdFullScreenVideo) {
      this.enabledAdFullScreenVideo = enabledAdFullScreenVideo;
      return this;
    }

    public Builder enabledAdInterstitial(Boolean enabledAdInterstitial) {
      this.enabledAdInterstitial = enabledAdInterstitial;
      return this;
    }

    public Builder enabledAdInterstitialFull(Boolean enabledAdInterstitialFull) {
      this.enabledAdInterstitialFull = enabledAdInterstitialFull;
      return this;
    }

    public Builder enabledAdNative(Boolean enabledAdNative) {
      this.enabledAdNative = enabledAdNative;
      return this;
    }

    /**
     * Sets only the general preloading switch; the per-kind preloading values on this Builder keep
     * whatever was set before, or null.
     */
    public Builder enabledAdPreloading(Boolean enabledAdPreloading) {
      this.enabledAdPreloading = enabledAdPreloading;
      return this;
    }

    public Builder enabledAdPreloadingBanner(Boolean enabledAdPreloadingBanner) {
      this.enabledAdPreloadingBanner = enabledAdPreloadingBanner;
      return this;
    }

    public Builder enabledAdPreloadingDraw(Boolean enabledAdPreloadingDraw) {
      this.enabledAdPreloadingDraw = enabledAdPreloadingDraw;
      return this;
    }

    public Builder enabledAdPreloadingFullScreenVideo(
        Boolean enabledAdPreloadingFullScreenVideo) {
      this.enabledAdPreloadingFullScreenVideo = enabledAdPreloadingFullScreenVideo;
      return this;
    }

    public Builder enabledAdPreloadingInterstitial(Boolean enabledAdPreloadingInterstitial) {
      this.enabledAdPreloadingInterstitial = enabledAdPreloadingInterstitial;
      return this;
    }

    public Builder enabledAdPreloadingInterstitialFull(
        Boolean enabledAdPreloadingInterstitialFull) {
      this.enabledAdPreloadingInterstitialFull = enabledAdPreloadingInterstitialFull;
      return this;
    }

    public Builder enabledAdPreloadingNative(Boolean enabledAdPreloadingNative) {
      this.enabledAdPreloadingNative = enabledAdPreloadingNative;
      return this;
    }

    public Builder enabledAdPreloadingRewardedVideo(Boolean enabledAdPreloadingRewardedVideo) {
      this.enabledAdPreloadingRewardedVideo = enabledAdPreloadingRewardedVideo;
      return this;
    }

    public Builder enabledAdRewardedVideo(Boolean enabledAdRewardedVideo) {
      this.enabledAdRewardedVideo = enabledAdRewardedVideo;
      return this;
    }

    public Builder enabledAdSplash(Boolean enabledAdSplash) {
      this.enabledAdSplash = enabledAdSplash;
      return this;
    }

    public Builder enabledAdSplashHot(Boolean enabledAdSplashHot) {
      this.enabledAdSplashHot = enabledAdSplashHot;
      return this;
    }

    /**
     * Like the other fluent setters, this can be called after an earlier build() to prepare a
     * further instance, and it leaves that earlier instance untouched.
     */
    public Builder enabledCountDown(Boolean enabledCountDown) {
      this.enabledCountDown = enabledCountDown;
      return this;
    }

    public Builder enabledFirstStartSplash(Boolean enabledFirstStartSplash) {
      this.enabledFirstStartSplash = enabledFirstStartSplash;
      return this;
    }

    public Builder enabledFlowAdUnit(Boolean enabledFlowAdUnit) {
      this.enabledFlowAdUnit = enabledFlowAdUnit;
      return this;
    }

    public Builder enabledServerFlowAdUnit(Boolean enabledServerFlowAdUnit) {
      this.enabledServerFlowAdUnit = enabledServerFlowAdUnit;
      return this;
    }

    public Builder showNativeAdBackground(Boolean showNativeAdBackground) {
      this.showNativeAdBackground = showNativeAdBackground;
      return this;
    }

    /**
     * Final fluent setter. Once all wanted values are set, build() produces the instance, and the
     * Builder remains usable afterwards.
     */
    public Builder showNativeAdClose(Boolean showNativeAdClose) {
      this.showNativeAdClose = showNativeAdClose;
      return this;
    }
  }
}
