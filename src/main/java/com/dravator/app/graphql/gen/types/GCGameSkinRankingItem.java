/*
 * Represents one row of a ranking: name, avatar, an Integer id, a count, an onLine flag and a
 * position, kept in a mutable bean filled by the constructor, setters or nested Builder.
 * GCGameSkinRanking holds these rows in its datas list and a single one as myData, so this class's
 * equals, hashCode and toString decide how those ranking fields compare, hash and print.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * 排名列表一个item
 */
public class GCGameSkinRankingItem {
    /**
     * 用户名称
     */
    private String name;
    /**
     * 用户头像
     */
    private String avatar;
    /**
     * 用户id
     */
    private Integer id;
    /**
     * 数量
     */
    private Integer count;
    /**
     * 是否在线
     */
    private Boolean onLine;
    /**
     * 名次
     */
    private Integer position;
    public GCGameSkinRankingItem() {
    }

    /**
     * The order is name, avatar, id, count, onLine, position; id, count and position are all
     * Integer, so swapping them compiles without error.
     */
    public GCGameSkinRankingItem(String name, String avatar, Integer id, Integer count, Boolean onLine, Integer position) {
        this.name = name;
        this.avatar = avatar;
        this.id = id;
        this.count = count;
        this.onLine = onLine;
        this.position = position;
    }

    @Override
    public String toString() {
        // onLine prints as 'true', 'false' or 'null', and the Integer fields likewise appear in
        // quotes; for example, count 5 gives count='5'.
        return "GCGameSkinRankingItem{name='" + this.name + "',avatar='" + this.avatar + "',id='" + this.id + "',count='" + this.count + "',onLine='" + this.onLine + "',position='" + this.position + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinRankingItem that = (GCGameSkinRankingItem) obj;
        // Objects.equals on onLine separates three states, so an unset flag is not equal to false;
        // rows that differ only in position are also unequal.
        return Objects.equals(this.name, that.name) && Objects.equals(this.avatar, that.avatar) && Objects.equals(this.id, that.id) && Objects.equals(this.count, that.count) && Objects.equals(this.onLine, that.onLine) && Objects.equals(this.position, that.position);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.avatar, this.id, this.count, this.onLine, this.position);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAvatar() {
        return this.avatar;
    }

    public Integer getCount() {
        return this.count;
    }

    /**
     * id here is an Integer, while the id fields of the skin classes are String.
     */
    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns a Boolean that may be null; using it directly in an if condition unboxes it and
     * throws NullPointerException when unset.
     */
    public Boolean getOnLine() {
        return this.onLine;
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnLine(Boolean onLine) {
        this.onLine = onLine;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public static class Builder {
        private String avatar;
        private Integer count;
        private Integer id;
        private String name;
        private Boolean onLine;
        private Integer position;

        /**
         * Copies the six builder values into a new row; nothing checks that position or count is
         * positive or that id is set.
         */
        public GCGameSkinRankingItem build() {
            GCGameSkinRankingItem obj = new GCGameSkinRankingItem();
            obj.name = this.name;
            obj.avatar = this.avatar;
            obj.id = this.id;
            obj.count = this.count;
            obj.onLine = this.onLine;
            obj.position = this.position;
            return obj;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder onLine(Boolean onLine) {
            this.onLine = onLine;
            return this;
        }

        public Builder position(Integer position) {
            this.position = position;
            return this;
        }
    }
}
