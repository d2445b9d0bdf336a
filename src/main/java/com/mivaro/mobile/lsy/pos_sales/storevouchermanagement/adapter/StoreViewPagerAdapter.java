/*
 * Supplies the tabs and pages of an indicator view pager. Each title in the list gives one tab
 * label and one page, and the count, tab views and page fragments all check that same list. Each
 * page is a StoreListFragment built from the constructor's store code and a type string equal to
 * its position.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListFragment;

import java.util.ArrayList;

/**
 * 门店券ViewPager的adapter
 *
 */
public class StoreViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    /**
     * Tab titles; its size is also the page count, and a null list gives zero pages.
     */
    private ArrayList<String> mList;
    private String storeId="";
    public StoreViewPagerAdapter(Context context, FragmentManager childManager, ArrayList<String> list, String storeCode) {
        super(childManager);
        mContext = context;
        mList = list;
        storeId = storeCode;
    }


    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Inflates the title layout only when the pager has no view to reuse.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container, false);
        }
        // A null list or an out-of-range position leaves a reused view's old text in place.
        if (mList!=null&& mList.size()>position){
            ((TextView)convertView).setText(mList.get(position));
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 即 POSITION_UNCHANGED，表示页面位置不变
        return -1;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        if (mList != null && mList.size()>position) {
            return createForNoExpand(position, storeId);
        }
        return null;
    }

    //按页面位置创建对应类型的fragment
    public Fragment createForNoExpand(int position, String brandCode) {
        // Only positions 0 to 2 map to a page. Position 1, for example, gives type "1". Any higher
        // position returns null even when the list holds more titles.
        switch(position){
            case 0:
                return StoreListFragment.newInstance(brandCode, "0");
            case 1:
                return StoreListFragment.newInstance(brandCode, "1");
            case 2:
                return StoreListFragment.newInstance(brandCode,"2");
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mList == null ?0 : mList.size();
    }
}
