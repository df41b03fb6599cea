/*
 * Runs a free-open mini game in a full-screen dialog. After the open-count limit check, a rewarded
 * video is loaded and shown. Once the viewer closes it with the reward verified, a marker slides
 * back and forth across the game area while a three-second countdown runs. The player stops it
 * with the pause button, or the countdown stops it at zero. Either way coins are credited, with a
 * 20% bonus when the sliding marker sits on a randomly placed target. After one second a result
 * dialog opens and this dialog closes, and the shared open flag keeps the two paths from both
 * paying out.
 */
package com.dravator.app.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.sdk.APP_AD;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.AppThreadPoolUtils;
import com.dravator.app.utils.RandomUtils;
import com.dravator.common.exception.WXFGException;
import com.dravator.common.utils.UIUtils;
import com.dravator.sdk.ad.framework.ad.RewardedVideoAd;
import com.dravator.sdk.ad.framework.adinfo.AdError;
import com.dravator.sdk.ad.framework.adinfo.AdInfo;
import com.dravator.sdk.ad.framework.adinfo.RewardItem;
import com.dravator.sdk.ad.framework.listener.RewardedVideoListenerAdapter;

//  免费开启的弹框
public class FreeOpenDialog {

    private static final String TAG = "FreeOpenDialog";

    /**
     * Animator for the sliding marker, kept static so the pause handler and the countdown, both
     * created inside show(), can reach the one started after the ad closes. Each verified ad close
     * replaces it.
     */
    private static ObjectAnimator translationX;

