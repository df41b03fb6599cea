/*
 * Value type with no fields: every instance equals every other and all of them share one hash
 * code. Its Builder only creates an empty instance.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCIdiomAppConfig
 */
public class GCIdiomAppConfig {

    public GCIdiomAppConfig() {
    }

    @Override
    public String toString() {
        return "GCIdiomAppConfig{}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // With no fields to compare, any two instances of exactly this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public GCIdiomAppConfig build() {
            GCIdiomAppConfig result = new GCIdiomAppConfig();
            return result;
        }
    }
}
