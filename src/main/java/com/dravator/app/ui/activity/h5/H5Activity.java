/*
 * Hosts a web page inside an AgentWeb view. The caller passes the title and the address as intent
 * extras under TITLE and URL. onCreate binds the views, sets the title text, builds the web view
 * inside the container and loads the address. The system back key steps back through web history
 * before closing the page, while the back image closes it at once.
 */
package com.dravator.app.ui.activity.h5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

public class H5Activity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Keys for the intent extras read in onCreate; a missing extra comes back from getStringExtra
     * as null.
     */
    public static final String TITLE = "_TITLE";
    public static final String URL = "_URL";
    private LinearLayout _LinearLayoutWebView;
    private TextView _TextViewTitle;
    private ImageView _ImageViewBack;
    /**
     * The AgentWeb instance is built in onCreate; onBackPressed needs it for web history
     * navigation.
     */
    private AgentWeb agentWeb;
    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.main_1), 0);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _LinearLayoutWebView = findViewById(R.id._LinearLayoutWebView);
        _TextViewTitle = findViewById(R.id._TextViewTitle);
        _ImageViewBack = findViewById(R.id._ImageViewBack);_ImageViewBack.setOnClickListener(this);

        Intent intent = getIntent();
        String _TITLE = intent.getStringExtra(TITLE);
        // The address goes straight to go() at the end of the builder chain, after STRICT_CHECK
        // security and unknown-URL interception are set.
        String _URL = intent.getStringExtra(URL);

        _TextViewTitle.setText(_TITLE);
        // The web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(_LinearLayoutWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready().go(_URL);
    }

    @Override
    public void onBackPressed() {
        // Go back in the web history first, close the page only when there is none
        if (!agentWeb.back()){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id._ImageViewBack){
            // The back image skips web history and closes the page directly.
            finish();
        }
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }
}
