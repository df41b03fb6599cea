/*
 * Holds a name and one nested GCViewer as a mutable value object, filled through either
 * constructor, the setters or the chained Builder. equals and hashCode both use exactly these two
 * fields. Two instances with equal names and equal viewers therefore match, and changing either
 * field through a setter changes the hash.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserService{
    private String name;
    private GCViewer getGCViewer;
    public GCUserService(){
    }
    public GCUserService(String name,GCViewer getGCViewer){
        this.name = name;
        this.getGCViewer = getGCViewer;
    }
    @Override
     public String toString(){
        // Each value is wrapped in single quotes even when it is null or an object, so a missing
        // name prints as name='null' and the viewer prints through its own toString.
        return "GCUserService{name='" + name + "',getGCViewer='" + getGCViewer + "'}";
    }

    @Override
    public boolean equals(Object o){ 
        if(this == o) 
            return true; 
        // Using getClass rather than instanceof means an instance of any subclass never equals a
        // GCUserService, and the reverse holds too.
        if(o == null || getClass() != o.getClass()) 
            return false; 
        GCUserService that = (GCUserService) o; 
        if (!Objects.equals(name, that.name))
            return false; 
        if (!Objects.equals(getGCViewer, that.getGCViewer))
            return false; 
        return true; 
    }

    @Override
    public int hashCode() { 
        return Objects.hash(name,getGCViewer); 
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    public GCViewer getGetGCViewer() {
        return getGCViewer;
    }

    public String getName() {
        return name;
    }
    public void setGetGCViewer(GCViewer getGCViewer) {
        this.getGCViewer = getGCViewer;
    }
    public void setName(String name) {
        this.name = name;
    }




    public static class Builder {
        private String name;
        private GCViewer getGCViewer;
        public GCUserService build() {
            GCUserService instance = new GCUserService() ;
            instance.name = this.name;
            instance.getGCViewer = this.getGCViewer;
            return instance;
        }
        /**
         * Stores the viewer and returns this builder so calls chain; build() later hands the same
         * reference to each instance it creates.
         */
        public Builder getGCViewer(GCViewer getGCViewer) {
            this.getGCViewer = getGCViewer;
            return this;
        }
        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
