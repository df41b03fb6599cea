package com.dravator.sdk.ad.framework.params.base;

/**
 * IBaseBuilder 的抽象基类
 *
 * @param <L> 回调类型
 */
public abstract class BaseBuilder<L> implements IBaseBuilder<L> {
}
