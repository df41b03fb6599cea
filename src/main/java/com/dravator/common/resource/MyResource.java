/*
 * Generic result holder that carries data, a WXFGException, or both, filled by a constructor,
 * setters or a builder. Nothing enforces that only one of the two is set; callers decide success
 * by which field is non-null.
 */
package com.dravator.common.resource;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public final class MyResource<T> {
    private T data;
    private WXFGException exception;

    /**
     * Returns a raw Builder, so its type argument is lost; setData then accepts any object, and
     * build returns a raw MyResource.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder<T> {
        private MyResource<T> myResource;
        public Builder(){
            myResource = new MyResource<>();
        }
        public Builder setException(WXFGException exception) {
            myResource.exception = exception;
            return this;
        }

        public Builder setData(T data) {
            myResource.data = data;
            return this;
        }

        /**
         * Hands back the same instance on repeated calls, so later builder setters still change
         * it.
         */
        public MyResource build(){
            return myResource;
        }
    }

    public MyResource(){}
    public MyResource(T data){
        this.data = data;
    }
    /**
     * Copies only the exception out of the ErrorInfo; a null errorInfo throws NullPointerException
     * here.
     */
    public MyResource(ErrorInfo errorInfo){
        this.exception = errorInfo.getException();
    }
    /**
     * With a WXFGException argument this overload wins over MyResource(T) only when the static
     * type matches exactly; a value typed as Object goes to the data constructor.
     */
    public MyResource(WXFGException exception){
        this.exception = exception;
    }
    public T getData() {
        return data;
    }

    public WXFGException getException() {
        return exception;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setException(WXFGException exception) {
        this.exception = exception;
    }
}
