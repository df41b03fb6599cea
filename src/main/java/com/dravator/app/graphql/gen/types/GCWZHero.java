/*
 * Holds four nullable fields about a hero (name, avatar, title and a Boolean sex) as a mutable
 * value object. Instances are filled through the constructors, setters or Builder. equals and
 * hashCode compare all four fields, so a change through any setter alters equality and the hash.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCWZHero{
    private String name;
    private String avatar;
    private String title;
    private Boolean sex;
    public GCWZHero(){
    }
    /**
     * Three String parameters come in a row. Passing avatar and title in swapped order compiles
     * and stores them in the wrong fields.
     */
    public GCWZHero(String name,String avatar,String title,Boolean sex){
        this.name = name;
        this.avatar = avatar;
        this.title = title;
        this.sex = sex;
    }
    @Override
     public String toString(){
        // Example: name "A", avatar null, title "B", sex true renders as
        // GCWZHero{name='A',avatar='null',title='B',sex='true'}.
        return "GCWZHero{name='" + name + "',avatar='" + avatar + "',title='" + title + "',sex='" + sex + "'}";
    }

    @Override
    public boolean equals(Object o){ 
        if(this == o) 
            return true; 
        if(o == null || getClass() != o.getClass()) 
            return false; 
        GCWZHero that = (GCWZHero) o; 
        if (!Objects.equals(name, that.name))
            return false; 
        if (!Objects.equals(avatar, that.avatar))
            return false; 
        if (!Objects.equals(title, that.title))
            return false; 
        // A null sex equals only another null sex. true versus null returns false.
        if (!Objects.equals(sex, that.sex))
            return false; 
        return true; 
    }

    @Override
    public int hashCode() { 
        return Objects.hash(name,avatar,title,sex); 
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the wrapper. Unboxing it into a boolean throws NullPointerException when sex was
     * never set.
     */
    public Boolean getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSex(Boolean sex) {
        this.sex = sex;
    }
    public void setTitle(String title) {
        this.title = title;
    }




    public static class Builder {
        private String name;
        private String avatar;
        private String title;
        private Boolean sex;
        /**
         * Each call yields a new instance with the builder's current values. Unset fields remain
         * null.
         */
        public GCWZHero build() {
            GCWZHero instance = new GCWZHero() ;
            instance.name = this.name;
            instance.avatar = this.avatar;
            instance.title = this.title;
            instance.sex = this.sex;
            return instance;
        }
        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        public Builder sex(Boolean sex) {
            this.sex = sex;
            return this;
        }
        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
