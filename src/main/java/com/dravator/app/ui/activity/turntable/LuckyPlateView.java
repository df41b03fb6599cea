/*
 * Custom View that draws equal, alternately coloured sectors, one per text item, each with its
 * text and an optional bitmap on the sector's middle line. startRotating drives startAngle, the
 * canvas angle where sector 0 begins, with a decelerating ValueAnimator that redraws on each
 * frame. When the animation ends it snaps startAngle to the resting angle and reports the index.
 * The text list sets the sector count, and bitmaps are matched to it by position.
 */
package com.dravator.app.ui.activity.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.dravator.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of equal sectors, each with its text and bitmap. startRotating(index) spins it a few turns and stops with
 * that sector under the pointer at the top, then tells the listener.
 */
public class LuckyPlateView extends View {
    private static final int TURNS = 5;
    private static final long DURATION = 3000;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<String> itemTextStrList = new ArrayList<>();
    private List<Bitmap> itemBitmapList = new ArrayList<>();
    private OnRotatingStopListener onRotatingStopListener;
    private float startAngle = 0;
    /**
     * Guards startRotating, so a call made during a spin is ignored instead of starting a second
     * animator.
     */
    private boolean rotating = false;

    public LuckyPlateView(Context context) {
        this(context, null);
    }

    public LuckyPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnRotatingStopListener(OnRotatingStopListener onRotatingStopListener) {
        this.onRotatingStopListener = onRotatingStopListener;
    }

    public void setItemTextStrList(List<String> itemTextStrList) {
        this.itemTextStrList = itemTextStrList;
        invalidate();
    }

    public void setItemBitmapList(List<Bitmap> itemBitmapList) {
        this.itemBitmapList = itemBitmapList;
        invalidate();
    }

    private float sweep() {
        return 360f / itemTextStrList.size();
    }

    /**
     * The angle at which sector {@code index} is centred under the pointer at the top (270 degrees on the canvas).
     */
    float stopAngle(int index) {
        // Puts the sector's middle, startAngle + sweep * index + sweep / 2, at 270. With 6 items
        // and index 2: 270 - 120 - 30 = 120.
        float angle = 270 - sweep() * index - sweep() / 2;
        // Java's % keeps the sign, so this folds negatives into [0, 360): index 5 of 6 gives -60,
        // and -60 + 360 = 300.
        return ((angle % 360) + 360) % 360;
    }

    public void startRotating(final int index) {
        if (rotating || itemTextStrList.isEmpty()) {
            return;
        }
        rotating = true;
        // startAngle rests below 360 after each spin, so from lies in [0, 360) and to in [1800,
        // 2160), which makes every spin more than four full turns. Example: from 120 to index 5 of
        // 6 ends at 2100, a spin of 1980 degrees or 5.5 turns.
        float from = startAngle % 360;
        float to = stopAngle(index) + 360 * TURNS;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                // 2100 and 300 look the same on screen, so snapping back below 360 causes no jump
                // and keeps the next spin's from small.
                startAngle = stopAngle(index);
                if (onRotatingStopListener != null) {
                    onRotatingStopListener.onStop(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemTextStrList.size();
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        for (int i = 0; i < count; i++) {
            float angle = startAngle + sweep() * i;
            // Even sectors take one colour and odd sectors the other, so with an odd count the
            // first and last sectors, both even, share a colour.
            sectorPaint.setColor(ContextCompat.getColor(getContext(), i % 2 == 0 ? R.color.ring2 : R.color.lucky_wheel_bg));
            canvas.drawArc(oval, angle, sweep(), true, sectorPaint);
            double middle = Math.toRadians(angle + sweep() / 2);
            float tx = (float) (cx + radius * 0.75 * Math.cos(middle));
            float ty = (float) (cy + radius * 0.75 * Math.sin(middle));
            canvas.drawText(itemTextStrList.get(i), tx, ty, textPaint);
            // Bitmaps are optional per sector: a shorter list or a null entry leaves that sector
            // without one. Each drawn bitmap is scaled into a square of side radius / 4, centred
            // at half the radius.
            if (i < itemBitmapList.size() && itemBitmapList.get(i) != null) {
                float half = radius / 8;
                float bx = (float) (cx + radius * 0.5 * Math.cos(middle));
                float by = (float) (cy + radius * 0.5 * Math.sin(middle));
                canvas.drawBitmap(itemBitmapList.get(i), null, new RectF(bx - half, by - half, bx + half, by + half), null);
            }
        }
    }

    public interface OnRotatingStopListener {
        void onStop(int position);
    }
}
