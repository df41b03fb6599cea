/*
 * Adds four ad records to cleared CommonData and reads the counts back from a fresh CommonData
 * instance on the same context. This shows the counts are persisted.
 */
package com.dravator.common.data;

import static org.junit.Assert.assertEquals;

import com.dravator.common.types.UserAdRecord;
import com.dravator.sdk.ad.framework.adinfo.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRecordCountsTest {

    /**
     * Builds a record with just the four fields the counts depend on.
     */
    private static UserAdRecord record(AdType type, boolean valid, int code, long createTimestamp) {
        UserAdRecord r = new UserAdRecord();
        r.setAdType(type);
        r.setRewardValid(valid);
        r.setRewardVerifyCode(code);
        r.setCreateTimestamp(createTimestamp);
        return r;
    }

    /** GameSdk's 10111 strategy and the market-praise check read these counts; they survive a restart. */
    @Test
    public void verifyCodesCountedInTotalAndTodayAndValidRewardedVideos() {
        CommonData data = CommonData.get();
        data.setContext(RuntimeEnvironment.getApplication());
        data.clearAll();
        long now = System.currentTimeMillis();
        // Worked numbers: code 10111 appears twice (now and 3 days ago), so total 2 and today 1.
        // Only one record is a valid rewarded video; the valid splash record is not counted.
        data.addAdRecord(record(AdType.REWARDED_VIDEO, false, 10111, now));
        data.addAdRecord(record(AdType.REWARDED_VIDEO, false, 10111, now - 3L * 24 * 3600 * 1000));
        data.addAdRecord(record(AdType.REWARDED_VIDEO, true, 0, now));
        data.addAdRecord(record(AdType.SPLASH, true, 0, now));

        CommonData restarted = new CommonData();
        restarted.setContext(RuntimeEnvironment.getApplication());
        assertEquals(2, restarted.getRewardVerifyCodeCount(10111));
        assertEquals(1, restarted.getDayRewardVerifyCodeCount(10111));
        assertEquals(1, restarted.getRewardedVideoRewardVerify());
    }
}
