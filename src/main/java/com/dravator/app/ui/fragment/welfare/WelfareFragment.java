/*
 * Declares a fragment that inflates fragment_welfare through the base class and is built by
 * newInstance with an empty argument bundle; its view setup and click callback have no body, and
 * its six view fields are never assigned here.
 */
package com.dravator.app.ui.fragment.welfare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseFragment;

public class WelfareFragment extends AppBaseFragment implements View.OnClickListener {

    private RelativeLayout _RelativeLayoutMfdhm;
    private TextView _TextViewMfdhm;
    private ImageView _ImageViewMfdhm;

    private RelativeLayout _RelativeLayoutSd;
    private TextView _TextViewSd;
    private ImageView _ImageViewSd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    /**
     * Setting an empty Bundle means getArguments() returns a Bundle rather than null.
     */
    public static WelfareFragment newInstance() {
        Bundle args = new Bundle();
        WelfareFragment fragment = new WelfareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View v) {
    }
}
