/*
 * Declares int strategy codes; the only one here, 0, means no action.
 */
package com.dravator.common.types;

/**
 * 普通请求返回指令,通过每次请求，服务端动态的返回包含指令在返回结果中传递到客户端，使客户端及时的作出响应
 *
 */
public interface ConfigStrategy {
    int NO = 0;//无操作
}
