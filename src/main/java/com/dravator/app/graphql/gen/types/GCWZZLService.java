/*
 * Holds a hero list and one hero-details value as a plain mutable data holder. Values come in
 * through the two-argument constructor, the setters or the nested Builder, and equals, hashCode
 * and toString all work over the same two fields.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

import java.util.List;

public class GCWZZLService {

  /**
   * The list is stored by reference wherever it comes from, so later changes to the caller's list
   * show up here and change equals and hashCode results.
   */
  private List<GCWZHero> heroes;

  private GCWZHeroDetails getGCWZHeroDetails;

  public GCWZZLService() {
  }

  public GCWZZLService(List<GCWZHero> heroes, GCWZHeroDetails getGCWZHeroDetails) {
    this.heroes = heroes;
    this.getGCWZHeroDetails = getGCWZHeroDetails;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GCWZZLService{");
    // The list is printed under the label getGCWZHero, the same name the getter, setter and
    // builder method use, and its own toString supplies the elements; a null list prints as null.
    sb.append("getGCWZHero='").append(heroes).append("',");
    sb.append("getGCWZHeroDetails='").append(getGCWZHeroDetails).append("'");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // GCWZZLService.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GCWZZLService that = (GCWZZLService) o;
    return Objects.equals(heroes, that.heroes) && Objects.equals(getGCWZHeroDetails, that.getGCWZHeroDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(heroes, getGCWZHeroDetails);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public List<GCWZHero> getGetGCWZHero() {
    return heroes;
  }

  public GCWZHeroDetails getGetGCWZHeroDetails() {
    return getGCWZHeroDetails;
  }

  public void setGetGCWZHero(List<GCWZHero> heroes) {
    this.heroes = heroes;
  }

  public void setGetGCWZHeroDetails(GCWZHeroDetails getGCWZHeroDetails) {
    this.getGCWZHeroDetails = getGCWZHeroDetails;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private List<GCWZHero> heroes;

    private GCWZHeroDetails getGCWZHeroDetails;

    public Builder() {
    }

    /**
     * Each call makes a new instance holding the builder's current references, so one builder can
     * produce several objects that share the same list.
     */
    public GCWZZLService build() {
      GCWZZLService _res = new GCWZZLService();
      _res.heroes = this.heroes;
      _res.getGCWZHeroDetails = this.getGCWZHeroDetails;
      return _res;
    }

    public Builder getGCWZHero(List<GCWZHero> heroes) {
      this.heroes = heroes;
      return this;
    }

    public Builder getGCWZHeroDetails(GCWZHeroDetails getGCWZHeroDetails) {
      this.getGCWZHeroDetails = getGCWZHeroDetails;
      return this;
    }
  }
}
