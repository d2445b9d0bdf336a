/*
 * Adapts a fixed list of guide pages to a ViewPager, where each page supplies its own root view.
 * The pager adds and removes those views by position, selecting a page starts its animation, and
 * recycleBitmaps releases every page's bitmaps.
 */
package com.mivaro.mobile.goldshopkeeper.base.guide.adapter;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.base.guide.server.GuidePageServer;

import java.util.ArrayList;

public class GuidePageAdapter extends PagerAdapter {

	private ArrayList<GuidePageServer> mPages;
	/**
	 * Set once in the constructor, so later changes to the list do not change getCount.
	 */
	private int mPageCount;

	public GuidePageAdapter(ArrayList<GuidePageServer> pages) {
		mPages = pages;
		// A null list yields zero pages.
		mPageCount = pages == null ? 0 : pages.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		View pageView = mPages.get(position).getRootView();
		((ViewPager) container).removeView(pageView);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return mPageCount;
	}

	public ArrayList<GuidePageServer> getData() {
		return mPages;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View pageView = mPages.get(position).getRootView();
		// Pages are reused, so only attach a view that is not already in the pager
		if (pageView.getParent() == null) {
			((ViewPager) container).addView(pageView, 0);
		}
		return pageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the root view itself, so identity comparison matches a view to
		// its page.
		return view == object;
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		mPages.get(position).startAnimation();
	}

	public void recycleBitmaps() {
		// Bounded by the count captured at construction, not the list's current size.
		for (int i = 0; i < mPageCount; i++) {
			mPages.get(i).recycleBitmaps();
		}
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState ignores whatever it receives.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

}
