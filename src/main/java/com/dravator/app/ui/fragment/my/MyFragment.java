package com.dravator.app.ui.fragment.my;

import android.os.Bundle;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseFragment;

/**
 * Tab 3 of MainActivity: the user's page.
 */
public class MyFragment extends AppBaseFragment {

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
    }
}
