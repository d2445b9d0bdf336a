/*
 * Supplies a tab indicator with one tab per entry in tabNames. Each tab label is a TextView filled
 * with that entry's name. Each page is a StockRecordFragment built from the tab position plus the
 * keyword and filter given to the constructor. Every page gets the same keyword and filter; only
 * the position differs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator.FragmentTabIndicator;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.StockRecordFragment;

import java.util.ArrayList;

/**
 * 库存tab页的Adapter
 */
public class StockTabPagerAdapter extends
		FragmentTabIndicator.IndicatorPagerAdapter {

	private Context context;
	private ArrayList<String> tabNames;
	private String keyword;
	private String filter;

	public StockTabPagerAdapter(Context context, FragmentManager fm,
			ArrayList<String> tabNames, String keyword, String filter) {
		super(fm);
		this.context = context;
		this.tabNames = tabNames;
		this.keyword = keyword;
		this.filter = filter;
	}

	@Override
	public int getCount() {
		// A null list counts as zero tabs, so no tab views or fragments are requested.
		return this.tabNames == null ? 0 : this.tabNames.size();
	}

	@Override
	public View getTabView(int arg0, View convertView, ViewGroup parent) {
		View view = convertView;
		// Reuses a recycled view when one is passed in and inflates the layout only otherwise.
		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(
					R.layout.mining_sales_search_list_tab_name, parent, false);
		}
		// The layout root must be a TextView for the cast below; out-of-range positions keep the
		// view's old text.
		if (this.tabNames != null && this.tabNames.size() > arg0) {
			((TextView) view).setText(this.tabNames.get(arg0));
		}
		return view;
	}

	@Override
	public Fragment getFragment(int arg0) {

		// Returns null for a null list or a position past the last name.
		return this.tabNames != null && this.tabNames.size() > arg0 ? createFragment(
				arg0, keyword, filter) : null;
	}

	@Override
	public int getItemPosition(Object object) {
		return -1;
	}

	/**
	 * Public and separate from getFragment, so a subclass can build other fragments.
	 */
	public Fragment createFragment(int arg0, String keyword, String filter) {
		return StockRecordFragment.newInstance(arg0, keyword, filter);
	}

}
