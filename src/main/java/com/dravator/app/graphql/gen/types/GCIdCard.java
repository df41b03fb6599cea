/*
 * Pairs a real-name string with an ID-card string in a mutable value object that callers fill
 * through the constructor, the setters or the nested Builder. equals, hashCode and toString each
 * cover both fields, and neither field is checked, so either may be null.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCIdCard {
    private String realName;
    private String idCard;

    public GCIdCard() {
    }

    public GCIdCard(String realName,String idCard) {
        this.realName = realName;
        this.idCard = idCard;

    }

    @Override
    public String toString() {
        // Prints both values exactly as stored, inside quotes. For example, realName "A" with
        // idCard null gives GCIdCard{realName='A',idCard='null'}.
        return "GCIdCard{" +
            "realName='" + realName + '\'' +
            ",idCard='" + idCard + '\'' +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass test, an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GCIdCard that = (GCIdCard) o;
        return 
            Objects.equals(this.realName, that.realName) &&
            Objects.equals(this.idCard, that.idCard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            realName,
            idCard
            );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public static class Builder { 
        private String realName;
        private String idCard;


        /**
         * Copies the builder's current values into a new instance, so the same builder can produce
         * further independent objects.
         */
        public GCIdCard build() {
            GCIdCard target = new GCIdCard();
            target.realName = this.realName;
            target.idCard = this.idCard;
            return target;
        }

        public Builder idCard(String val) {
            this.idCard = val;
            return this;
        }

        public Builder realName(String val) {
            this.realName = val;
            return this;
        }

    }
}
