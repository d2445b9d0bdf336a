/*
 * Feeds an IndicatorViewPager with one text tab per entry of mTabs and one DeliveryRebateFragment
 * per page. The page count comes from mTabs. Each page's fragment is built from the shared
 * ActivityVO plus the pool id at the same index of listCmmdtyPoolId, so that list must have an
 * entry for every page index built. Tab views are reused whenever the indicator passes one in.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.DeliveryRebateFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class DeliveryRebateFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> mTabs;
    private Context mContext;
    /**
     * Passed unchanged to every fragment this adapter creates.
     */
    private ActivityVO activityInfo;
    private List<String> listCmmdtyPoolId;

    public DeliveryRebateFragmentAdapter(FragmentManager fragmentManager, List<String> mTabs, Context context,
                                         ActivityVO activityVO, List<String> listCmmdtyPoolId) {
        super(fragmentManager);
        this.mTabs = mTabs;
        this.mContext = context;
        this.activityInfo = activityVO;
        this.listCmmdtyPoolId = listCmmdtyPoolId;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Position 0 builds a type 1 fragment and position 1 a type 2 fragment, each with the pool
        // id at its own index; other positions return null.
        switch (position) {
            case 0:
                fragment = DeliveryRebateFragment.getInstance(1, activityInfo, listCmmdtyPoolId.get(position));
                break;
            case 1:
                fragment = DeliveryRebateFragment.getInstance(2, activityInfo, listCmmdtyPoolId.get(position));
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The cast below requires the root of this tab layout to be a TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cydl_indicator_tab_tv, container, false);
        }
        TextView tvTab = (TextView) convertView;
        // The guard keeps a position past mTabs from throwing; that tab then keeps its reused or
        // layout-default text.
        if (mTabs != null && mTabs.size() > position) {
            tvTab.setText(mTabs.get(position));
        }
        return convertView;
    }
}
