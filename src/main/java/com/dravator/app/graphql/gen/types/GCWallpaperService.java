/*
 * Groups four values: a list of wallpaper categories, a list of wallpaper details, a single
 * details value and a single author. Each field can be null independently, and nothing here
 * requires any of them to be set. Values come in through the constructor, the setters or Builder,
 * and equals, hashCode and toString all use the four fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCWallpaperService {

  /**
   * Field names begin with get, so the accessors double the prefix, as in
   * getGetGCWallpaperCategory and setGetGCWallpaperCategory, while the builder methods reuse the
   * field names unchanged.
   */
  private List<GCWallpaperCategory> getGCWallpaperCategory;

  private List<GCWallpaperDetails> getGCWallpapers;

  private GCWallpaperDetails getGCWallpaperDetails;

  private GCWallpaperAuthor getGCWallpaperAuthor;

  public GCWallpaperService() {
  }

  /**
   * Parameters run category list, details list, single details, then author; the two lists have
   * different element types, so passing them in swapped order does not compile.
   */
  public GCWallpaperService(List<GCWallpaperCategory> getGCWallpaperCategory,
                            List<GCWallpaperDetails> getGCWallpapers,
                            GCWallpaperDetails getGCWallpaperDetails,
                            GCWallpaperAuthor getGCWallpaperAuthor) {
    this.getGCWallpaperCategory = getGCWallpaperCategory;
    this.getGCWallpapers = getGCWallpapers;
    this.getGCWallpaperDetails = getGCWallpaperDetails;
    this.getGCWallpaperAuthor = getGCWallpaperAuthor;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWallpaperService{");
    // Lists and nested objects print through their own toString, so a service holding many
    // wallpapers produces one long string that includes every nested author.
    sb.append("getGCWallpaperCategory='").append(getGCWallpaperCategory).append("',");
    sb.append("getGCWallpapers='").append(getGCWallpapers).append("',");
    sb.append("getGCWallpaperDetails='").append(getGCWallpaperDetails).append("',");
    sb.append("getGCWallpaperAuthor='").append(getGCWallpaperAuthor).append("'");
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
    GCWallpaperService that = (GCWallpaperService) o;
    // Equality delegates to the lists' and nested objects' equals, so for the details and author
    // types it compares field by field, and the order of elements in both lists matters.
    return Objects.equals(getGCWallpaperCategory, that.getGCWallpaperCategory) && Objects.equals(getGCWallpapers, that.getGCWallpapers) && Objects.equals(getGCWallpaperDetails, that.getGCWallpaperDetails) && Objects.equals(getGCWallpaperAuthor, that.getGCWallpaperAuthor);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares; since the lists and nested objects contribute
    // their own hashes, mutating any of them after storing this object in a hash-based collection
    // breaks lookups.
    return Objects.hash(getGCWallpaperCategory, getGCWallpapers, getGCWallpaperDetails, getGCWallpaperAuthor);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public GCWallpaperAuthor getGetGCWallpaperAuthor() {
    return getGCWallpaperAuthor;
  }

  public List<GCWallpaperCategory> getGetGCWallpaperCategory() {
    return getGCWallpaperCategory;
  }

  public GCWallpaperDetails getGetGCWallpaperDetails() {
    return getGCWallpaperDetails;
  }

  public List<GCWallpaperDetails> getGetGCWallpapers() {
    return getGCWallpapers;
  }

  public void setGetGCWallpaperAuthor(GCWallpaperAuthor getGCWallpaperAuthor) {
    this.getGCWallpaperAuthor = getGCWallpaperAuthor;
  }

  public void setGetGCWallpaperCategory(List<GCWallpaperCategory> getGCWallpaperCategory) {
    this.getGCWallpaperCategory = getGCWallpaperCategory;
  }

  public void setGetGCWallpaperDetails(GCWallpaperDetails getGCWallpaperDetails) {
    this.getGCWallpaperDetails = getGCWallpaperDetails;
  }

  public void setGetGCWallpapers(List<GCWallpaperDetails> getGCWallpapers) {
    this.getGCWallpapers = getGCWallpapers;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private List<GCWallpaperCategory> getGCWallpaperCategory;

    private List<GCWallpaperDetails> getGCWallpapers;

    private GCWallpaperDetails getGCWallpaperDetails;

    private GCWallpaperAuthor getGCWallpaperAuthor;

    public Builder() {
    }

    /**
     * Builds a new instance from the builder's current references; the lists are not copied, so
     * the built object and the builder share them.
     */
    public GCWallpaperService build() {
      GCWallpaperService _res = new GCWallpaperService();
      _res.getGCWallpaperCategory = this.getGCWallpaperCategory;
      _res.getGCWallpapers = this.getGCWallpapers;
      _res.getGCWallpaperDetails = this.getGCWallpaperDetails;
      _res.getGCWallpaperAuthor = this.getGCWallpaperAuthor;
      return _res;
    }

    public Builder getGCWallpaperAuthor(GCWallpaperAuthor getGCWallpaperAuthor) {
      this.getGCWallpaperAuthor = getGCWallpaperAuthor;
      return this;
    }

    public Builder getGCWallpaperCategory(List<GCWallpaperCategory> getGCWallpaperCategory) {
      this.getGCWallpaperCategory = getGCWallpaperCategory;
      return this;
    }

    public Builder getGCWallpaperDetails(GCWallpaperDetails getGCWallpaperDetails) {
      this.getGCWallpaperDetails = getGCWallpaperDetails;
      return this;
    }

    public Builder getGCWallpapers(List<GCWallpaperDetails> getGCWallpapers) {
      this.getGCWallpapers = getGCWallpapers;
      return this;
    }
  }
}
