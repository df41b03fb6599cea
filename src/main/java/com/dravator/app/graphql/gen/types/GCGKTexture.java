/*
 * Holds one texture entry as five values, an id, a category, a name, an image string and a vip
 * flag, with field-by-field equality. The fields carry no checks, so any may be null; the
 * five-argument constructor, the setters or the Builder set them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCGKTexture
 */
public class GCGKTexture {
    private String id;
    private String category;
    private String name;
    private String image;
    /**
     * Boxed, so null is a third state beside true and false; unboxing it, as in if (getVip()),
     * throws NullPointerException.
     */
    private Boolean vip;

    public GCGKTexture() {
    }

    /**
     * Four String parameters in a row, so swapping name and image compiles yet stores them in the
     * wrong fields.
     */
    public GCGKTexture(String id, String category, String name, String image, Boolean vip) {
        this.id = id;
        this.category = category;
        this.name = name;
        this.image = image;
        this.vip = vip;
    }

    @Override
    public String toString() {
        // Values go inside quotes; a texture with every field unset prints
        // id='null',category='null' and so on.
        return "GCGKTexture{" +
        "id='" + id + '\'' +
        ",category='" + category + '\'' +
        ",name='" + name + '\'' +
        ",image='" + image + '\'' +
        ",vip='" + vip + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCGKTexture that = (GCGKTexture) o;
        // Two textures with the same id but different names are not equal, since all five fields
        // take part rather than id alone.
        return Objects.equals(id, that.id) &&
                Objects.equals(category, that.category) &&
                Objects.equals(name, that.name) &&
                Objects.equals(image, that.image) &&
                Objects.equals(vip, that.vip);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so it stays consistent with it; changing a
        // field after the object is used as a map key loses the entry.
        return Objects.hash(id, category, name, image, vip);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public static class Builder {
        private String id;
        private String category;
        private String name;
        private String image;
        private Boolean vip;

        public GCGKTexture build() {
            GCGKTexture result = new GCGKTexture();
            result.id = this.id;
            result.category = this.category;
            result.name = this.name;
            result.image = this.image;
            result.vip = this.vip;
            return result;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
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

        public Builder vip(Boolean vip) {
            this.vip = vip;
            return this;
        }
    }
}
