package com.mivaro.mobile.goldshopkeeper.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with optional titles (the study module's adapter) under the name the app's
 * pagers use.
 */
public class FragmentPagerItemAdapter extends com.mivaro.mobile.study.live.adapter.FragmentPagerItemAdapter {

    public FragmentPagerItemAdapter(FragmentManager manager, List<Fragment> fragments, ArrayList<String> titleList) {
        super(manager, fragments, titleList);
    }
}
