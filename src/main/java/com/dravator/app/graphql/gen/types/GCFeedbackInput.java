/*
 * Carries one feedback submission as a mutable value object: title, content, image strings,
 * contact and a GCFeedbackType category, with equals, hashCode and toString covering all five
 * fields. It can be filled by the five-argument constructor, by the setters, or by the nested
 * Builder's chained calls ending in build(). Nothing here validates input: every field may be
 * null, and the images list is held by reference rather than copied.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * Type(s): GCFeedbackInput
 */
public class GCFeedbackInput {
    private java.lang.String title;
    private java.lang.String content;
    /**
     * Stored as the caller's own list object, so adding to that list later also changes this
     * instance's equality and hash.
     */
    private List<java.lang.String> images;
    private java.lang.String contact;
    /**
     * Compared with Objects.equals, so equality of two inputs relies on GCFeedbackType's own
     * equals.
     */
    private GCFeedbackType category;
    public GCFeedbackInput() {
    }
    /**
     * Argument order is title, content, images, contact, category. Title, content and contact are
     * all Strings, so swapping two of them still compiles.
     */
    public GCFeedbackInput(java.lang.String title, java.lang.String content, List<java.lang.String> images, java.lang.String contact, GCFeedbackType category) {
        this.title = title;
        this.content = content;
        this.images = images;
        this.contact = contact;
        this.category = category;
    }

    @Override
    public java.lang.String toString() {
        // For title "Bug", images [x] and every other field null, this yields
        // GCFeedbackInput{title='Bug',content='null',images='[x]',contact='null',category='null'}.
        return "GCFeedbackInput{" +
        "title='" + title + '\'' + "," +
        "content='" + content + '\'' + "," +
        "images='" + images + '\'' + "," +
        "contact='" + contact + '\'' + "," +
        "category='" + category + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never compares equal to an
        // instance of this type.
        if (o == null || getClass() != o.getClass()) return false;
        GCFeedbackInput that = (GCFeedbackInput) o;
        return  Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(images, that.images) && Objects.equals(contact, that.contact) && Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, content, images, contact, category);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCFeedbackType getCategory() {
        return this.category;
    }

    public java.lang.String getContact() {
        return this.contact;
    }

    public java.lang.String getContent() {
        return this.content;
    }

    public java.util.List<java.lang.String> getImages() {
        return this.images;
    }

    public java.lang.String getTitle() {
        return this.title;
    }

    public void setCategory(GCFeedbackType category) {
        this.category = category;
    }

    public void setContact(java.lang.String contact) {
        this.contact = contact;
    }

    public void setContent(java.lang.String content) {
        this.content = content;
    }

    public void setImages(java.util.List<java.lang.String> images) {
        this.images = images;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public static class Builder {
        private java.lang.String title;
        private java.lang.String content;
        private List<java.lang.String> images;
        private java.lang.String contact;
        private GCFeedbackType category;

        /**
         * Copies the builder's five current values into a fresh instance, so the order of the
         * chained calls does not matter. Calling build() twice gives two equal but distinct
         * objects that share one images list.
         */
        public GCFeedbackInput build() {
            GCFeedbackInput _result = new GCFeedbackInput();
            _result.title = this.title;
            _result.content = this.content;
            _result.images = this.images;
            _result.contact = this.contact;
            _result.category = this.category;
            return _result;
        }

        public Builder category(GCFeedbackType category) {
            this.category = category;
            return this;
        }

        public Builder contact(java.lang.String contact) {
            this.contact = contact;
            return this;
        }

        public Builder content(java.lang.String content) {
            this.content = content;
            return this;
        }

        public Builder images(List<java.lang.String> images) {
            this.images = images;
            return this;
        }

        public Builder title(java.lang.String title) {
            this.title = title;
            return this;
        }
    }
}
