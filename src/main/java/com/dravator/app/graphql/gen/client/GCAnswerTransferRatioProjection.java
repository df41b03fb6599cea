/*
 * Selects fields of each GCAnswerTransferRatio returned under the ratios field of
 * GCAnswerTransferProjection. ratio and level repeat names also present on that parent type, but
 * they are recorded in this node's own map and so apply only inside the ratios entry.
 */
package com.dravator.app.graphql.gen.client;

import com.netflix.graphql.dgs.client.codegen.BaseSubProjectionNode;

import java.util.Optional;

/**
 * Projection for type GCAnswerTransferRatio
 */
public class GCAnswerTransferRatioProjection<PARENT extends BaseSubProjectionNode<?,?>, ROOT
        extends BaseSubProjectionNode<?,?>>  extends BaseSubProjectionNode<PARENT, ROOT> {
    public GCAnswerTransferRatioProjection(PARENT parent, ROOT root) {
        super(parent, root, Optional.of("GCAnswerTransferRatio"));
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> ratio() {
        // Each selector stores its key with a null value, marking a scalar with no further
        // sub-selection.
        getFields().put("ratio", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> level() {
        getFields().put("level", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> startLevel() {
        // startLevel and endLevel are recorded the same way; selecting one does not imply the
        // other.
        getFields().put("startLevel", null);
        return this;
    }

    public GCAnswerTransferRatioProjection<PARENT, ROOT> endLevel() {
        getFields().put("endLevel", null);
        return this;
    }
}
