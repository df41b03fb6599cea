/*
 * Singleton front for the app's ad network. init starts the network with an app id from CommonData
 * and installs the unit-id resolver on FlowAdUnitIdUtils; the splash and rewarded-video loaders
 * hand back an ad only once that start has succeeded. isMaxLimtAd compares the viewer's per-type
 * counts against the strategy's caps through the matching switches max and times. Rewarded videos
 * come back wrapped in RecordedRewardedVideoAd, which sits between the network and the caller's
 * listener and turns each show-to-close run into a UserAdRecord stored in CommonData.
 */
package com.dravator.app.sdk;

import android.app.Activity;
import android.content.Context;

import com.dravator.app.graphql.gen.types.GCUserAdInfo;
import com.dravator.app.graphql.gen.types.GCUserAdStrategy;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.common.SDKLOG;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.types.UserAdRecord;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.ad.SplashAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.AdPlatform;
import com.dravator.sdk.ad.framework.adinfo.AdType;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.NativeAdListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListener;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;
import com.dravator.sdk.ad.framework.listener.SplashAdListener;
import com.dravator.sdk.ad.framework.params.NativeAdParams;
import com.dravator.sdk.ad.framework.params.RewardedVideoAdParams;
import com.dravator.sdk.ad.framework.params.SplashAdParams;
import com.dravator.stubs.ad.PlaceholderAdNetwork;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 应用的广告入口: 初始化广告平台, 请求开屏 / 激励视频 / 信息流广告, 判断广告次数上限.
 * 广告平台未初始化 (服务端未开启广告) 时请求返回 null.
 */
public class AD {
    private static final String TAG = "AD";
    /**
     * Created when the class loads; get() always returns this one instance.
     */
    private static final AD instance = new AD();

    public static AD get() {
        return instance;
    }

    /**
     * 用 GroMore 的 app id 启动广告平台, 并让 FlowAdUnitIdUtils 给出广告位 id: 广告位配置里的, 没有时用平台的默认广告位
     */
    public void init(Activity activity) {
        // The app id is read from CommonData at this moment, so the client platform settings must
        // already be loaded when init runs.
        PlaceholderAdNetwork.init(CommonData.get().getGCClient3SdkPlatform(GCClient3SdkPlatform.GROMORE_APPID));
        FlowAdUnitIdUtils.get().setAdUnitIdConfig(new FlowAdUnitIdUtils.IAdUnitId() {
            @Override
            public String getId(AdPlatform adPlatform, AdType adType) {
                // The resolver reads getAdUnitConfig() on every lookup, not once at init, so a
                // unit config loaded after init is still used. A null result falls through to the
                // platform default.
                FlowAdUnitIdUtils utils = FlowAdUnitIdUtils.get();
                String adUnitId = utils.getAdUnitId(utils.getAdUnitConfig(), adType);
                return adUnitId != null ? adUnitId : CommonData.get().getDefaultAdUnitId(adPlatform, adType);
            }
        });
        // Logs whether the network reports itself started once init has run.
        SDKLOG.log(TAG, "init:" + PlaceholderAdNetwork.isInit());
    }

    /**
     * 今天该类型的广告次数 (服务端给出的用户广告信息) 是否已达用户广告策略的上限; 没有上限时为 false
     */
    public boolean isMaxLimtAd(AdType adType) {
        GCViewer viewer = CommonData.get().getGcViewer();
        if (viewer == null || viewer.getGetGCUserAdStrategy() == null) {
            return false;
        }
        // A null cap means no limit, and so does any ad type the switch does not list. A cap of 0
        // makes the check true even when there are no records.
        Integer max = max(viewer.getGetGCUserAdStrategy(), adType);
        if (max == null) {
            return false;
        }
        List<GCUserAdInfo> infos = viewer.getGetGCUserAdInfoV1();
        // The V1 list wins when it has entries. Otherwise the single GCUserAdInfo is used, and
        // when that is absent too the count stays 0.
        if (infos == null || infos.isEmpty()) {
            infos = viewer.getGetGCUserAdInfo() == null ? Collections.<GCUserAdInfo>emptyList() : Collections.singletonList(viewer.getGetGCUserAdInfo());
        }
        int times = 0;
        for (GCUserAdInfo info : infos) {
            Integer t = times(info, adType);
            // Null per-entry counts add nothing. Example: a cap of 10 for rewarded video and V1
            // entries of 4 and 6 give 10 >= 10, so the limit is already reached.
            times += t == null ? 0 : t;
        }
        return times >= max;
    }

