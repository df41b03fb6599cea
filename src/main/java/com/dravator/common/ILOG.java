/*
 * The logging contract: error, JSON, stack-trace and plain message methods, each tagged except
 * printStackTrace.
 */
package com.dravator.common;

/**
 * 日志实现接口, SDKLOG 通过反射加载 com.dravator.sdk.log.impl.LogImpl
 */
public interface ILOG {
    void e(String tag, String content);

    void json(String tag, String jsonString);

    void printStackTrace(Throwable e);

    void log(String tag, String content);
}
