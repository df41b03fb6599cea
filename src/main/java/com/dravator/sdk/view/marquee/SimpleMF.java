/*
 * Holds its own copy of the items and builds one plain TextView per item. Once SimpleMarqueeView
 * attaches itself, setData makes the view refresh, which calls createViews and styles the results.
 */
package com.dravator.sdk.view.marquee;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯的数据: 每条数据一行文字 (String.valueOf)
 */
public class SimpleMF<T> {
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private SimpleMarqueeView marqueeView;

    public SimpleMF(Context context) {
        this.context = context;
    }

    /**
     * 换成这些数据; 已装到跑马灯上时跑马灯随即换行
     */
    public void setData(List<T> data) {
        this.data.clear();
        // Copies into the owned list, so later edits to the caller's list are not seen; null
        // clears the data.
        if (data != null) this.data.addAll(data);
        if (marqueeView != null) marqueeView.refresh();
    }

    void attach(SimpleMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    List<TextView> createViews() {
        List<TextView> views = new ArrayList<>();
        for (T item : data) {
            TextView textView = new TextView(context);
            // Plain TextViews; text size, color, gravity and font are applied later by
            // SimpleMarqueeView.refresh.
            textView.setText(String.valueOf(item));
            views.add(textView);
        }
        return views;
    }
}
