/*
 * Pages a ViewPager through a fixed list of pre-built views. Each page's view is attached when the
 * pager asks for it and detached when the pager drops it.
 */
package com.mivaro.mobile.study.personal.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.study.common.utils.GeneralUtils;

import java.util.List;

public class NewHandViewPagerAdapter extends PagerAdapter {

    private List<View> imageList;
    private ViewPager viewPager;

    public NewHandViewPagerAdapter(List<View> imageList, ViewPager viewPager) {
        this.imageList = imageList;
        this.viewPager = viewPager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view from the pager itself rather than from the container argument. This
        // mirrors instantiateItem.
        viewPager.removeView(imageList.get(position % imageList.size()));
    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(imageList)) {
            return imageList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo maps a position onto the list. While getCount equals the list size, positions
        // are already in range, so for three views position 2 stays 2.
        View view = imageList.get(position % imageList.size());
        viewPager.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

}
