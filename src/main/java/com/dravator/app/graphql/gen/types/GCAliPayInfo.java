/*
 * Groups three nullable strings, openid, nickname and avatar, into a mutable value object.
 * Equality, hashing and toString all cover the same three fields, so two instances with matching
 * strings can stand in for each other as map keys. The Builder collects values, and build() copies
 * them into a fresh instance created through the no-arg constructor.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCAliPayInfo {
    private String openid;
    private String nickname;
    private String avatar;

    public GCAliPayInfo() {
    }

    /**
     * All three parameters are String, so the order openid, nickname, avatar is kept only by
     * position, and a swap is not caught at compile time.
     */
    public GCAliPayInfo(String openid, String nickname, final String avatar) {
        this.openid = openid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the string "null".
        return "GCAliPayInfo{" +
                "openid='" + openid + '\'' +
                ",nickname='" + nickname + '\'' +
                ",avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GCAliPayInfo that = (GCAliPayInfo)obj;
        // Objects.equals treats two nulls as equal, so two instances with no fields set compare
        // equal.
        return Objects.equals(this.openid, that.openid) &&
                Objects.equals(this.nickname, that.nickname) &&
                Objects.equals(this.avatar, that.avatar);
    }

    @Override
    public int hashCode() {
        // A null field adds 0 to the hash, so an instance with all three fields null hashes to 31
        // cubed, 29791.
        return Objects.hash(openid, nickname, avatar);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(final String openid) {
        this.openid = openid;
    }

    public static class Builder {
        private String openid;
        private String nickname;
        private String avatar;

        public GCAliPayInfo build() {
            GCAliPayInfo result = new GCAliPayInfo();
            result.openid = this.openid;
            result.nickname = this.nickname;
            result.avatar = this.avatar;
            return result;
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
