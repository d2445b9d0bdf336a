/*
 * Feeds a fragment pager from a caller-supplied list: getCount reports the list size and getItem
 * returns the fragment at that position.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;


import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Kept by reference, so the caller's later edits to the list are what getCount reports.
	 */
	private List<? extends Fragment> fragments;

	public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {

		return fragments.get(position);
	}

}
