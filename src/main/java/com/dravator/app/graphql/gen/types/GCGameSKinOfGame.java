/*
 * Pairs a name with an image string, both nullable and unchecked. Equality, hashing and printing
 * use just these two fields, and the Builder or the two-argument constructor can fill both at
 * once.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCGameSKinOfGame
 */
public class GCGameSKinOfGame {
    private String name;
    private String image;

    public GCGameSKinOfGame() {
    }

    /**
     * Argument order is name then image; both are Strings, so a swap is not caught by the
     * compiler.
     */
    public GCGameSKinOfGame(String name, String image) {
        this.name = name;
        this.image = image;
    }

    @Override
    public String toString() {
        return "GCGameSKinOfGame{" +
        "name='" + name + '\'' +
        ",image='" + image + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCGameSKinOfGame that = (GCGameSKinOfGame) o;
        // Two instances with the same name but a different image, or one with a null image, are
        // unequal; two with both fields null are equal.
        return Objects.equals(name, that.name) &&
                Objects.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, image);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public static class Builder {
        private String name;
        private String image;

        /**
         * Each call returns a new object, so changing one built result through its setters leaves
         * others from the same builder unchanged.
         */
        public GCGameSKinOfGame build() {
            GCGameSKinOfGame result = new GCGameSKinOfGame();
            result.name = this.name;
            result.image = this.image;
            return result;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }
    }
}
