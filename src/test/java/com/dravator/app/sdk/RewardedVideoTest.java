package com.dravator.app.sdk;

import static com.dravator.app.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.app.AppConfig;
import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.dialog.AddCoinS1Dialog;
import com.dravator.app.ui.dialog.RewardCoinResultS1Dialog;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.types.UserAdRecord;
import com.dravator.sdk.WXFGConfig;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.gc.api.GCCoreApi;
import com.dravator.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The add-coin dialog's rewarded video (APP_AD) on the stand-in ad network, its show reported to the backend
 * stand-in: watched to the end it pays the coins, closed early it pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    private BackendServer backend;
    private Activity activity;
    private Dialog addCoin;

    @Before
    public void start() throws Exception {
        CommonData.get().setCLIENT_PUBLIC_KEY(AppConfig.CLIENT_PUBLIC_KEY);
        CommonData.get().setCLIENT_PRIVATE_KEY(AppConfig.CLIENT_PRIVATE_KEY);
        CommonData.get().setSERVER_PUBLIC_KEY(AppConfig.SERVER_PUBLIC_KEY);
        CommonData.get().setSERVER_PRIVATE_KEY(AppConfig.SERVER_PRIVATE_KEY);
        CommonData.get().setClientId(AppConfig.CLIENT_ID);
        CommonData.get().setDid("did-rewarded-video-test");
        backend = new BackendServer(new File("stubs/backend"));
        WXFGConfig.get().addCoreHttp("http://127.0.0.1:" + backend.start(0));
        CommonData.get().setUserToken(Api.get().clientAuth().getData());
        GCCoreApi.get().refreshToken();
        // what WSDKInit takes from AppConfig for the ads
        CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID, AppConfig.GROMORE_APPID);
        CommonData.get().setDefaultAdUnitId(AdPlatform.GROMORE, AdType.REWARDED_VIDEO, AppConfig.GROMORE_ADUNITID_REWARDED_VIDEO);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AD.get().init(activity);
    }

    @After
    public void stop() {
        // the dialogs keep themselves in static fields: leave none showing
        if (addCoin != null) {
            addCoin.dismiss();
        }
        if (RewardCoinResultS1Dialog.dialog != null) {
            RewardCoinResultS1Dialog.dialog.dismiss();
        }
        backend.stop();
    }

    /** Taps the add-coin dialog's button: the video starts loading. */
    private void tapWatch() {
        AddCoinS1Dialog.show(activity, null);
        addCoin = ShadowDialog.getLatestDialog();
        addCoin.findViewById(R.id._RelativeLayoutExec).performClick();
    }

    /** Taps the add-coin dialog's button and lets the video load and start; returns its full-screen dialog. */
    private Dialog startVideo() {
        tapWatch();
        idle(1);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void watchedToTheEndPaysTheCoinsAndReportsTheShow() throws Exception {
        int coins = AppData.get().getCoin();
        int shows = rewardedShows();
        int records = CommonData.get().getAdRecords().size();
        Dialog video = startVideo();
        idle(15);
        assertNotNull(find(video.getWindow().getDecorView(), "奖励已到账"));
        click(video, "关闭");

        // the result dialog shows what was paid
        assertTrue(RewardCoinResultS1Dialog.dialog.isShowing());
        String hint = ((TextView) RewardCoinResultS1Dialog.dialog.findViewById(R.id._TextViewHint)).getText().toString();
        int paid = Integer.parseInt(hint.replace("游戏币", ""));
        assertTrue(paid > 0);
        assertEquals(coins + paid, AppData.get().getCoin());
        // the show reached the server, and the framework kept the record of a rewarded video
        long end = System.currentTimeMillis() + 10000;
        while (rewardedShows() != shows + 1 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(shows + 1, rewardedShows());
        List<UserAdRecord> list = CommonData.get().getAdRecords();
        assertEquals(records + 1, list.size());
        assertTrue(list.get(list.size() - 1).isRewardValid());
    }

    @Test
    public void closedEarlyPaysNothing() {
        int coins = AppData.get().getCoin();
        Dialog video = startVideo();
        idle(5);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(video, "关闭");
        idle(1);
        assertEquals("观看完整视频才能获取奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(coins, AppData.get().getCoin());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anExceptionEndingTheLoadClosesTheLoadingView() {
        APP_AD.rewardedVideoAd = null;
        tapWatch();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // the ad network ends the load with an exception instead of a load failure
        ((RewardedVideoListener) APP_AD.rewardedVideoAd).onException(new WXFGException(-1, "load ended"));
        assertFalse(loading.isShowing());
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
    }

    private int rewardedShows() {
        return Api.get().getGCUserAdInfo().getData().getGetGCUserAdInfoV1().get(0).getRewardedVideoTimes();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the view showing text in the dialog (fails when there is none). */
    private static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen", view);
        view.performClick();
    }
}
