/*
 * Supplies the tab views and page fragments for a pricing pager with an indicator, one tab per
 * title. Each page is a new GsGoodsPricingNavigationFragment whose "current_navigation_item"
 * argument is chosen by position. Every fragment built is recorded in navigationFragments.
 * clearFragment later removes all recorded fragments from the fragment manager, so it only reaches
 * fragments created through createForNoExpand.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingNavigationFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 定价改价FragmentPagerAdapter
 */

public class GsGoodsPricingViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> titles;
    private Context context;
    private FragmentManager fragmentManager;

    /**
     * Grows by one each time createForNoExpand builds a fragment; clearFragment reads it.
     */
    private List<GsGoodsPricingNavigationFragment> navigationFragments = new ArrayList<>();

    public GsGoodsPricingViewPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<String> titles, String scanFrom) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.titles = titles;
    }

    /**
     * Does nothing without a context or manager, or when the activity is finishing. Otherwise it
     * removes each recorded fragment in its own transaction, and commitAllowingStateLoss lets the
     * removal commit even after state has been saved.
     */
    public void clearFragment() {
        if (null == context || null == fragmentManager) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (navigationFragments.size() > 0) {
            for (int i = 0; i < navigationFragments.size(); i++) {
                if (navigationFragments.get(i) instanceof GsGoodsPricingNavigationFragment) {
                    fragmentManager.beginTransaction().remove(navigationFragments.get(i)).commitAllowingStateLoss();
                }
            }
        }
    }


    @Override
    public int getCount() {
        // A null titles list gives zero pages.
        return null == titles ? 0 : titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Pages exist only for positions below the title count; others return null. Example: with
        // three titles, position 3 returns null without reaching createForNoExpand.
        if (null != titles && titles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab layout is inflated only when no view is recycled, and its root is used as
            // the TextView that holds the title.
            convertView = LayoutInflater.from(context).inflate(R.layout.gs_goods_pricing_list_navigation_bar, container, false);
        }
        if (null != titles && titles.size() > position) {
            ((TextView) convertView).setText(titles.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return -1;
    }

    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        // Maps position to argument: 0 to "5", 1 to "1", 2 to "4", 3 to "2" and 4 to "3".
        // Positions past 4 return null and add nothing to the list.
        switch (position) {
            case 0:
                fragment = new GsGoodsPricingNavigationFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putString("current_navigation_item", "5");
                fragment.setArguments(bundle5);
                navigationFragments.add((GsGoodsPricingNavigationFragment) fragment);
                break;
            case 1:
                fragment = new GsGoodsPricingNavigationFragment();
                Bundle bundle = new Bundle();
                bundle.putString("current_navigation_item", "1");
                fragment.setArguments(bundle);
                navigationFragments.add((GsGoodsPricingNavigationFragment) fragment);
                break;
            case 2:
                fragment = new GsGoodsPricingNavigationFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("current_navigation_item", "4");
                fragment.setArguments(bundle2);
                navigationFragments.add((GsGoodsPricingNavigationFragment) fragment);
                break;
            case 3:
                fragment = new GsGoodsPricingNavigationFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("current_navigation_item", "2");
                fragment.setArguments(bundle3);
                navigationFragments.add((GsGoodsPricingNavigationFragment) fragment);
                break;
            case 4:
                fragment = new GsGoodsPricingNavigationFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("current_navigation_item", "3");
                fragment.setArguments(bundle4);
                navigationFragments.add((GsGoodsPricingNavigationFragment) fragment);
                break;
            default:
                break;
        }
        return fragment;
    }
}
