package com.talderex.realty.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A tab of an earlier main screen: NewMainActivity keeps a field of this type (never set) and hides it with
 * its other tabs.
 */
public class EveryDayNewsFragment extends Fragment {
}
