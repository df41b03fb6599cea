/*
 * Shows the coin reward dialog from dialog_reward with the coin amount. It also computes a
 * prestige gain and a videos-to-next-level hint, then hides those texts. The static dialog keeps
 * one instance on screen, and show returns while it is visible. Three kinds of tap close it. Exec
 * refreshes the main screen's user info, close does the same and may ask for a market rating, and
 * the exec group starts a rewarded coin ad.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.APP_AD;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.CoinRewardUtils;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.ad.framework.adinfo.AdType;

public class RewardDialog {
    private static Dialog dialog;

    public static void show(final Context context, int rewardCoin) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View dialogView = View.inflate(context, R.layout.dialog_reward, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        TextView _TextViewRewardValue = dialogView.findViewById(R.id._TextViewRewardValue);
        _TextViewRewardValue.setText("+" + String.valueOf(rewardCoin) + "游戏币");

        TextView _TextViewRewardLevel = dialogView.findViewById(R.id._TextViewRewardLevel);
        _TextViewRewardLevel.setText("(" + CoinRewardUtils.getCurrentLevelReward() + "生效中)");

        int latestEcpm = CommonData.get().getLatestEcpm(AdType.REWARDED_VIDEO);
        // Prestige is the latest rewarded-video eCPM divided by 100 and truncated: 2599 gives
        // 25.99 in float math, then 25.
        int gainPrestige = Double.valueOf(latestEcpm * 1.0f / 1000 * 10).intValue();

        TextView _TextViewPrestige = dialogView.findViewById(R.id._TextViewPrestige);
        _TextViewPrestige.setText("+" + gainPrestige + "声望");

        int needVideo = 10;
        try {
            // Integer division rounds down: a next-level value of 500 and a gain of 25 give 20. A
            // gain of 0 throws ArithmeticException, which the empty catch swallows, keeping the
            // default of 10.
            needVideo = CoinRewardUtils.getNextLevelValue() / gainPrestige;
        } catch (Exception e) {
        }

        TextView _TextViewHint = dialogView.findViewById(R.id._TextViewHint);
        _TextViewHint.setText("距解锁" + CoinRewardUtils.getNextLevel() + "倍奖励还需" + CoinRewardUtils.getNextLevelValue() + "声望值(预计再看" + needVideo + "视频)");

        // These two checks set the hint's visibility, with the prestige check applied last, but
        // the lines that follow hide it regardless.
        if (latestEcpm > 100) {
            _TextViewHint.setVisibility(View.VISIBLE);
        } else {
            _TextViewHint.setVisibility(View.GONE);
        }

        if (AppData.get().getPrestige() >= 100000) {
            _TextViewHint.setVisibility(View.GONE);
        } else {
            _TextViewHint.setVisibility(View.VISIBLE);
        }
        // Whatever the checks chose, the hint, level and prestige texts end up hidden, while the
        // reward value text stays.
        _TextViewHint.setVisibility(View.GONE);
        _TextViewRewardLevel.setVisibility(View.GONE);
        _TextViewPrestige.setVisibility(View.GONE);

        TextView _TextViewExec = dialogView.findViewById(R.id._TextViewExec);
        _TextViewExec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then asks MainActivity to refresh user info; unlike the close
                // handler, nothing here catches an exception from that call.
                dialog.dismiss();
                MainActivity.getInstance().refreshUserInfo();
            }
        });

        ImageView _ImageViewClose = dialogView.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    MainActivity.getInstance().refreshUserInfo();
                    // 看激励视频成功后尝试进行应用市场评分
                    if (CommonData.get().getRewardedVideoRewardVerify() >= 3) {
                        MainActivity.getInstance().checkMarketPraise();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        TextView _TextViewExec1 = dialogView.findViewById(R.id._TextViewExec1);
        ImageView _ImageViewAdTag = dialogView.findViewById(R.id._ImageViewAdTag);
        RelativeLayout _RelativeLayoutExec = dialogView.findViewById(R.id._RelativeLayoutExec);
        LinearLayout _LinearLayoutExec = dialogView.findViewById(R.id._LinearLayoutExec);
        // One listener serves the text, the ad tag and both layouts, so a tap on any of them
        // dismisses the dialog and starts the "game_skin_add_coin" rewarded coin ad; its onRefresh
        // callback is empty.
        View.OnClickListener exec = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                APP_AD.rewardCoin(context, "game_skin_add_coin", new APP_AD.Listener() {
                    @Override
                    public void onRefresh() {
                    }
                });
            }
        };
        _TextViewExec1.setOnClickListener(exec);
        _ImageViewAdTag.setOnClickListener(exec);
        _RelativeLayoutExec.setOnClickListener(exec);
        _LinearLayoutExec.setOnClickListener(exec);
    }
}
