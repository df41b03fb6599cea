/*
 * Shows a full-screen pager of texts that the user can copy, opens the app's own store page, and
 * calls a caller-supplied listener when the user comes back within a set time window. The static
 * start() method fills the shared static text list and the listener before it launches the
 * activity, so launching must go through start() and not a plain intent. onCreate builds the
 * pager, the indicator dots and the buttons from that list. Both store buttons record the click
 * time in start, and onRestart compares it with the return time to decide whether to call
 * onSuccess and close.
 */
package com.dravator.app.ui.activity.market_praise;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.app.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MarketPraiseActivity extends Activity {
    /**
     * Static and shared with the pager adapter, which is given this same list object; start()
     * refills it in place, so a new launch shows the new texts.
     */
    private static List<String> datas = new ArrayList<>();
    private static String REWARD_VALUE;
    private static Listener LISTENER;
    /**
     * Set to true by either store button and never reset in this class; it is public so other code
     * can read it.
     */
    public static boolean START = false;
    /**
     * Time in milliseconds of the last store-button click. It stays zero until a click, which
     * makes the elapsed time in onRestart far larger than the two-minute limit.
     */
    private long start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The cutout mode and the immersive flags are set inside one try. The field lookups are
        // reflective, so if any lookup fails, as on platforms lacking these fields, the exception
        // is printed and neither setting is applied, while the layout still loads.
        try {
            Field dis = lp.getClass().getField("layoutInDisplayCutoutMode");
            dis.setInt(lp, lp.getClass().getDeclaredField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(null));
            int visi = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) |
                    View.class.getDeclaredField("SYSTEM_UI_FLAG_IMMERSIVE_STICKY").getInt(null);
            getWindow().getDecorView().setSystemUiVisibility(visi);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_market_praise);
        LinearLayout linearLayout = findViewById(R.id._LinearLayoutIndex);
        List<ImageView> circles = new ArrayList<>();


        ViewPager2 _ViewPager2 = findViewById(R.id._ViewPager2);
        _ViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Marks the dot whose index equals the position modulo the dot count; with three
                // texts, position 4 selects dot 1.
                for (int i = 0; i < circles.size(); i++) {
                    if (position % circles.size() == i) circles.get(i).setImageResource(R.drawable.shape_little_circle_0);
                    else circles.get(i).setImageResource(R.drawable.shape_little_circle_1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, datas);
        _ViewPager2.setAdapter(myViewPagerAdapter);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                START = true;
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text copied is the one on the page currently shown.
                ClipData mClipData = ClipData.newPlainText("Label", datas.get(_ViewPager2.getCurrentItem()));
                cm.setPrimaryClip(mClipData);
                Toast.makeText(MarketPraiseActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The time is stamped after the store intent is sent, even when starting it threw,
                // so onRestart measures from this moment.
                start = System.currentTimeMillis();
            }
        };
        ImageView _ImageViewCopy = findViewById(R.id._ImageViewCopy);
        _ImageViewCopy.setOnClickListener(clickListener);

        TextView _ImageViewGo = findViewById(R.id._ImageViewGo);
        _ImageViewGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                START = true;
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                start = System.currentTimeMillis();
            }
        });

        linearLayout.removeAllViews();
        // One indicator dot is made per text, in the same order as the pages, so dot i matches
        // page i.
        for (int i = 0; i < datas.size(); i++) {
            ImageView imageView = new ImageView(this);
            if (i == 0) imageView.setImageResource(R.drawable.shape_little_circle_1);
            else imageView.setImageResource(R.drawable.shape_little_circle_0);
            circles.add(imageView);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.setMargins(20, 5, 20, 5);
            linearLayout.addView(imageView, imageParams);
        }
        ImageView _ImageViewClose = findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Milliseconds since the last store-button click. Only a return between 10 seconds and 2
        // minutes after it, with a listener set, calls onSuccess and closes the page. For example,
        // a return 30000 ms later qualifies, while 5000 ms or 180000 ms leaves the page open.
        long end = System.currentTimeMillis() - start;
        if (end > 10 * 1000 && end < 2 * 60 * 1000) {
            if (LISTENER != null) {
                LISTENER.onSuccess();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is dropped only when the page is really finishing, so a destruction for a
        // configuration change keeps it for the new instance.
        if (isFinishing()) LISTENER = null;
    }

    public static void start(Context context, String rewardValue, List<String> data, Listener listener) {
        // Clears and refills the shared list rather than replacing it, so an adapter already
        // holding the list sees the new texts.
        datas.clear();
        datas.addAll(data);
        REWARD_VALUE = rewardValue;
        // The listener stays held statically until this page finishes or the next start() call.
        LISTENER = listener;
        Intent intent = new Intent(context, MarketPraiseActivity.class);
        context.startActivity(intent);
    }

    public interface Listener {
        void onSuccess();
    }
}
