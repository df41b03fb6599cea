/*
 * Describes one wallpaper: an id, a type, a creation time, a cover, a nested author, a tag list
 * and six further strings named after thumbnail and screen variants. The object is a mutable
 * holder filled by the twelve-argument constructor, by setters or by Builder, and equals, hashCode
 * and toString each cover all twelve fields. Because the author is held as a GCWallpaperAuthor,
 * comparing, hashing or printing details also compares, hashes or prints the author's five fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCWallpaperDetails {

  private String id;

  private GCWallpaperType type;

  /**
   * createTime is kept as a raw String with no parsing or format check, so equals compares it as
   * plain text and two differently formatted strings for the same moment are not equal.
   */
  private String createTime;

  private String cover;

  private GCWallpaperAuthor author;

  /**
   * tags is stored by reference from the constructor, setter or builder, so changes the caller
   * makes to that list later show up here and alter equals and hashCode results.
   */
  private List<String> tags;

  private String thumbRectLq;

  private String thumbRectHq;

  private String thumbRect;

  private String thumb;

  private String imageSquareScreen;

  private String imageRectangleScreen;

  public GCWallpaperDetails() {
  }

  /**
   * Parameter order matters: id, type, createTime, cover, author, tags, then the four thumbnail
   * strings thumbRectLq, thumbRectHq, thumbRect, thumb, then imageSquareScreen and
   * imageRectangleScreen. Because most of these are String, a swapped pair compiles silently.
   */
  public GCWallpaperDetails(String id, GCWallpaperType type, String createTime, String cover,
                            GCWallpaperAuthor author, List<String> tags, String thumbRectLq,
                            String thumbRectHq, String thumbRect, String thumb,
                            String imageSquareScreen, String imageRectangleScreen) {
    this.id = id;
    this.type = type;
    this.createTime = createTime;
    this.cover = cover;
    this.author = author;
    this.tags = tags;
    this.thumbRectLq = thumbRectLq;
    this.thumbRectHq = thumbRectHq;
    this.thumbRect = thumbRect;
    this.thumb = thumb;
    this.imageSquareScreen = imageSquareScreen;
    this.imageRectangleScreen = imageRectangleScreen;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWallpaperDetails{");
    sb.append("id='").append(id).append("',");
    sb.append("type='").append(type).append("',");
    sb.append("createTime='").append(createTime).append("',");
    sb.append("cover='").append(cover).append("',");
    // author is appended through its own toString, so its five fields appear nested inside this
    // output with their own quotes, and a null author prints as author='null'.
    sb.append("author='").append(author).append("',");
    sb.append("tags='").append(tags).append("',");
    sb.append("thumbRectLq='").append(thumbRectLq).append("',");
    sb.append("thumbRectHq='").append(thumbRectHq).append("',");
    sb.append("thumbRect='").append(thumbRect).append("',");
    sb.append("thumb='").append(thumb).append("',");
    sb.append("imageSquareScreen='").append(imageSquareScreen).append("',");
    sb.append("imageRectangleScreen='").append(imageRectangleScreen).append("'");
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
    GCWallpaperDetails that = (GCWallpaperDetails) o;
    // Compares all twelve fields, including the nested author and the tags list; List equality is
    // order-sensitive, so two wallpapers whose tags differ only in order are not equal.
    return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(createTime, that.createTime) && Objects.equals(cover, that.cover) && Objects.equals(author, that.author) && Objects.equals(tags, that.tags) && Objects.equals(thumbRectLq, that.thumbRectLq) && Objects.equals(thumbRectHq, that.thumbRectHq) && Objects.equals(thumbRect, that.thumbRect) && Objects.equals(thumb, that.thumb) && Objects.equals(imageSquareScreen, that.imageSquareScreen) && Objects.equals(imageRectangleScreen, that.imageRectangleScreen);
  }

  @Override
  public int hashCode() {
    // The author's and the list's own hashCode feed into the result, so mutating the author or
    // tags after using this object as a hash key or set element leaves it in the wrong bucket.
    return Objects.hash(id, type, createTime, cover, author, tags, thumbRectLq, thumbRectHq, thumbRect, thumb, imageSquareScreen, imageRectangleScreen);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public GCWallpaperAuthor getAuthor() {
    return author;
  }

  public String getCover() {
    return cover;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getId() {
    return id;
  }

  public String getImageRectangleScreen() {
    return imageRectangleScreen;
  }

  public String getImageSquareScreen() {
    return imageSquareScreen;
  }

  public List<String> getTags() {
    return tags;
  }

  public String getThumb() {
    return thumb;
  }

  public String getThumbRect() {
    return thumbRect;
  }

  public String getThumbRectHq() {
    return thumbRectHq;
  }

  public String getThumbRectLq() {
    return thumbRectLq;
  }

  public GCWallpaperType getType() {
    return type;
  }

  public void setAuthor(GCWallpaperAuthor author) {
    this.author = author;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageRectangleScreen(String imageRectangleScreen) {
    this.imageRectangleScreen = imageRectangleScreen;
  }

  public void setImageSquareScreen(String imageSquareScreen) {
    this.imageSquareScreen = imageSquareScreen;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  public void setThumbRect(String thumbRect) {
    this.thumbRect = thumbRect;
  }

  public void setThumbRectHq(String thumbRectHq) {
    this.thumbRectHq = thumbRectHq;
  }

  public void setThumbRectLq(String thumbRectLq) {
    this.thumbRectLq = thumbRectLq;
  }

  public void setType(GCWallpaperType type) {
    this.type = type;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private String id;

    private GCWallpaperType type;

    private String createTime;

    private String cover;

    private GCWallpaperAuthor author;

    private List<String> tags;

    private String thumbRectLq;

    private String thumbRectHq;

    private String thumbRect;

    private String thumb;

    private String imageSquareScreen;

    private String imageRectangleScreen;

    public Builder() {
    }

    /**
     * Copies each of the twelve builder fields into a fresh instance; fields never set stay null,
     * and author and tags are shared references rather than copies.
     */
    public GCWallpaperDetails build() {
      GCWallpaperDetails _res = new GCWallpaperDetails();
      _res.id = this.id;
      _res.type = this.type;
      _res.createTime = this.createTime;
      _res.cover = this.cover;
      _res.author = this.author;
      _res.tags = this.tags;
      _res.thumbRectLq = this.thumbRectLq;
      _res.thumbRectHq = this.thumbRectHq;
      _res.thumbRect = this.thumbRect;
      _res.thumb = this.thumb;
      _res.imageSquareScreen = this.imageSquareScreen;
      _res.imageRectangleScreen = this.imageRectangleScreen;
      return _res;
    }

    /**
     * Each builder method returns this so calls chain, as in
     * newBuilder().id(x).tags(list).build(); calling the same method twice keeps only the last
     * value.
     */
    public Builder author(GCWallpaperAuthor author) {
      this.author = author;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    public Builder createTime(String createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder imageRectangleScreen(String imageRectangleScreen) {
      this.imageRectangleScreen = imageRectangleScreen;
      return this;
    }

    public Builder imageSquareScreen(String imageSquareScreen) {
      this.imageSquareScreen = imageSquareScreen;
      return this;
    }

    public Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    public Builder thumb(String thumb) {
      this.thumb = thumb;
      return this;
    }

    public Builder thumbRect(String thumbRect) {
      this.thumbRect = thumbRect;
      return this;
    }

    public Builder thumbRectHq(String thumbRectHq) {
      this.thumbRectHq = thumbRectHq;
      return this;
    }

    public Builder thumbRectLq(String thumbRectLq) {
      this.thumbRectLq = thumbRectLq;
      return this;
    }

    public Builder type(GCWallpaperType type) {
      this.type = type;
      return this;
    }
  }
}
