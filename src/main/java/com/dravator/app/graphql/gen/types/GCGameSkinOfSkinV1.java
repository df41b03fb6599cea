/*
 * Describes one skin with id, name, image and two Integer amounts, buyPrice and coinAmount, as a
 * mutable bean that the constructor, setters or nested Builder fill. Equality, hashing and the
 * text form all cover these five fields. None is validated, so amounts may be null, zero or
 * negative.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCGameSkinOfSkinV1 {
    /**
     * 皮肤id
     */
    private String id;
    /**
     * 皮肤名称
     */
    private String name;
    /**
     * 图片
     */
    private String image;
    /**
     * 购买价格
     */
    private Integer buyPrice;
    /**
     * 金币数量
     */
    private Integer coinAmount;
    public GCGameSkinOfSkinV1() {
    }

    /**
     * Parameter order is id, name, image, buyPrice, coinAmount; the two Integer arguments sit side
     * by side and can be swapped without a compile error.
     */
    public GCGameSkinOfSkinV1(String id, String name, String image, Integer buyPrice, Integer coinAmount) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.buyPrice = buyPrice;
        this.coinAmount = coinAmount;
    }

    @Override
    public String toString() {
        return "GCGameSkinOfSkinV1{id='" + this.id + "',name='" + this.name + "',image='" + this.image + "',buyPrice='" + this.buyPrice + "',coinAmount='" + this.coinAmount + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinOfSkinV1 that = (GCGameSkinOfSkinV1) obj;
        // buyPrice and coinAmount are Integer objects and Objects.equals compares them by value,
        // so two separately boxed 1000s still match where == on the boxes could fail.
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && Objects.equals(this.image, that.image) && Objects.equals(this.buyPrice, that.buyPrice) && Objects.equals(this.coinAmount, that.coinAmount);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same five fields as equals; a setter call on an instance
        // stored in a HashSet or used as a HashMap key changes its hash and leaves it unreachable
        // there.
        return Objects.hash(this.id, this.name, this.image, this.buyPrice, this.coinAmount);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the boxed value, which is null when never set; unboxing it into an int at the call
     * site would then throw NullPointerException.
     */
    public Integer getBuyPrice() {
        return this.buyPrice;
    }

    public Integer getCoinAmount() {
        return this.coinAmount;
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

    public void setBuyPrice(Integer buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCoinAmount(Integer coinAmount) {
        this.coinAmount = coinAmount;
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

    public static class Builder {
        private Integer buyPrice;
        private Integer coinAmount;
        private String id;
        private String image;
        private String name;

        public GCGameSkinOfSkinV1 build() {
            GCGameSkinOfSkinV1 obj = new GCGameSkinOfSkinV1();
            obj.id = this.id;
            obj.name = this.name;
            obj.image = this.image;
            obj.buyPrice = this.buyPrice;
            obj.coinAmount = this.coinAmount;
            return obj;
        }

        public Builder buyPrice(Integer buyPrice) {
            this.buyPrice = buyPrice;
            return this;
        }

        public Builder coinAmount(Integer coinAmount) {
            this.coinAmount = coinAmount;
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
