/*
 * Hosts a web page inside the fragment through AgentWeb, loading a fixed URL into a full-size
 * container when the view is initialised. JavaScript alerts are confirmed without being shown. The
 * fragment's pause, resume and destroy callbacks are forwarded to AgentWeb's web lifecycle, so the
 * page pauses and resumes with the fragment.
 */
package com.dravator.app.ui.fragment.djtf;

import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseFragment;

public class DJTFFragment extends AppBaseFragment {
    private static final String URL = "https://cdn.example/html/game/index.html";
    private LinearLayout _LinearLayoutWebView;
    private AgentWeb agentWeb;

    /**
     * Uses an empty argument bundle, since the page to load is fixed in URL.
     */
    public static DJTFFragment newInstance() {
        Bundle args = new Bundle();
        DJTFFragment fragment = new DJTFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_djtf;
    }


    @Override
    protected void initView() {
        _LinearLayoutWebView = findViewById(R.id._LinearLayoutWebView);

        // Builds the web view inside the container, with default progress indicator, strict
        // security checks and unknown-URL interception, then loads the page.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(_LinearLayoutWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))// 传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                        // The alert is not shown; confirming it lets the page's script go on.
                        jsResult.confirm();
                        // Returning true marks the alert as handled, so the WebView shows no
                        // dialog of its own.
                        return true;
                    }
                })
                .setWebViewClient(new WebViewClient() {

                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(URL);
    }

    /**
     * Assumes initView has already created agentWeb; the same holds for onResume and onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }
}
