/*
 * Animates a TextView's integer text from one value to another over 800 ms.
 */
package com.dravator.app.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class TextViewUtils {
    /**
     * Counts the number shown in the TextView from oldValue to newValue.
     */
    public static void setValue(TextView textView, int oldValue, int newValue) {
        // Equal values skip the animator and set the text at once.
        if (oldValue == newValue) {
            textView.setText(String.valueOf(newValue));
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(oldValue, newValue);
        animator.setDuration(800);
        // Each frame writes the interpolated int, so the text reaches newValue only when the
        // animation ends.
        animator.addUpdateListener(animation -> textView.setText(animation.getAnimatedValue().toString()));
        animator.start();
    }
}
