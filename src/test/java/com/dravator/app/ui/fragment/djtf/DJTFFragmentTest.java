/*
 * Checks that DJTFFragment, added to a bare FragmentActivity, loads its page into a WebView nested
 * under the web-view container, and that its chrome client handles a script alert itself. find
 * walks the view tree depth first and returns the first WebView it meets, or null.
 */
package com.dravator.app.ui.fragment.djtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DJTFFragmentTest {

    @Test
    public void tabLoadsItsPageIntoTheWebView() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views exist before the lookup.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DJTFFragment.newInstance()).commitNow();
        WebView webView = find(activity.findViewById(R.id._LinearLayoutWebView));
        assertEquals("https://cdn.example/html/game/index.html", shadowOf(webView).getLastLoadedUrl());

        // the page's alert(): the tab answers it, so the script waiting on it goes on
        List<JsResult> answered = new ArrayList<>();
        // The receiver adds each JsResult the client completes, so the list records how many times
        // the alert was answered.
        JsResult alert = new JsResult(answered::add);
        // Returning true means the client handled the alert itself; the list then shows it was
        // answered exactly once.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, webView.getUrl(), "hello", alert));
        assertEquals(List.of(alert), answered);
    }

    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView found = find((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
