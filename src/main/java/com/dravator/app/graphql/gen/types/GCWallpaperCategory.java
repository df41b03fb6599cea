/*
 * Value object for a wallpaper category with an id and a name. It is filled through the two-field
 * constructor, the setters, or a Builder whose build() copies both fields into a new instance.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCWallpaperCategory
 */
public class GCWallpaperCategory {
    private String id;
    private String name;

    public GCWallpaperCategory() {
    }

    public GCWallpaperCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "GCWallpaperCategory{" +
        "id='" + id + '\'' +
        ",name='" + name + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance is never equal to this class, even when
        // its id and name are the same.
        if (o == null || getClass() != o.getClass()) return false;
        GCWallpaperCategory that = (GCWallpaperCategory) o;
        // Both id and name must match, nulls included, so two categories with the same id but
        // different names are unequal; hashCode hashes the same pair.
        return Objects.equals(id, that.id) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Builder {
        private String id;
        private String name;

        public GCWallpaperCategory build() {
            GCWallpaperCategory result = new GCWallpaperCategory();
            result.id = this.id;
            result.name = this.name;
            return result;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
