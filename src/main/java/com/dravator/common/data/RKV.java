/*
 * Immutable pair that holds a cache key and its stored value, such as a JSON response body; both
 * are fixed at construction.
 */
package com.dravator.common.data;

/**
 * 缓存记录: key -> value (如接口返回的 JSON)
 */
public class RKV {
    private final String key;
    private final String value;

    public RKV(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
