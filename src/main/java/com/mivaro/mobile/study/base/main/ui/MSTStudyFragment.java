/*
 * Inflates the current study tab layout and forwards hide and show changes to the fragment placed
 * at study_main_fragment, so that nested page learns when this tab is hidden or shown.
 */
package com.mivaro.mobile.study.base.main.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.study.R;

/**
 * Describe：学习
 */
public class MSTStudyFragment extends SuningTabFrament {
    private View contentView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.lsystudy_mst_fragment_study, container, false);
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment f;
        // API 17 and later look the child up in the child fragment manager. Older versions search
        // the activity's support fragment manager, where getActivity must be non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            f = getChildFragmentManager().findFragmentById(R.id.study_main_fragment);
        } else {
            f = getActivity().getSupportFragmentManager().findFragmentById(R.id.study_main_fragment);
        }
        if (f != null) {
            f.onHiddenChanged(hidden);
        }
    }
}
