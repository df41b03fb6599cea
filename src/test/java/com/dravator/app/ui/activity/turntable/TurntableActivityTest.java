/*
 * Checks the lucky wheel. Tapping start spins it, and within four seconds of virtual time its stop
 * listener reports sector 3 exactly once. Drawing the wheel onto a legacy canvas then records its
 * six arcs, and the arc taken as sector 3 must contain the pointer angle at the top.
 */
package com.dravator.app.ui.activity.turntable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.dravator.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TurntableActivityTest {

    @Test
    public void startButtonSpinsTheWheelAndItStopsWithTheAskedSectorUnderThePointer() {
        TurntableActivity activity = Robolectric.setupActivity(TurntableActivity.class);
        LuckyPlateView wheel = activity.findViewById(R.id.luckyPlateView);
        List<Integer> stops = new ArrayList<>();
        wheel.setOnRotatingStopListener(stops::add);

        activity.findViewById(R.id._ImageViewStart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The listener must fire once, with 3, by the end of the four seconds.
        assertEquals(List.of(3), stops);

        // The sector drawn around the pointer (the top, 270 degrees) is the asked one.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
        // Six arcs, one per sector. getDrawnArc(3) is the fourth arc drawn, taken here as sector
        // 3.
        assertEquals(6, shadow.getArcPaintHistoryCount());
        ShadowLegacyCanvas.ArcPaintHistoryEvent arc = shadow.getDrawnArc(3);
        // Measures how far 270 degrees lies past the arc's start, folded into 0 to 360. For
        // example, start 240 gives 30, inside a 60-degree sweep. Start 300 gives -30, then 330,
        // which is outside.
        float fromStart = ((270 - arc.startAngle) % 360 + 360) % 360;
        assertTrue("pointer at " + fromStart + " degrees into sector 3", fromStart > 0 && fromStart < arc.sweepAngle);
    }
}
