/*
 * Plain mutable record with one setter and one getter per field and no checks; until set,
 * createTime reads 0 and the other three fields read null.
 */
package com.dravator.app.common.types;

import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;

/**
 * A skin the user exchanged, kept on the device (as JSON) to be listed later.
 */
public class SkinOrder {
    private long createTime;
    private String orderId;
    /**
     * Stores the skin object itself, not a copy, so later changes made to that object show through
     * getSkin().
     */
    private GCGameSkinOfSkinV1 skin;
    private String game;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkin(GCGameSkinOfSkinV1 skin) {
        this.skin = skin;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public GCGameSkinOfSkinV1 getSkin() {
        return skin;
    }

    public String getGame() {
        return game;
    }
}
