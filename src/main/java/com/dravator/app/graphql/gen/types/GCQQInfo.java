/*
 * Keeps three nullable strings, openid, nickname and avatar, as a mutable value object. It can be
 * built positionally, through setters, or through the nested Builder. equals, hashCode and
 * toString each read all three fields, so they stay consistent with one another.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("unused")
public class GCQQInfo {

    private String openid;
    private String nickname;
    private String avatar;

    /**
     * All three parameters are String and are taken in the order openid, nickname, avatar. A call
     * that passes them in another order compiles and silently stores them in the wrong fields.
     */
    public GCQQInfo(
            String openid,
            String nickname,
            String avatar
    ) {
        this.openid = openid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public GCQQInfo() {
    }

    @Override
    public String toString() {
        // For openid "o1", nickname null and avatar "a" the result is
        // GCQQInfo{openid='o1',nickname='null',avatar='a'}.
        return "GCQQInfo{" +
                "openid='" + openid + "',"
                + "nickname='" + nickname + "',"
                + "avatar='" + avatar + "'"
                +"}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCQQInfo that = (GCQQInfo) o;
        // The && chain stops at the first differing field, checking openid, then nickname, then
        // avatar. A null field equals only another null.
        return Objects.equals(openid, that.openid)
                && Objects.equals(nickname, that.nickname)
                && Objects.equals(avatar, that.avatar)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                openid,
                nickname,
                avatar
        );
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

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }
    public void setNickname(String nickname){
        this.nickname = nickname;
    }
    public void setOpenid(String openid){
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
         * Returns a new instance on each call; fields the builder never received stay null.
         */
        public GCQQInfo build() {
            GCQQInfo result = new GCQQInfo();
            result.openid = openid;
            result.nickname = nickname;
            result.avatar = avatar;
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
