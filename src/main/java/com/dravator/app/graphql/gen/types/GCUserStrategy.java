/*
 * Pairs an Integer code with a String data value in a mutable value object built through the
 * constructors, setters or Builder. Equality and hashing cover both fields, so two instances match
 * only when code and data both match, nulls included.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

public class GCUserStrategy{
    private Integer code;
    private String data;
    public GCUserStrategy(){
    }
    public GCUserStrategy(Integer code,String data){
        this.code = code;
        this.data = data;
    }
    @Override
     public String toString(){
        // Example: code 200 with data "ok" renders as GCUserStrategy{code='200',data='ok'}, and a
        // null code renders as code='null'.
        return "GCUserStrategy{code='" + code + "',data='" + data + "'}";
    }

    @Override
    public boolean equals(Object o){ 
        if(this == o) 
            return true; 
        if(o == null || getClass() != o.getClass()) 
            return false; 
        GCUserStrategy that = (GCUserStrategy) o; 
        // Objects.equals compares the boxed codes by value and treats two null codes as equal.
        // Plain == would compare Integer identities and could fail for equal numbers.
        if (!Objects.equals(code, that.code))
            return false; 
        if (!Objects.equals(data, that.data))
            return false; 
        return true; 
    }

    @Override
    public int hashCode() { 
        return Objects.hash(code,data); 
    }
    public static Builder newBuilder() {
        return new Builder();
    }

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setData(String data) {
        this.data = data;
    }




    public static class Builder {
        private Integer code;
        private String data;
        /**
         * Each build() call returns a fresh instance holding the builder's current values. Fields
         * never set stay null, and no field is checked.
         */
        public GCUserStrategy build() {
            GCUserStrategy instance = new GCUserStrategy() ;
            instance.code = this.code;
            instance.data = this.data;
            return instance;
        }
        public Builder code(Integer code) {
            this.code = code;
            return this;
        }
        public Builder data(String data) {
            this.data = data;
            return this;
        }
    }
}
