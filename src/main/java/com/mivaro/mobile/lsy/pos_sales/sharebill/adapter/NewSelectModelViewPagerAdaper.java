/*
 * Supplies the two pages of a pager. Each page is a new SmartMattingFragment that receives the
 * same selection id, title-or-description flag and selection type as arguments. The pages differ
 * only in the "type" argument, which is 0 for position 0 and 1 for any other position. Because the
 * adapter extends FragmentStatePagerAdapter, pages away from the current one can be destroyed and
 * later rebuilt through getItem, so everything a page needs travels in its arguments Bundle.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.SmartMattingFragment;

public class NewSelectModelViewPagerAdaper extends FragmentStatePagerAdapter {
    private String selectId;
    private boolean hasTitleOrDes;
    private int selectType;

    public NewSelectModelViewPagerAdaper(@NonNull FragmentManager fm, String selectId, boolean hasTitleOrDes, int selectType) {
        super(fm);
        this.selectId = selectId;
        this.hasTitleOrDes = hasTitleOrDes;
        this.selectType = selectType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 gets type 0. Position 1, the only other position getCount allows, gets type
        // 1.
        if (position == 0) {
            fragment = new SmartMattingFragment();
            Bundle args = new Bundle();
            args.putString("selectId", selectId);
            args.putBoolean("hasTitleOrDes", hasTitleOrDes);
            args.putInt("type", 0);
            args.putInt("selectType", selectType);

            fragment.setArguments(args);
        } else {
            fragment = new SmartMattingFragment();
            Bundle args = new Bundle();
            args.putString("selectId", selectId);
            args.putBoolean("hasTitleOrDes", hasTitleOrDes);
            args.putInt("type", 1);
            args.putInt("selectType", selectType);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches in getItem.
        return 2;
    }
}
