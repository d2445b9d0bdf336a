/*
 * Backs a tabbed pager. The page count is the number of tab titles, and getFragmentForPage creates
 * a new CompensatoryListFragment on each call, with a type string chosen by position. Page 0 gets
 * the pool type, page 1 the own type, and any later page falls back to the pool type. Each tab
 * view shows the title at its position.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryListFragment;

import java.util.List;

public class CompensatoryPoolListFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private OnItemClickListener<CompensatoryPool> itemClickListener;
    /**
     * Drives both the page count and the tab text; null means zero pages.
     */
    private List<String> titles;// tab 名称列表


    public CompensatoryPoolListFragmentAdapter(Context context, FragmentManager fragmentManager, List<String> titles, OnItemClickListener<CompensatoryPool> listener) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment;
        switch (position) {
            // For example, with three titles, positions 0 and 2 both get the pool list and
            // position 1 gets the own list.
            case 0:
                fragment = CompensatoryListFragment.newInstance("EXTRA_VALUE_COMPENSATORY_TYPE_POOL");
                break;
            case 1:
                fragment = CompensatoryListFragment.newInstance("EXTRA_VALUE_COMPENSATORY_TYPE_OWN");
                break;
            default:
                fragment = CompensatoryListFragment.newInstance("EXTRA_VALUE_COMPENSATORY_TYPE_POOL");
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflated only when no view is offered for reuse; a reused tab keeps its view and has
            // only its text replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_indicator_tab_dsec, container, false);
        }

        // Skips the text when the position is past the title list; the cast expects the tab
        // layout's root to be an AppCompatTextView.
        if (titles != null && titles.size() > position) {
            ((AppCompatTextView)convertView).setText(titles.get(position));
        }
        return convertView;
    }
}
