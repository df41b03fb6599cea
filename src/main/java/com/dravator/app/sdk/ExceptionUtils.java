/*
 * Turns a WXFGException into a Chinese message for the user. The exception's code is compared, in
 * order, with codes taken from ErrorInfo entries, the first match decides the text, and an
 * unmatched code returns the exception's own message.
 */
package com.dravator.app.sdk;

import com.dravator.common.SDKLOG;
import com.dravator.common.exception.ErrorInfo;
import com.dravator.common.exception.WXFGException;

public class ExceptionUtils {


    /**
     * e must not be null, because its code is read on the first comparison.
     */
    public static String getMessage(WXFGException e) {
        // Each branch reads the code from the ErrorInfo entry's exception. If two entries shared a
        // code, the earlier branch would win.
        if (e.getCode() == ErrorInfo.DB_DGRAPH_ERRPR.getException().getCode()) {
            return "服务发生错误,工程师正在加紧修复中,请稍后在试";
        } else if (e.getCode() == ErrorInfo.UNAUTHORIZED.getException().getCode()) {
            return "未授权";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_500.getException().getCode()) {
            return "500 服务出错了";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_501.getException().getCode()) {
            return "501 服务出错了";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_502.getException().getCode()) {
            return "502 服务出错了";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_503.getException().getCode()) {
            return "503 服务出错了";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_504.getException().getCode()) {
            return "504 服务出错了";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_505.getException().getCode()) {
            return "505 服务出错了";
        } else if (e.getCode() == ErrorInfo.NOT_EXISTS_UUID.getException().getCode()) {
            return "奖励已经过期";
        } else if (e.getCode() == ErrorInfo.SERVICE_ERROR_HTML.getException().getCode()) {
            return "服务暂不可用";
        } else if (e.getCode() == ErrorInfo.AD_ERROR_REWARDED_VIDEO_VERIFY_FAILURE.getException().getCode()) {
            return "提前跳过视频，本次奖励无效";
        } else if (e.getCode() ==  ErrorInfo.REWARD_STATUS_GET_FAILURE.getException().getCode()) {
            return "奖励状态获取失败，请稍后前往个人中心奖励记录中查看奖励结果";
        } else if (e.getCode() ==  ErrorInfo.AD_TIMES_UPPER_LIMIT.getException().getCode()) {
            return "今日奖励已达上限，请明日再来～";
        } else if (e.getCode() ==  ErrorInfo.AD_ERROR_SELF_TYPE_NOT_ENABLED.getException().getCode()
                || e.getCode() ==  ErrorInfo.AD_ERROR_NOT_AD.getException().getCode()
        || e.getCode() == ErrorInfo.AD_ERROR_LOAD_FAILURE.getException().getCode()
                || e.getCode() == ErrorInfo.NOT_CONFIG_REWARD.getException().getCode()
                || e.getCode() == ErrorInfo.AD_ERROR_NOT_ENABLED.getException().getCode() ) {
            // With SDK logging on, the code is appended, for example "广告加载失败 错误码:" followed by the
            // number. Otherwise the plain text is returned.
            if (SDKLOG.isLog()) {
                return "广告加载失败 错误码:" + e.getCode();
            }
            return "广告加载失败";
        } else if (e.getCode() ==  ErrorInfo.REQUEST_INVALID.getException().getCode()) {
            // Uses the same text as the REWARD_STATUS_GET_FAILURE branch.
            return "奖励状态获取失败，请稍后前往个人中心奖励记录中查看奖励结果";
        } else if (e.getCode() ==  ErrorInfo.DB_ERROR.getException().getCode()
                || e.getCode() ==  ErrorInfo.DB_INSERT_ERROR.getException().getCode()
                || e.getCode() ==  ErrorInfo.DB_UPDATE_ERROR.getException().getCode()
                || e.getCode() ==  ErrorInfo.DB_DELETE_ERROR.getException().getCode()) {
            // All four database error codes share one generic message.
            return  "服务出错了";
        } else if (e.getCode() ==  ErrorInfo.AMOUNT_ERROR.getException().getCode()) {
            return  "支付渠道不支持当前金额，请切换支付渠道";
        } else if (e.getCode() ==  ErrorInfo.RUNTIME_NOT_UNSAFE.getException().getCode()) {
            return  "检测到设备运行环境不安全";
        }
        return e.getMessage();
    }
}
