/*
 * Checks two build outputs under Robolectric. One test builds a GraphQL query from the generated
 * request and projection classes, serializes it and compares the text with whitespace collapsed.
 * The other resolves R constants through the app's resources and expects each to map to the named
 * resource.
 */
package com.dravator.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dravator.app.graphql.gen.client.GetGCAnswerServiceProjectionRoot;
import com.dravator.app.graphql.gen.client.GetGCWZZLServiceGraphQLQuery;
import com.netflix.graphql.dgs.client.codegen.GraphQLQueryRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void generatedClientBuildsTheQueryText() {
        String query = new GraphQLQueryRequest(new GetGCWZZLServiceGraphQLQuery(),
                new GetGCAnswerServiceProjectionRoot<>().name().getGCAnswerUserInfo().amount()).serialize();
        // Whitespace runs are collapsed to single spaces, so only token order and content are
        // compared.
        assertEquals("query {getGCWZZLService{ name getGCAnswerUserInfo { amount } } }", query.replaceAll("\\s+", " ").trim());
    }

    @Test
    public void resourceTableKeepsRJavaNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        // Names come back as package:type/name; a wrong R number would name another resource or
        // throw.
        assertEquals("com.dravator.app:layout/activity_main", context.getResources().getResourceName(R.layout.activity_main));
        assertEquals("com.dravator.app:anim/anim_bottom_in", context.getResources().getResourceName(R.anim.anim_bottom_in));
        assertEquals("com.dravator.app:attr/strokeColor", context.getResources().getResourceName(R.attr.strokeColor));
    }
}
