/*
 * Maps each SDK failure to a numeric code and a user-facing message. The 1000s are client and
 * request failures, 401 and 500 to 506 mirror HTTP-style server failures, the 2000s are database
 * errors, the 3000s are ad errors, and the 4000s are WeChat and QQ login errors. Callers turn a
 * constant into a throwable with getException. The compiler does not check that codes are
 * distinct, so new entries must pick an unused one.
 */
package com.dravator.common.exception;

/**
 * SDK 错误表: 每一项一个唯一的错误码和错误信息
 */
public enum ErrorInfo {
    SYSTEM_ERROR(1000, "系统错误"),
    NOT_CONFIG(1001, "未配置"),
    REQUEST_FAILURE(1002, "请求失败,请检查网络"),
    REQUEST_PARAMS_ERROR(1003, "请求参数错误"),
    REQUEST_INVALID(1004, "请求无效"),
    DATA_PARSE_FAILURE(1005, "数据解析失败"),
    ENCRYPTION_FAILED(1006, "加密失败"),
    NOT_EXISTS_UUID(1007, "奖励已经过期"),
    AMOUNT_ERROR(1008, "金额错误"),
    REWARD_STATUS_GET_FAILURE(1009, "奖励状态获取失败"),
    RUNTIME_NOT_UNSAFE(1010, "运行环境不安全"),

    UNAUTHORIZED(401, "未授权"),
    SERVICE_ERROR_500(500, "500 服务出错了"),
    SERVICE_ERROR_501(501, "501 服务出错了"),
    SERVICE_ERROR_502(502, "502 服务出错了"),
    SERVICE_ERROR_503(503, "503 服务出错了"),
    SERVICE_ERROR_504(504, "504 服务出错了"),
    SERVICE_ERROR_505(505, "505 服务出错了"),
    SERVICE_ERROR_HTML(506, "服务暂不可用"),

    DB_ERROR(2000, "数据库错误"),
    DB_INSERT_ERROR(2001, "数据库写入错误"),
    DB_UPDATE_ERROR(2002, "数据库更新错误"),
    DB_DELETE_ERROR(2003, "数据库删除错误"),
    DB_DGRAPH_ERRPR(2004, "数据库服务错误"),

    AD_ERROR_NOT_ENABLED(3000, "广告未开启"),
    AD_ERROR_SELF_TYPE_NOT_ENABLED(3001, "该类型广告未开启"),
    AD_ERROR_NOT_AD(3002, "暂无广告"),
    AD_ERROR_LOAD_FAILURE(3003, "广告加载失败"),
    AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE(3004, "激励视频奖励验证失败"),
    AD_TIMES_UPPER_LIMIT(3005, "今日广告次数已达上限"),
    NOT_CONFIG_REWARD(3006, "未配置奖励"),

    NOT_CONFIG_WECHAT_APPID(4000, "未配置微信 AppId"),
    NOT_INSTALL_WECHAT(4001, "未安装微信"),
    WECHAT_VERSION_NOT_SUPPORTED(4002, "微信版本过低"),
    WECHAT_AUTH_FAILURE(4003, "微信授权失败"),
    QQ_AUTH_FAILURE(4004, "QQ授权失败"),
    ;

    private final int code;
    private final String message;

    ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Builds a new WXFGException on each call, so its stack trace starts here rather than at a
     * shared instance; callers throw the result directly.
     */
    public WXFGException getException() {
        return new WXFGException(code, message);
    }
}
