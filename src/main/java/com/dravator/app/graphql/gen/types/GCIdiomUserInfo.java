/*
 * Holds three boxed counters for a user (coin, level and ingots), each possibly null. It offers
 * the same constructor, setter, Builder, equality, hash and text support as the other records.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdiomUserInfo {
    private Integer coin;
    private Integer level;
    private Integer ingots;

    public GCIdiomUserInfo() {}

    /**
     * The parameter order is coin, level, ingots, which differs from the alphabetical getter
     * order. All three are Integer, so swapping two arguments compiles and stores wrong values
     * unnoticed.
     */
    public GCIdiomUserInfo(Integer coin, Integer level, Integer ingots) {
        this.coin = coin;
        this.level = level;
        this.ingots = ingots;
    }

    @Override
    public String toString() {
        return "GCIdiomUserInfo{"
                + "coin='" + coin + '\''
                + ",level='" + level + '\''
                + ",ingots='" + ingots + '\''
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomUserInfo that = (GCIdiomUserInfo) o;
        // Two infos are equal only when all three counters match, with null matching null.
        return Objects.equals(coin, that.coin)
                && Objects.equals(level, that.level)
                && Objects.equals(ingots, that.ingots);
    }

    @Override
    public int hashCode() {
        // The hash covers all three counters, so a later setter call changes it.
        return Objects.hash(coin, level, ingots);
    }

    public static Builder newBuilder() {
        return new Builder();
    }
    
    public Integer getCoin() {
        return this.coin;
    }
    
    public Integer getIngots() {
        return this.ingots;
    }
    
    public Integer getLevel() {
        return this.level;
    }
    
    public void setCoin(Integer coin) {
        this.coin = coin;
    }
    
    public void setIngots(Integer ingots) {
        this.ingots = ingots;
    }
    
    public void setLevel(Integer level) {
        this.level = level;
    }
    
    public static class Builder {
        private Integer coin;
        private Integer level;
        private Integer ingots;

        public GCIdiomUserInfo build() {
            // Copies the builder's values into a new instance. Counters never set on the builder
            // stay null.
            GCIdiomUserInfo result = new GCIdiomUserInfo();
            result.coin = this.coin;
            result.level = this.level;
            result.ingots = this.ingots;
            return result;
        }
        
        public Builder coin(Integer coin) {
            this.coin = coin;
            return this;
        }
        
        public Builder ingots(Integer ingots) {
            this.ingots = ingots;
            return this;
        }
        
        public Builder level(Integer level) {
            this.level = level;
            return this;
        }
    }
}
