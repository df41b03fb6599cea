/*
 * Holds eleven values as a mutable object: an enabled flag, a list of rule strings, an end
 * timestamp kept as a string, and four total/current integer pairs for amount, level, cumulative
 * login days and ad count. An instance is filled in one of three ways: the all-field constructor,
 * the no-argument constructor followed by setters, or the nested Builder, whose build copies its
 * staged fields into a new object. toString, equals and hashCode each cover the same eleven
 * fields. A field added to the class must also be added to all three and to the Builder. Nothing
 * here checks that a current value stays at or below its total.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCIdiomRedEnvelopeTransfer {
  /**
   * Primitive, so it starts as false and can never be null, while every Integer field starts as
   * null until it is set.
   */
  private boolean enabled;

  /**
   * The constructor, setter and Builder store the caller's list reference as given. Later changes
   * to that list show through getRule and change the results of equals and hashCode.
   */
  private List<String> rule;

  private Integer totalAmount;

  private Integer currentAmount;

  /**
   * Kept as a plain string; nothing here parses it or enforces a format.
   */
  private String endTimestamp;

  private Integer totalLevel;

  private Integer currentLevel;

  private Integer totalCumulativeLoginDays;

  private Integer currentCumulativeLoginDays;

  private Integer totalAdCount;

  private Integer currentAdCount;

  /**
   * Leaves enabled false and every other field null. Builder.build starts from this state.
   */
  public GCIdiomRedEnvelopeTransfer() {
  }

  /**
   * Arguments are positional and seven of them are Integer, so swapping two counts, for example
   * totalLevel and currentLevel, compiles without error and silently stores the wrong values.
   */
  public GCIdiomRedEnvelopeTransfer(boolean enabled, List<String> rule, Integer totalAmount,
      Integer currentAmount, String endTimestamp, Integer totalLevel, Integer currentLevel,
      Integer totalCumulativeLoginDays, Integer currentCumulativeLoginDays, Integer totalAdCount,
      Integer currentAdCount) {
    this.enabled = enabled;
    this.rule = rule;
    this.totalAmount = totalAmount;
    this.currentAmount = currentAmount;
    this.endTimestamp = endTimestamp;
    this.totalLevel = totalLevel;
    this.currentLevel = currentLevel;
    this.totalCumulativeLoginDays = totalCumulativeLoginDays;
    this.currentCumulativeLoginDays = currentCumulativeLoginDays;
    this.totalAdCount = totalAdCount;
    this.currentAdCount = currentAdCount;
  }

  @Override
  public String toString() {
    // Every value is wrapped in single quotes, including numbers and the boolean, and null fields
    // print as null. For example, enabled true and totalAmount 5 give output beginning
    // GCIdiomRedEnvelopeTransfer{enabled='true',rule='null',totalAmount='5',...
    return "GCIdiomRedEnvelopeTransfer{"
             + "enabled='" + enabled + "',"
             + "rule='" + rule + "',"
             + "totalAmount='" + totalAmount + "',"
             + "currentAmount='" + currentAmount + "',"
             + "endTimestamp='" + endTimestamp + "',"
             + "totalLevel='" + totalLevel + "',"
             + "currentLevel='" + currentLevel + "',"
             + "totalCumulativeLoginDays='" + totalCumulativeLoginDays + "',"
             + "currentCumulativeLoginDays='" + currentCumulativeLoginDays + "',"
             + "totalAdCount='" + totalAdCount + "',"
             + "currentAdCount='" + currentAdCount + "'"
             + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes, rather than using instanceof, means a subclass instance
    // never equals a base instance. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GCIdiomRedEnvelopeTransfer that = (GCIdiomRedEnvelopeTransfer) o;
    // Objects.equals treats two null fields as equal, so partly filled objects compare without a
    // NullPointerException. The rule lists are compared element by element through List.equals.
    return Objects.equals(this.enabled, that.enabled) && Objects.equals(this.rule, that.rule) && Objects.equals(this.totalAmount, that.totalAmount) && Objects.equals(this.currentAmount, that.currentAmount) && Objects.equals(this.endTimestamp, that.endTimestamp) && Objects.equals(this.totalLevel, that.totalLevel) && Objects.equals(this.currentLevel, that.currentLevel) && Objects.equals(this.totalCumulativeLoginDays, that.totalCumulativeLoginDays) && Objects.equals(this.currentCumulativeLoginDays, that.currentCumulativeLoginDays) && Objects.equals(this.totalAdCount, that.totalAdCount) && Objects.equals(this.currentAdCount, that.currentAdCount);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields compared in equals, so equal objects produce equal hash codes. A
    // mutable object can change its hash after it has been placed in a hash-based collection.
    return Objects.hash(enabled, rule, totalAmount, currentAmount, endTimestamp, totalLevel, currentLevel, totalCumulativeLoginDays, currentCumulativeLoginDays, totalAdCount, currentAdCount);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public Integer getCurrentAdCount() {
    return currentAdCount;
  }

  public Integer getCurrentAmount() {
    return currentAmount;
  }

  public Integer getCurrentCumulativeLoginDays() {
    return currentCumulativeLoginDays;
  }

  public Integer getCurrentLevel() {
    return currentLevel;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public String getEndTimestamp() {
    return endTimestamp;
  }

  public List<String> getRule() {
    return rule;
  }

  public Integer getTotalAdCount() {
    return totalAdCount;
  }

  public Integer getTotalAmount() {
    return totalAmount;
  }

  public Integer getTotalCumulativeLoginDays() {
    return totalCumulativeLoginDays;
  }

  public Integer getTotalLevel() {
    return totalLevel;
  }

  public void setCurrentAdCount(Integer currentAdCount) {
    this.currentAdCount = currentAdCount;
  }

  public void setCurrentAmount(Integer currentAmount) {
    this.currentAmount = currentAmount;
  }

  public void setCurrentCumulativeLoginDays(Integer currentCumulativeLoginDays) {
    this.currentCumulativeLoginDays = currentCumulativeLoginDays;
  }

  public void setCurrentLevel(Integer currentLevel) {
    this.currentLevel = currentLevel;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setEndTimestamp(String endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public void setRule(List<String> rule) {
    this.rule = rule;
  }

  public void setTotalAdCount(Integer totalAdCount) {
    this.totalAdCount = totalAdCount;
  }

  public void setTotalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTotalCumulativeLoginDays(Integer totalCumulativeLoginDays) {
    this.totalCumulativeLoginDays = totalCumulativeLoginDays;
  }

  public void setTotalLevel(Integer totalLevel) {
    this.totalLevel = totalLevel;
  }

  /**
   * Stages values before an object exists, and each setter returns the same Builder so calls can
   * be chained. Fields never set keep their defaults, false or null. Calling build twice yields
   * two separate objects that share the same rule list reference.
   */
  public static class Builder {
    private boolean enabled;

    private List<String> rule;

    private Integer totalAmount;

    private Integer currentAmount;

    private String endTimestamp;

    private Integer totalLevel;

    private Integer currentLevel;

    private Integer totalCumulativeLoginDays;

    private Integer currentCumulativeLoginDays;

    private Integer totalAdCount;

    private Integer currentAdCount;

    public GCIdiomRedEnvelopeTransfer build() {
      // Starts from the no-argument constructor, then writes the private fields directly. This
      // compiles because the Builder is nested inside the class.
      GCIdiomRedEnvelopeTransfer result = new GCIdiomRedEnvelopeTransfer();
      result.enabled = enabled;
      result.rule = rule;
      result.totalAmount = totalAmount;
      result.currentAmount = currentAmount;
      result.endTimestamp = endTimestamp;
      result.totalLevel = totalLevel;
      result.currentLevel = currentLevel;
      result.totalCumulativeLoginDays = totalCumulativeLoginDays;
      result.currentCumulativeLoginDays = currentCumulativeLoginDays;
      result.totalAdCount = totalAdCount;
      result.currentAdCount = currentAdCount;
      return result;
    }

    public Builder currentAdCount(Integer currentAdCount) {
      this.currentAdCount = currentAdCount;
      return this;
    }

    public Builder currentAmount(Integer currentAmount) {
      this.currentAmount = currentAmount;
      return this;
    }

    public Builder currentCumulativeLoginDays(Integer currentCumulativeLoginDays) {
      this.currentCumulativeLoginDays = currentCumulativeLoginDays;
      return this;
    }

    public Builder currentLevel(Integer currentLevel) {
      this.currentLevel = currentLevel;
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder endTimestamp(String endTimestamp) {
      this.endTimestamp = endTimestamp;
      return this;
    }

    public Builder rule(List<String> rule) {
      this.rule = rule;
      return this;
    }

    public Builder totalAdCount(Integer totalAdCount) {
      this.totalAdCount = totalAdCount;
      return this;
    }

    public Builder totalAmount(Integer totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }

    public Builder totalCumulativeLoginDays(Integer totalCumulativeLoginDays) {
      this.totalCumulativeLoginDays = totalCumulativeLoginDays;
      return this;
    }

    public Builder totalLevel(Integer totalLevel) {
      this.totalLevel = totalLevel;
      return this;
    }
  }
}
