/*
 * Draws an outline behind the text by painting the same Layout once with a stroke-style paint,
 * before TextView's normal fill pass. Colour and width come from styled attributes read in the
 * three-argument constructor. The one-argument constructor keeps the defaults, which draw no
 * outline. The shared TextPaint is switched for the stroke pass and restored before super.onDraw,
 * which then draws the fill, drawables and the rest as usual.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dravator.app.R;

/**
 * Text with an outline: the text is first drawn as a stroke of strokeColor and strokeWidth
 * (attributes of R.styleable.StrokeTextView), then filled in the text colour on top.
 */
public class StrokeTextView extends TextView {
    private int strokeColor = Color.TRANSPARENT;
    /**
     * A width of 0 switches the stroke pass off entirely.
     */
    private float strokeWidth = 0;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr supplies theme defaults. recycle must follow the reads, since the
        // TypedArray is pooled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // getLayout is null before the first measure, so nothing extra is drawn until the text has
        // been laid out.
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            // The paint is the one super.onDraw uses; without saving and restoring the colour, the
            // fill would come out in the stroke colour.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            // Round joins stop sharp glyph corners from turning into spikes as the width grows.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // The same place TextView draws its layout at: inside the paddings, moved down by the
            // vertical gravity.
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int offset = 0;
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            // Example: box 100 and layout 40 give an offset of 30 for any gravity other than TOP
            // or BOTTOM, and 60 for BOTTOM. A layout as tall as the box or taller gets 0.
            if (gravity != Gravity.TOP && layout.getHeight() < box) {
                offset = gravity == Gravity.BOTTOM ? box - layout.getHeight() : (box - layout.getHeight()) / 2;
            }
            canvas.save();
            // Compound padding on the left includes any left drawable, matching where the fill is
            // placed.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            // Restores FILL and width 0 so the following super.onDraw paints normal filled glyphs.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
