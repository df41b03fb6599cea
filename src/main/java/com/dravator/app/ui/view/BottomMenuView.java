/*
 * Draws a four-tab menu in which each tab is a RelativeLayout with an ImageView inside. Clicks on
 * either view of a tab reach onClick, which marks that tab's image as selected through setSelect
 * and then tells the Listener the tab index, 0 to 3. setSelect can also be called on its own to
 * move the highlight without notifying anyone.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravator.app.R;

public class BottomMenuView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout _RelativeLayout0;
    private RelativeLayout _RelativeLayout1;
    private RelativeLayout _RelativeLayout2;
    private RelativeLayout _RelativeLayout3;

    private ImageView _ImageView0;
    private ImageView _ImageView1;
    private ImageView _ImageView2;
    private ImageView _ImageView3;

    /**
     * May stay null; onClick checks it before each call.
     */
    private Listener listener;

    public BottomMenuView(Context context) {
        super(context);
        init(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the tab views exist however the view is created,
     * including from XML.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_bottom_menu_view, this);

        _RelativeLayout0 = findViewById(R.id._RelativeLayout0);
        _RelativeLayout1 = findViewById(R.id._RelativeLayout1);
        _RelativeLayout2 = findViewById(R.id._RelativeLayout2);
        _RelativeLayout3 = findViewById(R.id._RelativeLayout3);

        _ImageView0 = findViewById(R.id._ImageView0);
        _ImageView1 = findViewById(R.id._ImageView1);
        _ImageView2 = findViewById(R.id._ImageView2);
        _ImageView3 = findViewById(R.id._ImageView3);

        // Both the container and its image get this listener, so a tap on the image and a tap
        // elsewhere on the tab give the same result.
        _RelativeLayout0.setOnClickListener(this);
        _RelativeLayout1.setOnClickListener(this);
        _RelativeLayout2.setOnClickListener(this);
        _RelativeLayout3.setOnClickListener(this);

        _ImageView0.setOnClickListener(this);
        _ImageView1.setOnClickListener(this);
        _ImageView2.setOnClickListener(this);
        _ImageView3.setOnClickListener(this);

        // Returning true consumes the long press on the first tab, so releasing after a long press
        // does not also deliver a click.
        OnLongClickListener longClickListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        };

        _ImageView0.setOnLongClickListener(longClickListener);
        _RelativeLayout0.setOnLongClickListener(longClickListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either view of a tab maps to the same index; for example, a tap on _ImageView2 selects
        // index 2 and calls onSelect(2).
        if (id == R.id._RelativeLayout0
                || id == R.id._ImageView0
        ) {
            setSelect(0);
            if (listener != null) {
                listener.onSelect(0);
            }
        } else if (id == R.id._RelativeLayout1
                || id == R.id._ImageView1
        ) {
            setSelect(1);
            if (listener != null) {
                listener.onSelect(1);
            }
        } else if (id == R.id._RelativeLayout2
                || id == R.id._ImageView2
        ) {
            setSelect(2);
            if (listener != null) {
                listener.onSelect(2);
            }
        } else if (id == R.id._RelativeLayout3
                || id == R.id._ImageView3
        ) {
            setSelect(3);
            if (listener != null) {
                listener.onSelect(3);
            }
        }
    }

    private void reset() {
        _ImageView0.setSelected(false);
        _ImageView1.setSelected(false);
        _ImageView2.setSelected(false);
        _ImageView3.setSelected(false);
    }

    public void setSelect(int position) {
        // Clearing all four first keeps at most one image selected; a position outside 0 to 3
        // leaves none selected.
        reset();
        if (position == 0) {
            _ImageView0.setSelected(true);
        } else if (position == 1) {
            _ImageView1.setSelected(true);
        } else if (position == 2) {
            _ImageView2.setSelected(true);
        } else if (position == 3) {
            _ImageView3.setSelected(true);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSelect(int position);
    }
}
