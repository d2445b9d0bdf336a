package com.mivaro.mobile.yunxin.activity.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;

/**
 * Pages of message-center fragments; the subclass lists them.
 */
public abstract class PushMessageViewAdapter extends FragmentPagerAdapter {

    public PushMessageViewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public abstract YunxinBaseFragment getItem(int position);
}
