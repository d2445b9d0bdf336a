/*
 * Feeds a classic ViewPager through the WXCirclePageAdapter base and fakes endless looping by
 * repeating the real pages many times. pageViews holds the real pages, while shadowViews is the
 * list the pager actually sees. ensureShadow rebuilds shadowViews after construction with views
 * and after every add, remove or replace. getFirst picks a starting position deep inside the
 * repeats, and getRealPosition maps any shadow position back to a real page index.
 */
package com.mivaro.mobile.weex.view.vp2;

import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.WXEnvironment;
import com.taobao.weex.ui.view.WXCirclePageAdapter;
import com.taobao.weex.utils.WXLogUtils;

import java.util.ArrayList;
import java.util.List;

public class SNCirclePageAdapter extends WXCirclePageAdapter {

    private List<View> pageViews = new ArrayList();
    private List<View> shadowViews = new ArrayList();
    private boolean infinite = true;
    private int minLoopSize = 3;//相等则不增加shadow
    private int shadowRepeat = 1000;

    private void ensureShadow() {
        List<View> shadows = new ArrayList<>();
        // Above minLoopSize with infinite on, shadows are one copy of the last page, shadowRepeat
        // full passes, then one copy of the first page: 4 pages give 1 + 4000 + 1 = 4002
        // positions.
        if (infinite && pageViews.size() > minLoopSize) {
            shadows.add(0, pageViews.get(pageViews.size() - 1));
            for (int i = 0; i < shadowRepeat; i++) {
                shadows.addAll(pageViews);
            }
            shadows.add(pageViews.get(0));
        } else {
            shadows.addAll(pageViews);

        }

        // Cleared and reported, then refilled and reported again.
        shadowViews.clear();
        notifyDataSetChanged();
        shadowViews.addAll(shadows);
        notifyDataSetChanged();
    }


    @Override
    public void addPageView(View view) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onPageSelected >>>> addPageView");
        }
        pageViews.add(view);
        ensureShadow();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onPageSelected >>>> destroyItem >>>>> position:" + position);
        }
    }

    public int getCount() {
        return shadowViews.size();
    }

    public int getFirst() {
        if (infinite && pageViews.size() > minLoopSize) {
            // With shadowRepeat 1000 this is 100n + 1, always one past a multiple of n, so it
            // lands on page 0: 4 pages give 401, and shadowViews[401] is pageViews[400 % 4], that
            // is pageViews[0].
            return pageViews.size() * shadowRepeat / 10 + 1;
        }
        return 0;
    }

    public int getItemIndex(Object object) {
        if (object instanceof View) {
            return pageViews.indexOf(object);
        } else {
            return -1;
        }
    }


    public int getPagePosition(View view) {
        return pageViews.indexOf(view);
    }

    public int getRealCount() {
        return pageViews.size();
    }

    /**
     * Shadow entries are the same View instances, so indexOf recovers the real page; with A, B, C,
     * D, position 0 (the leading copy of D) returns 3.
     */
    public int getRealPosition(int item) {
        if (item >= 0 && item < shadowViews.size()) {
            return getItemIndex(shadowViews.get(item));
        } else {
            return -1;
        }
    }

    public List<View> getViews() {
        return pageViews;
    }

    /**
     * Each View appears at many shadow positions, so it is detached from its current parent before
     * being added; on failure the error is logged and the returned view may be null or unattached.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        try {
            view = shadowViews.get(position);
            if (WXEnvironment.isApkDebugable()) {
                WXLogUtils.d( "onPageSelected >>>> instantiateItem >>>>> position:" + position + ",position % getRealCount()" + position % getRealCount());
            }
            if (view.getParent() == null) {
                container.addView(view);
            } else {
                ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view);
            }
        } catch (Exception e) {
            WXLogUtils.e("[CirclePageAdapter] instantiateItem: ", e);
        }
        return view;
    }


    public void removePageView(View view) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onPageSelected >>>> removePageView");
        }
        pageViews.remove(view);
        ensureShadow();
    }

    public void replacePageView(View oldView, View newView) {
        if (WXEnvironment.isApkDebugable()) {
            WXLogUtils.d( "onPageSelected >>>> replacePageView");
        }
        // oldView must be present, otherwise remove(-1) throws.
        int index = pageViews.indexOf(oldView);
        pageViews.remove(index);
        pageViews.add(index, newView);
        ensureShadow();
    }

    public SNCirclePageAdapter(List<View> circleViews, boolean infinite) {
        super(infinite);
        // shadowViews is built from the given views, so getCount reflects them right away.
        this.pageViews = new ArrayList(circleViews);
        this.infinite = infinite;
        ensureShadow();
    }

    /**
     * Starts with no pages: shadowViews stays empty and getCount returns 0 until addPageView runs.
     */
    public SNCirclePageAdapter(boolean infinite, SNCircleViewPager SNCircleViewPager) {
        super(infinite);
        this.infinite = infinite;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every item as stale on notifyDataSetChanged, so the pager asks for
        // its pages again after each ensureShadow.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the View itself as the item key, so an identity check matches
        // page to key.
        return view == object;
    }

}
