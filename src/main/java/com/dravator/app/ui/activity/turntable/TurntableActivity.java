/*
 * Shows a prize wheel view, gives it six labels and six bitmaps, and starts it spinning when the
 * start image is tapped. initView looks up the wheel; onCreate then sets a stop listener, fills
 * both lists and passes them to the wheel after super.onCreate returns.
 */
package com.dravator.app.ui.activity.turntable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TurntableActivity extends AppBaseActivity {
    private LuckyPlateView luckyPlateView;
    private List<String> titles = new ArrayList<>();
    private List<Bitmap> images = new ArrayList<>();

    @Override
    protected void initView() {
        luckyPlateView = findViewById(R.id.luckyPlateView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turntable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // luckyPlateView is used below, so it must already hold the view found in initView once
        // this call returns.
        super.onCreate(savedInstanceState);

        luckyPlateView.setOnRotatingStopListener(new LuckyPlateView.OnRotatingStopListener() {
            @Override
            public void onStop(int position) {
            }
        });

        // Six labels are added to match the six bitmaps below, keeping both lists the same size.
        titles.add("aaaa");
        titles.add("aaaa");
        titles.add("aaaa");
        titles.add("aaaa");
        titles.add("aaaa");
        titles.add("aaaa");

        // Each line decodes the launcher icon again, so the list holds six bitmaps of one image.
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));
        images.add(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));

        // Both lists are passed with six entries each.
        luckyPlateView.setItemTextStrList(titles);
        luckyPlateView.setItemBitmapList(images);

        findViewById(R.id._ImageViewStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls startRotating with the fixed argument 3.
                luckyPlateView.startRotating(3);
            }
        });
    }
}
