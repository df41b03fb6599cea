/*
 * Holds an SDK's name, version and release date, set through a builder and rendered by toString as
 * a JSON object.
 */
package com.dravator.common.info;

import org.json.JSONObject;

public class SDKInfo{
    private String name;
    private String version;
    private String releaseDate;
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SDKInfo info;
        /**
         * Private, so builder() is the only way to get one; each Builder owns a single SDKInfo and
         * changes it in place.
         */
        private Builder(){
            info = new SDKInfo();
        }
        public Builder setReleaseDate(String releaseDate) {
            info.releaseDate = releaseDate;
            return this;
        }

        public Builder setName(String name) {
            info.name = name;
            return this;
        }

        public Builder setVersion(String version) {
            info.version = version;
            return this;
        }

        /**
         * Returns the same instance every time, so setters called after build still change the
         * object already handed out.
         */
        public SDKInfo build(){
            return info;
        }
    }

    @Override
    public String toString() {
        // org.json's put with a null value removes the key, so unset fields are left out; setting
        // only the name gives {"name":"x"}.
        JSONObject jb = new JSONObject();
        try {
            jb.put("name", name);
            jb.put("version", version);
            // The output key is release_date in snake case, unlike the field name.
            jb.put("release_date", releaseDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jb.toString();
    }

    public String getName() {
        return name;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersion() {
        return version;
    }
}
