/*
 * Animates a three-step result display: init hides three marker images, their text blocks and two
 * further views, and startSuccess or startFailure then reveals them one step every 500 ms. Each
 * start method sets a date text three days ahead and a result text at once, then starts a
 * background thread that sleeps between steps and posts every view change to the UI thread, ending
 * with Listener.onComplete. Both paths reveal the same views in the same order and differ only in
 * the result text and the image _ImageView2 ends with.
 */
package com.dravator.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.utils.DateUtils;

import java.util.Date;

public class DHProgressView extends RelativeLayout implements View.OnClickListener {
    /**
     * Revealed with the second and third steps respectively.
     */
    private View _View0;
    private View _View1;

    /**
     * Three marker images and their text blocks, revealed in pairs at steps 0, 1 and 2.
     */
    ImageView _ImageView0;
    LinearLayout _LinearLayoutText0;
    ImageView _ImageView1;
    LinearLayout _LinearLayoutText1;
    ImageView _ImageView2;
    LinearLayout _LinearLayoutText2;

    private TextView _TextViewDateTime;
    private TextView _TextViewResult;

    public DHProgressView(Context context) {
        super(context);
        init(context);
    }

    public DHProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DHProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Public and called by every constructor; calling it again inflates the layout a second time
     * into this view.
     */
    public void init(Context context) {
        inflate(context, R.layout.view_dh_progress, this);
        _View0 = findViewById(R.id._View0);
        _View1 = findViewById(R.id._View1);
        _ImageView0 = findViewById(R.id._ImageView0);
        _ImageView1 = findViewById(R.id._ImageView1);
        _ImageView2 = findViewById(R.id._ImageView2);
        _LinearLayoutText0 = findViewById(R.id._LinearLayoutText0);
        _LinearLayoutText1 = findViewById(R.id._LinearLayoutText1);
        _LinearLayoutText2 = findViewById(R.id._LinearLayoutText2);
        _TextViewDateTime = findViewById(R.id._TextViewDateTime);
        _TextViewResult = findViewById(R.id._TextViewResult);
        // Everything starts INVISIBLE rather than GONE, so the layout keeps its size while the
        // steps appear.
        _ImageView0.setVisibility(INVISIBLE);
        _ImageView1.setVisibility(INVISIBLE);
        _ImageView2.setVisibility(INVISIBLE);
        _View0.setVisibility(INVISIBLE);
        _View1.setVisibility(INVISIBLE);

        _LinearLayoutText0.setVisibility(INVISIBLE);
        _LinearLayoutText1.setVisibility(INVISIBLE);
        _LinearLayoutText2.setVisibility(INVISIBLE);
    }

    public void startSuccess(final Listener listener) {
        // 259200000 ms is 259200 s, or 72 hours, so the shown date is three days after the current
        // time, formatted by DateUtils.yyyy_MM_dd.
        _TextViewDateTime.setText("(兑换方式：预计" + DateUtils.yyyy_MM_dd.format(new Date(System.currentTimeMillis() + 259200000L)) + "前发放)");
        _TextViewResult.setText("兑换成功");
        // A new thread per call keeps the sleeps off the UI thread; nothing hides the views again,
        // so on a second call the already revealed steps stay visible.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    try {
                        // If the sleep is interrupted, the catch skips this step's post, so its
                        // views stay as they were.
                        Thread.sleep(500);
                        final int position = i;
                        // post runs the change on the UI thread, where views may be touched. At
                        // about 500, 1000 and 1500 ms, step 0 shows the first marker and text,
                        // step 1 the second pair and _View0, and step 2 the third pair and _View1.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (position == 0) {
                                    _ImageView0.setVisibility(VISIBLE);
                                    _LinearLayoutText0.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhcg_1);
                                } else if (position == 1) {
                                    _ImageView1.setVisibility(VISIBLE);
                                    _LinearLayoutText1.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhcg_1);
                                    _View0.setVisibility(VISIBLE);
                                } else if (position == 2) {
                                    _ImageView2.setVisibility(VISIBLE);
                                    _LinearLayoutText2.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhcg_1);
                                    _View1.setVisibility(VISIBLE);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                // Posted after the third step's runnable, so it runs after that step in the UI
                // thread's queue.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
            }
        }).start();
    }

    public void startFailure(final Listener listener) {
        _TextViewDateTime.setText("(兑换方式：预计" + DateUtils.yyyy_MM_dd.format(new Date(System.currentTimeMillis() + 259200000L)) + "前发放)");
        _TextViewResult.setText("兑换失败,金币不足");
        // _ImageView2 stays hidden until step 2, so only the image it holds from then on is seen,
        // and that final step sets it back to ic_tag_dhsb.
        _ImageView2.setImageResource(R.mipmap.ic_tag_dhsb);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(500);
                        final int position = i;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (position == 0) {
                                    _ImageView0.setVisibility(VISIBLE);
                                    _LinearLayoutText0.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhcg_1);
                                } else if (position == 1) {
                                    _ImageView1.setVisibility(VISIBLE);
                                    _LinearLayoutText1.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhcg_1);
                                    _View0.setVisibility(VISIBLE);
                                } else if (position == 2) {
                                    _ImageView2.setVisibility(VISIBLE);
                                    _LinearLayoutText2.setVisibility(VISIBLE);
                                    _ImageView2.setImageResource(R.mipmap.ic_tag_dhsb);
                                    _View1.setVisibility(VISIBLE);
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * onComplete is called on the UI thread once per start call; a null listener is skipped.
     */
    public interface Listener {
        void onComplete();
    }
}
