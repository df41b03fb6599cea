package com.dravator.app.ui.fragment.mhj;

import androidx.fragment.app.Fragment;

/**
 * The class MainActivity hands to showAd when tab 2 is picked.
 */
public class MHJFragment extends Fragment {
}
