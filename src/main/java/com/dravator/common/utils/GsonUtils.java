/*
 * Shares two Gson instances across the SDK: a compact one for normal serialization and a
 * pretty-printing one for log output.
 */
package com.dravator.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    private static final GsonUtils instance = new GsonUtils();

    private final Gson gson = new Gson();
    /**
     * Indented multi-line JSON, meant for readable logs rather than for payloads.
     */
    private final Gson print = new GsonBuilder().setPrettyPrinting().create();

    public static GsonUtils get() {
        return instance;
    }

    public Gson gson() {
        return gson;
    }

    /**
     * 格式化输出 (日志)
     */
    public Gson print() {
        return print;
    }
}