    private static Integer max(GCUserAdStrategy strategy, AdType adType) {
        switch (adType) {
            case REWARDED_VIDEO:
                return strategy.getMaxRewardedVideoTimes();
            case NATIVE:
                return strategy.getMaxNativeTimes();
            case INTERSTITIAL_FULL:
                return strategy.getMaxInterstitialFullTimes();
            case INTERSTITIAL:
                return strategy.getMaxInterstitialTimes();
            default:
                return null;
        }
    }

    /**
     * Must list the same types as max: a type listed only in max counts as 0 times, and a type
     * listed only here has no cap.
     */
    private static Integer times(GCUserAdInfo info, AdType adType) {
        switch (adType) {
            case REWARDED_VIDEO:
                return info.getRewardedVideoTimes();
            case NATIVE:
                return info.getNativeTimes();
            case INTERSTITIAL_FULL:
                return info.getInterstitialFullTimes();
            case INTERSTITIAL:
                return info.getInterstitialTimes();
            default:
                return null;
        }
    }

    /**
     * 请求开屏广告; 加载结果交给 listener, 加载成功后由调用方 show
     */
    public SplashAd loadSplash(Activity activity, String adUnitId, int width, int height, SplashAdListener listener) {
        // Returns before any params are built, so in the null case the listener is never called
        // and the caller must check the result.
        if (!PlaceholderAdNetwork.isInit()) {
            return null;
        }
        return PlaceholderAdNetwork.loadSplash(SplashAdParams.builder()
                .setContext(activity)
                .setAdUnitId(adUnitId)
                .setWidth(width)
                .setHeight(height)
                .setListener(listener)
                .build());
    }

    /**
     * 请求激励视频; 加载结果交给 listener, 加载成功后由调用方 show
     */
    public RewardedVideoAd loadRewardedVideoAd(Context context, String adUnitId, RewardedVideoListener listener) {
        if (!PlaceholderAdNetwork.isInit()) {
            return null;
        }
        // The wrapper is both the listener given to the network and the ad handed back, so every
        // callback passes through its recording first. The raw ad from the network is kept in
        // recorded.ad and used for all delegated calls.
        RecordedRewardedVideoAd recorded = new RecordedRewardedVideoAd(listener);
        recorded.ad = PlaceholderAdNetwork.loadRewardedVideo(RewardedVideoAdParams.builder()
                .setContext(context)
                .setAdUnitId(adUnitId)
                .setListener(recorded)
                .build());
        return recorded;
    }

    /**
     * 请求信息流广告, 渲染结果交给 listener
     */
    public void loadNativeAd(Context context, String adUnitId, NativeAdListener listener) {
        PlaceholderAdNetwork.loadNative(NativeAdParams.builder()
                .setContext(context)
                .setAdUnitId(adUnitId)
                .setListener(listener)
                .build());
    }

    /**
     * 激励视频: 平台的回调先记入广告记录 (关闭时存入 CommonData), 再交给当前的 listener
     */
    private static final class RecordedRewardedVideoAd implements RewardedVideoAd, RewardedVideoListener {
        /**
         * ad is set once after loading; listener is the caller-side target and can be swapped;
         * record exists only from onShow until onClose.
         */
        private RewardedVideoAd ad;
        private RewardedVideoListener listener;
        private UserAdRecord record;

