/*
 * Selects fields of a GCGameSKinAppConfig object, a flat set of flags, contact values and per-day
 * limits. Every selector works the same way: it puts its schema field name with a null value into
 * the inherited fields map and returns this, so any subset can be chained. No selector opens a
 * nested projection, and because the map holds keys only, the order or repetition of calls adds
 * nothing beyond one entry per field.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCGameSKinAppConfig
 */
public class GCGameSKinAppConfigProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT extends
        BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCGameSKinAppConfigProjection(PARENT parent, ROOT root) {
        // Parent and root come from whichever projection selects this config; the schema type name
        // is fixed.
        super(parent, root, Optional.of("GCGameSKinAppConfig"));
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledSign() {
        // The enabled selectors only add keys; the returned values and their meaning depend on the
        // server.
        getFields().put("enabledSign", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledBanner() {
        getFields().put("enabledBanner", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledCs() {
        getFields().put("enabledCs", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledCommonProblem() {
        getFields().put("enabledCommonProblem", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledPostingOrders() {
        getFields().put("enabledPostingOrders", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledServerBanner() {
        getFields().put("enabledServerBanner", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> qq() {
        // qq, qqGroup and email are requested the same way as the flags; the map records no type
        // for any field.
        getFields().put("qq", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> qqGroup() {
        getFields().put("qqGroup", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> email() {
        getFields().put("email", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledWeChatAuth() {
        // The key must keep the exact casing of the schema field, such as the uppercase letters in
        // enabledWeChatAuth.
        getFields().put("enabledWeChatAuth", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledQQAuth() {
        getFields().put("enabledQQAuth", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledMarketPraise() {
        getFields().put("enabledMarketPraise", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledQQGroupWelfare() {
        getFields().put("enabledQQGroupWelfare", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledRPChat() {
        // enabledRPChat and enabledRPChatLevel are separate fields, so each must be selected on
        // its own.
        getFields().put("enabledRPChat", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledRPChatLevel() {
        getFields().put("enabledRPChatLevel", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledBindQQ() {
        getFields().put("enabledBindQQ", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledBindWeChat() {
        getFields().put("enabledBindWeChat", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> enabledInformation() {
        getFields().put("enabledInformation", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> toDayMaxAddCoinTimes() {
        // The odd casing toDayMaxAddCoinTimes is part of the schema name and must stay as written.
        getFields().put("toDayMaxAddCoinTimes", null);
        return this;
    }

    public GCGameSKinAppConfigProjection<PARENT, ROOT> toDayMaxOpenFreeBoxTimes() {
        // Last selector; adding a schema field means adding another method of this same form with
        // the exact name.
        getFields().put("toDayMaxOpenFreeBoxTimes", null);
        return this;
    }
}
