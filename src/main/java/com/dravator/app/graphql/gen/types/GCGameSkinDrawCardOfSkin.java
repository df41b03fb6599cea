/*
 * Holds one skin record as six nullable values (id, name, game, cardId, image, cardQuality) in a
 * mutable bean that is filled by the all-arguments constructor, by setters, or by the nested
 * Builder from newBuilder(). Nothing is validated or defaulted, so an unset field stays null.
 * equals, hashCode and toString all read the same six fields, which keeps value equality and
 * hashing in step.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * 皮肤信息
 */
public class GCGameSkinDrawCardOfSkin {
    /**
     * 皮肤id
     */
    private String id;
    /**
     * 皮肤名称
     */
    private String name;
    /**
     * 游戏类别
     */
    private String game;
    /**
     * 卡牌id
     */
    private String cardId;
    /**
     * 图片
     */
    private String image;
    /**
     * 品级
     */
    private Integer cardQuality;
    public GCGameSkinDrawCardOfSkin() {
    }

    /**
     * Arguments are positional and five of them are String, so mixing up id, name, game, cardId or
     * image still compiles and stores values in the wrong fields.
     */
    public GCGameSkinDrawCardOfSkin(String id, String name, String game, String cardId, String image, Integer cardQuality) {
        this.id = id;
        this.name = name;
        this.game = game;
        this.cardId = cardId;
        this.image = image;
        this.cardQuality = cardQuality;
    }

    @Override
    public String toString() {
        // Each value, the Integer cardQuality too, is put in single quotes and null prints as
        // 'null': with only id "7" set, the result begins
        // GCGameSkinDrawCardOfSkin{id='7',name='null'.
        return "GCGameSkinDrawCardOfSkin{id='" + this.id + "',name='" + this.name + "',game='" + this.game + "',cardId='" + this.cardId + "',image='" + this.image + "',cardQuality='" + this.cardQuality + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinDrawCardOfSkin that = (GCGameSkinDrawCardOfSkin) obj;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && Objects.equals(this.game, that.game) && Objects.equals(this.cardId, that.cardId) && Objects.equals(this.image, that.image) && Objects.equals(this.cardQuality, that.cardQuality);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.game, this.cardId, this.image, this.cardQuality);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCardId() {
        return this.cardId;
    }

    public Integer getCardQuality() {
        return this.cardQuality;
    }

    public String getGame() {
        return this.game;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardQuality(Integer cardQuality) {
        this.cardQuality = cardQuality;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Mirrors the six fields. Any setter left uncalled leaves that field null in the built object,
     * and the setters may be called in any order or repeatedly, with the last value winning.
     */
    public static class Builder {
        private String cardId;
        private Integer cardQuality;
        private String game;
        private String id;
        private String image;
        private String name;

        /**
         * Each call creates a fresh instance from the builder's current values, so one Builder can
         * produce several separate objects, and later setter calls on it do not reach objects
         * already built.
         */
        public GCGameSkinDrawCardOfSkin build() {
            GCGameSkinDrawCardOfSkin obj = new GCGameSkinDrawCardOfSkin();
            obj.id = this.id;
            obj.name = this.name;
            obj.game = this.game;
            obj.cardId = this.cardId;
            obj.image = this.image;
            obj.cardQuality = this.cardQuality;
            return obj;
        }

        public Builder cardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder cardQuality(Integer cardQuality) {
            this.cardQuality = cardQuality;
            return this;
        }

        public Builder game(String game) {
            this.game = game;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
