/*
 * Base for the app's fragments: a subclass names its layout through getLayoutId, onCreateView
 * inflates it into rootView, and onViewCreated then calls the initView hook. Inside initView a
 * subclass looks up its views with the findViewById helper, which searches rootView.
 */
package com.dravator.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates getLayoutId() and runs initView() once its view exists, before
 * onViewStateRestored.
 */
public abstract class AppBaseFragment extends Fragment {
    /**
     * Set only in onCreateView, so it is null until the view is created.
     */
    protected View rootView;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public <T extends View> T findViewById(int id) {
        // Throws NullPointerException if called before onCreateView has assigned rootView.
        return rootView.findViewById(id);
    }
}
