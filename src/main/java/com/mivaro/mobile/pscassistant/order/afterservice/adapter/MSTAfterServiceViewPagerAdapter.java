/*
 * Supplies the tabs and pages of an indicator view pager that shows after-sale service lists for
 * one order item. The number of tabs comes from the titles list, and each tab view shows its
 * title. Each page is a new MSTAfterServiceFragment whose arguments carry a service type code plus
 * the order, item and store codes given to the constructor. Positions 0, 1 and 2 map to "1", "5"
 * and "4". MSTAfterServiceAdapter compares its serviceType against "1" and "5" and sends any other
 * value to the teardown screen.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTAfterServiceFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;

/**
 * @title 服务列表viewpager适配器
 */

public class MSTAfterServiceViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context context;
    private ArrayList<String> titles;
    private String orderCode;
    private String orderItemCode;
    private String storeCode;

    public MSTAfterServiceViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles,
                                           String orderCode, String orderItemCode, String storeCode) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.storeCode = storeCode;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    /**
     * Reuses the given tab view when there is one; the inflated layout's root must be a TextView,
     * because it is cast directly.
     */
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.pos_order_mst_indicator_tab_title, container, false);
        }
        // If the position is past the end of titles, the tab view is returned without setting its
        // text.
        if (titles != null && titles.size() > position) {
            TextView textview = (TextView) convertView;
            String title = titles.get(position);
            textview.setText(title);
        }

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions outside the titles list get null instead of a fragment.
        if (titles != null && titles.size() > position) {
            return createForNoExpand(position);
        }
        return null;
    }

    /**
     * Only positions 0 to 2 build a fragment; with more than three titles, later positions get
     * null from the switch.
     */
    public Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                //安装
                fragment = new MSTAfterServiceFragment();
                Bundle bundle = new Bundle();
                // The bundles differ only in serviceType; all four keys must match the ones the
                // fragment reads from its arguments.
                bundle.putString("serviceType","1");
                bundle.putString("orderCode", orderCode);
                bundle.putString("orderItemCode", orderItemCode);
                bundle.putString("constant_store_code",storeCode);
                fragment.setArguments(bundle);
                break;
            case 1:
                //维修
                fragment = new MSTAfterServiceFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("serviceType","5");
                bundle1.putString("orderCode", orderCode);
                bundle1.putString("orderItemCode", orderItemCode);
                bundle1.putString("constant_store_code",storeCode);
                fragment.setArguments(bundle1);
                break;
            case 2:
                //拆除
                fragment = new MSTAfterServiceFragment();
                Bundle bundle2= new Bundle();
                bundle2.putString("serviceType","4");
                bundle2.putString("orderCode", orderCode);
                bundle2.putString("orderItemCode", orderItemCode);
                bundle2.putString("constant_store_code",storeCode);
                fragment.setArguments(bundle2);
                break;
        }
        return fragment;
    }


    @Override
    public int getItemPosition(Object object) {
        // -1 is PagerAdapter's POSITION_NONE. Returning it for every object reports each page as
        // gone, so a data change rebuilds the pages instead of keeping the existing fragments.
        return -1;
    }
}
