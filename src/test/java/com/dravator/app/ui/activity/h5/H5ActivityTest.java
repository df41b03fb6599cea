/*
 * Opens H5Activity with a title and URL in its intent. It checks the title view, the WebView
 * placed in the container, the URL that WebView loaded, and that JavaScript is on. Two history
 * entries are then pushed on the shadow WebView so that Back has a page to step back to.
 */
package com.dravator.app.ui.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravator.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27: the agreement page opens in a WebView inside the activity's container; back walks the web history first. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /**
     * Searches depth-first, with children in index order, and returns the first WebView at or
     * under view, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loadsTheUrlAndBackStepsThroughHistoryBeforeClosing() {
        String url = "http://127.0.0.1:18080/agreement/user";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(H5Activity.TITLE, "用户协议").putExtra(H5Activity.URL, url);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id._TextViewTitle)).getText().toString());
        WebView webView = findWebView(activity.findViewById(R.id._LinearLayoutWebView));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory(url + "#section");
        // With two entries in history, the first Back press calls goBack once and keeps the
        // activity open; the second press finishes it.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
