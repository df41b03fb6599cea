/*
 * Holds twelve nullable fields as a mutable value object: name, alias, platform and photo strings;
 * area, city and province strings each paired with an Integer power value; an Integer guobiao; and
 * updateDateTime kept as plain text. Instances come from the no-arg constructor plus setters, the
 * all-fields constructor, or the Builder. equals, hashCode and toString all cover the twelve
 * fields in declaration order, so changing any field through a setter changes equality and the
 * hash.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCWZHeroDetails{
    private String name;
    private String alias;
    private String platform;
    private String photo;
    private String area;
    /**
     * Boxed Integer, so null means unset. The same holds for cityPower, provincePower and guobiao.
     */
    private Integer areaPower;
    private String city;
    private Integer cityPower;
    private String province;
    private Integer provincePower;
    private Integer guobiao;
    /**
     * Stored as a String with no parsing. equals compares it character for character, so two texts
     * for the same moment in different formats do not match.
     */
    private String updateDateTime;
    public GCWZHeroDetails(){
    }
    /**
     * Parameters alternate between runs of String and Integer (area, areaPower, city, cityPower,
     * province, provincePower). Swapping two same-typed neighbours, such as city and province,
     * compiles silently, so the Builder's named methods avoid such mix-ups.
     */
    public GCWZHeroDetails(String name,String alias,String platform,String photo,String area,Integer areaPower,String city,Integer cityPower,String province,Integer provincePower,Integer guobiao,String updateDateTime){
        this.name = name;
        this.alias = alias;
        this.platform = platform;
        this.photo = photo;
        this.area = area;
        this.areaPower = areaPower;
        this.city = city;
        this.cityPower = cityPower;
        this.province = province;
        this.provincePower = provincePower;
        this.guobiao = guobiao;
        this.updateDateTime = updateDateTime;
    }
    @Override
     public String toString(){
        // Integers print inside quotes like strings. For example, areaPower 12 renders as
        // areaPower='12' and a null one as areaPower='null'.
        return "GCWZHeroDetails{name='" + name + "',alias='" + alias + "',platform='" + platform + "',photo='" + photo + "',area='" + area + "',areaPower='" + areaPower + "',city='" + city + "',cityPower='" + cityPower + "',province='" + province + "',provincePower='" + provincePower + "',guobiao='" + guobiao + "',updateDateTime='" + updateDateTime + "'}";
    }

    @Override
    public boolean equals(Object o){ 
        if(this == o) 
            return true; 
        if(o == null || getClass() != o.getClass()) 
            return false; 
        GCWZHeroDetails that = (GCWZHeroDetails) o; 
        if (!Objects.equals(name, that.name))
            return false; 
        if (!Objects.equals(alias, that.alias))
            return false; 
        if (!Objects.equals(platform, that.platform))
            return false; 
        if (!Objects.equals(photo, that.photo))
            return false; 
        if (!Objects.equals(area, that.area))
            return false; 
        // Objects.equals compares the boxed powers by value, so 1000 equals 1000 even when the two
        // Integer objects differ. A null value equals only null.
        if (!Objects.equals(areaPower, that.areaPower))
            return false; 
        if (!Objects.equals(city, that.city))
            return false; 
        if (!Objects.equals(cityPower, that.cityPower))
            return false; 
        if (!Objects.equals(province, that.province))
            return false; 
        if (!Objects.equals(provincePower, that.provincePower))
            return false; 
        if (!Objects.equals(guobiao, that.guobiao))
            return false; 
        if (!Objects.equals(updateDateTime, that.updateDateTime))
            return false; 
        return true; 
    }

    @Override
    public int hashCode() { 
        // The field list must stay identical to the one in equals, so that equal details always
        // produce the same hash.
        return Objects.hash(name,alias,platform,photo,area,areaPower,city,cityPower,province,provincePower,guobiao,updateDateTime); 
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAlias() {
        return alias;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the wrapper. Unboxing into an int throws NullPointerException when the value was
     * never set, and the same applies to the other Integer getters.
     */
    public Integer getAreaPower() {
        return areaPower;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityPower() {
        return cityPower;
    }

    public Integer getGuobiao() {
        return guobiao;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProvince() {
        return province;
    }

    public Integer getProvincePower() {
        return provincePower;
    }

    /**
     * Returns the raw text exactly as stored. Any date handling is left to the caller.
     */
    public String getUpdateDateTime() {
        return updateDateTime;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public void setAreaPower(Integer areaPower) {
        this.areaPower = areaPower;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setCityPower(Integer cityPower) {
        this.cityPower = cityPower;
    }
    public void setGuobiao(Integer guobiao) {
        this.guobiao = guobiao;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public void setProvincePower(Integer provincePower) {
        this.provincePower = provincePower;
    }
    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }




    /**
     * Mirrors all twelve fields with no required ones. Repeating a call to the same method keeps
     * only the last value given.
     */
    public static class Builder {
        private String name;
        private String alias;
        private String platform;
        private String photo;
        private String area;
        private Integer areaPower;
        private String city;
        private Integer cityPower;
        private String province;
        private Integer provincePower;
        private Integer guobiao;
        private String updateDateTime;
        /**
         * Builds a fresh instance on every call from the builder's current state. The builder
         * stays usable afterwards, and later changes to it do not affect instances already built.
         */
        public GCWZHeroDetails build() {
            GCWZHeroDetails instance = new GCWZHeroDetails() ;
            instance.name = this.name;
            instance.alias = this.alias;
            instance.platform = this.platform;
            instance.photo = this.photo;
            instance.area = this.area;
            instance.areaPower = this.areaPower;
            instance.city = this.city;
            instance.cityPower = this.cityPower;
            instance.province = this.province;
            instance.provincePower = this.provincePower;
            instance.guobiao = this.guobiao;
            instance.updateDateTime = this.updateDateTime;
            return instance;
        }
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }
        public Builder area(String area) {
            this.area = area;
            return this;
        }
        public Builder areaPower(Integer areaPower) {
            this.areaPower = areaPower;
            return this;
        }
        public Builder city(String city) {
            this.city = city;
            return this;
        }
        public Builder cityPower(Integer cityPower) {
            this.cityPower = cityPower;
            return this;
        }
        public Builder guobiao(Integer guobiao) {
            this.guobiao = guobiao;
            return this;
        }
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        public Builder photo(String photo) {
            this.photo = photo;
            return this;
        }
        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }
        public Builder province(String province) {
            this.province = province;
            return this;
        }
        public Builder provincePower(Integer provincePower) {
            this.provincePower = provincePower;
            return this;
        }
        public Builder updateDateTime(String updateDateTime) {
            this.updateDateTime = updateDateTime;
            return this;
        }
    }
}
