/*
 * Plain value object for a game-skin redemption code, holding a name, the code string and an
 * ORDINARY or ADVANCED type. It can be filled through the all-fields constructor, the setters, or
 * a Builder whose build() copies its three fields into a new instance. No field is required, so
 * any of them may stay null.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * Type(s): GCGameSkinRedemptionCode
 */
public class GCGameSkinRedemptionCode {
    private String name;
    private String code;
    private GCGameSkinRedemptionCodeType type;

    public GCGameSkinRedemptionCode() {
    }

    public GCGameSkinRedemptionCode(String name, String code, GCGameSkinRedemptionCodeType type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    @Override
    public String toString() {
        // Every field is quoted, the enum too, so a type of ADVANCED prints as type='ADVANCED' and
        // a null one as type='null'.
        return "GCGameSkinRedemptionCode{" +
        "name='" + name + '\'' +
        ",code='" + code + '\'' +
        ",type='" + type + '\'' +
        '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes instead of using instanceof means an instance of a subclass is never
        // equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        GCGameSkinRedemptionCode that = (GCGameSkinRedemptionCode) o;
        // Objects.equals lets null fields compare, so two instances with all three fields null are
        // equal; hashCode below hashes the same three fields, which keeps the two consistent.
        return Objects.equals(name, that.name) &&
                Objects.equals(code, that.code) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, type);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public GCGameSkinRedemptionCodeType getType() {
        return type;
    }

    public void setType(GCGameSkinRedemptionCodeType type) {
        this.type = type;
    }

    public static class Builder {
        private String name;
        private String code;
        private GCGameSkinRedemptionCodeType type;

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several independent objects.
         */
        public GCGameSkinRedemptionCode build() {
            GCGameSkinRedemptionCode result = new GCGameSkinRedemptionCode();
            result.name = this.name;
            result.code = this.code;
            result.type = this.type;
            return result;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder type(GCGameSkinRedemptionCodeType type) {
            this.type = type;
            return this;
        }
    }
}
