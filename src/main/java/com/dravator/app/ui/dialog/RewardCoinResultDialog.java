/*
 * Front for the coin reward result dialog. Its show method forwards all four arguments to
 * RewardCoinResultS1Dialog.show, and Listener is the callback contract that dialog and the dismiss
 * click listeners report to. The static dialog slot is what those listeners check and dismiss. Two
 * animation helpers are kept here: an endless shake and a text count-up.
 */
package com.dravator.app.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

/**
 * 金币奖励对话框
 */
public class RewardCoinResultDialog {
    public static Dialog dialog;

    /**
     * Callbacks from the reward result dialog: onCancel when it is closed, and onReceive with the
     * reward value from the receive button.
     */
    public interface Listener {
        void onCancel();

        void onReceive(int rewardValue);
    }

    public static void show(Context context, int matchLevel, int rewardValue, Listener listener) {
        RewardCoinResultS1Dialog.show(context, matchLevel, rewardValue, listener);
    }

    /**
     * Rotates from 0 to 4 degrees about the view's center; CycleInterpolator(3) swings it back and
     * forth three times in each 1000 ms pass, repeating until the caller cancels it.
     */
    public static Animation shakeAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 4f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(3));
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        return rotateAnimation;
    }

    /**
     * Counts an integer from start to end over time ms and writes "+N" with the coin suffix on
     * each frame; the double casts truncate, so a start of 12.9 counts from 12.
     */
    private static void runFloat(double start, double end, long time, TextView textView) {
        if (start == 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt((int) start, (int) end);
            valueAnimator.setDuration(time);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    textView.setText("+" + animation.getAnimatedValue().toString() + "游戏币");
                }
            });
            valueAnimator.start();
            return;
        }

        ValueAnimator anim = ValueAnimator.ofInt((int) start, (int) end);
        anim.setDuration(time);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText("+" + animation.getAnimatedValue().toString() + "游戏币");
            }
        });
        anim.start();
    }
}
