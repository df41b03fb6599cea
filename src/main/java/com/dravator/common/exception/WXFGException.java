/*
 * Checked exception that carries a numeric error code beside its message; ErrorInfo.getException
 * creates these, and toString prints both fields.
 */
package com.dravator.common.exception;

/**
 * SDK 异常: 错误码 + 错误信息
 */
public class WXFGException extends Exception {

    private final int code;

    public WXFGException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "WXFGException{code=" + code + ", message=" + getMessage() + "}";
    }
}
