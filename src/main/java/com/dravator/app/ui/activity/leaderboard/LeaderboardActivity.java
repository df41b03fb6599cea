/*
 * Shows the leaderboard screen by giving its layout id to the base activity, and binds no views of
 * its own.
 */
package com.dravator.app.ui.activity.leaderboard;

import android.view.View;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

public class LeaderboardActivity extends AppBaseActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaderboard;
    }

    @Override
    public void onClick(View view) {

    }
}
