/*
 * A ViewFlipper that shows one styled line per item from a SimpleMF. The constructor reads the XML
 * attributes once into fields, sets the flip interval and picks the in and out animations by
 * direction. setMarqueeFactory links the view and factory both ways, and refresh rebuilds the
 * children, applying the stored styles to every TextView. The flipping itself is left to
 * ViewFlipper.
 */
package com.dravator.sdk.view.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import com.dravator.app.R;

/**
 * 文字跑马灯: 一行一行轮换. 属性见 R.styleable.MarqueeViewStyle
 * (mvInterval 毫秒, mvAnimDuration 毫秒, mvDirection 0 下→上 1 上→下 2 右→左 3 左→右,
 * mvGravity 0 左 1 中 2 右, mvTextSize, mvTextColor, mvSingleLine, mvFont).
 */
public class SimpleMarqueeView extends ViewFlipper {
    /**
     * Set on both the in and out animations, overriding whatever duration the animation resources
     * define.
     */
    private int animDuration = 1000;
    /**
     * Kept in sp and applied with COMPLEX_UNIT_SP in refresh.
     */
    private float textSize = 14;
    private int textColor = Color.BLACK;
    private boolean singleLine = true;
    /**
     * Used when mvGravity is 0 or any value other than 1 and 2.
     */
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private Typeface typeface;
    private SimpleMF<?> factory;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // interval and direction are needed only during construction, so they stay local.
        int interval = 3000;
        int direction = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle);
        try {
            interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
            animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
            direction = a.getInteger(R.styleable.MarqueeViewStyle_mvDirection, direction);
            singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, singleLine);
            textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
            if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
                // getDimension returns pixels, and dividing by scaledDensity converts back to sp
                // for refresh; for example, 42 px at scaledDensity 3 gives 14 sp.
                textSize = a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, 0);
                textSize = textSize / getResources().getDisplayMetrics().scaledDensity;
            }
            switch (a.getInteger(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
                case 1:
                    gravity = Gravity.CENTER;
                    break;
                case 2:
                    gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    break;
            }
            // 0 means no font resource was given, so the TextView default font stays.
            int font = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);
            if (font != 0) {
                typeface = ResourcesCompat.getFont(context, font);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            a.recycle();
        }
        setFlipInterval(interval);
        int in, out;
        // Directions outside 1 to 3, including 0, fall back to bottom-in and top-out.
        switch (direction) {
            case 1:
                in = R.anim.anim_top_in;
                out = R.anim.anim_bottom_out;
                break;
            case 2:
                in = R.anim.anim_right_in;
                out = R.anim.anim_left_out;
                break;
            case 3:
                in = R.anim.anim_left_in;
                out = R.anim.anim_right_out;
                break;
            default:
                in = R.anim.anim_bottom_in;
                out = R.anim.anim_top_out;
        }
        // loadAnimation returns a new instance on each call, so setting the duration here does not
        // affect other marquees.
        Animation inAnimation = AnimationUtils.loadAnimation(context, in);
        inAnimation.setDuration(animDuration);
        setInAnimation(inAnimation);
        Animation outAnimation = AnimationUtils.loadAnimation(context, out);
        outAnimation.setDuration(animDuration);
        setOutAnimation(outAnimation);
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        // factory must not be null. attach lets a later setData on it call refresh here.
        this.factory = factory;
        factory.attach(this);
        refresh();
    }

    /**
     * 按 factory 的数据重建各行
     */
    void refresh() {
        // Old rows are removed first, so each refresh starts over from the factory's current data;
        // factory must already be set, because it is used without a check.
        removeAllViews();
        for (TextView textView : factory.createViews()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setTextColor(textColor);
            textView.setGravity(gravity);
            textView.setSingleLine(singleLine);
            // The ellipsis applies only in single-line mode; otherwise a row may wrap onto several
            // lines.
            if (singleLine) textView.setEllipsize(TextUtils.TruncateAt.END);
            if (typeface != null) textView.setTypeface(typeface);
            // Each row fills the whole flipper, so only one line is visible at a time.
            addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
