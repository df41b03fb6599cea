package com.dravator.sdk.view.marquee;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleMarqueeViewTest {

    /** HomeFragment attaches the factory with an empty list and hands it the lines later. */
    @Test
    public void linesSetAfterAttachReplaceTheRowsAndFlip() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleMarqueeView view = new SimpleMarqueeView(context);
        List<String> lines = new ArrayList<>();
        SimpleMF<String> factory = new SimpleMF<>(context);
        factory.setData(lines);
        view.setMarqueeFactory(factory);
        assertEquals(0, view.getChildCount());

        lines.addAll(Arrays.asList("用户A 兑换了皮肤", "用户B 兑换了皮肤"));
        factory.setData(lines);
        view.startFlipping();

        assertEquals(2, view.getChildCount());
        assertEquals("用户B 兑换了皮肤", ((TextView) view.getChildAt(1)).getText().toString());
        view.showNext();
        assertEquals(1, view.getDisplayedChild());
    }
}
