/*
 * A three-option picker whose chosen index lives in select. Tapping the parent of an option's
 * indicator image stores that index, and refresh then shows only that indicator. Only the XML
 * constructor exists, so the view is built from layouts.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravator.app.R;

/**
 * The three membership terms (0: 30 days, 1: 365 days, 2: 3650 days); a tap selects one, the first is selected.
 */
public class HYSelectView extends LinearLayout {
    private final ImageView[] items = new ImageView[3];
    private int select = 0;

    public HYSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_hy, this);
        items[0] = findViewById(R.id._ImageViewSelect0);
        items[1] = findViewById(R.id._ImageViewSelect1);
        items[2] = findViewById(R.id._ImageViewSelect2);
        // The listener goes on each image's parent, so the whole option area takes the tap; index
        // is copied to a final local for the lambda.
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            ((View) items[i].getParent()).setOnClickListener(v -> {
                select = index;
                refresh();
            });
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < items.length; i++) {
            // INVISIBLE rather than GONE keeps each hidden indicator's space, so the row does not
            // shift when the choice changes.
            items[i].setVisibility(i == select ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Always 0, 1 or 2; 0 until the user taps.
     */
    public int getSelect() {
        return select;
    }
}
