/*
 * Carries one client update record: a category, a new version name, a list of description lines, a
 * URL and an md5 string. It keeps values as given and checks none of them; equals and hashCode
 * cover all five fields, and the Builder or the five-argument constructor fills them in one go.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

/**
 * Type(s): GCClientUpdate
 */
public class GCClientUpdate {
    private GCUpdateCategory updateCategory;
    private String newVersionName;
    /**
     * Kept by reference, not copied, so a caller that later changes the list changes this object
     * too.
     */
    private List<String> descs;
    private String url;
    private String md5;

    public GCClientUpdate() {
    }

    public GCClientUpdate(GCUpdateCategory updateCategory, String newVersionName, List<String> descs, String url, String md5) {
        this.updateCategory = updateCategory;
        this.newVersionName = newVersionName;
        this.descs = descs;
        this.url = url;
        this.md5 = md5;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes regardless of type, so a null url and a url holding the
        // text null print alike as url='null'.
        return "GCClientUpdate{" +
        "updateCategory='" + updateCategory + '\'' +
        ",newVersionName='" + newVersionName + '\'' +
        ",descs='" + descs + '\'' +
        ",url='" + url + '\'' +
        ",md5='" + md5 + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCClientUpdate that = (GCClientUpdate) o;
        // Objects.equals treats two nulls as equal, so two fresh instances are equal; descs
        // compare element by element in order through List.equals.
        return Objects.equals(updateCategory, that.updateCategory) &&
                Objects.equals(newVersionName, that.newVersionName) &&
                Objects.equals(descs, that.descs) &&
                Objects.equals(url, that.url) &&
                Objects.equals(md5, that.md5);
    }

    @Override
    public int hashCode() {
        // Because descs is mutable and hashed by content, adding a line after the object is used
        // as a HashSet entry or HashMap key moves its hash, and it can no longer be found.
        return Objects.hash(updateCategory, newVersionName, descs, url, md5);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public GCUpdateCategory getUpdateCategory() {
        return updateCategory;
    }

    public void setUpdateCategory(GCUpdateCategory updateCategory) {
        this.updateCategory = updateCategory;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public List<String> getDescs() {
        return descs;
    }

    public void setDescs(List<String> descs) {
        this.descs = descs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public static class Builder {
        private GCUpdateCategory updateCategory;
        private String newVersionName;
        private List<String> descs;
        private String url;
        private String md5;

        /**
         * Copies field references into a new instance; building twice from one builder gives two
         * equal objects that share one descs list.
         */
        public GCClientUpdate build() {
            GCClientUpdate result = new GCClientUpdate();
            result.updateCategory = this.updateCategory;
            result.newVersionName = this.newVersionName;
            result.descs = this.descs;
            result.url = this.url;
            result.md5 = this.md5;
            return result;
        }

        public Builder updateCategory(GCUpdateCategory updateCategory) {
            this.updateCategory = updateCategory;
            return this;
        }

        public Builder newVersionName(String newVersionName) {
            this.newVersionName = newVersionName;
            return this;
        }

        public Builder descs(List<String> descs) {
            this.descs = descs;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }
    }
}
