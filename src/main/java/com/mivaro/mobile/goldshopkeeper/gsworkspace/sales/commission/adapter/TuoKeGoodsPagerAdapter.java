/*
 * Supplies a tabbed pager in which each title gets a text tab view and a goods fragment. The tab
 * count follows the title list, the first page requests goods type "0" and every later page
 * requests type "1", and all fragments share the expandable flag given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.TuoKeStoreGoodsFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

public class TuoKeGoodsPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> titles;
    private boolean expandable = false;

    public TuoKeGoodsPagerAdapter(Context context,
                                  FragmentManager fragmentManager,
                                  ArrayList<String> titles, boolean expandable) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.expandable = expandable;
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions past the end of the titles return null; with three titles, for example,
        // positions 1 and 2 both get type "1".
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    private Fragment createForNoExpand (int position) {
        if (position == 0) {
            return TuoKeStoreGoodsFragment.createInstance("0", expandable);
        } else {
            return TuoKeStoreGoodsFragment.createInstance("1",expandable);
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView tv;
        if (convertView == null) {
            // Inflates only when no view is passed in for reuse; the cast below requires the
            // layout's root to be a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_title_tuo_ke_goods, container, false);
        }
        if (titles != null && titles.size() > position) {
            tv = (TextView) convertView;
            tv.setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
