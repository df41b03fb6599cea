/*
 * Carries three nullable strings, name, image and cardSvga, as a mutable bean built through the
 * constructor, setters or nested Builder, with equals, hashCode and toString all based on those
 * three fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCGameSkinOfGameV1 {
    private String name;
    private String image;
    private String cardSvga;

    public GCGameSkinOfGameV1() {
    }

    public GCGameSkinOfGameV1(String name, String image, String cardSvga) {
        this.name = name;
        this.image = image;
        this.cardSvga = cardSvga;
    }

    @Override
    public String toString() {
        return "GCGameSkinOfGameV1{name='" + this.name + "',image='" + this.image + "',cardSvga='" + this.cardSvga + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a plain GCGameSkinOfGameV1, even with identical fields, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GCGameSkinOfGameV1 that = (GCGameSkinOfGameV1) obj;
        // Objects.equals is null-safe, so two instances whose three fields are all null are equal,
        // and a null field against a non-null one gives false rather than an exception.
        return Objects.equals(this.name, that.name) && Objects.equals(this.image, that.image) && Objects.equals(this.cardSvga, that.cardSvga);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.image, this.cardSvga);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCardSvga() {
        return this.cardSvga;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public void setCardSvga(String cardSvga) {
        this.cardSvga = cardSvga;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Builder {
        private String cardSvga;
        private String image;
        private String name;

        /**
         * Fields not set on the builder stay null in the result; build performs no checks.
         */
        public GCGameSkinOfGameV1 build() {
            GCGameSkinOfGameV1 obj = new GCGameSkinOfGameV1();
            obj.name = this.name;
            obj.image = this.image;
            obj.cardSvga = this.cardSvga;
            return obj;
        }

        public Builder cardSvga(String cardSvga) {
            this.cardSvga = cardSvga;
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
