/*
 * Supplies a pager indicator with tab title views and one list fragment per tab. The item count
 * comes from the titles list, where null counts as zero. createView inflates a title view or
 * reuses the one passed in, then sets its text. createFragment builds a ShopActivityListFragment
 * with the shared category and extraParam, plus a type string taken from the position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.PagerIndicatorBinder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui.ShopActivityListFragment;

import java.util.ArrayList;

/**
 * 门店活动Tab适配器
 */
public class ShopActivityTabAdapter extends PagerIndicatorBinder.FragmentAdapterHolder {

    /**
     * Used only to get a LayoutInflater in createView.
     */
    private Context context;
    /**
     * Both the tab count and the range checks in createView and createFragment read this list.
     */
    private ArrayList<String> titles;
    /**
     * The "" default is always replaced by the constructor argument, which may itself be null.
     */
    private String category = "";
    private String extraParam;

    public ShopActivityTabAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String category, String extraParam) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.category = category;
        this.extraParam = extraParam;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View view;
        // A non-null convertView is reused as is. Otherwise a new view is inflated with
        // attachToRoot false, so the caller decides where it goes.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gs_indicator_tab_title, parent, false);
        } else {
            view = convertView;
        }

        if (titles != null && titles.size() > position) {
            // Casting the whole view to TextView requires the root of gs_indicator_tab_title to be
            // a TextView. A reused convertView must be one too.
            TextView tabTitle = (TextView) view;
            tabTitle.setText(titles.get(position));
        }

        return view;
    }

    @Override
    public Fragment createFragment(int position) {
        // A position at or past titles.size() yields null without building a fragment.
        if (titles != null && titles.size() > position) {
            return createFragment(position, category);
        }
        return null;
    }

    @Override
    public int resolveItemPosition(Object object) {
        // The object argument is ignored, so every object resolves to -1.
        return -1;
    }

    public Fragment createFragment(int position, String category) {
        Fragment fragment = null;
        // Position 0 becomes type "0", 1 becomes "1" and 2 becomes "2". Any other position, for
        // example 3 when there are four titles, returns null.
        switch (position) {
            case 0:
                fragment = ShopActivityListFragment.newInstance(category, "0", extraParam);
                break;
            case 1:
                fragment = ShopActivityListFragment.newInstance(category, "1", extraParam);
                break;
            case 2:
                fragment = ShopActivityListFragment.newInstance(category, "2", extraParam);
                break;
        }
        return fragment;
    }

}
