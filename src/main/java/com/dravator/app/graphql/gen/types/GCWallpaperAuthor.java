/*
 * Carries an author profile of three strings and two boxed counts. Fields are filled by the
 * five-argument constructor, the setters or the fluent Builder, and equals, hashCode and toString
 * each cover all five fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCWallpaperAuthor {

  private String nickname;

  private String avatar;

  private String userId;

  /**
   * followNumber and fansNumber are Integer, not int, so they are null until set; code that
   * unboxes them must check for null first or it throws NullPointerException.
   */
  private Integer followNumber;

  private Integer fansNumber;

  public GCWallpaperAuthor() {
  }

  /**
   * Arguments are stored in the order nickname, avatar, userId, followNumber, fansNumber; swapping
   * the two counts, or any two of the strings, compiles without error because the types match.
   */
  public GCWallpaperAuthor(String nickname, String avatar, String userId, Integer followNumber,
                           Integer fansNumber) {
    this.nickname = nickname;
    this.avatar = avatar;
    this.userId = userId;
    this.followNumber = followNumber;
    this.fansNumber = fansNumber;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWallpaperAuthor{");
    sb.append("nickname='").append(nickname).append("',");
    sb.append("avatar='").append(avatar).append("',");
    sb.append("userId='").append(userId).append("',");
    // Numbers are wrapped in quotes like the strings, so a count of 12 prints as followNumber='12'
    // and an unset one as followNumber='null'.
    sb.append("followNumber='").append(followNumber).append("',");
    sb.append("fansNumber='").append(fansNumber).append("'");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GCWallpaperAuthor that = (GCWallpaperAuthor) o;
    // Objects.equals treats two null fields as equal, so two authors built with nothing set
    // compare equal; the comparison stops at the first field that differs.
    return Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar) && Objects.equals(userId, that.userId) && Objects.equals(followNumber, that.followNumber) && Objects.equals(fansNumber, that.fansNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal authors always hash alike;
    // changing a field through a setter while the object sits in a hash-based set or map leaves it
    // in the wrong bucket.
    return Objects.hash(nickname, avatar, userId, followNumber, fansNumber);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getAvatar() {
    return avatar;
  }

  public Integer getFansNumber() {
    return fansNumber;
  }

  public Integer getFollowNumber() {
    return followNumber;
  }

  public String getNickname() {
    return nickname;
  }

  public String getUserId() {
    return userId;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setFansNumber(Integer fansNumber) {
    this.fansNumber = fansNumber;
  }

  public void setFollowNumber(Integer followNumber) {
    this.followNumber = followNumber;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private String nickname;

    private String avatar;

    private String userId;

    private Integer followNumber;

    private Integer fansNumber;

    public Builder() {
    }

    /**
     * Fields never set on the builder stay null in the result, and build performs no validation,
     * so an author with no userId can be produced.
     */
    public GCWallpaperAuthor build() {
      GCWallpaperAuthor _res = new GCWallpaperAuthor();
      _res.nickname = this.nickname;
      _res.avatar = this.avatar;
      _res.userId = this.userId;
      _res.followNumber = this.followNumber;
      _res.fansNumber = this.fansNumber;
      return _res;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder fansNumber(Integer fansNumber) {
      this.fansNumber = fansNumber;
      return this;
    }

    public Builder followNumber(Integer followNumber) {
      this.followNumber = followNumber;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
