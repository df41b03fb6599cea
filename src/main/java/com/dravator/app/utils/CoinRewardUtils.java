package com.dravator.app.utils;

import com.dravator.app.common.data.AppData;

/**
 * Reward levels by prestige: reaching LEVEL_VALUES[i] prestige multiplies rewards by
 * LEVEL_REWARDS[i]. 100000 prestige is the top level.
 */
public class CoinRewardUtils {
    private static final int[] LEVEL_VALUES = {0, 1000, 5000, 20000, 50000, 100000};
    private static final String[] LEVEL_REWARDS = {"1.0", "1.2", "1.5", "1.8", "2.0", "2.5"};

    private static int currentLevel() {
        int prestige = AppData.get().getPrestige();
        int level = 0;
        for (int i = 0; i < LEVEL_VALUES.length; i++) {
            if (prestige >= LEVEL_VALUES[i]) {
                level = i;
            }
        }
        return level;
    }

    /**
     * For example "1.2倍奖励".
     */
    public static String getCurrentLevelReward() {
        return LEVEL_REWARDS[currentLevel()] + "倍奖励";
    }

    /**
     * The multiplier of the next level, for example "1.5"; at the top level, the top one.
     */
    public static String getNextLevel() {
        return LEVEL_REWARDS[Math.min(currentLevel() + 1, LEVEL_VALUES.length - 1)];
    }

    /**
     * The prestige still needed for the next level; 0 at the top level.
     */
    public static int getNextLevelValue() {
        int next = Math.min(currentLevel() + 1, LEVEL_VALUES.length - 1);
        return Math.max(LEVEL_VALUES[next] - AppData.get().getPrestige(), 0);
    }
}
