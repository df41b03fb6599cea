/*
 * Fluent builder contract: each setter returns the builder for chaining, and build() returns the
 * assembled BaseParams.
 */
package com.dravator.sdk.ad.framework.params.base;

import android.content.Context;

/**
 * 请求参数的建造者
 *
 * @param <L> 回调类型
 */
public interface IBaseBuilder<L> {

    IBaseBuilder<L> setContext(Context context);

    IBaseBuilder<L> setAdUnitId(String adUnitId);

    IBaseBuilder<L> setUserId(String userId);

    IBaseBuilder<L> setListener(L listener);

    IBaseBuilder<L> setTarget(String target);

    BaseParams build();
}
