/*
 * Generic result holder with the same shape as MyResource, holding data and a WXFGException side
 * by side. Unlike MyResource the class is not final, so it can be subclassed.
 */
package com.dravator.common.resource;

import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public class Resource<T> {
    private T data;
    private WXFGException exception;

    /**
     * The raw Builder returned here drops the type argument, so setData accepts any object and
     * build yields a raw Resource.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder<T> {
        private Resource<T> resource;
        public Builder(){
            resource = new Resource<>();
        }
        public Builder setException(WXFGException exception) {
            resource.exception = exception;
            return this;
        }

        public Builder setData(T data) {
            resource.data = data;
            return this;
        }

        /**
         * Returns the single instance created in the Builder constructor, so repeated calls give
         * the same object.
         */
        public Resource build(){
            return resource;
        }
    }

    public Resource(){}
    public Resource(T data){
        this.data = data;
    }
    /**
     * Keeps only the ErrorInfo's exception; a null errorInfo throws NullPointerException.
     */
    public Resource(ErrorInfo errorInfo){
        this.exception = errorInfo.getException();
    }
    public Resource(WXFGException exception){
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
