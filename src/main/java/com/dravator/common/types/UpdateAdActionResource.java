/*
 * Carries a strategy code, a payload, tracking maps and a list of GCUserStrategy entries,
 * assembled by a Builder that mutates one instance and returns it from build. The toString JSON
 * covers only strategy, trackData and data; trackDatas and userStrategy reach callers solely
 * through their getters.
 */
package com.dravator.common.types;

import com.dravator.app.graphql.gen.types.GCUserStrategy;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 更新广告对象的数据结构
 */
public class UpdateAdActionResource<T> {
  private T data;

  private int strategy;
  private Map<String, Object> trackData;
  private List<Map<String, Object>> trackDatas;//跟踪记录
  private List<GCUserStrategy> userStrategy;//风控策略列表

  /**
   * Any exception from JSONObject.put is printed and swallowed, so the method still returns the
   * JSON built up to that point, which may be just {} or the strategy alone.
   */
  @Override
  public String toString() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("strategy", this.strategy);
      jsonObject.put("trackData", this.trackData);
      jsonObject.put("data", this.data);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return jsonObject.toString();
  }

  public static class Builder<T> {

    private UpdateAdActionResource<T> resource;

    private Builder() {
      resource = new UpdateAdActionResource<>();
    }

    public Builder setData(T data) {
      this.resource.data = data;
      return this;
    }

    public Builder setStrategy(int strategy) {
      this.resource.strategy = strategy;
      return this;
    }

    public Builder setTrackData(Map<String, Object> trackData) {
      this.resource.trackData = trackData;
      return this;
    }

    public Builder setTrackDatas(List<Map<String, Object>> trackDatas) {
      this.resource.trackDatas = trackDatas;
      return this;
    }

    public Builder setUserStrategy(List<GCUserStrategy> userStrategy) {
      this.resource.userStrategy = userStrategy;
      return this;
    }

    /**
     * Calling setters after build changes the object already returned, since no copy is made.
     */
    public UpdateAdActionResource build() {
      return this.resource;
    }
  }

  public static Builder builder() {
    return new UpdateAdActionResource.Builder();
  }

  public T getData() {
    return data;
  }

  public int getStrategy() {
    return strategy;
  }

  public Map<String, Object> getTrackData() {
    return trackData;
  }

  public List<Map<String, Object>> getTrackDatas() {
    return trackDatas;
  }

  public List<GCUserStrategy> getUserStrategy() {
    return userStrategy;
  }
}
