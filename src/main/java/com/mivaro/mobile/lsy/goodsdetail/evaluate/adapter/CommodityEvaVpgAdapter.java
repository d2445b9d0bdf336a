/*
 * Serves a fixed list of evaluation child views to a ViewPager. Each view is added to the
 * container the first time its page is built and is kept there after that. Later builds only make
 * it visible again, and destroyItem hides it, so each page keeps its state between visits.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.ui.CommodityChildEvaluateView;

import java.util.HashMap;
import java.util.List;

public class CommodityEvaVpgAdapter extends PagerAdapter {
    private final List<CommodityChildEvaluateView> childViews;
    /**
     * Positions whose view has already been added, so each child view is added to the container
     * only once.
     */
    private final HashMap<Integer, Boolean> instantiatedPages = new HashMap<Integer, Boolean>();

    @SuppressLint("UseSparseArrays")
    public CommodityEvaVpgAdapter(List<CommodityChildEvaluateView> childViews) {
        super();
        this.childViews = childViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages stay attached; they are only hidden
        childViews.get(position).setVisibility(View.INVISIBLE);
    }

    @Override
    public int getCount() {
        return childViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (!instantiatedPages.containsKey(position)) {
            container.addView(childViews.get(position));
            instantiatedPages.put(position, Boolean.TRUE);
        } else {
            childViews.get(position).setVisibility(View.VISIBLE);
        }
        // The view itself is the page key, which isViewFromObject compares by identity.
        return childViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