    public static void show(Context context) {
        View dialogView = View.inflate(context, R.layout.dialog_free_open, null);
        // Each call builds a fresh dialog; nothing here prevents two from showing at once.
        Dialog dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // 点外部时消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        // 点返回消失
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        // One-element array so the anonymous listeners can flip a shared flag. A pause tap sets it
        // true so the countdown's zero step does not credit coins a second time.
        final boolean[] open = {false};
        RelativeLayout relativeLayoutGame = dialogView.findViewById(R.id.relativeLayoutGame);

        ImageView imageViewTag0 = dialogView.findViewById(R.id.imageViewTag0);
        ImageView imageViewTag1 = dialogView.findViewById(R.id.imageViewTag1);
        TextView textViewTime = dialogView.findViewById(R.id.textViewTime);

        // 立即打开
        ImageView imageViewFreeOpen = dialogView.findViewById(R.id.imageViewFreeOpen);

        ImageView _ImageViewOpen = dialogView.findViewById(R.id._ImageViewOpen);
        ImageView _ImageViewPause = dialogView.findViewById(R.id._ImageViewPause);
        RelativeLayout _RelativeLayoutOpen = dialogView.findViewById(R.id._RelativeLayoutOpen);
        RelativeLayout _RelativeLayoutPause = dialogView.findViewById(R.id._RelativeLayoutPause);
        // Pause controls stay hidden until a verified ad close swaps them in for the open
        // controls.
        _RelativeLayoutPause.setVisibility(View.INVISIBLE);
        View.OnClickListener onPauseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so further taps cannot pause again and credit coins more than
                // once.
                _RelativeLayoutPause.setEnabled(false);
                _ImageViewPause.setEnabled(false);
                translationX.pause();
                open[0] = true;

                // start and end are the left edges of the target and the sliding marker, and the
                // bonus applies when the marker's edge lies within [start, start + target width].
                // Example: a target at x = 200 with width 80 pays the bonus for a marker at 200
                // through 280.
                float start = imageViewTag0.getX();
                float end = imageViewTag1.getX();
                int tag_0_0_width = imageViewTag0.getWidth();
                // Every finished game counts one open toward the limit checked in the open
                // handler.
                AppData.get().addOpenBxTimes();
                int addValue = AppData.get().getAddCoinValue();
                if (!(end < start || end > start + tag_0_0_width)) {
                    // Compound assignment narrows back to int, so the bonus is truncated: 100
                    // becomes 120, and 7 becomes 8 since 7 + 1.4 = 8.4.
                    addValue += addValue * 0.2f;
                    AppData.get().setCoin(AppData.get().getCoin() + addValue);
                } else {
                    AppData.get().setCoin(AppData.get().getCoin() + addValue);
                }

                int finalAddValue = addValue;
                // A plain thread waits one second so the player sees where the marker stopped,
                // then posts to the main thread. There the result dialog is opened, the open and
                // pause controls are restored and this dialog is dismissed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    RewardCoinResultS1Dialog.show(context, 0, finalAddValue, new RewardCoinResultDialog.Listener() {
                                        @Override
                                        public void onReceive(int ration) {
                                            // The result dialog's ration is passed on to
                                            // APP_AD.rewardCoin; the refresh callback does nothing
                                            // here.
                                            APP_AD.rewardCoin(context, "", ration, new APP_AD.Listener() {
                                                @Override
                                                public void onRefresh() {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    _RelativeLayoutOpen.setVisibility(View.VISIBLE);
                                    _RelativeLayoutPause.setVisibility(View.INVISIBLE);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } catch (Exception exp) {

                        }
                    }
                }).start();
            }

        };
        _ImageViewPause.setOnClickListener(onPauseClickListener);
        View.OnClickListener onOpenClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit is checked before any ad is loaded, so once the counter reaches the
                // maximum no ad is requested.
                if (AppData.get().getOpenBxTimes() >= AppData.get().getMaxOpenBxTimes()) {
                    APPToast.show("进入次数已达到上限");
                    return;
                }
                // loadRewardedVideo gets the listener that drives the rest of the flow. The
                // returned ad decides below whether to show at once or wait behind the loading
                // indicator.
                RewardedVideoAd ad = APP_AD.loadRewardedVideo(context, new RewardedVideoListenerAdapter() {
                    // Set only by a reward verification, so closing the video early skips the game
                    // and shows a toast instead.
                    private boolean onRewardVerify;

                    @Override
                    public void onLoadSuccess(AdInfo adInfo) {
                        LoadingUtils.get().dismiss();
                        super.onLoadSuccess(adInfo);
                        // Shows the ad kept in APP_AD.rewardedVideoAd once loading finishes, after
                        // hiding the loading indicator raised below.
                        APP_AD.rewardedVideoAd.show(context);
                    }

                    @Override
                    public void onLoadFailure(AdError error) {
                        super.onLoadFailure(error);
                        LoadingUtils.get().dismiss();
                        APPToast.show("广告加载失败");
                    }

                    @Override
                    public void onException(WXFGException exception) {
                        super.onException(exception);
                        LoadingUtils.get().dismiss();
                        APPToast.show("广告加载失败");
                    }

                    @Override
                    public void onShow(AdInfo adInfo) {
                        super.onShow(adInfo);
                        // The amount increment is credited when the video starts showing, whether
                        // or not the reward is later verified.
                        int addAmount = AppData.get().getAddAmount();
                        AppData.get().setAmount(AppData.get().getAmount() + addAmount);
                    }

                    @Override
                    public void onRewardVerify(AdInfo adInfo, RewardItem rewardItem) {
                        super.onRewardVerify(adInfo, rewardItem);
                        onRewardVerify = true;
                    }

                    @Override
                    public void onClose(AdInfo adInfo) {
                        super.onClose(adInfo);

                        // Without a verified reward the close only shows a toast, and the game
                        // controls stay as they were.
                        if (!onRewardVerify) {
                            APPToast.show("观看完整视频才能获取奖励");
                            return;
                        }

                        _RelativeLayoutPause.setEnabled(true);
                        _ImageViewPause.setEnabled(true);
                        _RelativeLayoutOpen.setVisibility(View.INVISIBLE);
                        _RelativeLayoutPause.setVisibility(View.VISIBLE);
                        // Posted so the game area has been laid out and its widths are known
                        // before positions are computed.
                        relativeLayoutGame.post(new Runnable() {
                            @Override
                            public void run() {
                                int padding = UIUtils.dip2px(context, 20);
                                // The padding terms cancel, leaving the area width minus the
                                // target width. nextInt needs this to be positive, and the target
                                // then lands at an x in [0, width). Example: an area of 1000 and a
                                // target of 80 give x from 0 to 919.
                                int width = relativeLayoutGame.getWidth() + padding - padding - imageViewTag0.getWidth();
                                imageViewTag0.setX(RandomUtils.random.nextInt(width));
                                // The marker moves from padding to the right edge minus padding
                                // and its own width, then back to padding. Each cycle takes 1200
                                // ms, runs linearly and repeats without end until a pause.
                                translationX =
                                        ObjectAnimator.ofFloat(imageViewTag1,
                                                "translationX", padding,
                                                relativeLayoutGame.getWidth() - padding - imageViewTag1.getWidth(), padding);
                                translationX.setRepeatCount(ValueAnimator.INFINITE);
                                translationX.setDuration(1200);
                                translationX.setInterpolator(new LinearInterpolator());
                                translationX.start();
                            }
                        });

                        //  启动打开
                        AppThreadPoolUtils.getInstance().runSubThread(new Runnable() {
                            @Override
                            public void run() {
                                // Counts 3, 2, 1, 0 on a worker thread, posting each number to the
                                // main thread and sleeping one second after each. Zero therefore
                                // appears about three seconds after the first tick.
                                int i = 3;
                                while (i >= 0) {
                                    int finalI = i;
                                    AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (finalI == 0) {
                                                // At zero the marker is frozen whether or not a
                                                // pause tap already froze it, so the positions read
                                                // below are final.
                                                translationX.pause();
                                            }
                                            textViewTime.setText(String.format("%d", finalI));
                                            //  执行打开操作
                                            if (finalI == 0 && !open[0]) {
                                                // Reached only when the player has not paused. This
                                                // repeats the pause handler's crediting, with the
                                                // same bonus rule and the same one-second delay
                                                // before the result dialog.
                                                AppData.get().addOpenBxTimes();

                                                int addValue = AppData.get().getAddCoinValue();
                                                float start = imageViewTag0.getX();
                                                float end = imageViewTag1.getX();
                                                int tag_0_0_width = imageViewTag0.getWidth();
                                                if (!(end < start || end > start + tag_0_0_width)) {
                                                    addValue += addValue * 0.2f;
                                                }
                                                AppData.get().setCoin(AppData.get().getCoin() + addValue);
                                                // Pause is disabled so a late tap cannot credit
                                                // again after the countdown has paid out.
                                                _RelativeLayoutPause.setEnabled(false);
                                                _ImageViewPause.setEnabled(false);

                                                int finalAddValue = addValue;
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            Thread.sleep(1000);
                                                            AppThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    RewardCoinResultS1Dialog.show(context, 0, finalAddValue, new RewardCoinResultDialog.Listener() {
                                                                        @Override
                                                                        public void onReceive(int ration) {
                                                                            APP_AD.rewardCoin(context, "", ration, new APP_AD.Listener() {
                                                                                @Override
                                                                                public void onRefresh() {

                                                                                }
                                                                            });
                                                                        }

                                                                        @Override
                                                                        public void onCancel() {

                                                                        }
                                                                    });
                                                                    _RelativeLayoutOpen.setVisibility(View.VISIBLE);
                                                                    _RelativeLayoutPause.setVisibility(View.INVISIBLE);
                                                                    if (dialog != null && dialog.isShowing()) {
                                                                        dialog.dismiss();
                                                                    }
                                                                }
                                                            });
                                                        } catch (InterruptedException e) {

                                                        }
                                                    }
                                                }).start();
                                            }
                                        }
                                    });
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    i--;
                                }
                            }
                        });
                    }
                });
                // If the ad is not ready yet, the loading indicator stays up until one of the load
                // callbacks above dismisses it; a ready ad is shown straight away.
                if (ad == null || !ad.isReady()) {
                    LoadingUtils.get().show(context);
                } else {
                    ad.show(context);
                }
            }
        };
        imageViewFreeOpen.setOnClickListener(onOpenClickListener);
    }

}
