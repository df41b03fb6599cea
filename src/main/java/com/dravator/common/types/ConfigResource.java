/*
 * Holds a strategy code and a generic data payload, filled through a Builder and rendered as JSON
 * by toString; the builder writes straight into one ConfigResource, so build hands back that same
 * object.
 */
package com.dravator.common.types;

import org.json.JSONObject;

/**
 * 通用的配置返回数据结构
 */
public class ConfigResource<T> {

  private T data;
  /**
   * Defaults to 0 when the builder never sets it, which equals ConfigStrategy.NO.
   */
  private int strategy;

  @Override
  public String toString() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("strategy", this.strategy);
      jsonObject.put("data", this.data);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return jsonObject.toString();
  }

  public static class Builder<T> {

    private ConfigResource<T> resource;

    private Builder() {
      resource = new ConfigResource<>();
    }

    public Builder setData(T data) {
      this.resource.data = data;
      return this;
    }

    public Builder setStrategy(int strategy) {
      this.resource.strategy = strategy;
      return this;
    }

    public ConfigResource build() {
      return this.resource;
    }
  }

  public static Builder builder() {
    return new ConfigResource.Builder();
  }

  public T getData() {
    return data;
  }

  public int getStrategy() {
    return strategy;
  }
}
