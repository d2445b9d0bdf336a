/*
 * Shows a fixed list of review child views as pager pages. Each view is added to the container the
 * first time its position is instantiated. After that it is only switched between visible and
 * invisible, so a page keeps its view and whatever it has loaded.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.ui.CommodityChildEvaluateView;

import java.util.HashMap;
import java.util.List;

/**
 * 品评 对应 各个 内容 Adapter
 */
public class CommodityEvaVpgAdapter extends PagerAdapter {
    private final List<CommodityChildEvaluateView> childViews;
    /**
     * Records which positions have already been added to the container. An entry is written once
     * and never removed.
     */
    private final HashMap<Integer,Boolean> loadedState=new HashMap<>();


    @SuppressLint("UseSparseArrays")
    public CommodityEvaVpgAdapter(List<CommodityChildEvaluateView> childViews) {
        this.childViews = childViews;
    }

    @Override
    public int getCount() {
        return childViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        // Hides the view instead of removing it, so a later instantiateItem for this position only
        // has to make it visible again.
        childViews.get(position).setVisibility(View.INVISIBLE);
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        //是否加载过
        if (!loadedState.containsKey(position)) {
            parent.addView(childViews.get(position));
            loadedState.put(position,true);
        } else {
            childViews.get(position).setVisibility(View.VISIBLE);
        }
        return childViews.get(position);
    }
}