        RecordedRewardedVideoAd(RewardedVideoListener listener) {
            this.listener = listener;
        }

        private RewardedVideoListener listener() {
            // A null listener falls back to a fresh RewardedVideoListenerAdapter, so recording
            // continues and the forwarding calls still have a target.
            return listener != null ? listener : new RewardedVideoListenerAdapter();
        }

        @Override
        public void onLoadSuccess(AdInfo adInfo) {
            listener().onLoadSuccess(adInfo);
        }

        @Override
        public void onLoadFailure(AdError adError) {
            listener().onLoadFailure(adError);
        }

        @Override
        public void onException(WXFGException e) {
            listener().onException(e);
        }

        @Override
        public void onCache(AdInfo adInfo) {
            listener().onCache(adInfo);
        }

        @Override
        public void onShow(AdInfo adInfo) {
            // Each show starts a new record and replaces any earlier one that never reached
            // onClose.
            record = new UserAdRecord();
            record.setAdType(AdType.REWARDED_VIDEO);
            record.setAdTrackingId(ad.getAdTrackingId());
            record.setGroupAdUnitId(ad.getGroupAdUnitId());
            record.setChildAdUnitId(ad.getGroupAdUnitId());
            // The eCPM arrives as text: "12.5" is stored as 12.5, and a null or unparsable value
            // is caught and stored as 0.
            try {
                record.setEcpm(Double.parseDouble(adInfo.getEcpm()));
            } catch (Exception e) {
                record.setEcpm(0);
            }
            record.setCreateTimestamp(System.currentTimeMillis());
            listener().onShow(adInfo);
        }

        @Override
        public void onClick(AdInfo adInfo) {
            // A click before any onShow, or after onClose has cleared the record, is not recorded
            // but is still forwarded.
            if (record != null) {
                record.setClick(true);
                record.setClickTimestamp(System.currentTimeMillis());
            }
            listener().onClick(adInfo);
        }

        @Override
        public void onSkip(AdInfo adInfo) {
            listener().onSkip(adInfo);
        }

        @Override
        public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {
            if (record != null) {
                record.setRewardVerifyCallback(true);
                record.setRewardValid(rewardItem.isVerify());
                record.setRewardVerifyCode(rewardItem.getCode());
            }
            listener().onRewardVerify(adInfo, rewardItem);
        }

        @Override
        public void onClose(AdInfo adInfo) {
            // The record is stored before the caller's onClose runs. It is then cleared, so a
            // repeated close cannot store it twice and later clicks or rewards cannot change it.
            if (record != null) {
                record.setClose(true);
                record.setCloseTimestamp(System.currentTimeMillis());
                CommonData.get().addAdRecord(record);
                record = null;
            }
            listener().onClose(adInfo);
        }

        @Override
        public void destory() {
            ad.destory();
        }

        @Override
        public AdPlatform getAdPlatform() {
            return ad.getAdPlatform();
        }

        @Override
        public String getGroupAdUnitId() {
            return ad.getGroupAdUnitId();
        }

        @Override
        public boolean isCache() {
            return ad.isCache();
        }

        @Override
        public boolean isLoadSuccess() {
            return ad.isLoadSuccess();
        }

        @Override
        public boolean isReady() {
            return ad.isReady();
        }

        @Override
        public void setExtendedParameter(Map<String, Object> map) {
            ad.setExtendedParameter(map);
        }

        @Override
        public void setListener(RewardedVideoListener listener) {
            // Replaces only the caller-side listener; the network keeps calling this wrapper, so
            // recording goes on with the new listener.
            this.listener = listener;
        }

        @Override
        public void setTarget(String target) {
            ad.setTarget(target);
        }

        @Override
        public void show(Context context) {
            ad.show(context);
        }

        @Override
        public String getAdTrackingId() {
            return ad.getAdTrackingId();
        }

        @Override
        public AdInfo getAdInfo() {
            return ad.getAdInfo();
        }
    }
}
