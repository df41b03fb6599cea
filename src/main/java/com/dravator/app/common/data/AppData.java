/*
 * Keeps app state in a process-wide singleton on top of CommonData's key-value store: coins, VIP
 * expiry, bind info, ad show times, skin collections, skin orders and counters that reset daily
 * because their keys include today's date. Reward sizes depend on the current balances and on
 * CommonData's review-ad flag, sometimes with random jitter. Server config objects are held only
 * in memory, and daily limits read from them fall back to defaults while they are unset. Skin
 * collections and orders load lazily from JSON into live containers. Callers change those
 * containers and then call the matching refresh method to write them back.
 */
package com.dravator.app.common.data;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dravator.app.common.types.SkinOrder;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.graphql.gen.types.GCGameSkinUserAddCoinInfo;
import com.dravator.app.utils.AppThreadPoolUtils;
import com.dravator.app.utils.DateUtils;
import com.dravator.app.utils.RandomUtils;
import com.dravator.app.utils.TextViewUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.types.UserAdRecord;
import com.dravator.common.utils.GsonUtils;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppData {
    GCGameSkinUserAddCoinInfo _GCGameSkinUserAddCoinInfo;
    private GCGameSKinAppConfig _GCV5GSAPPConfig;

    private static volatile AppData instance;

    /**
     * Because the whole method is static synchronized, the null check and the creation happen
     * under one lock, so every caller gets the same instance.
     */
    public static synchronized AppData get() {
        if (instance == null) {
            synchronized(AppData.class) {
                instance = new AppData();
            }
        }
        return instance;
    }


    public Context context;

    /**
     * The tier is chosen by the stored balance. With a balance of 800, the add is 500, or 200 in
     * review mode. With 1500 it is 210–309 (nextInt(100) yields 0–99), or 105–154 in review mode.
     */
    public int getAddCoinValue() {
        if (getCoin() <= 1000) {
            if (CommonData.get().getReviewAd()) {
                return 200;
            }
            else {
                return 500;
            }
        }
        else {
            if (CommonData.get().getReviewAd()) {
                return 105 +RandomUtils.random.nextInt(50);
            }
            else {
                return 210 + RandomUtils.random.nextInt(100);
            }

        }
    }



    public void setCoin(Integer value) {
        CommonData.get().putInt("coin", value);
    }

    public int getCoin() {
        return CommonData.get().getInt("coin", 0);
    }


    public void setPrestige(Integer value) {
        CommonData.get().putInt("prestige", value);
    }

    /**
     * Counts only rewarded-video records and sums their eCPM. For example, 3 records with a total
     * eCPM of 250 give (int)(0.25*10)=2, plus 30, which is 32.
     */
    public int getPrestige() {
        int count = 0;
        double ecpm = 0;
        for(UserAdRecord adRecord : CommonData.get().getAdRecords()) {

            if (AdType.REWARDED_VIDEO == adRecord.getAdType()) {
                count++;
                ecpm += adRecord.getEcpm();
            }
        }
        int miDu = (int) (ecpm / 1000.0 * 10);
        // Truncation gives 0 whenever the total eCPM is under 100, including when there are no
        // records, so that part is never below 10.
        if (miDu == 0) miDu = 10;

        return miDu + (count * 10);
    }

    public void setCollect(String fileName, boolean collect) {
        CommonData.get().putBoolean("Collect_" + fileName, collect);
    }

    public boolean getCollect(String fileName) {
        return CommonData.get().getBoolean("Collect_" + fileName, false);
    }

    /**
     * A null view is ignored. Entries are never removed, and views that have been collected are
     * simply skipped during a refresh.
     */
    public void addCoinTextView(TextView textView) {
        if (textView != null) {
            coinTextViews.add(new WeakReference<>(textView));
        }
    }

    private int coinOldValue;
    // Held weakly, so a screen that is gone does not stay in memory for the app's lifetime.
    private List<WeakReference<TextView>> coinTextViews = new ArrayList<>();


    /**
     * Posted to the main thread because Android views may only be touched there.
     */
    public void refreshCoinTextView() {
        AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for(WeakReference<TextView> reference : coinTextViews) {
                    TextView textView = reference.get();
                    if (textView != null) {
                        // Each view moves from the last balance shown to the stored one.
                        // coinOldValue starts at 0, so the first refresh counts up from 0.
                        TextViewUtils.setValue(textView, coinOldValue, AppData.get().getCoin());
                    }
                }
                // Updated only after the loop, so every view receives the same starting value.
                coinOldValue = AppData.get().getCoin();
            }
        });

    }

    public int getAddCoinTimes() {
        // The key ends with today's formatted date, so a new day reads a fresh key that defaults
        // to 0.
        return CommonData.get().getInt("add_coin_times" + DateUtils.yyyy_MM_dd.format(new Date()), 0);
    }

    public void addAddCoinTimes() {
        CommonData.get().putInt("add_coin_times" + DateUtils.yyyy_MM_dd.format(new Date()), getAddCoinTimes() + 1);
    }

    public void setLatestShowAd(AdType adType, String posCode) {
        // Records the time of the last show for each ad type and position code. It reads as 0 if
        // the ad was never shown.
        CommonData.get().putLong("latest_show_" + adType.name() + "_" + posCode, System.currentTimeMillis());
    }
    public long getLatestShowAd(AdType adType, String posCode) {
        return CommonData.get().getLong("latest_show_" + adType.name() + "_" + posCode, 0L);
    }

    /**
     * This per-type timestamp is stored apart from the per-position ones under a shorter key, so
     * the two never overwrite each other.
     */
    public long getLatestShowAd(AdType adType) {
        return CommonData.get().getLong("latest_show_" + adType.name(), 0L);
    }

    public void setLatestShowAd(AdType adType) {
        CommonData.get().putLong("latest_show_" + adType.name(), System.currentTimeMillis());
    }

    public boolean getShowMarketPraise() {
        return CommonData.get().getBoolean("ShowMarketPraise", false);
    }

    public void setShowMarketPraise(boolean showMarketPraise) {
        CommonData.get().putBoolean("ShowMarketPraise", showMarketPraise);
    }

    public int getMaxAddCoinTimes() {
        try {
            // Any exception, such as the config not yet being set, yields the default of 60.
            return _GCV5GSAPPConfig.getToDayMaxAddCoinTimes();
        }
        catch (Exception exception) {
            return 60;
        }
    }

    public int getDayRewardCoinTimes() {
        return 0;
    }

    public boolean isShowRewardButton() {
        return true;

    }

    public boolean isVip()
    {
        // The expiry is compared in epoch milliseconds. The stored default of 0 means the user is
        // not a VIP.
        return this.getVipExpired() > System.currentTimeMillis();
    }

    public void setVipExpired(long expired) {
        CommonData.get().putLong("vip_expired", expired);
    }

    public long getVipExpired() {
        return CommonData.get().getLong("vip_expired", 0L);
    }

    public String getBindInfo(String channelId) {
        return CommonData.get().getString("bind_info_" + channelId, null);
    }

    public void setBindInfo(String channelId, String channelValue) {
        CommonData.get().putString("bind_info_" + channelId, channelValue);
    }

    public void addBindCount() {
        CommonData.get().putInt("bind_count", getBindCount() + 1);
    }

    public int getBindCount() {
        return CommonData.get().getInt("bind_count", 0);
    }


    private Map<String, GCGameSkinOfSkinV1> skinCollectData = new HashMap<>();

    /**
     * Loads only while the map is empty, so a saved map that is empty is read again on every call.
     * A parse failure leaves the map empty. The live map is returned, and changes to it persist
     * only through refreshSkinCollectData.
     */
    public Map<String, GCGameSkinOfSkinV1> getSkinCollectData() {
        if (skinCollectData.size() == 0) {
            String json = CommonData.get().getString("json_skin_collect", null);
            try {
                if (json != null) {
                    Map map = GsonUtils.get().gson().fromJson(json,
                            new TypeToken<Map<String, GCGameSkinOfSkinV1>>() {
                            }.getType());
                    skinCollectData.putAll(map);
                }
            } catch (Exception e) {

            }
        }
        return skinCollectData;
    }

    public void refreshSkinCollectData() {
        try {
            // Serializes the whole in-memory map and overwrites the stored JSON.
            CommonData.get().putString("json_skin_collect", GsonUtils.get().gson().toJson(skinCollectData));
        } catch (Exception e) {
        }
    }

    List<SkinOrder> skinOrders = new ArrayList<>();

    public List<SkinOrder> getSkinOrders() {
        if (skinOrders.size() == 0) {
            try {

                String json = CommonData.get().getString("skin_orders", null);
                // If no JSON is stored, Gson returns null for the null string and addAll throws.
                // The catch then leaves the list empty.
                skinOrders.addAll(GsonUtils.get().gson().fromJson(json, new TypeToken<List<SkinOrder>>() {
                }.getType()));
            } catch (Exception e) {
            }
        }
        return skinOrders;
    }

    public void refreshSkinOrder() {
        CommonData.get().putString("skin_orders", GsonUtils.get().gson().toJson(skinOrders));
    }

    public int getAmount() {
        return CommonData.get().getInt("_skin_ad_amount", 0);
    }

    /**
     * Each call also counts as one of today's amount additions, which getAddAmount uses for its
     * daily boost.
     */
    public void setAmount(int value) {
        CommonData.get().putInt("_skin_ad_amount", value);
        addToDayAddAmountTimes();
    }

    private int getToDayAddAmountTimes() {
        return CommonData.get().getInt(DateUtils.yyyy_MM_dd.format(new Date()) + "_add_skin_amount_times", 0);
    }

    private void addToDayAddAmountTimes() {
        CommonData.get().putInt(DateUtils.yyyy_MM_dd.format(new Date()) + "_add_skin_amount_times", getToDayAddAmountTimes() + 1);
    }

    /**
     * The tier is picked from the stored amount, and the first matching branch wins at shared
     * boundaries. At exactly 1600, the increment is 15, not 10. Between 1950 and 1980 it is 0 or 1
     * with equal chance, and above 2000 it stays 0.
     */
    public int getAddAmount() {
        int amount = getAmount();
        int addAmount = 0;
        if (amount < 1000) {
            addAmount = 20;
        }
        else if (amount >= 1000 && amount <= 1600) {
            addAmount = 15;
        }
        else if (amount >= 1600 && amount <= 1800) {
            addAmount = 10;
        }
        else if (amount >= 1800 && amount <= 1900) {
            addAmount = 5;
        }
        else if (amount >= 1900 && amount <= 1950) {
            addAmount = 1;
        }
        else if (amount >= 1950 && amount <= 1980) {

            if (RandomUtils.random.nextBoolean()) {
                addAmount = 1;
            }
            else {
                addAmount = 0;
            }
        }
        else if (amount >= 1980 && amount <= 2000) {
            addAmount = 0;
        }

        int addTimes = getToDayAddAmountTimes();
        // This triples the increment while today's count is 0 to 3. For example, an amount of 1700
        // with 2 adds today gives 10*3=30.
        if (addTimes <= 3) {
            addAmount *= 3;
        }

        return addAmount;
    }

    //<editor-fold desc="openBxTimes">
    public int getOpenBxTimes() {
        // The daily open count is keyed by date, like the other per-day counters.
        return CommonData.get().getInt(DateUtils.yyyy_MM_dd.format(new Date()) + "_open_bx_times", 0);
    }

    public void addOpenBxTimes() {
        CommonData.get().putInt(DateUtils.yyyy_MM_dd.format(new Date()) + "_open_bx_times", getOpenBxTimes() + 1);
    }

    public int getMaxOpenBxTimes() {
        try {
            // If the config is missing or fails, the stored "open_bx_max_times" is used instead,
            // defaulting to 30.
            return _GCV5GSAPPConfig.getToDayMaxOpenFreeBoxTimes();
        }
        catch (Exception exception) {
            return CommonData.get().getInt("open_bx_max_times", 30);
        }
    }
    //</editor-fold>

    public boolean getMusic() {
        // Music is on unless the user has turned it off.
        return CommonData.get().getBoolean("enabled_music", true);
    }

    public void setMusic(boolean enabled) {
        CommonData.get().putBoolean("enabled_music", enabled);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public GCGameSKinAppConfig getGCGameSKinAppConfig() {
        return _GCV5GSAPPConfig;
    }

    public GCGameSkinUserAddCoinInfo getGCGameSkinUserAddCoinInfo() {
        return _GCGameSkinUserAddCoinInfo;
    }

    /**
     * Only held in memory, so the limits above use their fallbacks until this is called.
     */
    public void setGCGameSKinAppConfig(GCGameSKinAppConfig value) {
        _GCV5GSAPPConfig = value;
    }

    public void setGCGameSkinUserAddCoinInfo(GCGameSkinUserAddCoinInfo value) {
        _GCGameSkinUserAddCoinInfo = value;
    }
}
