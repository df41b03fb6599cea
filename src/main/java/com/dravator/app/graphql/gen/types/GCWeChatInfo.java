/*
 * Holds three strings, openid, nickname and avatar, as a mutable value with setters and a fluent
 * Builder. equals and hashCode use all three fields, so two records with the same openid but a
 * different nickname or avatar are not equal.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCWeChatInfo {

  private String openid;

  private String nickname;

  private String avatar;

  public GCWeChatInfo() {
  }

  /**
   * Argument order is openid, nickname, avatar; all three are String, so a swapped pair is not
   * caught at compile time.
   */
  public GCWeChatInfo(String openid, String nickname, String avatar) {
    this.openid = openid;
    this.nickname = nickname;
    this.avatar = avatar;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWeChatInfo{");
    // Each value is inserted between single quotes as-is, without escaping any quotes inside it,
    // and a null value prints as null.
    sb.append("openid='").append(openid).append("',");
    sb.append("nickname='").append(nickname).append("',");
    sb.append("avatar='").append(avatar).append("'");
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
    GCWeChatInfo that = (GCWeChatInfo) o;
    return Objects.equals(openid, that.openid) && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar);
  }

  @Override
  public int hashCode() {
    return Objects.hash(openid, nickname, avatar);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getAvatar() {
    return avatar;
  }

  public String getNickname() {
    return nickname;
  }

  public String getOpenid() {
    return openid;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setOpenid(String openid) {
    this.openid = openid;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private String openid;

    private String nickname;

    private String avatar;

    public Builder() {
    }

    /**
     * Returns a new instance on every call; setting a builder field after build does not change
     * objects already built, since each holds its own fields.
     */
    public GCWeChatInfo build() {
      GCWeChatInfo _res = new GCWeChatInfo();
      _res.openid = this.openid;
      _res.nickname = this.nickname;
      _res.avatar = this.avatar;
      return _res;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }
  }
}
