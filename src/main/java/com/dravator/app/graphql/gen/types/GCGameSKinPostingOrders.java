/*
 * Carries one posting: author fields, a title, content, a list of image strings and a date-time
 * held as text. Instances come from the constructor, the setters or the nested Builder. equals,
 * hashCode and toString cover all six fields in the same order.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCGameSKinPostingOrders {

    private String nickanem;

    private String avatar;

    private String title;

    private String content;

    /**
     * The constructor, the setter and the builder all store the caller's list reference as is.
     * Later changes to that list therefore show up here and change equals and hashCode results.
     */
    private List<String> images;

    /**
     * Kept as a plain String with no parsing, so equals compares the text. Two different spellings
     * of the same moment are unequal.
     */
    private String dateTime;

    /**
     * The images list prints through its own toString inside the quotes. For an ArrayList holding
     * a.png and b.png this gives images='[a.png, b.png]'.
     */
    @Override
    public String toString() {
        return "GCGameSKinPostingOrders{" +
            "nickanem='" + nickanem + '\'' +
            ",avatar='" + avatar + '\'' +
            ",title='" + title + '\'' +
            ",content='" + content + '\'' +
            ",images='" + images + '\'' +
            ",dateTime='" + dateTime + '\'' +
            '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
             return true;
        }
        if (o == null || getClass() != o.getClass()) {
             return false;
        }
        GCGameSKinPostingOrders that = (GCGameSKinPostingOrders) o;

        // List equality goes element by element in order, so the same images in another order make
        // two postings unequal. Two null lists count as equal.
        return Objects.equals(this.nickanem, that.nickanem) &&
            Objects.equals(this.avatar, that.avatar) &&
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.content, that.content) &&
            Objects.equals(this.images, that.images) &&
            Objects.equals(this.dateTime, that.dateTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nickanem,avatar,title,content,images,dateTime);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCGameSKinPostingOrders() {
    }

    public GCGameSKinPostingOrders(String nickanem, String avatar, String title, String content, List<String> images, String dateTime) {
        this.nickanem = nickanem;
        this.avatar = avatar;
        this.title = title;
        this.content = content;
        this.images = images;
        this.dateTime = dateTime;
    }

    public String getNickanem() {
        return this.nickanem;
    }

    public void setNickanem(String nickanem) {
        this.nickanem = nickanem;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return this.images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public static class Builder {
        private String nickanem;
        private String avatar;
        private String title;
        private String content;
        private List<String> images;
        private String dateTime;
        public Builder nickanem(String nickanem) {
                  this.nickanem = nickanem;
                  return this;
        }
        public Builder avatar(String avatar) {
                  this.avatar = avatar;
                  return this;
        }
        public Builder title(String title) {
                  this.title = title;
                  return this;
        }
        public Builder content(String content) {
                  this.content = content;
                  return this;
        }
        public Builder images(List<String> images) {
                  this.images = images;
                  return this;
        }
        public Builder dateTime(String dateTime) {
                  this.dateTime = dateTime;
                  return this;
        }
        /**
         * Hands the builder's own list reference to the new object, so objects built from one
         * builder share a single images list.
         */
        public GCGameSKinPostingOrders build() {
            var object =  new GCGameSKinPostingOrders();
            object.nickanem = this.nickanem;
            object.avatar = this.avatar;
            object.title = this.title;
            object.content = this.content;
            object.images = this.images;
            object.dateTime = this.dateTime;
            return object;
        }
    }
}
