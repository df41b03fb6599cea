package com.dravator.app.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.dravator.app.sdk.FlowAdUnitIdUtils;
import com.dravator.app.sdk.GameSdk;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.utils.APPToast;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;

/**
 * Base of the app's screens. onCreate sets the layout from getLayoutId(), applies the status bar,
 * creates the view model and runs initView(), so subclasses can use their views right after
 * super.onCreate.
 */
public abstract class AppBaseActivity<VM extends ViewModel> extends AppCompatActivity {
    protected VM viewModel;
    /**
     * True while the screen is in the foreground, for screens that keep track of it.
     */
    protected boolean resume = false;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        setStatusBar();
        viewModel = initViewModel();
        initView();
    }

    protected void initView() {
    }

    /**
     * Screens that colour the status bar do it here.
     */
    protected void setStatusBar() {
    }

    protected boolean fullScreen() {
        return false;
    }

    protected VM initViewModel() {
        return null;
    }

    /**
     * Called when a page is entered (a screen opens or a tab is shown): the interstitial ad of
     * entering a page, through GameSdk.
     */
    protected void showAd(Class<?> page) {
        GameSdk.get().enter(this, page, FlowAdUnitIdUtils.get().getAdUnitId(AdPlatform.GROMORE, AdType.INTERSTITIAL_FULL));
    }

    protected void showErrorHint(String msg) {
        APPToast.show(msg);
    }

    protected void showLoadingHint() {
        LoadingUtils.get().show(this);
    }
}
