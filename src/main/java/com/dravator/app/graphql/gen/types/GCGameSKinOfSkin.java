/*
 * Carries one skin entry: an id, a name, an image string and three Integer amounts, all nullable
 * and never checked. It is created through the constructor, the setters or the nested Builder.
 * equals, hashCode and toString all use the same six fields in the same order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCGameSKinOfSkin {

    private String id;

    private String name;

    private String image;

    /**
     * The three amounts are stored as given, with no relation enforced between them. A null amount
     * is distinct from zero in equals.
     */
    private Integer exchangePrice;

    private Integer buyPrice;

    private Integer coinAmount;

    /**
     * Every value is quoted, numbers too. An entry with id 7 and buyPrice 100 prints
     * GCGameSKinOfSkin{id='7',name='null',image='null',exchangePrice='null',buyPrice='100',coinAmount='null'}.
     */
    @Override
    public String toString() {
        return "GCGameSKinOfSkin{" +
            "id='" + id + '\'' +
            ",name='" + name + '\'' +
            ",image='" + image + '\'' +
            ",exchangePrice='" + exchangePrice + '\'' +
            ",buyPrice='" + buyPrice + '\'' +
            ",coinAmount='" + coinAmount + '\'' +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
             return true;
        }
        // getClass makes subclass instances unequal to this class even when all fields match.
        if (o == null || getClass() != o.getClass()) {
             return false;
        }
        GCGameSKinOfSkin that = (GCGameSKinOfSkin) o;

        return Objects.equals(this.id, that.id) &&
            Objects.equals(this.name, that.name) &&
            Objects.equals(this.image, that.image) &&
            Objects.equals(this.exchangePrice, that.exchangePrice) &&
            Objects.equals(this.buyPrice, that.buyPrice) &&
            Objects.equals(this.coinAmount, that.coinAmount);
    }

    /**
     * Uses the same six fields as equals, so equal entries hash alike. Changing a field through a
     * setter changes the hash, so a stored key must not be mutated.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id,name,image,exchangePrice,buyPrice,coinAmount);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCGameSKinOfSkin() {
    }

    /**
     * Takes three Strings and then three Integers by position, so swapping exchangePrice and
     * buyPrice compiles without warning.
     */
    public GCGameSKinOfSkin(String id, String name, String image, Integer exchangePrice, Integer buyPrice, Integer coinAmount) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.exchangePrice = exchangePrice;
        this.buyPrice = buyPrice;
        this.coinAmount = coinAmount;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getExchangePrice() {
        return this.exchangePrice;
    }

    public void setExchangePrice(Integer exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public Integer getBuyPrice() {
        return this.buyPrice;
    }

    public void setBuyPrice(Integer buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Integer getCoinAmount() {
        return this.coinAmount;
    }

    public void setCoinAmount(Integer coinAmount) {
        this.coinAmount = coinAmount;
    }

    public static class Builder {
        private String id;
        private String name;
        private String image;
        private Integer exchangePrice;
        private Integer buyPrice;
        private Integer coinAmount;
        public Builder id(String id) {
                  this.id = id;
                  return this;
        }
        public Builder name(String name) {
                  this.name = name;
                  return this;
        }
        public Builder image(String image) {
                  this.image = image;
                  return this;
        }
        public Builder exchangePrice(Integer exchangePrice) {
                  this.exchangePrice = exchangePrice;
                  return this;
        }
        public Builder buyPrice(Integer buyPrice) {
                  this.buyPrice = buyPrice;
                  return this;
        }
        public Builder coinAmount(Integer coinAmount) {
                  this.coinAmount = coinAmount;
                  return this;
        }
        /**
         * Copies the builder's six values into a fresh object. The builder can be reused, and each
         * build returns a new instance.
         */
        public GCGameSKinOfSkin build() {
            var object =  new GCGameSKinOfSkin();
            object.id = this.id;
            object.name = this.name;
            object.image = this.image;
            object.exchangePrice = this.exchangePrice;
            object.buyPrice = this.buyPrice;
            object.coinAmount = this.coinAmount;
            return object;
        }
    }
}
