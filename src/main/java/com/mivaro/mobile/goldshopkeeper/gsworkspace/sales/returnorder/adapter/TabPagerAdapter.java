/*
 * Supplies the tab titles and per-tab fragments for a pager with an indicator. Tab views are
 * TextViews holding the entries of titles. Each tab's fragment is a ReturnOrderListFragment built
 * from the shared status string and a second argument chosen by the tab's position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator.PagerIndicatorBinder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui.ReturnOrderListFragment;

import java.util.ArrayList;

/**
 * 类名： TabPagerAdapter
 * 类作用：退货单页签适配器，每个页签对应一个退货单列表
 */
public class TabPagerAdapter extends PagerIndicatorBinder.FragmentAdapterHolder {
    /**
     * This value is passed as the first argument to every tab's fragment.
     */
    private String status = "";
    private ArrayList<String> titles;
    private Context context;

    public TabPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String status) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.status = status;
    }


    @Override
    public int getItemCount() {
        // The tab count follows the titles list, and a null list gives no tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new view is inflated only when none is offered for reuse. The cast below requires
            // the layout's root to be a TextView.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gs_indicator_tab_title, parent, false);
        }
        // This guard skips setting the text for a position past the end of titles.
        if (titles != null && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns null for a position outside titles; otherwise it delegates with the adapter's
        // status.
        return titles != null && titles.size() > position ? createFragment(position, status) : null;
    }

    @Override
    public int resolveItemPosition(Object object) {
        return -1;
    }


    /**
     * Positions 0 to 3 map to second arguments "", "0", "1" and "-1". Any other position returns
     * null, so with five titles, position 4 passes the check in createFragment(int) but still
     * yields null.
     */
    public Fragment createFragment(int position, String keyword) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = ReturnOrderListFragment.newInstance(keyword, "");
                break;
            case 1:
                fragment = ReturnOrderListFragment.newInstance(keyword, "0");
                break;
            case 2:
                fragment = ReturnOrderListFragment.newInstance(keyword, "1");
                break;
            case 3:
                fragment = ReturnOrderListFragment.newInstance(keyword, "-1");
                break;
            default:
                break;
        }
        return fragment;
    }
}
