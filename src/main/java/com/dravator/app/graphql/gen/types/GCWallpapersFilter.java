/*
 * Holds three values, a wallpaper type, a category id and a user id, as a mutable object with
 * setters and a fluent Builder, and equals, hashCode and toString cover all three. A value left
 * unset is simply null, and nothing here interprets null or checks that any value is present.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCWallpapersFilter {

  private GCWallpaperType type;

  private String categoryId;

  private String userId;

  public GCWallpapersFilter() {
  }

  public GCWallpapersFilter(GCWallpaperType type, String categoryId, String userId) {
    this.type = type;
    this.categoryId = categoryId;
    this.userId = userId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWallpapersFilter{");
    sb.append("type='").append(type).append("',");
    sb.append("categoryId='").append(categoryId).append("',");
    sb.append("userId='").append(userId).append("'");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GCWallpapersFilter that = (GCWallpapersFilter) o;
    // Two filters are equal only when type, categoryId and userId all match, with null matching
    // null, so a filter with nothing set equals only another filter with nothing set.
    return Objects.equals(type, that.type) && Objects.equals(categoryId, that.categoryId) && Objects.equals(userId, that.userId);
  }

  @Override
  public int hashCode() {
    // Because equal filters hash alike, a filter can serve as a map key, provided it is not
    // changed through a setter while stored.
    return Objects.hash(type, categoryId, userId);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getCategoryId() {
    return categoryId;
  }

  public GCWallpaperType getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setType(GCWallpaperType type) {
    this.type = type;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private GCWallpaperType type;

    private String categoryId;

    private String userId;

    public Builder() {
    }

    /**
     * Unset builder fields yield null in the filter; for example newBuilder().userId(u).build()
     * has a null type and a null categoryId.
     */
    public GCWallpapersFilter build() {
      GCWallpapersFilter _res = new GCWallpapersFilter();
      _res.type = this.type;
      _res.categoryId = this.categoryId;
      _res.userId = this.userId;
      return _res;
    }

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder type(GCWallpaperType type) {
      this.type = type;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
